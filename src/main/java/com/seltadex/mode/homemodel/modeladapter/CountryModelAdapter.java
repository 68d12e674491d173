/*
 * Shows the home page's country module as a horizontal RecyclerView. Each new holder gets its
 * layout manager, fixed size and 6 dp spacing in createViewHolder. Binding only attaches one
 * CountryAdapter that every holder shares.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Country;
import com.seltadex.ui.adapter.CountryAdapter;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.DensityUtils;

import java.util.List;

public class CountryModelAdapter extends BaseHomeModelAdapter<Country.DataEntity, CountryModelAdapter.ViewHolder> {

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.recycler_view_country)
        RecyclerView mRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Field initializers run after the base constructor returns, so this adapter sees mContext and
     * mData as that constructor left them.
     */
    private CountryAdapter mAdapter = new CountryAdapter(mContext, mData);

    private SpaceItemDecoration mDecoration;

    public CountryModelAdapter(List<Country.DataEntity> data, Context context) {
        super(data, context);
        int margin = DensityUtils.dpToPx(context, 6.0F);
        mDecoration = new SpaceItemDecoration(margin);
    }

    @Override
    public ViewHolder createViewHolder() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_model_country, null);
        ViewHolder viewHolder = new ViewHolder(rootView);
        // Setting up here, once per created holder, leaves bind with nothing to do but attach the
        // adapter.
        if (viewHolder.mRecyclerView.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.mRecyclerView.setLayoutManager(manager);
            viewHolder.mRecyclerView.setHasFixedSize(true);
            viewHolder.mRecyclerView.addItemDecoration(mDecoration);
        }
        return viewHolder;
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // The adapter is attached only once per RecyclerView, and all holders point at the same
        // adapter instance.
        if (holder.mRecyclerView.getAdapter() == null) {
            holder.mRecyclerView.setAdapter(mAdapter);
        }
    }

}
