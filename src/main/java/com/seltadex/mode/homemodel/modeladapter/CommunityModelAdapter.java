/*
 * Shows community posts as one sideways-scrolling row. The holder is a bare horizontal
 * RecyclerView with spacing between items. Binding hands the adapter's whole post list to a new
 * CommunityScrollAdapter.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.ui.adapter.CommunityScrollAdapter;
import com.seltadex.ui.view.SpaceItemDecoration;

import java.util.List;

/**
 * One row of a community list: up to two posts side by side, each drawn, sized and made clickable
 * by CommunityScrollAdapter as on the home page.
 */
public class CommunityModelAdapter extends BaseHomeModelAdapter<Community.DataEntity, CommunityModelAdapter.ViewHolder> {

    public CommunityModelAdapter(List<Community.DataEntity> data, Context context) {
        super(data, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        // Built in code rather than inflated, so the row has no layout file. The gap between items
        // comes from the model_spacing dimension.
        RecyclerView row = new RecyclerView(mContext);
        row.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        row.addItemDecoration(new SpaceItemDecoration(mContext.getResources().getDimensionPixelSize(R.dimen.model_spacing)));
        return new ViewHolder(row);
    }

    /**
     * position is ignored: every bind creates a fresh CommunityScrollAdapter over the full mData
     * and replaces whatever adapter the recycled row had.
     */
    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        ((RecyclerView) holder.itemView).setAdapter(new CommunityScrollAdapter(mData, mContext));
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        ViewHolder(RecyclerView itemView) {
            super(itemView);
        }
    }
}
