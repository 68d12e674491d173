/*
 * Lists product parameters as title and description rows in a RecyclerView. The adapter keeps the
 * list it is given and reads it on every bind. updateData changes that list in place and then asks
 * the RecyclerView to redraw all rows.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ShopParams;

import java.util.List;

/**
 *商品详细参数的adapter
 */
public class ShopParamsAdapter extends RecyclerView.Adapter {
    private List<ShopParams.DataEntity> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ShopParamsAdapter(List<ShopParams.DataEntity> dataEntities) {
        items = dataEntities;
    }

    /**
     * When refresh is true the list is emptied before newList is appended, which replaces the
     * rows; when it is false newList goes after the existing rows. Both paths change the list
     * passed to the constructor, so that list must be non-null and modifiable.
     */
    public void updateData(List<ShopParams.DataEntity> newList, boolean refresh) {
        if (refresh) {
            items.clear();
            items.addAll(newList);
        } else {
            items.addAll(newList);
        }
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_params_layout, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // A colon is appended to each title, so a title of Weight shows as "Weight:".
        holder.mTvTitle.setText(items.get(position).getTitle() + ":");
        holder.mTvDescribe.setText(items.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_describe)
        TextView mTvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
