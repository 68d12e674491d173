/*
 * Shows the goods of one after-sale order as rows with an image, name, quantity and price;
 * AfterSaleAdapter builds it with a one-item list per order. getView reuses the holder from the
 * row tag and sets every widget from the item at the given position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.AfterSale;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class AfterSaleShopAdapter extends ObjectListAdapter<AfterSale.DataEntity> {
    public AfterSaleShopAdapter(Context context, List<AfterSale.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AfterSale.DataEntity entity = items.get(position);

        // Uses thumb when it is non-empty and main_image otherwise; a null or "" thumb loads
        // main_image.
        if (TextUtils.isEmpty(entity.getThumb())) {
            ImageLoader.display(entity.getMain_image(), holder.mImgOrderShop);
        } else {
            ImageLoader.display(entity.getThumb(), holder.mImgOrderShop);
        }
        holder.mTvOrderShopDesc.setText(entity.getName());
        // The quantity follows "X ", so a number of 3 reads "X 3".
        holder.mTvOrderShopNum.setText("X " + entity.getNumber());
        holder.mTvOrderShopPrice.setText(PriceFormatter.formatMoney(context, entity.getPrice()));
        return convertView;
    }

    /**
     * The generated binder fills these fields in the constructor, so they are set before getView
     * uses them.
     */
    static class ViewHolder {
        @Bind(R.id.imgOrderShop)
        ImageView mImgOrderShop;
        @Bind(R.id.tvOrderShopDesc)
        TextView mTvOrderShopDesc;
        @Bind(R.id.tvOrderShopPrice)
        TextView mTvOrderShopPrice;
        @Bind(R.id.tvOrderShopNum)
        TextView mTvOrderShopNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
