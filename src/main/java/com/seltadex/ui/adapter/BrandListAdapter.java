/*
 * Shows brand logos as fixed-size image rows in a BaseAdapter over a list of brand entries that
 * callers can append to or clear. getView reuses or inflates brand_list_lay_out, sizes the image,
 * loads the entry's small image and attaches a BrandListClickListener with the position. The list
 * passed to the constructor is kept by reference, so addData and clearData change the caller's
 * list too.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.BrandListMode;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BrandListAdapter extends BaseAdapter {
    Context context;
    List<BrandListMode.DataEntity> dataList;

    public BrandListAdapter(Context context, List<BrandListMode.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * A null list is replaced by a new ArrayList so appending can start. A null newData makes
     * addAll throw NullPointerException. The notify makes the list redraw with the added rows.
     */
    public void addData(List<BrandListMode.DataEntity> newData) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place but does not notify, so the rows shown change only at the next
     * notify, for example from addData.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than a data entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_list_lay_out, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // New params are built on every bind with a fixed 111dp by 111dp size, converted through
        // DensityUtils.dpToPx, so recycled rows get the same size back.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(DensityUtils.dpToPx(context, 111.0F), DensityUtils.dpToPx(context, 111.0F));
        viewHolder.imageViewBrandList.setLayoutParams(layoutParams);
        ImageLoader.display(dataList.get(position).getSmall_image(), viewHolder.imageViewBrandList);
        // The listener carries the current position, so a recycled row reports the entry it shows
        // now.
        convertView.setOnClickListener(new BrandListClickListener(this, position));
        return convertView;
    }

    /**
     * Holds the single image view of a brand row, filled by ButterKnife.bind from the row view.
     */
    static class ViewHolder {
        @Bind(R.id.image_view_brand_list)
        ImageView imageViewBrandList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
