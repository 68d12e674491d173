/*
 * Shows a row of focus thumbnail images in a RecyclerView, one cell per entry of the list given to
 * the constructor. onCreateViewHolder and onBindViewHolder delegate to createHeaderHolder and
 * bindHeaderHolder, which inflate the thumbnail layout and load each entry's image. The list is
 * stored as passed, so the owner must call notifyDataSetChanged after changing it.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.joooonho.SelectableRoundedImageView;
import com.seltadex.R;
import com.seltadex.mode.MiaoGoodLIstMode;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class MiaoGoodHeaderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MiaoGoodLIstMode.DataEntity.FocusThumbEntity> focusThumbs;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from createHeaderHolder.
        bindHeaderHolder((HeaderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHeaderHolder(viewGroup, viewType);
    }

    public MiaoGoodHeaderAdapter(Context context, List<MiaoGoodLIstMode.DataEntity.FocusThumbEntity> focusThumbs) {
        this.context = context;
        this.focusThumbs = focusThumbs;
    }

    /**
     * viewType is ignored: all cells share one layout.
     */
    public HeaderViewHolder createHeaderHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.miao_good_header_layout, null);
        return new HeaderViewHolder(view);
    }

    public void bindHeaderHolder(HeaderViewHolder viewHolder, int position) {
        // A null or empty thumb shows the default user icon; otherwise the thumb is loaded, with
        // that icon's resource also passed to ImageLoader.
        if (!TextUtils.isEmpty(focusThumbs.get(position).getThumb())) {
            ImageLoader.display(focusThumbs.get(position).getThumb(), viewHolder.image, R.mipmap.user_icon_normal);
        } else {
            ImageLoader.display(R.mipmap.user_icon_normal, viewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return focusThumbs == null ? 0 : focusThumbs.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The layout's view must be a SelectableRoundedImageView, or this cast throws.
            image = (SelectableRoundedImageView) itemView.findViewById(R.id.miao_good_header_image);
        }
    }
}
