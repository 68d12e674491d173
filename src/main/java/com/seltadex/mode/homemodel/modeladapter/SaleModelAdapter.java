/*
 * Home-screen sale module that shows sale entries in a nested list. One SaleAdapter is built in
 * the constructor from the data held by the base class. getSaleAdapter exposes it to callers, and
 * it is set on the holder's list every time a holder is bound.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Sale;
import com.seltadex.ui.adapter.SaleAdapter;
import com.seltadex.ui.view.MyListView;

import java.util.List;

public class SaleModelAdapter extends BaseHomeModelAdapter<Sale.DataEntity, SaleModelAdapter.ViewHolder> {

    private SaleAdapter mSaleAdapter;

    public SaleModelAdapter(List<Sale.DataEntity> data, Context context) {
        super(data, context);

        // Created once, so every bound holder shares this instance and its state.
        mSaleAdapter = new SaleAdapter(context, getData());
    }

    /**
     * Lets callers reach the inner adapter directly, for example to refresh the list it shows.
     */
    public SaleAdapter getSaleAdapter() {
        return mSaleAdapter;
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_modle_sale, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // Unlike OperateModelAdapter, there is no null check here, so the adapter is reassigned on
        // every bind of a holder.
        holder.mListViewSale.setAdapter(mSaleAdapter);
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {

        @Bind(R.id.list_view_sale)
        MyListView mListViewSale;

        ViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
