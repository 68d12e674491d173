/*
 * Supplies rows that show a thumbnail and the file name of each PhotoItem, reusing row views
 * through a ViewHolder kept in the view's tag.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.ImageLoader;

import java.io.File;
import java.util.List;

public class PhotoPopupWindowAdapter extends BaseAdapter {

    private Context context;

    private List<PhotoItem> items;
    private int imageSize;

    public PhotoPopupWindowAdapter(Context context, List<PhotoItem> items) {
        this.context = context;
        this.items = items;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.item_photo_pot_size);
    }

    @Override public int getCount() {
        // A null list counts as empty, so the adapter reports zero rows instead of failing.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a fresh row inflates the layout and builds a ViewHolder. A recycled row reuses the
        // holder stored in its tag, so each row view binds its children once.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_photo_pop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PhotoItem item = items.get(position);

        // Keeps only the text after the last '/', so "/sdcard/DCIM/a.jpg" becomes "a.jpg". A path
        // with no slash gives lastIndexOf -1 and so the whole string.
        holder.mTextView.setText(item.path.substring(item.path.lastIndexOf("/") + 1));

        // The thumbnail comes from item.file, not from path, so the two fields must describe the
        // same image.
        ImageLoader.display(item.file, holder.mImageView);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image_view) ImageView mImageView;
        @Bind(R.id.text_view) TextView mTextView;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Holds the path used for the label and the File used for the thumbnail; the two are set
     * independently.
     */
    public static class PhotoItem {
        public String path;
        public File file;

        public PhotoItem() {
        }

        public PhotoItem(String path, File file) {
            this.path = path;
            this.file = file;
        }
    }
}
