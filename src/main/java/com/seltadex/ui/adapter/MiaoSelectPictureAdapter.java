/*
 * Shows a list of image URLs as full-width pictures, each 200dp tall, and reuses rows through a
 * holder stored in each view's tag. Tapping a picture that has a URL goes through
 * PictureClickListener. openPreview opens ScaleImageActivity for the URL at the given position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.activity.ScaleImageActivity;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class MiaoSelectPictureAdapter extends ObjectListAdapter<String> {

    static class ViewHolder {
        @Bind(R.id.img_miao_picture)
        ImageView imgMiaoPicture;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MiaoSelectPictureAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.miao_select_picture_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Width -1 is MATCH_PARENT, and the height is 200dp converted to pixels for this screen.
        // It is set on every bind so recycled rows get it too.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, DensityUtils.dpToPx(context, 200));
        holder.imgMiaoPicture.setLayoutParams(layoutParams);
        // Empty URLs get no image load and no click listener; a reused view has its previous
        // picture and listener cleared.
        if (!TextUtils.isEmpty(items.get(position))) {
            ImageLoader.display(items.get(position), holder.imgMiaoPicture);
            holder.imgMiaoPicture.setOnClickListener(PictureClickListener.create(this, position));
        } else {
            ImageLoader.display("", holder.imgMiaoPicture);
            holder.imgMiaoPicture.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Looks up the URL by position when the click happens, so it opens whatever items holds at
     * that index at that moment.
     */
    void openPreview(int position, View view) {
        ScaleImageActivity.start(context, items.get(position));
    }
}
