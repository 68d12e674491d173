/*
 * Shows the products of one warehouse entry, one row each, with image, name, quantity, unit price
 * and an estimated tax. TaxCalculator computes that tax from the rate, quantity and price. The
 * shared static ConfirmOrderActivityNew.fromCar picks between two modes. When it is false, the
 * quantity buttons are shown and tapping the tax amount toggles a tips line and an arrow icon;
 * when it is true, the buttons are hidden and the amount has no icon. Quantity button taps are
 * throttled and posted as QuantityChangeEvent on the default EventBus.
 */
package com.seltadex.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.mode.ConfirmOrderNew;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.TaxCalculator;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfirmOrderGoodsAdapterNew extends RecyclerView.Adapter<ConfirmOrderGoodsAdapterNew.ViewHolder> {

    private List<ConfirmOrderNew.DataEntity.ProduceListEntity> produceList;
    /**
     * Padding item from the warehouse row; its spacing is reused on every product's tax line so
     * these lines align with the warehouse amounts.
     */
    private ConfirmOrderAdapterNew.PriceItem taxesItem;

    public ConfirmOrderGoodsAdapterNew(List<ConfirmOrderNew.DataEntity.ProduceListEntity> produceList,
                                       ConfirmOrderAdapterNew.PriceItem itemTaxesAndFees) {
        this.produceList = produceList;
        this.taxesItem = itemTaxesAndFees;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Only the first product row shows its top divider; the others use INVISIBLE, which keeps
        // the divider's space in the layout.
        if (position == 0) {
            holder.mLineTop.setVisibility(View.VISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.INVISIBLE);
        }

        ConfirmOrderNew.DataEntity.ProduceListEntity produceListEntity = produceList.get(position);
        ImageLoader.display(produceListEntity.getImage(), holder.mImageViewGoods);
        holder.mTextViewName.setText(produceListEntity.getName());
        holder.mTextViewNum.setText("x " + produceListEntity.getNum());
        // The quantity string is shown twice: with an "x " prefix in the summary, and bare between
        // the minus and plus buttons.
        holder.mTvNum2.setText(produceListEntity.getNum());
        holder.mTextViewPrice.setText(PriceFormatter.formatMoney(holder.itemView.getContext(), produceListEntity.getSell_price()));

        // Tax is computed per row from the entity's rate, quantity and sell price strings, then
        // formatted like the other amounts.
        String taxesAndFees = TaxCalculator.calculate(produceListEntity.getTax_rate(), produceListEntity.getNum(), produceListEntity.getSell_price());
        holder.mTextViewTaxesAndFees.setText(PriceFormatter.formatMoney(holder.itemView.getContext(), taxesAndFees));
        holder.mTextViewTaxesAndFeesSpace.setText(taxesItem.spacing);

        // Both branches set the container visibility, the title and the tax icon, so a recycled
        // holder does not keep the other mode's values for these three.
        if (!ConfirmOrderActivityNew.fromCar) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            holder.mTextViewTaxesAndFeesTitle.setText("预计税费:");
            setTaxIcon(holder, R.mipmap.trolley_tax_up);
            holder.mTextViewTaxesAndFeesTips.setText(String.format(holder.itemView.getContext().getString(R.string.taxes_tips), produceListEntity.getTax_rate()));
            holder.mTextViewTaxesAndFees.setOnClickListener(view -> toggleTaxes(holder, view));
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
            holder.mTextViewTaxesAndFeesTitle.setText("税费:");
            holder.mTextViewTaxesAndFees.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // throttleFirst passes the first click and drops further clicks for 500 ms. The posted
        // event holds only the direction, not which product or position was tapped.
        RxView.clicks(holder.mTvNumAdd)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ConfirmOrderGoodsAdapterNew::postQuantityIncreased);

        RxView.clicks(holder.mTvNumDelete)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ConfirmOrderGoodsAdapterNew::postQuantityDecreased);
    }

    /**
     * Uses the tax view's selected flag as the expanded state. A tap while unselected shows the
     * tips and the down icon and sets the flag; a tap while selected hides the tips, restores the
     * up icon and clears the flag.
     */
    void toggleTaxes(final ViewHolder holder, View view) {
        if (holder.mTextViewTaxesAndFees.isSelected()) {
            setTaxIcon(holder, R.mipmap.trolley_tax_up);
            holder.mTextViewTaxesAndFeesTips.setVisibility(View.GONE);
            holder.mTextViewTaxesAndFees.setSelected(false);
        } else {
            setTaxIcon(holder, R.mipmap.trolley_tax_down);
            holder.mTextViewTaxesAndFeesTips.setVisibility(View.VISIBLE);
            holder.mTextViewTaxesAndFees.setSelected(true);
        }
    }

    /**
     * RxView.clicks emits Void, so the argument carries nothing; true marks an increase.
     */
    static void postQuantityIncreased(Void empty) {
        EventBus.getDefault().post(new ConfirmOrderActivityNew.QuantityChangeEvent(true));
    }

    static void postQuantityDecreased(Void empty) {
        EventBus.getDefault().post(new ConfirmOrderActivityNew.QuantityChangeEvent(false));
    }

    /**
     * Sets a 6 dp gap, converted to pixels, then places the icon on the right of the tax text and
     * clears the other three sides.
     */
    private void setTaxIcon(final ViewHolder holder, int mipmap) {
        holder.mTextViewTaxesAndFees.setCompoundDrawablePadding(DensityUtils.dpToPx(holder.itemView.getContext(), 6.0F));
        holder.mTextViewTaxesAndFees.setCompoundDrawablesWithIntrinsicBounds(null, null, loadTaxIcon(holder, mipmap), null);
    }

    private Drawable loadTaxIcon(ViewHolder holder, int mipmap) {
        return holder.itemView.getContext().getResources().getDrawable(mipmap);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return produceList != null && !produceList.isEmpty() ? produceList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view_goods) ImageView mImageViewGoods;
        @Bind(R.id.text_view_price) TextView mTextViewPrice;
        @Bind(R.id.text_view_num) TextView mTextViewNum;
        @Bind(R.id.text_view_name) TextView mTextViewName;
        @Bind(R.id.text_view_taxes_and_fees) TextView mTextViewTaxesAndFees;
        @Bind(R.id.text_view_taxes_and_fees_space) TextView mTextViewTaxesAndFeesSpace;
        @Bind(R.id.text_view_taxes_and_fees_title) TextView mTextViewTaxesAndFeesTitle;
        @Bind(R.id.text_view_tax_tips) TextView mTextViewTaxesAndFeesTips;
        @Bind(R.id.line_top) View mLineTop;

        @Bind(R.id.tv_num_delete)
        ImageView mTvNumDelete;
        @Bind(R.id.tv_num2)
        TextView mTvNum2;
        @Bind(R.id.tv_num_add)
        ImageView mTvNumAdd;
        @Bind(R.id.num_container)
        RelativeLayout mLinearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
