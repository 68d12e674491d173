/*
 * Receives the newest-comment response for ShopDetailsActivityABTest and fills its comment
 * preview: the total count label, the reviewer's avatar, name, time and text. onResponse casts the
 * result to NewestComment, so the request must be parsed into that type. Request failures are only
 * logged, and the views stay as they were.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.R;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.mode.NewestComment;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CommentsCallback extends OkHttpResultCallback {
    final ShopDetailsActivityABTest activity;

    CommentsCallback(ShopDetailsActivityABTest activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        showNewestComment((NewestComment) response);
    }


    @Override
    public void onError(Call call, Exception e) {
        Logger.debug("htp", e.toString());
    }

    public void showNewestComment(NewestComment newcomment) {
        // Any status other than 200 leaves every comment view as it was.
        if (newcomment.getStatus() == 200) {
            NewestComment.DataEntity data1 = newcomment.getData();
            if (data1 != null && data1.getEvaluation() != null) {
                // The label reads "all comments (n)"; for example, a count of 7 gives 全部评论(7).
                activity.tvAllComment.setText("全部评论(" + data1.getCount() + ")");
                if (data1.getEvaluation() != null) {
                    // An empty avatar URL skips loading, so the view keeps whatever image it
                    // already shows.
                    if (!TextUtils.isEmpty(data1.getEvaluation().getHeader_img())) {
                        ImageLoader.display(data1.getEvaluation().getHeader_img(), activity.shopDetailsHeadImg, R.mipmap.user_icon_normal);

                    }

                } else {
                    activity.shopDetailsHeadImg.setImageResource(R.mipmap.user_icon_normal);
                }
                activity.tvUserName.setText(data1.getEvaluation().getName());
                activity.tvCommentTime.setText(data1.getEvaluation().getCreate_time());
                activity.tvShopDetailsComment.setText(data1.getEvaluation().getContent());
            } else {
                // With no data or no evaluation, the count shows zero and all four preview views
                // are hidden.
                activity.tvAllComment.setText("全部评论(0)");
                activity.shopDetailsHeadImg.setVisibility(View.GONE);
                activity.tvUserName.setVisibility(View.GONE);
                activity.tvCommentTime.setVisibility(View.GONE);
                activity.tvShopDetailsComment.setVisibility(View.GONE);
            }
        }
    }
}
