/*
 * Shows a confirm-order list with one row per warehouse entry. Each row holds the warehouse name,
 * freight, taxes and fees, the total, an optional tip and a nested product list. onBindViewHolder
 * formats the three amounts and calls updateTip. It then calls buildPriceItems to derive a padding
 * string for each amount so they line up, and hands the taxes item to a
 * ConfirmOrderGoodsAdapterNew for the row's products. updateTip reads the shared static values
 * ConfirmOrderActivityNew.fromCar and App.orderAmountLimit, and posts TipVisibilityEvent on the
 * default EventBus.
 */
package com.seltadex.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ConfirmOrderNew;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfirmOrderAdapterNew extends RecyclerView.Adapter<ConfirmOrderAdapterNew.ViewHolder> {
    private List<ConfirmOrderNew.DataEntity> dataList;

    public ConfirmOrderAdapterNew(List<ConfirmOrderNew.DataEntity> dataList) {
        this.dataList = dataList;
    }

    public List<ConfirmOrderNew.DataEntity> getDataList() {
        return dataList;
    }

    /**
     * Only replaces the reference; nothing here notifies the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setDataList(List<ConfirmOrderNew.DataEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_confirm_order_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is expected to be below getItemCount, so dataList is non-null here.
        ConfirmOrderNew.DataEntity dataEntity = dataList.get(position);

        holder.mTextViewHouse.setText(dataEntity.getWarehouse_name());

        String theFreight = PriceFormatter.formatMoney(holder.itemView.getContext(), dataEntity.getThe_freight());
        String taxesAndFees = PriceFormatter.formatMoney(holder.itemView.getContext(), dataEntity.getTaxes_and_fees());
        String totalPriceHouse = PriceFormatter.formatMoney(holder.itemView.getContext(), dataEntity.getTotal_price_house());
        holder.mTextViewTheFreight.setText(theFreight);
        holder.mTextViewTaxesAndFees.setText(taxesAndFees);
        holder.mTextViewTotalPrice.setText(totalPriceHouse);

        updateTip(holder, dataEntity);

        PriceItem theFreightItem, taxesAndFeesItem, totalPriceItem;

        // Index 0 is freight, 1 is taxes and fees and 2 is the total; each slot holds the padding
        // string for the matching amount.
        PriceItem[] priceItems = buildPriceItems(theFreight, taxesAndFees, totalPriceHouse);
        theFreightItem = priceItems[0];
        taxesAndFeesItem = priceItems[1];
        totalPriceItem = priceItems[2];

        holder.mTextViewTheFreightSpace.setText(theFreightItem.spacing);
        holder.mTextViewTaxesAndFeesSpace.setText(taxesAndFeesItem.spacing);
        holder.mTextViewTotalPriceSpace.setText(totalPriceItem.spacing);

        // A new layout manager and goods adapter are set on every bind, so a recycled holder shows
        // the current entry's products.
        holder.mRecyclerViewShop.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        holder.mRecyclerViewShop.setHasFixedSize(true);
        // The taxes item is passed on so that each product row reuses the same padding string as
        // the warehouse taxes line.
        holder.mRecyclerViewShop.setAdapter(
                new ConfirmOrderGoodsAdapterNew(
                        dataEntity.getProduce_list(),
                        taxesAndFeesItem
                ));
    }

    /**
     * Does anything only when the warehouse total is non-empty and fromCar is false; otherwise the
     * tip view is left untouched and no event is posted. Example: a total above the limit with a
     * single product of quantity 3 shows the tip and posts true, while the same product with
     * quantity 1 hides the tip and posts false.
     */
    private void updateTip(ViewHolder holder, ConfirmOrderNew.DataEntity dataEntity) {
        // 仓库总价超出限额且仅有一件商品数量大于1时显示提示
        String priceHouse = dataEntity.getTotal_price_house();

        if (!TextUtils.isEmpty(priceHouse)) {
            if (!ConfirmOrderActivityNew.fromCar) {

                // The warehouse total is compared against App.orderAmountLimit, and the same value
                // is carried in TipVisibilityEvent.threshold, so the tip logic and any event
                // listeners see one limit.
                if (PriceFormatter.parseDouble(priceHouse) > App.orderAmountLimit) {
                    List<ConfirmOrderNew.DataEntity.ProduceListEntity> produceList = dataEntity.getProduce_list();
                    // With a null list or more than one product, nothing is posted and the tip is
                    // hidden on this recycled holder.
                    if (produceList != null && produceList.size() == 1) {
                        ConfirmOrderNew.DataEntity.ProduceListEntity produce = produceList.get(0);
                        // Quantity arrives as a string and is converted through
                        // PriceFormatter.parseInt before the greater-than-one check.
                        int num = PriceFormatter.parseInt(produce.getNum());
                        if (num > 1) {
                            holder.mTextViewTip.setVisibility(View.VISIBLE);
                            holder.mTextViewTip.setText(R.string.storge_money_tips);
                            EventBus.getDefault().post(new TipVisibilityEvent(true));
                        } else {
                            holder.mTextViewTip.setVisibility(View.GONE);
                            EventBus.getDefault().post(new TipVisibilityEvent(false));
                        }
                    } else {
                        holder.mTextViewTip.setVisibility(View.GONE);
                    }
                } else {
                    holder.mTextViewTip.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TipVisibilityEvent(false));
                }
            }
        }
    }

    /**
     * Returns one '+' plus one more for each character by which the item is shorter than the
     * longest amount, followed by '.' when the value contains a decimal point. Example: with
     * maxLen 7, value "12.50" (length 5) gives len 2 and the result "+++.", while a length-7 value
     * with no point gets just "+".
     */
    private String buildPadding(int maxLen, PriceItem priceItem) {
        StringBuilder sb = new StringBuilder();
        sb.append("+");
        int len = maxLen - priceItem.length;
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                sb.append("+");
            }
        }
        if (priceItem.value.contains(".")) {
            sb.append(".");
        }
        return sb.toString();
    }

    @NonNull
    private PriceItem[] buildPriceItems(String theFreight, String taxesAndFees, String totalPriceHouse) {
        PriceItem[] priceItems = new PriceItem[3];
        List<PriceItem> priceItemList = new ArrayList<>(3);
        for (int i = 0; i < priceItems.length; i++) {
            priceItems[i] = new PriceItem("", "");
        }

        if (!TextUtils.isEmpty(theFreight)) {
            priceItemList.add(new PriceItem("theFreight", theFreight));
            priceItemList.add(new PriceItem("taxes", taxesAndFees));
            priceItemList.add(new PriceItem("totalPrice", totalPriceHouse));
            // Collections.sort is stable and compareByLength orders the shortest first, so the
            // final element has the greatest length.
            Collections.sort(priceItemList, ConfirmOrderAdapterNew::compareByLength);
            PriceItem max = priceItemList.get(priceItemList.size() - 1);

            for (PriceItem priceItem : priceItemList) {
                String padding = buildPadding(max.length, priceItem);
                priceItem.spacing = padding;
                if (priceItem.key.equals("theFreight")) {
                    priceItems[0] = priceItem;
                } else if (priceItem.key.equals("taxes")) {
                    priceItems[1] = priceItem;
                } else if (priceItem.key.equals("totalPrice")) {
                    priceItems[2] = priceItem;
                }
            }
        }

        return priceItems;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return dataList != null && !dataList.isEmpty() ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_view_house) TextView mTextViewHouse;
        @Bind(R.id.recycler_view_shop) RecyclerView mRecyclerViewShop;
        @Bind(R.id.text_view_the_freight) TextView mTextViewTheFreight;
        @Bind(R.id.text_view_the_freight_space) TextView mTextViewTheFreightSpace;
        @Bind(R.id.text_view_taxes_and_fees) TextView mTextViewTaxesAndFees;
        @Bind(R.id.text_view_taxes_and_fees_space) TextView mTextViewTaxesAndFeesSpace;
        @Bind(R.id.text_view_total_price) TextView mTextViewTotalPrice;
        @Bind(R.id.text_view_total_price_space) TextView mTextViewTotalPriceSpace;
        @Bind(R.id.text_view_tip) TextView mTextViewTip;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Couples an amount with its layout key and the padding computed for it; length is cached from
     * value at construction.
     */
    public static class PriceItem {
        String key;
        String value;
        /**
         * Stays " " for the placeholder items that buildPriceItems creates when freight is empty.
         */
        String spacing = " ";
        int length;

        public PriceItem(String key, String value) {
            this.key = key;
            this.value = value;
            // value must be non-null, since its length is read here.
            this.length = value.length();
        }
    }

    /**
     * Orders items by cached value length, ascending; equal lengths compare as 0.
     */
    static int compareByLength(PriceItem item1, PriceItem item2) {
        if (item1.length > item2.length) {
            return 1;
        } else if (item1.length < item2.length) {
            return -1;
        } else  {
            return 0;
        }
    }

    /**
     * threshold is read from App.orderAmountLimit when the event is created, not when it is handled.
     */
    public static class TipVisibilityEvent {
        public boolean enabled;
        public int threshold = App.orderAmountLimit;

        public TipVisibilityEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
