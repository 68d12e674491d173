/*
 * Keeps the local paths of picked images and shows them as tiles, followed by an add tile while
 * more images may be picked. maxCount 0 means no limit; a positive maxCount hides the add tile
 * once that many images are held. Tapping the add tile opens ImagePicker, whose result the host
 * must pass to onActivityResult; tapping a tile's clear button removes that image. Adding and
 * removing use fine-grained notifications that keep the item count in step with getItemCount.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.CheckResult;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    /**
     * 0 means unlimited; setMaxCount only accepts positive values, so it cannot be reset to 0 once
     * set.
     */
    private int maxCount;
    private List<String> images;

    public ImageAdapter() {
        images = new ArrayList<>();
    }

    public void setMaxCount(int maxCount) {
        if (maxCount > 0)
            this.maxCount = maxCount;
    }

    /**
     * Returns the live list, so changes made by the caller skip the adapter's notifications.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * The overload without context is tried first; if it yields no path that gets added, the
     * overload that also takes the context is tried.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        if (!addImage(ImagePicker.getImagePath(requestCode, resultCode, data), context))
            addImage(ImagePicker.getImagePath(requestCode, resultCode, data, context), context);
    }

    @CheckResult
    private boolean addImage(String imagePath, Context context) {
        boolean addImage = false;
        if (!TextUtils.isEmpty(imagePath)) {
            if (!images.contains(imagePath)) {
                // A full list rejects the path; with maxCount 0 the size test is skipped.
                if (maxCount <= 0 || (images.size() != maxCount)) {
                    images.add(imagePath);
                    int index = images.size() - 1;
                    // When this add fills the list, the add tile's slot now holds the new image,
                    // so the count stays the same and only a range change is sent, e.g. maxCount 3
                    // going from 2 to 3 images keeps 3 items.
                    if (images.size() != maxCount)
                        notifyItemInserted(index);
                    notifyItemRangeChanged(index, getItemCount());
                    addImage = true;
                }
            } else
                ToastUtils.show(context, "图片已存在");
        }
        return addImage;
    }

    /**
     * Positions at or past the image count, such as the add tile, are ignored.
     */
    private void removeImageAt(int pos) {
        if (pos < images.size()) {
            boolean wasFull = images.size() == maxCount;
            images.remove(pos);
            // Removing from a full list brings the add tile back into the last slot, so the count
            // stays the same: 3 of 3 images gives 2 images plus the add tile. Only a non-full list
            // loses an item.
            if (!wasFull)
                notifyItemRemoved(pos);
            // Every row is rebound because the click handlers hold the position they were bound
            // with.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(ViewHolder holder, int position) {
        if (maxCount == 0 || images.size() < maxCount)
            bindAddOrImage(holder, position);
        else bindImage(holder, position);

        // Both listeners capture position at bind time; this stays correct only because every add
        // and remove rebinds the shifted rows.
        ViewUtil.setOnClick(holder.itemImage, viewClickEvent -> openImagePicker(position, holder, viewClickEvent));
        ViewUtil.setOnClick(holder.itemImageClear, viewClickEvent -> onClearClick(position, viewClickEvent));
    }

    final void openImagePicker(int clickPosition, ViewHolder holder, Object viewClickEvent) {
        // Opens the picker only from the last slot while it is the add tile, and the holder's
        // context must be an Activity for the cast to work.
        if ((images.size() < maxCount || maxCount == 0) && clickPosition == getItemCount() - 1)
            new ImagePicker((Activity) holder.itemView.getContext()).show();
    }

    private void onClearClick(int clickPosition, Object viewClickEvent) {
        removeImageAt(clickPosition);
    }

    private void bindAddOrImage(ViewHolder holder, int position) {
        // the last item is the "add image" button
        if (position == getItemCount() - 1) {
            holder.itemImageClear.setVisibility(View.GONE);
            holder.itemImage.setImageResource(R.mipmap.image_add);
        } else bindImage(holder, position);
    }

    private void bindImage(ViewHolder holder, int position) {
        holder.itemImageClear.setVisibility(View.VISIBLE);
        ImageLoader.display(images.get(position), holder.itemImage);
    }

    @Override
    public int getItemCount() {
        // With maxCount 3: 2 images give 3 items (2 images plus the add tile), and 3 images give 3
        // items with no add tile. With maxCount 0 there is always one more item than images.
        return maxCount > 0 && maxCount == images.size() ? maxCount : images.size() + 1;
    }

    /**
     * One tile: the image view doubles as the add button, and the clear button is hidden on the
     * add tile.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_image)
        ImageView itemImage;
        @Bind(R.id.item_image_clear)
        ImageView itemImageClear;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        return createItemViewHolder(parentViewGroup, viewType);
    }
}
