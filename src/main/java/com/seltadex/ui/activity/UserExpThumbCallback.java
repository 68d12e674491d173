/*
 * Shows the user's avatar on UserExpActivity from a UserNameThumb reply. It draws the default icon
 * when the thumb URL is empty and loads the URL through ImageLoader otherwise.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.UserNameThumb;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserExpThumbCallback extends OkHttpResultCallback
{
    final UserExpActivity activity;

    UserExpThumbCallback(UserExpActivity useractivity)
    {
        super();
        activity = useractivity;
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
        // Non-200 replies and errors leave the current image untouched.
        if (usernamethumb.getStatus() != 200)
        {
            return;
        }
        // A reply without data also returns without changing the image.
        if (usernamethumb.getData() != null)
        {
            String thumb = usernamethumb.getData().getThumb();
            // TextUtils.isEmpty covers both null and an empty string.
            if (TextUtils.isEmpty(thumb))
            {
                activity.userExpImgvUserPic.setImageResource(R.mipmap.user_icon_normal);
                return;
            }
            ImageLoader.display(thumb, activity.userExpImgvUserPic, R.mipmap.user_icon_normal);
            return;
        } else
        {
            return;
        }
    }
}
