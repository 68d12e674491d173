/*
 * Shows after-sale orders as list rows, each with order number, price, a state label and an inner
 * goods list. For each position, getView builds an AfterSaleShopAdapter holding only that order's
 * item and caches it in shopAdapters, so later binds of that position reuse it. Taps on the row
 * and on the inner list go to listener objects holding this adapter, the holder and the item.
 * openDetail starts AfterSalesingActivity from the item's detail id, order number and express
 * type.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.AfterSale;
import com.seltadex.ui.activity.AfterSalesingActivity;
import com.seltadex.ui.view.MyListView;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends ObjectListAdapter<AfterSale.DataEntity> {
    /**
     * Keyed by row position; getView fills it lazily and keeps each entry for later binds of the
     * same position.
     */
    private SparseArray<AfterSaleShopAdapter> shopAdapters = new SparseArray<>();

    public AfterSaleAdapter(Context context, List<AfterSale.DataEntity> items) {
        super(context, items);
    }

    /**
     * Returns the field itself, so callers see and change the same entries getView uses.
     */
    public SparseArray<AfterSaleShopAdapter> getShopAdapters() {
        return shopAdapters;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AfterSale.DataEntity item = items.get(position);
        holder.mTextViewOrderNum.setText(String.format(
                context.getString(R.string.order_num), item.getOrder_number()));
        holder.mTextViewOrderPrice.setText(PriceFormatter.formatMoney(context, item.getPrice()));

        AfterSaleShopAdapter shopAdapter = null;
        // If the lookup or creation throws, the catch logs the trace and still builds a fresh
        // one-item adapter for this position.
        try {
            shopAdapter = shopAdapters.get(position);

            if (shopAdapter == null) {
                List<AfterSale.DataEntity> list = new ArrayList<>();
                list.add(item);
                shopAdapters.put(position, shopAdapter = new AfterSaleShopAdapter(context, list));
            }
        } catch (Exception e) {
            e.printStackTrace();
            List<AfterSale.DataEntity> list = new ArrayList<>();
            list.add(item);
            shopAdapters.put(position, shopAdapter = new AfterSaleShopAdapter(context, list));
        }


        holder.mListViewOrderGoods.setAdapter(shopAdapter);
        holder.mListViewOrderGoods.setOnItemClickListener(new AfterSaleItemClickListener(this, holder, item));
        // The right-hand button is hidden on every after-sale row.
        holder.mButtonRight.setVisibility(View.GONE);

        bindOrderState(holder, item);
        convertView.setOnClickListener(new AfterSaleClickListener(this, holder, item, position));
        return convertView;
    }

    final void openDetail(ViewHolder holder, AfterSale.DataEntity item, int position) {
        AfterSalesingActivity.start(context, item.getOrders_detail_id(), item.getOrder_number(), item.getExpress_type());
    }

    /**
     * status must not be null, because a switch on a null String throws NullPointerException.
     * "40004" and "30003" show refund_complete; any other value shows the fixed in-progress text.
     */
    private void bindOrderState(ViewHolder holder, AfterSale.DataEntity item) {
        String status = item.getStatus();
        switch (status) {
            case "40004":
            case "30003":
                holder.mTextViewOrderState.setText(R.string.refund_complete);
                break;
            default:
                holder.mTextViewOrderState.setText("售后处理中");
                break;
        }

    }

    static class ViewHolder {
        @Bind(R.id.item_order_line_0)
        View mItemOrderLine0;
        //订单号
        @Bind(R.id.text_view_order_num)
        TextView mTextViewOrderNum;
        //状态
        @Bind(R.id.text_view_order_state)
        TextView mTextViewOrderState;
        @Bind(R.id.item_order_line_1)
        View mItemOrderLine1;
        //数据为一个的ListView
        @Bind(R.id.list_view_order_goods)
        MyListView mListViewOrderGoods;
        @Bind(R.id.text_view_order_price)
        TextView mTextViewOrderPrice;
        @Bind(R.id.button_right)
        Button mButtonRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
