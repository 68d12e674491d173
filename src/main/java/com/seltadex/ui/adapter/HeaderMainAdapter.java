/*
 * Shows a fixed row of four header images from mipmap resources in a RecyclerView. The item count
 * is the length of imageIds. Every bind sets the image for the position and gives the item margins
 * derived from spacing.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;

public class HeaderMainAdapter extends RecyclerView.Adapter<HeaderMainAdapter.ViewHolder> {

    /**
     * The default of 10 is always replaced in the constructor by a dimension resource.
     */
    int spacing = 10;
    private int[] imageIds = new int[]{
            R.mipmap.header_main_fr,
            R.mipmap.header_main_sw,
            R.mipmap.header_main_jp,
            R.mipmap.header_main_it
    };

    public HeaderMainAdapter(Context context) {
        // getDimension returns pixels as a float, and the cast truncates it, so 12.75 becomes 12.
        spacing = (int) (context.getResources().getDimension(R.dimen.item_header_main_horizontal_spacing));
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @SuppressWarnings("all")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_main, parent, false));
    }

    public void bindHolder(ViewHolder holder, int position) {
        // position indexes imageIds directly. After this, the margins put spacing / 2 on each side
        // and spacing above and below. With spacing 12 that is 6, 12, 6, 12, and two neighbours
        // end up 12 px apart.
        holder.mImageView.setImageResource(imageIds[position]);

        /**
         * {@link android.support.v7.widget.RecyclerView.LayoutParams} is the subclass of
         * {@link android.view.ViewGroup.MarginLayoutParams}.
         */
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        /**
         * Check the layout parameters.
         */
        if (layoutParams == null) {
            // This covers an item that has no layout params yet. It falls back to wrap-content in
            // both directions so the margins can still be set.
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        /**
         * Set the margin.
         */
        layoutParams.setMargins(spacing / 2, spacing, spacing / 2, spacing);

        /**
         * Apply the layout parameters.
         */
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * View holder,implement by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_view)
        ImageView mImageView;

        /**
         * The constructor.
         *
         * @param itemView item view.
         */
        ViewHolder(View itemView) {
            // super stores itemView, whose layout params bindHolder changes, and ButterKnife.bind
            // then fills mImageView.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
