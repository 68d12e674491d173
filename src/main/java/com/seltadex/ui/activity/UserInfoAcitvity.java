/*
 * Shows and edits the signed-in user's profile (nickname, avatar, sex and a password entry point),
 * with every request keyed by App.uid. onCreate binds the views and then starts two independent
 * requests: one records whether a password exists, the other fills in name, avatar and sex, and
 * their replies may arrive in either order. Each edit follows the same loop: a server request, a
 * toast on success and, for name and avatar, a reload through loadUserInfo. An avatar change runs
 * from ImagePicker through onActivityResult and a file upload to updateThumb with the returned
 * server name. Sex is shown by a sliding button, and the tag on its background records the value
 * currently on screen.
 */
package com.seltadex.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import android.animation.ObjectAnimator;
import com.seltadex.R;
import android.animation.ValueAnimator;
import com.seltadex.application.App;
import com.seltadex.mode.IshasPwd;
import com.seltadex.mode.PostPictures;
import com.seltadex.mode.Updata_Thumb;
import com.seltadex.mode.UpdateSex;
import com.seltadex.mode.Update_Name;
import com.seltadex.mode.User_info;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.JsonCallback;
import com.seltadex.util.MediaScanner;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.UploadUtil;
import com.seltadex.util.ViewUtil;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class UserInfoAcitvity extends BaseActivity {
    @Bind(R.id.alter_head)
    RelativeLayout alterHead;
    @Bind(R.id.alter_pswd)
    RelativeLayout alterPswd;
    @Bind(R.id.alter_user_name)
    RelativeLayout alterUserName;
    public LinearLayout linearLayout;
    EditText nameEdit;
    TextView confirmButton;
    TextView cancelButton;
    /**
     * Holds the text taken from the dialog just before updateName runs; updateName sends it
     * together with uid.
     */
    String newName;
    /**
     * Raw flag from loadPasswordStatus: "1" or "0" picks the password screen, and it stays null
     * until that reply arrives, so until then the password row does nothing.
     */
    String hasPassword;
    /**
     * Created on the first avatar click and reused afterwards; onActivityResult dismisses it after
     * a pick.
     */
    private ImagePicker imagePicker;
    private JsonCallback uploadCallback;
    @Bind(R.id.default_bg)
    ImageView mDefaultBg;
    @Bind(R.id.img_default_btn)
    ImageView mImgDefualtBtn;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * A new dialog is built on each showNameDialog call; updateName dismisses whichever instance
     * is current when the server replies.
     */
    private Dialog nameDialog;
    @Bind(R.id.toolbar_text_center)
    TextView toolbarImageCentre;
    @Bind(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.user_ico)
    ImageView userIco;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Seeds the on-screen sex tag with -1, which matches neither 1 nor 2, so the first
        // applySexView call always animates.
        mDefaultBg.setTag(-1);
        setTitleText("个人信息");
        // The password-status and profile requests are not ordered, so hasPassword may still be
        // null on an early tap of the password row.
        loadPasswordStatus();
        initContainer();
        loadUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void initContainer() {
        // The tag passed to the listener goes to toggleSex, which ignores it.
        ViewUtil.setOnClick(flContainer, tag -> toggleSex(tag));
    }


    // Switches between the two sex values and updates the selector.
    private void toggleSex(Object tag) {
        // Only 2 becomes 1; any other value, including one loaded from the server, becomes 2.
        if (sex == 2)
            sex = 1;
        else
            sex = 2;

        applySexView(sex);
    }

    /**
     * Stays 2 until loadUserInfo replaces it with the server value.
     */
    int sex = 2;

    @OnClick({R.id.alter_head, R.id.alter_user_name, R.id.alter_pswd, R.id.fl_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alter_head:
                if (imagePicker == null)
                    imagePicker = new ImagePicker(UserInfoAcitvity.this);
                imagePicker.show();
                break;
            case R.id.alter_user_name:
                showNameDialog();
                break;
            case R.id.alter_pswd:
                // Any other value, including null before loadPasswordStatus answers, opens
                // nothing.
                if ("1".equals(hasPassword)) {
                    startActivity(new Intent(UserInfoAcitvity.this, ChangePasswordActivity.class));
                } else if ("0".equals(hasPassword)) {
                    startActivity(new Intent(UserInfoAcitvity.this, FindPassWordActivity.class));
                }
                break;
        }
    }

    public void loadUserInfo() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid);
        HttpUtil.get(ApiUrls.USER_INFO, params, new ResponseCallback<User_info>() {
            @Override
            public void onResponse(User_info response, int id) {
                // Both checks must pass; a 200 with null data, or an error, leaves the screen as
                // it was.
                if (response.getData() != null && response.getStatus() == 200) {
                    if (TextUtils.isEmpty(response.getData().getName())) {
                        tvUserName.setText("您还未设置昵称");
                    } else {
                        tvUserName.setText(response.getData().getName());
                    }
                    ImageLoader.display(response.getData().getThumb(), userIco, 360.0f, 1.0f, Color.rgb(250, 189, 198));
                    // Stored before applySexView so that later toggles start from the server
                    // value; applySexView only acts when this differs from the tag on screen.
                    sex=response.getData().getSex();
                    applySexView(sex);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three-argument lookup runs first; the Context-taking overload runs only when it
        // returns null or empty.
        String path = ImagePicker.getImagePath(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // If the path is non-empty but the file is missing, nothing is uploaded and the picker
            // stays open.
            if (file.exists()) {
                MediaScanner.scan(file.getAbsolutePath());
                uploadPictures(file);
                if (imagePicker != null)
                    imagePicker.dismiss();
            }
        } else {
            String pickedPath = ImagePicker.getImagePath(requestCode, resultCode, data, UserInfoAcitvity.this);
            if (!TextUtils.isEmpty(pickedPath)) {
                File file = new File(pickedPath);
                MediaScanner.scan(file.getAbsolutePath());
                // This branch shows the picked file in userIco at once, before the upload; the
                // other branch waits for loadUserInfo after updateThumb.
                ImageLoader.display(file,userIco);
                uploadPictures(file);
            }
            // Dismissed here even when the second lookup returned no path.
            if (imagePicker != null)
                imagePicker.dismiss();

        }
    }

    private void uploadPictures(File... files) {
        String url = String.format("http://file.shop.example/index.php?module=page&sort=app&uid=%s",
                App.uid);
        // A new callback is made for each upload; onBefore and onError are empty, so no progress
        // or failure is shown from here.
        uploadCallback = new JsonCallback<PostPictures>(UserInfoAcitvity.this, false) {
            @Override
            public void onBefore() {

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(PostPictures response, int id) {
                if (response.getStatus() == 200) {
                    List<PostPictures.MsgEntity> msgEntities = response.getMsg();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < msgEntities.size(); i++) {
                        builder.append(msgEntities.get(i).getServer_name()).append(",");
                    }
                    builder.deleteCharAt(builder.length() - 1);
                    // Only the first returned server name becomes the avatar; with one file
                    // uploaded, that is the name of that file.
                    updateThumb(response.getMsg().get(0).getServer_name());
                }
            }
        };
        UploadUtil.upload(url, files, uploadCallback, UserInfoAcitvity.this);
    }

    private void updateThumb(String thumb) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
                .put("thumb", thumb);
        HttpUtil.post(ApiUrls.UPDATE_THUMB, params, new ResponseCallback<Updata_Thumb>() {
            @Override
            public void onResponse(Updata_Thumb response, int id) {
                if (response.getData() != null && response.getStatus() == 200) {
                    // Shows the server's data string, then reloads the profile so userIco displays
                    // the stored thumb.
                    ToastUtils.show(UserInfoAcitvity.this, response.getData());
                    loadUserInfo();
                }
            }
        });
    }

    private void updateName() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
                .put("name", newName);
        HttpUtil.post(ApiUrls.UPDATE_NAME, params, new ResponseCallback<Update_Name>() {
            @Override
            public void onResponse(Update_Name response, int id) {
                if (response.getData() != null && response.getStatus() == 200) {
                    ToastUtils.show(UserInfoAcitvity.this, "修改成功!");
                    loadUserInfo();
                    // The dialog closes only after a successful reply; otherwise it stays open
                    // with the typed text.
                    nameDialog.dismiss();
                }
            }
        });
    }

    private void showNameDialog(){
        nameDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_user_name, null);
        nameEdit = view.findViewById(R.id.dialog_edt_name);
        cancelButton = view.findViewById(R.id.dialog_btn_no);
        confirmButton = view.findViewById(R.id.dialog_btn_yes);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepted lengths are 2 to 13 characters, so 1 or 14 is rejected; a rejected name
                // closes the dialog, discards the text and shows an error toast.
                if (nameEdit.length() >= 2 && nameEdit.length() < 14) {
                    newName = nameEdit.getText().toString();
                    updateName();
                } else {
                    nameDialog.dismiss();
                    ToastUtils.show(UserInfoAcitvity.this, "昵称长度错误!");
                }
            }
        });
        nameDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        nameDialog.show();
    }

    public void loadPasswordStatus() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid);
        HttpUtil.get(ApiUrls.HAS_PASSWORD, params, new ResponseCallback<IshasPwd>() {
            @Override
            public void onResponse(IshasPwd response, int id) {
                if (response.getData() != null && response.getStatus() == 200) {
                    hasPassword = response.getData().getIs_pwd();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * For 2 the button slides until its right edge meets the background's right edge. With the
     * background at window x 100 and width 200, and the button at x 100 and width 80, nX is 220
     * and translationX becomes 120. For 1 or any other value translationX returns to 0. Widths are
     * 0 before layout, so the distance is only right once the views have been measured.
     */
    private void applySexView(int aSex) {
        // the tag of mDefaultBg holds the sex currently shown
        if (aSex != (int) mDefaultBg.getTag()) {
            final int location[] = new int[2];
            final int bgLocation[] = new int[2];
            mImgDefualtBtn.getLocationInWindow(location);
            mDefaultBg.getLocationInWindow(bgLocation);

            int x = location[0];
            int width = mDefaultBg.getWidth();

            if (aSex == 2) {
                int nX = bgLocation[0] + width - mImgDefualtBtn.getWidth();
                ObjectAnimator oA = ObjectAnimator.ofFloat(mImgDefualtBtn, "translationX", nX - x);
                // The image and tag are set on every frame rather than at the end, so a second
                // call made before the first frame runs still sees the old tag.
                oA.setDuration(500).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mDefaultBg.setImageResource(R.mipmap.user_sex_nv);
                        mDefaultBg.setTag(2);
                    }
                });
                oA.start();
            } else {
                ObjectAnimator oA = ObjectAnimator.ofFloat(mImgDefualtBtn, "translationX", 0);
                oA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mDefaultBg.setImageResource(R.mipmap.user_sex_nan);
                        mDefaultBg.setTag(1);
                    }
                });
                oA.setDuration(500).start();
            }

            // Runs on every change of the shown value, including the first one after loadUserInfo,
            // so loading the profile also sends its sex back to the server.
            updateSex(aSex);
        }

    }

    private void updateSex(int aSex) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        // Sent with GET, unlike the name and thumb updates, which use POST.
        params.put("uid", App.uid).put("sex", aSex);
        HttpUtil.get(ApiUrls.UPDATE_SEX, params, new ResponseCallback<UpdateSex>() {
            @Override
            public void onResponse(UpdateSex response, int id) {
                if (response.getData() != null && response.getStatus() == 200) {
                    ToastUtils.show(UserInfoAcitvity.this, "修改成功");
                }
            }
        });
    }
}
