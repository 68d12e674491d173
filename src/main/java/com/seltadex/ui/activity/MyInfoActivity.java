/*
 * Shows and edits the signed-in user's display name and avatar. Creation fills the screen from the
 * locally stored user info, or requests it from the server when the stored name or thumb is empty.
 * showUserInfo makes the name field unfocusable, and clickName makes it editable again. The
 * toolbar's right button validates and saves the name. A picked camera or gallery image is
 * compressed and uploaded through FileUploader, and checkName sends an uploaded value to the
 * thumb-save endpoint. Each OkHttp request made here is tagged with the activity and cancelled in
 * onDestroy.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MyInfo;
import com.seltadex.utils.FileUploader;
import com.seltadex.utils.FileUtils;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.UserInfoStore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

public class MyInfoActivity extends ToolbarActivity {

    private ImagePicker imagePicker;
    @Bind(R.id.image)
    ImageView mImage;
    @Bind(R.id.relatvie_layout_head_icon)
    RelativeLayout mRelatvieLayoutHeadIcon;
    @Bind(R.id.text_view_name)
    TextView mTextViewName;
    @Bind(R.id.edit_text_name)
    EditText mEditTextName;
    @Bind(R.id.relative_layout_name)
    RelativeLayout mRelativeLayoutName;
    public static class EmptyHolder {}

    /**
     * Avatar URL taken from the local store; only the local branch of loadUserInfo sets it.
     */
    String thumbUrl;
    /**
     * Name last put into the field, from either the store or the server; it starts as an empty
     * string, not null. clickRight declares a local name that shadows this field.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        centerTextView.setText(R.string.my_info);
        mEditTextName.addTextChangedListener(new NameTextWatcher(this));
        // This runs after the watcher is attached, so the text set from stored or fetched info
        // also passes through NameTextWatcher.
        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the soft keyboard for the name field before finishing, the same as the
        // toolbar's left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideSoftInput(mEditTextName, this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clickLeft(View view) {
        KeyboardUtils.hideSoftInput(mEditTextName, this);
        finish();
    }

    @Override
    public void clickRight(View view) {
        // The right button saves only while its text equals the done string; any other text falls
        // through to the base toolbar behaviour.
        if (rightTextView.getText().toString().equals(getString(R.string.done))) {

            // The input is trimmed, so empty or all-space input does nothing and shows no toast.
            String name = mEditTextName.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                // Checks run in order, space first, then length. Example: "ab cd" gets the space
                // toast, the 11-character "abcdefghijk" gets the length toast, and the
                // 10-character "abcdefghij" is saved.
                if (name.contains(" ")) {
                    ToastUtils.show(App.appContext, getString(R.string.contains_space));
                } else if (name.length() > 10) {
                    ToastUtils.show(App.appContext, getString(R.string.name_length_error));
                } else {
                    saveName(name);
                }
            }
        } else {
            super.clickRight(view);
        }
    }

    void loadUserInfo() {
        //先读本地，本地没有时用网络加载
        MyInfo.DataEntity user = UserInfoStore.getUserInfo(this);
        // The local copy is used only when both name and thumb are non-empty; if either is
        // missing, the whole record is fetched using uid and device id.
        if (!TextUtils.isEmpty(user.getName()) && !TextUtils.isEmpty(user.getThumb())) {
            thumbUrl = user.getThumb();
            ImageLoader.display(thumbUrl, mImage);
            mEditTextName.setText(this.name = user.getName());
            // Puts the cursor at the end of the text; name here is the field assigned on the line
            // above.
            mEditTextName.setSelection(name.length());
        } else {//加载用户信息
            String url = String.format(ApiUrls.USER_INFO, App.uid, App.deviceId);
            OkHttpUtils.get().url(url).tag(this).build().execute(new MyInfoCallback(this));
        }
    }

    private void saveName(String name) {
        // Uri.encode percent-escapes the name before it goes into the query string, so characters
        // such as & or non-ASCII letters can't split the URL.
        String url = String.format(ApiUrls.UPDATE_NAME, App.uid, Uri.encode(name), App.deviceId);
        OkHttpUtils.get().url(url).tag(this).build().execute(new NameUpdateCallback(this, name));
    }

    void showUserInfo(MyInfo myInfo) {
        mEditTextName.setFocusable(false);//保存之前不能输入
        MyInfo.DataEntity data = myInfo.getData();
        // The avatar is shown only when the thumb is non-empty; thumbUrl is not updated on this
        // path.
        if (!TextUtils.isEmpty(data.getThumb())) {
            ImageLoader.display(data.getThumb(), mImage);
        }
        mEditTextName.setText(this.name = data.getName());
    }

    @OnClick(R.id.edit_text_name)
    public void clickName(View view) {
        // Both focus flags are set again because showUserInfo cleared focusability; requestFocus
        // has no effect on a view that can't take focus.
        mEditTextName.setFocusable(true);
        mEditTextName.setFocusableInTouchMode(true);
        mEditTextName.requestFocus();
        mEditTextName.requestFocusFromTouch();

        //进入之后键盘弹出来
        KeyboardUtils.showSoftInput(mEditTextName, this);
    }

    @OnClick(R.id.relatvie_layout_head_icon)
    public void clickIcon(View view) {
        // The picker is created on the first tap and the same instance is reused afterwards.
        if (imagePicker == null) {
            imagePicker = new ImagePicker(this);
        }
        imagePicker.show(rootLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First tries the three-argument getImagePath; only when that yields nothing is the
        // variant taking the activity tried. Only the first path is checked with exists().
        String path = ImagePicker.getImagePath(requestCode, resultCode, data);

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // The image is compressed by path before upload. The picker is dismissed only
                // after a usable path was found, so a pick that returns no path leaves it open.
                FileUtils.compressImage(file.getAbsolutePath());
                uploadImages(this, file);
                if (imagePicker != null) {
                    imagePicker.dismiss();
                }
            }
        } else {
            String galleryPath = ImagePicker.getImagePath(requestCode, resultCode, data, this);
            if (!TextUtils.isEmpty(galleryPath)) {
                File file = new File(galleryPath);
                FileUtils.compressImage(file.getAbsolutePath());
                uploadImages(this, file);
                if (imagePicker != null) {
                    imagePicker.dismiss();
                }
            }
        }
    }

    private void uploadImages(Activity activity, File... files) {
        String url = String.format("http://file.shop.example/index.php?module=page&sort=app&uid=%s", App.uid, App.deviceId);
        FileUploader.upload(url, files, new PictureUploadCallback(this, this));
    }

    final void checkName(String upload) {
        // Puts the given upload string, together with uid and device id, into the thumb-save URL.
        String url = String.format(ApiUrls.SAVE_THUMB, App.uid, upload, App.deviceId);
        OkHttpUtils.get().url(url).tag(this).build().execute(new AvatarUploadCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttp requests made with tag(this): the info load, the name update and the
        // thumb save.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Posted when the user's name has been changed on the server.
     */
    public static class UserInfoChangedEvent {}
}
