/*
 * Loads the user's avatar on the currency screen from a name-and-thumbnail response; request
 * failures are ignored.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.UserNameThumb;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserCurrencyThumbCallback extends OkHttpResultCallback {
    final UserCurrencyDataActivity activity;
    UserCurrencyThumbCallback (UserCurrencyDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        showThumb ((UserNameThumb) response);
    }

    public void showThumb (UserNameThumb response) {
        // Needs both a 200 status and a data object; otherwise the image view is left untouched.
        if (response.getStatus() == 200 && response.getData() != null) {
            String thumb = response.getData().getThumb();
            // An empty or null thumbnail shows the default user icon; a URL is loaded with the
            // default icon passed as well.
            if (TextUtils.isEmpty(thumb)) {
                ImageLoader.display(R.mipmap.user_icon_normal, this.activity.userMbImgvUserPic);
            } else {
                ImageLoader.display(thumb, this.activity.userMbImgvUserPic, R.mipmap.user_icon_normal);
            }
        }
    }
}
