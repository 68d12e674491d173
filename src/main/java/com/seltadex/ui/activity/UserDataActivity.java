/*
 * Runs the profile screen. It shows avatar, name, level, experience, points and coins, and opens
 * the experience, points and coin detail screens. It also lets the user replace the avatar,
 * request a name change, and convert points to coins in a dialog. onCreate and onRestart both send
 * the avatar and level requests, so the header reloads whenever the screen comes back. Avatar
 * changes go through ImagePicker, then onActivityResult compresses and uploads the chosen file.
 * The conversion flow is showConversionDialog, which also requests the available points, then
 * submitConversion from the dialog's confirm button.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.FileUploader;
import com.seltadex.utils.FileUtils;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

public class UserDataActivity extends ToolbarActivity implements View.OnClickListener {

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.userdata_imgv_user_pic)
    ImageView userdataImgvUserPic;
    @Bind(R.id.userdata_tv_user_name)
    TextView userdataTvUserName;
    @Bind(R.id.userdata_llout_jump_grow_up_data)
    LinearLayout JumpGrowUpData;
    @Bind(R.id.userdata_llout_jump_integral_data)
    LinearLayout JumpIntegralData;
    @Bind(R.id.userdata_llout_jump_mb_data)
    LinearLayout JumpMbData;
    @Bind(R.id.userdata_llout_jump_conversion)
    LinearLayout JumpConversion;
    @Bind(R.id.userdata_tv_user_lv)
    TextView userdataTvUserLv;
    @Bind(R.id.userdata_tv_user_exp)
    TextView userdataTvUserExp;
    @Bind(R.id.userdata_tv_user_points)
    TextView userdataTvUserPoints;
    @Bind(R.id.userdata_tv_user_coin)
    TextView userdataTvUserCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // centerTextView and rootLayout come from ToolbarActivity, which also sets the layout from
        // getLayoutId.
        centerTextView.setText("个人资料");
        setListeners();
        loadUserThumb();
        loadUserLevel();

    }

    int userId;
    /**
     * Assigned only in showConversionDialog and read by submitConversion, so it stays null until
     * the dialog has been opened once.
     */
    EditText ConversionEdit;//积分兑换喵币
    Button okButton;
    Button closeButton;
    TextView integralText, mbText;
    String inputValue;
    /**
     * Holds the dialog returned by builder.show() and is replaced each time the conversion dialog
     * opens.
     */
    AlertDialog dialog;
    private ImagePicker imagePicker;

    private String emptyText = "";
    String avatarPath;
    /**
     * Compared against "0" in onClick. While it is still null, the conversion dialog opens anyway.
     */
    String integralValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userdata;
    }

    public void setListeners() {
        textViewLeft.setOnClickListener(this);
        userdataTvUserName.setOnClickListener(this);
        JumpGrowUpData.setOnClickListener(this);
        JumpIntegralData.setOnClickListener(this);
        JumpMbData.setOnClickListener(this);
        JumpConversion.setOnClickListener(this);
        userdataImgvUserPic.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_left:
                finish();
                break;
            case R.id.userdata_imgv_user_pic://用户头像
                // Created on the first avatar tap and reused after that, so onActivityResult can
                // dismiss the same instance.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(UserDataActivity.this);
                }
                imagePicker.show(rootLayout);
                break;
            case R.id.userdata_tv_user_name://更改用户名
                checkModify();
                break;
            case R.id.userdata_llout_jump_grow_up_data://成长值数据详情
                Intent intent = new Intent();
                intent.setClass(this, UserExpActivity.class);
                startActivity(intent);
                break;
            case R.id.userdata_llout_jump_integral_data://积分数据详情
                Intent intent1 = new Intent();
                intent1.setClass(this, UserIntegralActivity.class);
                startActivity(intent1);
                break;
            case R.id.userdata_llout_jump_mb_data://喵币数据详情
                Intent intent2 = new Intent();
                intent2.setClass(this, UserCurrencyDataActivity.class);
                startActivity(intent2);
                break;
            case R.id.userdata_llout_jump_conversion:
                // Only the exact string "0" blocks the dialog. A null value or any other text
                // opens it.
                if ("0".equals(integralValue)) {
                    ToastUtils.show(this, "没有可用积分");
                } else {
                    showConversionDialog();
                }
                break;
            case R.id.dialog_btn_close:
                finish();
                break;
            case R.id.dialog_btn_ok:
                submitConversion();
                break;
        }
    }

    private void checkModify() {
        // Formats App.uid directly instead of going through userId, so this request leaves userId
        // unchanged.
        String url = String.format(ApiUrls.CHECK_MODIFY_URL, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserDataModifyCallback(this));
    }

    /**
     * 加载用户头像
     */
    public void loadUserThumb() {
        userId = App.uid;
        String url = String.format(ApiUrls.USER_THUMB_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserDataProfileCallback(this));

    }

    /**
     * 加载用户等级相关
     */
    public void loadUserLevel() {
        userId = App.uid;
        String url = String.format(ApiUrls.USER_LEVEL_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserDataExpCallback(this));

    }

    /**
     * 加载可用内容
     */
    public void loadPoints() {
        userId = App.uid;
        String url = String.format(ApiUrls.USER_POINTS_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserDataPointsCallback(this));

    }


    /**
     * 兑换积分
     */
    public void submitConversion() {
        // Requires showConversionDialog to have run, since ConversionEdit is set there. The text
        // is formatted into the URL exactly as typed, including when the field is empty.
        inputValue = ConversionEdit.getText().toString();

        userId = App.uid;
        String url = String.format(ApiUrls.POINTS_CONVERSION_URL, userId, inputValue);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserDataExchangeCallback(this));

    }


    private void showConversionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialogTheme);
        // The points request is asynchronous, and its callback is delivered later on the main
        // thread. The dialog views below are therefore assigned before any response can reach
        // them.
        loadPoints();
        View view = getLayoutInflater().inflate(R.layout.dialog_user_data_conversion, null);
        ConversionEdit = view.findViewById(R.id.edt_dialog);
        okButton = view.findViewById(R.id.dialog_btn_ok);
        closeButton = view.findViewById(R.id.dialog_btn_close);
        integralText = view.findViewById(R.id.dialog_tv_integral);
        mbText = view.findViewById(R.id.dialog_tv_mb);
        // Both buttons get dedicated listener objects that hold this activity, rather than using
        // the activity's own onClick.
        closeButton.setOnClickListener(new UserDataDismissListener(this));
        okButton.setOnClickListener(new UserDataExchangeClickListener(this));
        builder.setView(view);
        dialog = builder.show();


    }

    @Override
    protected void onRestart() {
        // Reloads avatar and level before super.onRestart, so returning from a detail screen
        // refreshes the header.
        loadUserThumb();
        loadUserLevel();
        super.onRestart();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        // First tries the lookup from request code, result code and intent alone. If that gives an
        // empty path, the branch below retries with the overload that also takes this activity.
        String filePath = ImagePicker.getImagePath(requestCode, resultCode, intent);
        if (!TextUtils.isEmpty(filePath)) {
            File thumbFile = new File(filePath);
            // Only this branch checks that the file exists before compressing and uploading it.
            if (thumbFile.exists()) {
                // compressImage gets the path and its return value is ignored, so the upload sends
                // the file at that same path.
                FileUtils.compressImage(thumbFile.getAbsolutePath());
                uploadFiles(UserDataActivity.this, thumbFile);
                // Guarded because the picker exists only after an avatar tap has created it.
                if (imagePicker != null) {
                    imagePicker.dismiss();
                }
            }
        } else {
            filePath = ImagePicker.getImagePath(requestCode, resultCode, intent, this);
            if (!TextUtils.isEmpty(filePath)) {
                File thumbFile = new File(filePath);
                FileUtils.compressImage(thumbFile.getAbsolutePath());
                uploadFiles(UserDataActivity.this, thumbFile);
                if (imagePicker != null) {
                    imagePicker.dismiss();
                }
            }
        }

    }

    private void uploadFiles(Activity activity, File... files) {
        String url = String.format("http://upload.example/index.php?module=page&sort=app&uid=%s", App.uid, App.deviceId);
        // All given files go in one FileUploader call, and the outcome is handled by
        // UserDataPicturesCallback with this activity.
        FileUploader.upload(url, files, new UserDataPicturesCallback(this,this));
    }

    void uploadAvatar(String avatarPath) {
        String url = String.format(ApiUrls.UPDATE_THUMB_URL, App.deviceId);

        // Sends uid and the thumb path as form fields. tag(this) marks this post so onDestroy can
        // cancel it.
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", "" + App.uid)
                .addParams("thumb", avatarPath)
                .tag(this)
                .build()
                .execute(new UserDataUploadCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag only drops requests tagged with this activity. In this class only uploadAvatar
        // tags its request, so the GET requests are not cancelled here.
        OkHttpUtils.getInstance().cancelTag(this);
    }


}
