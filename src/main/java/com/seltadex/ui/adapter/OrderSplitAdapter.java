/*
 * Lists the sub-orders an order was split into, under one header row and with no footer. Each
 * sub-order row shows a selection image, its order number, its payment and reduction amounts, and
 * a horizontal nested list of its item images. Clicks on the selection image go to an
 * OrderSplitSelectListener that is given this adapter and the row position. Row content comes from
 * the subOrders list, which setData refills in place before calling notifyDataSetChanged. Header
 * and row creation, binding and counts are supplied through the HeaderFooterRecyclerAdapter hooks.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SubPaySelectormode;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class OrderSplitAdapter extends HeaderFooterRecyclerAdapter {
    int selectedPosition;
    private Context context;
    /**
     * This is the same list object the caller passes to the constructor; it is not copied, so
     * setData changes the caller's list too.
     */
    List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders;
    private OrderSplitImageAdapter imageAdapter;

    public OrderSplitAdapter(List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders, Context context) {
        this.subOrders = subOrders;
        this.context = context;
    }

    public void setData(List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders){
        this.subOrders.clear();
        this.subOrders.addAll(subOrders);
        // notifyDataSetChanged invalidates all rows, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_view_layout, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        // The header always shows the fixed split-order text from string resources.
        viewHolder.tvOrderSplitText.setText(context.getString(R.string.order_split_text));
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer holder exists, matching hasFooter returning false.
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_split_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindBasicItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


            // Selection is read from the sub-order entity itself: radio_checked when it is
            // selected, radio_check otherwise.
            if (subOrders.get(position).isSelected()) {
                viewHolder.radioButton.setBackgroundResource(R.mipmap.radio_checked);
            } else {
                viewHolder.radioButton.setBackgroundResource(R.mipmap.radio_check);
            }


        viewHolder.tvOrderSplitNum.setText(subOrders.get(position).getOrder_sn());
        viewHolder.tvOrderSplitMoney.setText(PriceFormatter.formatMoney(context, subOrders.get(position).getPay_money()));
        // The reduction is formatted like the payment amount and prefixed with a discount label
        // and a minus sign.
        viewHolder.tvOrderSplitYouhui.setText("优惠 -" + PriceFormatter.formatMoney(context ,subOrders.get(position).getReduce()));
        // A new horizontal FullyLinearLayoutManager and a new OrderSplitImageAdapter over this
        // sub-order's details are set on every bind, so a reused holder shows the current row's
        // images; the imageAdapter field keeps only the most recent one.
        FullyLinearLayoutManager layout = new FullyLinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recyclerViewOrders.setLayoutManager(layout);
        List<SubPaySelectormode.DataEntity.SubOrdersEntity.DetailsEntity> details = subOrders.get(position).getDetails();
        imageAdapter = new OrderSplitImageAdapter(context, details);
        viewHolder.recyclerViewOrders.setAdapter(imageAdapter);
        // A fresh listener is made on each bind so it captures the current position; position
        // indexes subOrders directly.
        viewHolder.radioButton.setOnClickListener(new OrderSplitSelectListener(OrderSplitAdapter.this, position));
    }

    @Override
    public int getBasicItemCount() {
        // A null list counts as zero rows.
        return subOrders == null ? 0 : subOrders.size();
    }

    @Override
    public int getBasicItemType(int position) {
        // Each row's position doubles as its type, so no two rows share a type value.
        return position;
    }

    public static class SplitText {
        public String text;

        public SplitText(String text) {
            this.text = text;
        }
    }

    static class ViewHolder  extends RecyclerView.ViewHolder{
        @Bind(R.id.view_1)
        View view1;
        @Bind(R.id.tv_order_split_num)
        TextView tvOrderSplitNum;
        @Bind(R.id.ll_order_split_num_container)
        LinearLayout llOrderSplitNumContainer;
        @Bind(R.id.view_2)
        View view2;
        @Bind(R.id.radio_button)
        ImageView radioButton;
        @Bind(R.id.recycler_view_orders)
        RecyclerView recyclerViewOrders;
        @Bind(R.id.tv_order_split_money)
        TextView tvOrderSplitMoney;
        @Bind(R.id.tv_order_split_youhui)
        TextView tvOrderSplitYouhui;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_split_text)
        TextView tvOrderSplitText;
        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
