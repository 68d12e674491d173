/*
 * Binds the good's header in the chat activity (image, focus icon, name and description) and keeps
 * the image URL and detail text for sharing. Non-200 results and request errors change nothing.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.MiaoGoodSelectHeader1;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class GoodDetailCallback extends OkHttpResultCallback {
    final MiaoSelelctChatActivity activity;

    GoodDetailCallback(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        bindGoodDetail((MiaoGoodSelectHeader1) response);
    }

    public void bindGoodDetail(MiaoGoodSelectHeader1 result) {
        if (result.getStatus() == 200) {
            MiaoGoodSelectHeader1.DataEntity good = result.getData();
            // imageUrl and chatTitle are read later by ShareAction2 when sharing is triggered.
            activity.imageUrl = good.getGood_image();
            ImageLoader.display(good.getGood_image(), activity.brandImage);
            activity.focusState = good.getIs_focus();
            // is_focus 0 shows the unfocused icon; any other value, e.g. 1, shows the focused one.
            if (good.getIs_focus() == 0) {
                activity.focusImage.setImageResource(R.mipmap.focus);
            } else {
                activity.focusImage.setImageResource(R.mipmap.focused);
            }
            activity.chatTitle = good.getGood_detail();
            activity.focusNumText.setText(good.getGood_name());
            activity.descriptionText.setText(good.getGood_detail());
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
