/*
 * Shows community posts as cards of one fixed width in a RecyclerView, each with a cover image,
 * avatar, name, text, comment count and a like count that toggles. onBindViewHolder sizes the
 * card, fills it from the post at that position, then attaches listeners. The card opens the post
 * details, and the comment count opens the comment list only when there are comments. Clicks on
 * the like count are throttled to one per second and go through LoginManager.runIfLoggedIn. A
 * toggle changes the post in the shared list and the like view at once, then sends a GET request
 * built from App.uid and the post id.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.ui.activity.CommentListActivity;
import com.seltadex.ui.activity.CommunityDetailsAtivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommunityScrollAdapter extends RecyclerView.Adapter<CommunityScrollAdapter.ViewHolder> {

    private List<Community.DataEntity> entities;
    private RelativeLayout.LayoutParams itemLayoutParams;
    private int itemWidth;
    private Context context;

    /**
     * The list is kept by reference, not copied, so later changes to data show up on the next
     * bind.
     */
    public CommunityScrollAdapter(List<Community.DataEntity> data, Context context) {
        entities = data;
        this.context = context;
        int space = context.getResources().getDimensionPixelSize(R.dimen.model_spacing);
        // Three spacings are taken off the screen width and the rest is halved. For example, a
        // screen of 1080 and a spacing of 20 give (1080 - 60) / 2 = 510 pixels, and integer
        // division drops any odd pixel.
        itemWidth = (PriceFormatter.getScreenWidth() - 3 * space) / 2;
        // One LayoutParams object is shared by every card's root view.
        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout size is not applied, which is
        // why applyItemSize sets the size on each bind.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_community_scroll, null);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Size is applied on every bind, not only when the holder is created.
        applyItemSize(holder);
        bindItemData(
                position,
                holder.mImageViewCommunity,
                holder.mImageViewHeadCommunity,
                holder.mTextViewUserNameCommunity,
                holder.mTextViewTitleCommunity,
                holder.mTextViewCommentsCommunity,
                holder.mTextViewLikesCommunity
        );
        bindClickListeners(
                position,
                holder.mImageViewCommunity,
                holder.mImageViewHeadCommunity,
                holder.mTextViewUserNameCommunity,
                holder.mTextViewTitleCommunity,
                holder.mTextViewCommentsCommunity,
                holder.mTextViewLikesCommunity,
                holder.mRelativeCommunity
        );
    }

    private void applyItemSize(ViewHolder holder) {
        holder.mRelativeCommunity.setLayoutParams(itemLayoutParams);
        // The cover image is made square, itemWidth on each side, by editing its existing layout
        // params in place.
        holder.mImageViewCommunity.getLayoutParams().width = itemWidth;
        holder.mImageViewCommunity.getLayoutParams().height = itemWidth;
    }

    private void bindClickListeners(int position,
                                    ImageView mImageViewCommunity,
                                    ImageView mImageViewHeadCommunity,
                                    TextView mTextViewUserNameCommunity,
                                    TextView mTextViewTitleCommunity,
                                    TextView mTextViewCommentsCommunity,
                                    TextView mTextViewLikesCommunity,
                                    RelativeLayout mRelativeCommunity) {
        // Listeners capture the post at this position, so a reused card acts on the post it now
        // shows.
        Community.DataEntity dataEntity = entities.get(position);
        mRelativeCommunity.setOnClickListener(CommunityClickListener.create(this, dataEntity));
        mTextViewCommentsCommunity.setOnClickListener(CommunityItemClickListener.create(this, dataEntity));
        // throttleFirst lets the first click through and drops further clicks within one second,
        // so quick repeated taps do not toggle the like several times.
        RxView.clicks(mTextViewLikesCommunity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CommunityTextAction.create(this, mTextViewLikesCommunity,
                        dataEntity));
    }

    void openDetails(Community.DataEntity entity, View view) {
        CommunityDetailsAtivity.launch(context,entity.getPost_id());
    }

    void openComments(Community.DataEntity entity, View view) {
        // A post with zero comments opens nothing.
        if (entity.getComment_num() > 0) {
            CommentListActivity.start(context, String.valueOf(entity.getPost_id()));
        }
    }

    /**
     * click is the Void value emitted by RxView.clicks and is not used. The like is handed to
     * LoginManager as a task built from this adapter, the view and the post.
     */
    void confirmPraise(TextView textView, Community.DataEntity dataEntity, Void click) {
        LoginManager.getInstance(context).runIfLoggedIn(context,
                CommunityTask.create(this, textView, dataEntity));
    }

    void onPraiseClick(TextView view, Community.DataEntity item) {
        togglePraise(view, item);
    }

    private void togglePraise(TextView view, Community.DataEntity item) {
        String url;
        // is_praise is an int here, with 0 meaning not liked. Liking adds one, so 7 becomes 8;
        // unliking subtracts one but never goes below zero, so 0 stays 0.
        if (item.getIs_praise() == 0) {
            item.setPraise_num(item.getPraise_num() + 1);
            item.setIs_praise(1);
            view.setSelected(true);
            url = String.format(ApiUrls.PRAISE_POST_URL, App.uid, item.getPost_id());
        } else {
            item.setPraise_num(item.getPraise_num() - 1 < 0 ? 0 : item.getPraise_num() - 1);
            item.setIs_praise(0);
            view.setSelected(false);
            url = String.format(ApiUrls.CANCEL_PRAISE_POST_URL, App.uid, item.getPost_id());
        }
        // The new count is shown before the request is sent, so the screen changes without waiting
        // for the server.
        view.setText(String.valueOf(item.getPraise_num()));
        sendPraiseRequest(url);
    }

    private void sendPraiseRequest(String url) {
        // CommunityStringCallback receives only this adapter, not the post or the view.
        OkHttpUtils.get().url(url).build()
                .execute(new CommunityStringCallback(this));
    }

    private void bindItemData(int position, ImageView mImageViewCommunity,
                              ImageView mImageViewHeadCommunity,
                              TextView mTextViewUserNameCommunity,
                              TextView mTextViewTitleCommunity,
                              TextView mTextViewCommentsCommunity,
                              TextView mTextViewLikesCommunity) {
        Community.DataEntity dataEntity = entities.get(position);
        ImageLoader.display(dataEntity.getImage(),
                mImageViewCommunity);
        if (!TextUtils.isEmpty(dataEntity.getThumb())) {
            ImageLoader.display(dataEntity.getThumb(),
                    mImageViewHeadCommunity, R.mipmap.user_icon_normal);
        } else {
            ImageLoader.display(R.mipmap.user_icon_normal, mImageViewHeadCommunity);
        }
        mTextViewUserNameCommunity.setText(dataEntity.getName());
        mTextViewTitleCommunity.setText(dataEntity.getContent());
        mTextViewCommentsCommunity.setText(String.valueOf(dataEntity.getComment_num()));
        mTextViewLikesCommunity.setText(String.valueOf(dataEntity.getPraise_num()));
        // The like view's selected state marks whether the viewer has liked this post.
        if (dataEntity.getIs_praise() == 0) {
            mTextViewLikesCommunity.setSelected(false);
        } else {
            mTextViewLikesCommunity.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list report zero items.
        return !(entities == null || entities.isEmpty()) ? entities.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_view_community)
        ImageView mImageViewCommunity;
        @Bind(R.id.image_view_head_community)
        ImageView mImageViewHeadCommunity;
        @Bind(R.id.text_view_user_name_community)
        TextView mTextViewUserNameCommunity;
        @Bind(R.id.text_view_title_community)
        TextView mTextViewTitleCommunity;
        @Bind(R.id.text_view_comments_community)
        TextView mTextViewCommentsCommunity;
        @Bind(R.id.text_view_likes_community)
        TextView mTextViewLikesCommunity;
        @Bind(R.id.relative_community)
        RelativeLayout mRelativeCommunity;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
