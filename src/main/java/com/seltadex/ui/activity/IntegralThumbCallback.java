/*
 * Shows the user's avatar on UserIntegralActivity from a UserNameThumb reply. Errors and non-200
 * statuses leave the image as it is.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.UserNameThumb;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class IntegralThumbCallback extends OkHttpResultCallback
{

    final UserIntegralActivity activity;

    IntegralThumbCallback(UserIntegralActivity userintegralactivity)
    {
        super();
        activity = userintegralactivity;
    }

    public void onError(Call call, Exception exception)
    {
    }

    public void onResponse(Object response)
    {
        showThumb((UserNameThumb)response);
    }

    public void showThumb(UserNameThumb usernamethumb)
    {
        if (usernamethumb.getStatus() != 200)
        {
            return;
        }
        String thumb = usernamethumb.getData().getThumb();
        // A null or empty thumb URL shows the default icon directly, without going through
        // ImageLoader.
        if (TextUtils.isEmpty(thumb))
        {
            activity.userJfImgvUserPic.setImageResource(R.mipmap.user_icon_normal);
            return;
        } else
        {
            // user_icon_normal is passed here too, so both branches use the same default icon.
            ImageLoader.display(thumb, activity.userJfImgvUserPic, R.mipmap.user_icon_normal);
            return;
        }
    }
}
