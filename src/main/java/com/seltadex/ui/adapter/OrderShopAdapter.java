/*
 * Fills a list adapter with the line items of one order, one row per item. getView reuses a row
 * when one is offered and otherwise inflates the layout and stores a ViewHolder on it as a tag. It
 * then writes the image, name, quantity and formatted price of the item at that position. The
 * holder's fields are filled by ButterKnife from its Bind annotations when it is constructed.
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
import com.seltadex.mode.Order;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 订单里面的商品列表
 */
public class OrderShopAdapter extends ObjectListAdapter<Order.DataEntity.DetailsEntity> {
    public OrderShopAdapter(Context context, List<Order.DataEntity.DetailsEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // context and items are not declared here, so they come from ObjectListAdapter.
            convertView = View.inflate(context, R.layout.item_order_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder that was tagged on it when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        Order.DataEntity.DetailsEntity detailsEntity = items.get(position);
        // Falls back to the main image when the item has no thumbnail, whether it is null or
        // empty.
        if (TextUtils.isEmpty(detailsEntity.getThumb())) {
            ImageLoader.display(detailsEntity.getMain_image(), holder.mImgOrderShop);
        }else {
            ImageLoader.display(detailsEntity.getThumb(), holder.mImgOrderShop);
        }
        holder.mTvOrderShopDesc.setText(detailsEntity.getName());
        // The quantity is shown with an X prefix, so number 3 gives "X 3".
        holder.mTvOrderShopNum.setText("X " + detailsEntity.getNumber());
        holder.mTvOrderShopPrice.setText(PriceFormatter.formatMoney(context, detailsEntity.getPrice()));

        return convertView;
    }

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
