/*
 * Binds only the first goods entry of its data into one inflated row. The row has a section
 * header, shown only after setTop(true), and the entry's image, which opens
 * MiaoSelelctChatActivity with that entry's price-good id and name. Below them is a horizontal
 * list of the entry's products. Each holder owns its own GoodsRecyclerAdapter, so rebinding swaps
 * that adapter's data instead of building a new adapter.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.mode.Goods;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.adapter.GoodsRecyclerAdapter;
import com.seltadex.utils.ImageLoader;

import java.util.List;

/**
 * 首页-喵好物, one goods entry per row: its image opens the selection screen and its products
 * scroll sideways below; only the top row shows the section title.
 */
public class GoodsModelAdapter2 extends BaseHomeModelAdapter<Goods.DataEntity, GoodsModelAdapter2.ViewHolder> {

    /**
     * Defaults to false and is read at bind time, so setTop must be called before binding to take
     * effect.
     */
    private boolean mIsTop;

    public GoodsModelAdapter2(List<Goods.DataEntity> data, Context context) {
        super(data, context);
    }

    public void setTop(boolean top) {
        mIsTop = top;
    }

    @Override
    public ViewHolder createViewHolder() {
        // Inflated with a null parent, so layout params declared on the root of item_home_goods
        // are not applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_goods, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // Always the first entry whatever the position, so mData.get(0) is the only entry ever
        // shown; an empty list throws here.
        final Goods.DataEntity goods = mData.get(0);
        holder.titleRoot.setVisibility(mIsTop ? View.VISIBLE : View.GONE);
        holder.titleText.setText("喵好物");
        holder.titleSign.setText("competitive products");
        ImageLoader.display(goods.getGood_image(), holder.image);
        holder.image.setOnClickListener(v -> MiaoSelelctChatActivity.start(mContext, goods.getProduce_price_good_id(), goods.getGood_name()));
        holder.goodsAdapter.setData(goods.getProducelist());
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        View titleRoot;
        TextView titleText;
        TextView titleSign;
        ImageView image;
        /**
         * Created with null data; each bind fills it through setData.
         */
        GoodsRecyclerAdapter goodsAdapter = new GoodsRecyclerAdapter(null);

        ViewHolder(View itemView) {
            super(itemView);
            titleRoot = itemView.findViewById(R.id.home_title_root);
            titleText = itemView.findViewById(R.id.home_title_text);
            titleSign = itemView.findViewById(R.id.home_title_sign);
            image = itemView.findViewById(R.id.image_view_goods);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view_goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(goodsAdapter);
        }
    }
}
