/*
 * Shows the home page's goods module: a text view that opens MiaoGoodProductActivity when tapped,
 * and a MyListView filled by one GoodsAdapter built on the module's data list.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Goods;
import com.seltadex.ui.activity.MiaoGoodProductActivity;
import com.seltadex.ui.adapter.GoodsAdapter;
import com.seltadex.ui.view.MyListView;

import java.util.List;

public class GoodsModelAdapter extends BaseHomeModelAdapter<Goods.DataEntity, GoodsModelAdapter.ViewHolder> {

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.text_view_goods)
        TextView mTextViewGoods;
        @Bind(R.id.list_view_goods)
        MyListView mListView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    private GoodsAdapter mAdapter;

    public GoodsModelAdapter(List<Goods.DataEntity> data, Context context) {
        super(data, context);
        // Built once in the constructor on the data list passed in, so every holder shows the same
        // goods.
        mAdapter = new GoodsAdapter(mContext,data);
    }

    @Override
    public ViewHolder createViewHolder() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_model_goods,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // Unlike the country and community modules, this assigns the adapter on every bind with no
        // null check, and the bind position is not used.
        holder.mListView.setAdapter(mAdapter);
        holder.mTextViewGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGoodsPage();
            }
        });
    }

    /**
     * Starts the goods page from the adapter's context, with no extras.
     */
    private void toGoodsPage() {
        Intent intent = new Intent(mContext,MiaoGoodProductActivity.class);
        mContext.startActivity(intent);
    }

}
