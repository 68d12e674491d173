/*
 * Shows the newest product comment on the trolley detail page. On status 200 with an evaluation
 * present, it writes the total count, avatar, name, time and text into the activity's views.
 * Otherwise it shows a count of 0 and hides the four comment views. Any other status leaves the
 * views untouched, and errors are only logged.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.NewestComment;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * 查询最新评论请求回调
 */
class NewestCommentCallback extends OkHttpResultCallback<NewestComment> {

    final ShopDetailsActivityForTrolley activity;

    NewestCommentCallback(ShopDetailsActivityForTrolley activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug("htp", e.toString());
    }

    @Override
    public void onResponse(NewestComment newestComment) {
        if (newestComment.getStatus() == 200) {
            NewestComment.DataEntity data = newestComment.getData();
            if (data != null && data.getEvaluation() != null) {
                // For a count of 7 the heading reads 全部评论(7).
                activity.tvAllComment.setText("全部评论" + "(" + data.getCount() + ")");
                if (data.getEvaluation() != null) {
                    // The avatar is loaded only for a non-empty image URL, with user_icon_normal
                    // also passed to the loader. An empty URL leaves the current image in place.
                    if (!TextUtils.isEmpty(data.getEvaluation().getHeader_img())) {
                        ImageLoader.display(data.getEvaluation().getHeader_img(), activity.shopDetailsHeadImg, R.mipmap.user_icon_normal);
                    }
                } else {
                    activity.shopDetailsHeadImg.setImageResource(R.mipmap.user_icon_normal);
                }
                activity.tvUserName.setText(data.getEvaluation().getName());
                activity.tvCommentTime.setText(data.getEvaluation().getCreate_time());
                activity.tvShopDetailsComment.setText(data.getEvaluation().getContent());
            } else {
                activity.tvAllComment.setText("全部评论" + "(0)");
                activity.shopDetailsHeadImg.setVisibility(View.GONE);
                activity.tvUserName.setVisibility(View.GONE);
                activity.tvCommentTime.setVisibility(View.GONE);
                activity.tvShopDetailsComment.setVisibility(View.GONE);
            }
        }
    }

}
