/*
 * Feeds a RecyclerView with one image per thumb entry. Each row inflates miao_good_header_layout,
 * and its holder gets the image view through ButterKnife. Binding shows the entry's thumb URL, or
 * a default user icon when the thumb is empty. The list is kept by reference and swapped through
 * replaceData, which then asks the view to redraw every row.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.MiaoGoodSelectHeaderMode;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class MiaoGoodSelectHeaderAdapter extends RecyclerView.Adapter<MiaoGoodSelectHeaderAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.miao_good_header_image)
        ImageView userHeader;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private List<MiaoGoodSelectHeaderMode.DataEntity.FocusThumbEntity> items;

    public MiaoGoodSelectHeaderAdapter(Context context, List<MiaoGoodSelectHeaderMode.DataEntity.FocusThumbEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MiaoGoodSelectHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.miao_good_header_layout,null);
        return new ViewHolder(view);
    }

    public void replaceData(List<MiaoGoodSelectHeaderMode.DataEntity.FocusThumbEntity> items) {
        // The old list is cleared only when it differs from the new one, because clearing the same
        // list would empty the data just passed in.
        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        // The list given here becomes the adapter's own list, and later calls with a different
        // list clear that list first.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MiaoGoodSelectHeaderAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(MiaoGoodSelectHeaderAdapter.ViewHolder holder, int position) {
        // A null or empty thumb skips the URL load and shows the user_icon_normal resource
        // directly; otherwise that resource is passed along with the URL.
        if (!TextUtils.isEmpty(items.get(position).getThumb()))
        ImageLoader.display(items.get(position).getThumb(),holder.userHeader, R.mipmap.user_icon_normal);
        else
            ImageLoader.display(R.mipmap.user_icon_normal,holder.userHeader);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

}
