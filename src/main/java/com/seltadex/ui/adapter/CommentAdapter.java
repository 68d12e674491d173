/*
 * Shows a list of user comments, each with avatar, name, a five-star rating, text, a formatted
 * timestamp and an optional horizontal strip of attached pictures. Callers build the adapter with
 * an initial list and later append, replace or clear entries; every change calls
 * notifyDataSetChanged so the whole list rebinds. onCreateViewHolder inflates one comment layout,
 * and onBindViewHolder fills it from the entry at that position. Picture strips are handed to a
 * new CommentPictursAdapter on each bind.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.CommentMode;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * May be null; getItemCount treats null as empty. addData can adopt the caller's list object
     * directly, after which this adapter changes that same list.
     */
    private List<CommentMode.DataEntity> data;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CommentAdapter(Context context, List<CommentMode.DataEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * A null backing list is replaced by list itself instead of a copy; otherwise the entries are
     * appended, and a null list then makes addAll throw NullPointerException.
     */
    public void addData(List<CommentMode.DataEntity> list) {
        if (data == null) {
            data = list;
        } else {
            data.addAll(list);
        }
        CommentAdapter.this.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and nothing is refreshed. With refresh true the current entries are
     * cleared first, so the result is a replacement; with refresh false this only appends.
     */
    public void replaceData(List<CommentMode.DataEntity> list, boolean refresh) {
        if (list != null) {
            if (refresh && data != null) {
                data.clear();
            }
            addData(list);
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Notifies even when there is no backing list, which is harmless because the item count is 0
     * either way.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
        CommentAdapter.this.notifyDataSetChanged();
    }

    public void bindItemView(ViewHolder holder, int position) {
        // Only the first row shows the heading text view; the else branch is needed because
        // recycled holders may come from row 0.
        if (position != 0) {
            holder.mTvFantasticComment.setVisibility(View.GONE);
        } else {
            holder.mTvFantasticComment.setVisibility(View.VISIBLE);
        }
        // An empty or null avatar URL falls back to a local drawable; both branches pass the same
        // display arguments so the two cases look alike.
        if (TextUtils.isEmpty(data.get(position).getHead_image())) {
            ImageLoader.display(Integer.valueOf(R.mipmap.me_icon_not_login), holder.mImgHeader, 360.0F, 0.0F, 0);
        } else {
            ImageLoader.display(data.get(position).getHead_image(), holder.mImgHeader, 360.0F, 0.0F, 0);
        }

        setStars(holder, data.get(position).getStars());
        holder.mTvCommnet.setText(data.get(position).getContent());
        holder.mTvUserName.setText(data.get(position).getName());
        // create_time is read as seconds and scaled to milliseconds before formatting, e.g.
        // "1500000000" becomes 1500000000000.
        holder.mTvCommentTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(data.get(position).getCreate_time()) * 1000L));
        // When a comment has pictures, a new horizontal layout manager and a new picture adapter
        // are set on every bind, so a recycled row never keeps the previous comment's images.
        if (ListUtil.isEmpty(data.get(position).getImages())) {
            holder.mShopDetailsCommentPicture.setVisibility(View.GONE);
        } else {
            holder.mShopDetailsCommentPicture.setVisibility(View.VISIBLE);
            LinearLayoutManager mgr = new FullyLinearLayoutManager(context);
            mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mShopDetailsCommentPicture.setLayoutManager(mgr);
            CommentPictursAdapter adapter = new CommentPictursAdapter(data.get(position).getImages(), context);
            holder.mShopDetailsCommentPicture.setAdapter(adapter);

        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count; bindItemView is only reached for positions below this value.
        return data == null ? 0 : data.size();
    }

    /**
     * Highlights the first stars entries and resets the rest, e.g. 3 lights star 1 to 3 and dims 4
     * and 5. Any value outside 0 to 5 matches no case and leaves the five images as they were.
     */
    private void setStars(ViewHolder holder, int stars) {
        switch (stars) {
            case 0:
                holder.mStar1.setImageResource(R.mipmap.star_normal);
                holder.mStar2.setImageResource(R.mipmap.star_normal);
                holder.mStar3.setImageResource(R.mipmap.star_normal);
                holder.mStar4.setImageResource(R.mipmap.star_normal);
                holder.mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 1:
                holder.mStar1.setImageResource(R.mipmap.start_highlight);
                holder.mStar2.setImageResource(R.mipmap.star_normal);
                holder.mStar3.setImageResource(R.mipmap.star_normal);
                holder.mStar4.setImageResource(R.mipmap.star_normal);
                holder.mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 2:
                holder.mStar1.setImageResource(R.mipmap.start_highlight);
                holder.mStar2.setImageResource(R.mipmap.start_highlight);
                holder.mStar3.setImageResource(R.mipmap.star_normal);
                holder.mStar4.setImageResource(R.mipmap.star_normal);
                holder.mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 3:
                holder.mStar1.setImageResource(R.mipmap.start_highlight);
                holder.mStar2.setImageResource(R.mipmap.start_highlight);
                holder.mStar3.setImageResource(R.mipmap.start_highlight);
                holder.mStar4.setImageResource(R.mipmap.star_normal);
                holder.mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 4:
                holder.mStar1.setImageResource(R.mipmap.start_highlight);
                holder.mStar2.setImageResource(R.mipmap.start_highlight);
                holder.mStar3.setImageResource(R.mipmap.start_highlight);
                holder.mStar4.setImageResource(R.mipmap.start_highlight);
                holder.mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 5:
                holder.mStar1.setImageResource(R.mipmap.start_highlight);
                holder.mStar2.setImageResource(R.mipmap.start_highlight);
                holder.mStar3.setImageResource(R.mipmap.start_highlight);
                holder.mStar4.setImageResource(R.mipmap.start_highlight);
                holder.mStar5.setImageResource(R.mipmap.start_highlight);
                break;
        }
    }

    /**
     * Field holder for one comment row; the fields are package-visible so the binder class can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_fantastic_comment)
        TextView mTvFantasticComment;
        @Bind(R.id.img_header)
        ImageView mImgHeader;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.star_1)
        ImageView mStar1;
        @Bind(R.id.star_2)
        ImageView mStar2;
        @Bind(R.id.star_3)
        ImageView mStar3;
        @Bind(R.id.star_4)
        ImageView mStar4;
        @Bind(R.id.star_5)
        ImageView mStar5;
        @Bind(R.id.tv_commnet)
        TextView mTvCommnet;
        @Bind(R.id.tv_comment_time)
        TextView mTvCommentTime;
        @Bind(R.id.shop_details_comment_picture)
        RecyclerView mShopDetailsCommentPicture;

        ViewHolder(View view) {
            super(view);
            // Fills every @Bind field from view; a missing id fails here, when the row is created.
            ButterKnife.bind(this, view);
        }
    }
}
