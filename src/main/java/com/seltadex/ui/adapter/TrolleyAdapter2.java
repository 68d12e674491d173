/*
 * Renders one row per warehouse entry of the cart: its name, the money total and tax of its
 * selected products, an optional tips line, and a nested list of its products. Each getView builds
 * a fresh TrolleyAdapter over the entry's produce list. That inner adapter gets a
 * TrolleyTipsHandler built from this adapter, the row's holder and its position, and sends its
 * what=1 selection messages there. Totals are recomputed from the entities' selected flags every
 * time the row is drawn.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.CartList;
import com.seltadex.ui.view.MyListView;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.TaxCalculator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrolleyAdapter2 extends ObjectListAdapter<CartList.DataEntity> {

    public static class SelectionFlag {
        public boolean selected;

        public SelectionFlag() {
            selected = selected;
        }
    }

    private boolean showTips;
    private List<TrolleyAdapter> adapters = new ArrayList<>();

    public TrolleyAdapter2(Context context, List<CartList.DataEntity> items) {
        super(context, items);
    }

    public void setShowTips(boolean b) {
        showTips = b;
    }

    public List<TrolleyAdapter> getAdapters() {
        return adapters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.trolley_adapter_layout, parent, false);
             holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Visibility is set in both directions on every call because a recycled convertView keeps
        // whatever the previous entry left.
        setTipsVisible(items.get(position).isShowTips(), holder);
        holder.tvStorage.setText(items.get(position).getWarehouse_name());
        holder.tvStorageTotleMoney.setText(PriceFormatter.formatMoney(context, "" + calcSelectedTotal(items.get(position))));
        String taxes = calcTaxText(items.get(position));
        holder.tvTaxes.setText(PriceFormatter.formatMoney(context, taxes + ""));
        // A new inner adapter is made on each call; selection state survives because it is stored
        // on the ProduceListEntity objects.
        final TrolleyAdapter adapter = new TrolleyAdapter(context, items.get(position).getProduce_list());
        adapter.setHandler(new TrolleyTipsHandler(this, holder, position));
        holder.mlvTrolleyStorage.setAdapter(adapter);
        return view;
    }

    void setTipsVisible(boolean visibility, ViewHolder holder) {
        if (visibility) {
            holder.tvStorageTips.setVisibility(View.VISIBLE);
        } else {
            holder.tvStorageTips.setVisibility(View.GONE);
        }
    }

    /**
     * Adds price × quantity for selected products only. For example, (1000 × 2, selected) and (500
     * × 1, unselected) give 2000; an empty list gives 0.
     */
    int calcSelectedTotal(CartList.DataEntity dataEntity) {
        int total = 0;
        List<CartList.DataEntity.ProduceListEntity> items = dataEntity.getProduce_list();
        for (int j = 0; j < items.size(); j++) {
            CartList.DataEntity.ProduceListEntity entity = items.get(j);
            if (entity.isSeleceted()) {
                int price = entity.getPrice();
                total += price * PriceFormatter.parseInt(entity.getNum());
            }
        }
        return total;
    }

    /**
     * Unlike TrolleyAdapter.bindTax, which rounds each row, this sums the unrounded per-product
     * amounts and rounds half up once at the end. Two products of 0.4 each show 0 per row, but 0.8
     * → "1" here.
     */
    String calcTaxText(CartList.DataEntity dataEntity) {
        double totalAmountInCents = 0;
        List<CartList.DataEntity.ProduceListEntity> items = dataEntity.getProduce_list();
        for (int j = 0; j < items.size(); j++) {
            CartList.DataEntity.ProduceListEntity entity = items.get(j);
            if (entity.isSeleceted()) {
                int denominator = TaxCalculator.taxDenominator(entity.getTax_rate());
                int taxRate = TaxCalculator.taxNumerator(entity.getTax_rate());
                int quantity = PriceFormatter.parseInt(entity.getNum());
                double taxInCents = (entity.getPrice() * quantity * taxRate) / (denominator * 10.0 * 100);
                totalAmountInCents += taxInCents;
            }
        }
        return new BigDecimal("" + totalAmountInCents).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    //------------------------------ holder定义-------------------------//
    static class ViewHolder {
        @Bind(R.id.tv_storage)
        TextView tvStorage;
        @Bind(R.id.mlv_trolley)
        MyListView mlvTrolleyStorage;
        @Bind(R.id.tv_taxes)
        TextView tvTaxes;
        @Bind(R.id.tv_storage_totle_money)
        TextView tvStorageTotleMoney;
        @Bind(R.id.tv_storage_tips)
        TextView tvStorageTips;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
