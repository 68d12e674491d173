/*
 * Shows the goods lines of one order as rows with image, name, formatted price, quantity and an
 * after-sales state label. Each row depends on its item and on order-wide values set through
 * setOrderInfo. The order status picks which quantity text and state label show and where the text
 * block sits, and the return flag goes to each state label's click listener. getView sets the
 * shared fields first and then calls updateGoodsState, which may override those visibilities per
 * item.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.OrderDetails;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class OrderDetailsAdapter extends ObjectListAdapter<OrderDetails.DataEntity.DetailsEntity> {

    String orderId;
    /**
     * Stays 0 until setOrderInfo runs, so rows take the branch used for statuses other than 800
     * and 804.
     */
    int orderStatus;
    /**
     * Handed to each row's state click listener; null until setOrderInfo runs.
     */
    private String isReturn;

    public OrderDetailsAdapter(Context context, List<OrderDetails.DataEntity.DetailsEntity> list, String id) {
        super(context, list);
        orderId = id;
    }

    /**
     * Status and return flag apply to every row, so all visible rows are redrawn.
     */
    public void setOrderInfo(int orderStatus, String isReturn) {
        this.orderStatus = orderStatus;
        this.isReturn = isReturn;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_details_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibilities are set in both branches because a recycled row may still carry the other
        // branch's state.
        if (orderStatus == 800 || orderStatus == 804) {
            holder.tvOrderDetailsGoodsCount1.setVisibility(View.GONE);
            holder.tvOrderDetailsGoodsCount2.setVisibility(View.VISIBLE);
            placeContainerBesideIcon(holder);
        } else {
            holder.tvOrderDetailsGoodsCount1.setVisibility(View.VISIBLE);
            holder.tvOrderDetailsGoodsCount2.setVisibility(View.GONE);
            holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
        }

        holder.tvOrderDetialsGoodsPrice.setText(PriceFormatter.formatMoney(context, items.get(position).getPrice()));
        holder.tvOrderDetailsGoodsName.setText(items.get(position).getName());
        // The thumbnail is preferred; the main image is used only when the thumbnail is null or
        // empty.
        if (TextUtils.isEmpty(items.get(position).getThumb())) {
            ImageLoader.display(items.get(position).getMain_image(), holder.imgOrderDetailsIc);
        } else {
            ImageLoader.display(items.get(position).getThumb(), holder.imgOrderDetailsIc);
        }
        // Both count texts get the same value because the status decides which one shows; a number
        // of 3 shows "x 3".
        holder.tvOrderDetailsGoodsCount1.setText("x " + items.get(position).getNumber());
        holder.tvOrderDetailsGoodsCount2.setText("x " + items.get(position).getNumber());
        // Runs after the status branch above, so its per-item visibility changes take precedence.
        updateGoodsState(context, orderStatus, holder, items.get(position));
        setStateClickListener(holder, items.get(position), isReturn);
        // A new listener captures this bind's position, so a recycled row opens the product it now
        // shows.
        convertView.setOnClickListener(view -> openGoodsDetails(position, view));
        return convertView;
    }

    void openGoodsDetails(int position, View view) {
        ShopDetailsActivityABTest.launch(context, items.get(position).getProduce_id());
    }

    /**
     * The service status is compared in string form, so a value of 30003 matches the case "30003".
     * A status of 0 shows goods_state entry 0. 30003 and 40004 show entry 7 and bring back the
     * first count text, and for order status 804 they show the label again. Any other status gets
     * the fixed literal text.
     */
    private void updateGoodsState(Context context, int orderStatus, ViewHolder holder, OrderDetails.DataEntity.DetailsEntity goods) {
        if (orderStatus == 804 || orderStatus == 800) {
            holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
        } else {
            holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
        }

        String serviceStatus = "" + goods.getService_status();
        switch (serviceStatus) {
            case "0":
                holder.tvOrderDetailsGoodsState.setText(context.getResources().getStringArray(R.array.goods_state)[0]);
                break;
            case "40004":
            case "30003":
                if (orderStatus == 804) {
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                }
                holder.tvOrderDetailsGoodsCount2.setVisibility(View.GONE);
                holder.tvOrderDetailsGoodsCount1.setVisibility(View.VISIBLE);
                holder.tvOrderDetailsGoodsState.setText(context.getResources().getStringArray(R.array.goods_state)[7]);
                break;
            default:
                holder.tvOrderDetailsGoodsState.setText("售后处理中");
                break;
        }
    }

    /**
     * A new listener per bind takes the current return flag, which setOrderInfo passes on through
     * the redraw it triggers.
     */
    private void setStateClickListener(ViewHolder holder, OrderDetails.DataEntity.DetailsEntity goods, String isReturn) {
        holder.tvOrderDetailsGoodsState.setOnClickListener(new OrderDetailsActionListener(this, goods, isReturn));
    }

    /**
     * 把容器放到ic旁边，需要修改容器的父控件 与 ic的相对位置
     */
    private void placeContainerBesideIcon(ViewHolder holder) {
        // The new params hold only these rules, so any layout-file rules on the container are
        // dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.img_order_details_ic);
        // Removing first lets repeated binds of a recycled row re-add the container, since adding
        // a view that already has a parent throws.
        holder.parentContainer.removeView(holder.contianer);
        holder.parentContainer.addView(holder.contianer, layoutParams);
    }

    static class ViewHolder {
        @Bind(R.id.img_order_details_ic)
        ImageView imgOrderDetailsIc;
        @Bind(R.id.tv_order_details_goods_name)
        TextView tvOrderDetailsGoodsName;
        @Bind(R.id.tv_order_detials_goods_price)
        TextView tvOrderDetialsGoodsPrice;
        @Bind(R.id.tv_order_details_goods_count1)
        TextView tvOrderDetailsGoodsCount1;
        @Bind(R.id.tv_order_details_goods_count2)
        TextView tvOrderDetailsGoodsCount2;
        @Bind(R.id.tv_order_details_goods_state)
        TextView tvOrderDetailsGoodsState;
        @Bind(R.id.rl_container)
        RelativeLayout contianer;
        @Bind(R.id.parent_container)
        RelativeLayout parentContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
