/*
 * Lists recommended products in an adapter-view style, through getView with convertView, on top of
 * BaseListAdapter's inherited context and list. Row views are reused: the holder is stored as the
 * view's tag on first inflation and read back later. Each bind loads the image, name and two
 * formatted prices, and strikes through the old price. Tapping a row opens that product's details
 * and closes the current screen.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.RecommendMode;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class RecommendAdapter extends BaseListAdapter<RecommendMode.DataEntity> {
    public RecommendAdapter(Context context, List<RecommendMode.DataEntity> list) {
        super(context, list);
    }
    static class ViewHolder {
        @Bind(R.id.image_view_1)ImageView mImageView1;
        @Bind(R.id.tv_name_1) TextView mTvName1;
        @Bind(R.id.tv_sell_price_1) TextView mTvSellPrice1;
        @Bind(R.id.tv_old_price_1) TextView mTvOldPrice1;
        ViewHolder(View view){
            ButterKnife.bind(this ,view);
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets a new holder stored in its tag, and a recycled view reuses the holder
        // it already carries.
        if (convertView ==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_layout,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.display(list.get(position).getMain_image(),holder.mImageView1);
        holder.mTvName1.setText(list.get(position).getName());
        holder.mTvSellPrice1.setText(PriceFormatter.formatMoney(context,list.get(position).getSell_price()));
        holder.mTvOldPrice1.setText(PriceFormatter.formatMoney(context,list.get(position).getMarket_price()));
        // setFlags replaces the paint's entire flag set with just strike-through, and this is
        // reapplied on every bind.
        holder.mTvOldPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is replaced on every bind so that a recycled row opens the product at its
        // current position.
        convertView.setOnClickListener(view -> openProduct(position,view));
        return convertView;
    }

    /**
     * context must be an Activity, since it is cast in order to finish the current screen after
     * the details screen starts.
     */
    private void openProduct(int position,View view){
        ShopDetailsActivity.start(context,list.get(position).getProduce_id());
        ((Activity)context).finish();
    }

}
