/*
 * Shows the user's nickname and avatar on the user data screen from a name-and-thumbnail response;
 * request errors are ignored.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.UserNameThumb;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserDataProfileCallback extends OkHttpResultCallback {
    final UserDataActivity activity;
    UserDataProfileCallback(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(Object response) {
        showUserProfile ((UserNameThumb) response);
    }

    public void showUserProfile (UserNameThumb response) {
        // Needs status 200 and a data object; otherwise both views keep their current content.
        if (response.getStatus() == 200 && response.getData() != null) {
            // An empty or null name shows a placeholder prompt instead of blank text.
            if (TextUtils.isEmpty(response.getData().getName())) {
                activity.userdataTvUserName.setText("您还未设置昵称哦~");
            } else {
                activity.userdataTvUserName.setText(response.getData().getName());
            }
            String thumb = response.getData().getThumb();
            // An empty thumbnail sets the default icon directly; otherwise the URL is loaded with
            // that icon passed as well.
            if (TextUtils.isEmpty(thumb)) {
                activity.userdataImgvUserPic.setImageResource (R.mipmap.user_icon_normal);
            } else {
                ImageLoader.display(thumb, activity.userdataImgvUserPic, R.mipmap.user_icon_normal);
            }
        }
    }
}
