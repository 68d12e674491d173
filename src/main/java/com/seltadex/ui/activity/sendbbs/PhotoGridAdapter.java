/*
 * Grid adapter for picking one photo. Position 0 is a camera tile, and every later position p
 * shows file p-1 as a square thumbnail, framed in the primary red color when selected. Selection
 * state lives in the package-visible selection array and selectedPosition, both indexed by file
 * rather than by grid position. PhotoItemClickListener changes that state and calls
 * notifyDataSetChanged, and getView reads it to pick each background. resetSelection returns both
 * to the first file.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.utils.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * 相册图片列表适配器
 */
public class PhotoGridAdapter extends BaseAdapter {

    // 图片的大小和间隙
    private int itemSize = 0;
    private int spacing = 0;

    // 当前选中图片的位置索引
    int selectedPosition = 0;

    // 图片选中集合
    SparseBooleanArray selection;

    Activity activity;

    private List<File> files;

    public PhotoGridAdapter(Activity activity, List<File> files) {
        this.activity = activity;
        this.files = files;

        this.spacing = activity.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        // Fits three columns and two gaps across the full screen width from the system display
        // metrics, e.g. 1080 px wide with 6 px spacing gives (1080 - 12) / 3 = 356 px per tile.
        this.itemSize = (Resources.getSystem().getDisplayMetrics().widthPixels - (spacing * 2)) / 3;

        if (files != null) {
            selection = new SparseBooleanArray(files.size());
            for (int i = 0; i < selection.size(); i++) {
                selection.put(i, false);
            }
            // Keys that were never put read as false in a SparseBooleanArray, so after this only
            // file index 0 counts as selected, which matches selectedPosition 0.
            selection.put(0, true);
        }
    }

    @Override
    public int getCount() {
        // Adds one slot for the camera tile, which still shows when there are no files; e.g. 4
        // files give 5 cells.
        if (files == null || files.isEmpty()) {
            return 1;
        }
        return files.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return (files != null && !files.isEmpty()) ? files.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ThumbnailHolder thumbnailHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo, parent, false);
            thumbnailHolder = new ThumbnailHolder(convertView);
            convertView.setTag(thumbnailHolder);
        } else {
            thumbnailHolder = (ThumbnailHolder) convertView.getTag();
        }

        // The view was inflated with the parent and attachToRoot false, so it carries the parent's
        // layout params; this cast needs an AbsListView parent such as a GridView.
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        convertView.setLayoutParams(params);

        // 第一项显示拍照图标，其余位置偏移一位
        if (position == 0) {

            ImageLoader.display(R.mipmap.image_take_pic, thumbnailHolder.thumbnail);
            convertView.setOnClickListener(new CameraClickListener(this));

        } else {

            File file = files.get(position - 1);
            // selection is keyed by file index, so it takes the same position - 1 shift used for
            // files.
            if (selection.get(position - 1)) {
                convertView.setBackgroundColor(activity.getResources().getColor(R.color.color_primary_red));
            } else {
                convertView.setBackgroundColor(activity.getResources().getColor(R.color.activity_background));
            }
            thumbnailHolder.thumbnail.getLayoutParams();
            ImageLoader.display(file, thumbnailHolder.thumbnail);
            // Each bind gets a new listener, because a recycled view may now stand for a different
            // file.
            convertView.setOnClickListener(new PhotoItemClickListener(this, position - 1, file));
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Restores the state the constructor sets up and always returns 0.
     */
    public int resetSelection() {
        if (files != null) {
            selection = new SparseBooleanArray(files.size());
            for (int i = 0; i < selection.size(); i++) {
                selection.put(i, false);
            }
            selection.put(0, true);
        }
        selectedPosition = 0;
        return selectedPosition;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<File> getFiles() {
        return this.files;
    }

    // 图片视图容器
    static class ThumbnailHolder {

        ImageView thumbnail;

        ThumbnailHolder(View view) {
            thumbnail = view.findViewById(R.id.image);
        }
    }

    public static class FolderLabel {

        public String name;

        public FolderLabel(String title) {
            this.name = title;
        }
    }
}
