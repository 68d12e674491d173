/*
 * Shows the user's nickname and avatar in MyFragment from a UserNameThumb response, and ignores
 * request errors. The nickname choice reads nameUnmodified, a fragment field that
 * IsModifyStringCallback sets to 1 when is_modify is not "1". The result therefore depends on
 * whether that response arrived first.
 */
package com.seltadex.ui.fragment;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.UserNameThumb;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserNameThumbCallback extends OkHttpResultCallback<UserNameThumb> {
    final MyFragment fragment;

    UserNameThumbCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(UserNameThumb response) {
        updateUserInfo(response);
    }

    public void updateUserInfo(UserNameThumb userNameThumb) {
        // Both a status of 200 and non-null data are required; otherwise neither the name nor the
        // avatar changes.
        if (userNameThumb.getStatus() == 200 && userNameThumb.getData() != null) {
            String name = userNameThumb.getData().getName();
            // Placeholder nickname shows only when the name is empty and nameUnmodified is 1;
            // otherwise the name is set as is, even if empty.
            if (TextUtils.isEmpty(name) & (this.fragment.nameUnmodified == 1)) {
                this.fragment.myfgm_tv_user_name.setText("您还未设置昵称哦~");
            } else {
                this.fragment.myfgm_tv_user_name.setText(name);
            }
            // An empty thumb shows the user_icon_normal drawable alone. A non-empty thumb is
            // loaded by URL, with that drawable also passed to ImageLoader.
            if (!TextUtils.isEmpty(userNameThumb.getData().getThumb())) {
                ImageLoader.display(userNameThumb.getData().getThumb(), this.fragment.myfgmImgvPic, R.mipmap.user_icon_normal);
            } else {
                ImageLoader.display(R.mipmap.user_icon_normal, this.fragment.myfgmImgvPic);
            }
        }
    }
}
