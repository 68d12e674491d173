/*
 * Shows coupons the user can pick from, reading context and items from ObjectListAdapter. Rows
 * whose is_enable is "0" are greyed and cannot be clicked. Other rows are red and get a
 * CouponSelectListener for their position. The name line depends on coupon_type: type 1 gets a
 * fixed label, and type 2 shows the spend threshold and discount. A tick shows on rows whose entry
 * reports isSelected, and getSelectedPosition finds the first such entry.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Coupons;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class SelectorCouponsAdapter extends ObjectListAdapter<Coupons.DataEntity> {

    public SelectorCouponsAdapter(Context context, List<Coupons.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_selector_coupons, viewGroup, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        Coupons.DataEntity dataEntity = items.get(position);
        // "0".equals is null-safe, so a null is_enable is treated as enabled.
        if ("0".equals(dataEntity.getIs_enable())) {
            mViewHolder.mMoney.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            mViewHolder.mTextViewMoney.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            mViewHolder.mTextViewTime.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            view.setOnClickListener(null);
        } else {
            mViewHolder.mMoney.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            mViewHolder.mTextViewMoney.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            mViewHolder.mTextViewTime.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            // The listener is only set on enabled rows; a recycled view reused for a disabled
            // coupon has its listener cleared above.
            view.setOnClickListener(new CouponSelectListener(this, position));
        }

        // getCoupon_type must not be null. Types other than "1" and "2" leave the name text as it
        // was set before.
        if (dataEntity.getCoupon_type().equals("1")) {
            mViewHolder.mTextViewCouponsName.setText("全场通用");
        } else if (dataEntity.getCoupon_type().equals("2")) {
            // Both amounts go through formatCentAmount and read as a spend threshold followed by a
            // discount, in the form 满 limit 减 price.
            mViewHolder.mTextViewCouponsName.setText("满" +
                    PriceFormatter.formatCentAmount(dataEntity.getCoupon_limit())
                    + "减" + PriceFormatter.formatCentAmount(dataEntity.getCoupon_price()));
        }
        // Visibility is set in both cases so a recycled row does not keep another coupon's tick.
        if (dataEntity.isSelected()) {
            mViewHolder.mImageViewSelected.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mImageViewSelected.setVisibility(View.GONE);
        }
        // The large amount shows the coupon's discount, formatted the same way as in the type-2
        // name.
        mViewHolder.mTextViewMoney.setText(PriceFormatter.formatCentAmount(dataEntity.getCoupon_price()));
        mViewHolder.mTextViewTime.setText("有效期: " + dataEntity.getCoupon_start_time() + " 至 " + dataEntity.getCoupon_end_time());
        return view;
    }

    /**
     * Returns the first index whose entry is selected, or -1 when none is. With selections at
     * indexes 2 and 4, it returns 2.
     */
    final int getSelectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {

        @Bind(R.id.money)
        TextView mMoney;
        @Bind(R.id.text_view_money)
        TextView mTextViewMoney;
        @Bind(R.id.linear_layout_money)
        LinearLayout mLinearLayoutMoney;
        @Bind(R.id.line)
        ImageView mLine;
        @Bind(R.id.image_view_selected)
        ImageView mImageViewSelected;
        @Bind(R.id.text_view_coupons_name)
        TextView mTextViewCouponsName;
        @Bind(R.id.text_view_time)
        TextView mTextViewTime;
        @Bind(R.id.image_view_coupons_bottom)
        ImageView mImageViewCouponsBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
