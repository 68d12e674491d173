/*
 * Lays out one evaluation row's picked images as grid tiles, at most three, plus a trailing add
 * tile while fewer than three are picked. getCount derives the tile count from the shared list.
 * getView uses that count to tell image tiles, which show a delete button, from the add tile, and
 * attaches remove and add listeners carrying this adapter and the tile position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationImageAdapter extends BaseAdapter {
    Context context;
    ImagePicker imagePicker;
    List<File> imageFiles;
    /**
     * Row index in the outer evaluation list; getView's parameter of the same name shadows it and
     * means the tile index.
     */
    int position;

    public OrderEvaluationImageAdapter(Context context, List<File> imageFiles, int position) {
        this.context = context;
        this.imageFiles = imageFiles;
        this.position = position;
    }

    /**
     * With 0 images the count is 1 (add tile only), with 1 or 2 it is size + 1, with 3 it is 3 and
     * there is no add tile, and with more than 3 it throws. A null list is first replaced with an
     * empty one, so later uses of imageFiles find a list.
     */
    @Override
    public int getCount() {
        if (imageFiles == null) {
            imageFiles = new ArrayList<>();
        }
        if (imageFiles.isEmpty()) {
            return 1;
        } else if (imageFiles.size() < 3) {
            return imageFiles.size() + 1;
        } else if (imageFiles.size() > 3) {
            throw new RuntimeException("OrderEvaluationImageAdapter List size > 3");
        } else {
            return imageFiles.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Indexes straight into the list, so the add tile's position has no item here.
        return imageFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_evaluation_image, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The count equals size only when three images are picked; with 2 images the count is 3,
        // tiles 0 and 1 show images with delete, and tile 2 is the add icon without delete.
        if (getCount() == imageFiles.size()) {
            //有三张图
            holder.mImageViewDel.setVisibility(View.VISIBLE);
            loadImage(imageFiles.get(position), holder.mImageVew);
        } else {
            if (position == getCount() - 1) {
                holder.mImageViewDel.setVisibility(View.GONE);
                loadImage(R.mipmap.order_evaluation_image_add, holder.mImageVew);
            } else {
                holder.mImageViewDel.setVisibility(View.VISIBLE);
                loadImage(imageFiles.get(position), holder.mImageVew);
            }
        }
        // Listeners are replaced on every bind so a recycled tile acts on its current position.
        setDeleteListener(position, holder);
        setItemClickListener(position, convertView);
        return convertView;
    }

    private void setDeleteListener(int position, ViewHolder holder) {
        holder.mImageViewDel.setOnClickListener(new OrderEvaluationImageRemoveListener(this, position));
    }

    private void setItemClickListener(int position, View view) {
        view.setOnClickListener(new OrderEvaluationImageAddListener(this, position));
    }

    private void loadImage(File imageFile, ImageView imageView) {
        ImageLoader.display(imageFile, imageView);
    }

    private void loadImage(@DrawableRes int ResId, ImageView imageView) {
        ImageLoader.display(ResId, imageView);
    }

    public static class ImagePosition {
        public int position;

        public ImagePosition(int position) {
            this.position = position;
        }
    }

    static class ViewHolder {
        @Bind(R.id.image_view_order_evaluation_del)
        ImageView mImageViewDel;
        @Bind(R.id.image_view_order_evaluation)
        ImageView mImageVew;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
