/*
 * Lists shop items in a RecyclerView, one card per item. Each card has a title, a description, a
 * list of pictures, market, dollar and sell prices, a buy button, a two-digit rank label and a
 * horizontal row of tags. Every bind builds fresh picture and tag adapters and a fresh tag layout
 * manager from the item, so a reused holder shows only the current item. Buy clicks go to
 * ShopClickListener with this adapter and the item.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.MiaoGoodSelectMode;
import com.seltadex.ui.view.MyListView;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class MiaoGoodsSelectShopAdapter extends RecyclerView.Adapter {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_miao_title)
        TextView  tvMiaoTitle;
        @Bind(R.id.tv_miao_select_describe)
        TextView  tvMiaoSelectDescribe;
        @Bind(R.id.lv_miao_select_picture)
        MyListView lvMiaoSelectPicture;
        @Bind(R.id.tv_old_price)
        TextView  tvOldPrice;
        @Bind(R.id.tv_dollar_price)
        TextView  tvDollarPrice;
        @Bind(R.id.tv_sell_price)
        TextView  tvSellPrice;
        @Bind(R.id.tv_buy)
        TextView  tvBuy;
        @Bind(R.id.recycler_view_tag)
        RecyclerView recyclerViewTag;
        @Bind(R.id.tv_lable)
        TextView  tvLable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    Context context;
    private List<MiaoGoodSelectMode.DataEntity> items;

    public MiaoGoodsSelectShopAdapter(Context context, List<MiaoGoodSelectMode.DataEntity> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_miao_good_select_list,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder makes only this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        MiaoGoodSelectMode.DataEntity item = items.get(position);
        holder.tvMiaoTitle.setText(item.getProduce_title());
        holder.tvMiaoSelectDescribe.setText(item.getProdcue_desc());
        MiaoSelectPictureAdapter adapter = new MiaoSelectPictureAdapter(context,item.getProduce_images());
        holder.lvMiaoSelectPicture.setAdapter(adapter);
        holder.tvDollarPrice.setText(PriceFormatter.formatPrice(item.getDollar()));
        // The old price is drawn struck through, and the numeric prices are turned into strings
        // with +"" before formatting.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOldPrice.setText("市场价:"+PriceFormatter.formatMoney(context,item.getMarket_price()+""));
        holder.tvSellPrice.setText("喵喵价:"+PriceFormatter.formatMoney(context,item.getSell_price()+""));
        // The label is padded to two digits: position 0 shows 01, 8 shows 09, and 9 shows 10.
        if (position<9){
            holder.tvLable.setText("0"+(position+1));
        }else{
            holder.tvLable.setText((position+1)+"");
        }

        holder.tvBuy.setOnClickListener(new ShopClickListener(this,item));

        // The horizontal layout manager is set before the tags are checked, so even an item
        // without tags replaces the manager left from an earlier item.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerViewTag.setLayoutManager(linearLayoutManager);
        String[] tags = splitTags(item.getTags());
        // With no tags the tag list's adapter is cleared before returning, so a reused holder
        // shows no tags from an earlier item.
        if (tags == null || tags.length == 0){
            holder.recyclerViewTag.setAdapter(null);
            return ;
        }
        holder.recyclerViewTag.setAdapter(new TagAdapter(context,tags));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * 拆分逗号分隔的标签，为空时返回 null
     */
    private String[] splitTags(String tags) {
        // Splits on commas and returns null for null or empty input. Java's split drops trailing
        // empty parts, so "a,b," gives [a, b] and "," gives an empty array, which onBindViewHolder
        // also treats as no tags.
        return !TextUtils.isEmpty(tags) ? tags.split(",") : null;
    }
}
