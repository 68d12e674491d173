/*
 * Renders a list of comments, reusing rows through a holder kept as each row view's tag, and lets
 * the viewer like, unlike or delete a comment. Each bind creates one PraiseClickListener that
 * remembers the row's holder and position. That listener serves the like count, the heart area and
 * the delete icon, and it changes the matching item in the shared items list right away. It then
 * sends a GET request whose URL is built from App.uid and the comment id. Liking and unliking need
 * App.uid above zero, otherwise the login screen opens, and deleting first asks for confirmation
 * in a dialog.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Comment;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * items and context are used below without being declared here, so they come from
 * ObjectListAdapter; the click listeners read and change items in place.
 */
public class CommentListAdapter extends ObjectListAdapter<Comment.DataEntity> {

    public CommentListAdapter(Context context, List<Comment.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated and bound only when no recycled view is given; otherwise the holder
        // stored in its tag is reused. Every view is therefore set again below for each position,
        // or a reused row would keep the previous comment's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Comment.DataEntity item = items.get(position);
        // A null or empty thumbnail URL falls back to the default user icon.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageLoader.display(item.getThumb(), holder.image, R.mipmap.user_icon_normal);
        } else {
            ImageLoader.display(R.mipmap.user_icon_normal, holder.image);
        }
        holder.tvName.setText(item.getName());
        // With an atname, the content gets the reply label, the name and a colon in front. For
        // example, atname "A" and content "hi" show the label, then A:hi.
        if (TextUtils.isEmpty(item.getAtname())) {
            holder.tvCommintyContent.setText(item.getContent());
        } else {
            holder.tvCommintyContent.setText("回复" + item.getAtname() + ":" + item.getContent());
        }

        // create_time is taken as seconds: it is parsed to an int and multiplied by 1000L into a
        // long count of milliseconds, so 1500000000 becomes 1500000000000 without int overflow.
        holder.tvCommentTime.setText(PriceFormatter.formatDateTime(1000L * PriceFormatter.parseInt(item.getCreate_time()))
                + "");
        holder.communityNum.setText(item.getPraise_num() + "");
        // A fresh listener on each bind captures this position, so a reused row acts on the
        // comment it shows now.
        PraiseClickListener clickListener = new PraiseClickListener(holder, position);
        holder.communityNum.setOnClickListener(clickListener);
        holder.rlPraise.setOnClickListener(clickListener);
        // is_praise is a string here: "0" picks the empty heart and any other value the full
        // heart.
        if (item.getIs_praise().equals("0")) {
            holder.imgCommunty.setImageResource(R.mipmap.prise_empty);
        } else {
            holder.imgCommunty.setImageResource(R.mipmap.prise_full);
        }
        // Only the viewer's own comment shows the delete icon and divider. INVISIBLE keeps their
        // space in the layout, so the row width does not shift.
        if(App.uid == item.getUid()) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.imageDivider.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.INVISIBLE);
            holder.imageDivider.setVisibility(View.INVISIBLE);
        }
        holder.delete.setOnClickListener(clickListener);
        return convertView;
    }

    /**
     * 删除一条评论
     */
    void deleteComment(String cid, int position) {
        // The URL is built from App.uid and cid, and CommentDeleteCallback gets this adapter and
        // the row position to act on the result.
        String url = String.format(ApiUrls.DELETE_COMMENT_URL,
                App.uid, cid);
        OkHttpUtils.get().url(url)
                .build()
                .execute(new CommentDeleteCallback(this, position));
    }

    /**
     * 点赞评论
     */
    private void praiseComment(String cid, int position) {
        // context is cast to Activity for CommentDialogCallback, so this adapter needs an Activity
        // context or a ClassCastException is thrown here.
        String url = String.format(ApiUrls.PRAISE_COMMENT_URL,
                App.uid, cid);
        OkHttpUtils.get().url(url)
                .build()
                .execute(new CommentDialogCallback(this, (android.app.Activity) context));
    }

    /**
     * 取消评论点赞
     */
    private void cancelPraiseComment(String cid, int position) {
        // The URL is built the same way from App.uid and cid; CommentErrorCallback receives only
        // the adapter.
        String url = String.format(ApiUrls.CANCEL_PRAISE_COMMENT_URL,
                App.uid, cid);
        OkHttpUtils.get().url(url)
                .build()
                .execute(new CommentErrorCallback(this));
    }

    /**
     * Holds a row's nine views, filled by ButterKnife.bind in the constructor and stored as the
     * row view's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.image)
       ImageView image;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_comminty_content)
        TextView tvCommintyContent;
        @Bind(R.id.img_communty)
        ImageView imgCommunty;
        @Bind(R.id.community_num)
        TextView communityNum;
        @Bind(R.id.image_divider)
        ImageView imageDivider;
        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;
        @Bind(R.id.img_delete)
        ImageView delete;
        @Bind(R.id.rl_container_heart)
        RelativeLayout rlPraise;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance is shared by the count, heart area and delete icon of a single row, and it
     * dispatches on the clicked view's id.
     */
    class PraiseClickListener implements View.OnClickListener {
        final CommentListAdapter adapter = CommentListAdapter.this;

        private ViewHolder holder;
        int position;

        public PraiseClickListener(ViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.community_num:
                case R.id.rl_container_heart:
                    // Liking or unliking needs a logged-in user, taken to be App.uid above zero;
                    // otherwise the login screen opens and nothing changes.
                    if (App.uid > 0) {
                        // Liking updates the item before the request, so the screen does not wait
                        // for the server. For example, praise_num 4 becomes 5 and is_praise
                        // becomes "1", the list is refreshed, and then the praise request is sent.
                        if (items.get(position).getIs_praise().equals("0")) {
                            items.get(position).setIs_praise("1");
                            holder.imgCommunty.setImageResource(R.mipmap.prise_full);
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.prise_anim);
                            holder.imgCommunty.startAnimation(animation);
                            animation.start();
                            items.get(position).setPraise_num(items.get(position).getPraise_num() + 1);
                            notifyDataSetChanged();
                            praiseComment(items.get(position).getComment_id(), position);
                        } else {
                            // The cancel drawable is cast to AnimationDrawable, so that resource
                            // must be an animation list; it is handed with this listener to
                            // PraiseAnimationEndListener and started before the cancel request is
                            // sent.
                            items.get(position).setIs_praise("0");
                            holder.imgCommunty.setImageResource(R.drawable.cancle_primais);
                            new PraiseAnimationEndListener(
                                    this,
                                    (AnimationDrawable) holder.imgCommunty.getDrawable()
                            ).start();
                            cancelPraiseComment(items.get(position).getComment_id(), position);
                        }
                    } else {
                        LoginActivity.start(context, false);
                    }
                    break;

                case R.id.img_delete:
                    // Deleting only asks for confirmation here. The positive button passes this
                    // listener to DeleteCommentClickListener, and the negative button just closes
                    // the dialog.
                    new AlertDialog.Builder(context)
                            .setMessage("是否删除这条评论")
                            .setPositiveButton("确定", new DeleteCommentClickListener(this))
                            .setNegativeButton("取消", null)
                            .show();
                    break;

            }
        }
    }
}
