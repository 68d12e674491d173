/*
 * Shows a list of coupons as one item_coupons row per entry and reuses rows through a ViewHolder
 * kept as the view's tag. Each bind writes a name built from the coupon type, the amount, the
 * validity dates and a collapsible description. It then restores the colours and bottom image that
 * the holder saved at inflation and applies the look for the coupon's status. CouponSelectedEvent
 * carries a chosen coupon's id and amount.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Coupons;
import com.seltadex.ui.view.CollapsibleTextView;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class CouponsAdapter extends ObjectListAdapter<Coupons.DataEntity> {


    public CouponsAdapter(Context context, List<Coupons.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a new row: it is inflated and its holder stored as the tag.
        // Otherwise the recycled row's tag is already that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Coupons.DataEntity dataEntity = items.get(position);
        // coupon_type must not be null, or equals throws. Type 1 gets a fixed label, and type 2
        // builds one from coupon_limit and coupon_price, both through
        // PriceFormatter.formatCentAmount. Any other type leaves the name text from the row's
        // previous bind.
        if (dataEntity.getCoupon_type().equals("1")) {
            viewHolder.mTextViewCouponsName.setText("全场通用");
        } else if (dataEntity.getCoupon_type().equals("2")) {
            viewHolder.mTextViewCouponsName.setText("满" + PriceFormatter.formatCentAmount(dataEntity.getCoupon_limit()) + "减" + PriceFormatter.formatCentAmount(dataEntity.getCoupon_price()));
        }
        // The large amount is coupon_price, the same value that type 2 puts after 减 in the name.
        viewHolder.mTextViewMoney.setText(PriceFormatter.formatCentAmount(dataEntity.getCoupon_price()));
        viewHolder.mTextViewTime.setText("有效期: " + dataEntity.getCoupon_start_time() + " 至 " + dataEntity.getCoupon_end_time());
        // color_cccccc is passed to the collapsible view here and is also the grey used below for
        // status 3.
        viewHolder.mCollapsibleTextView.setText(dataEntity.getDescription(), TextView.BufferType.NORMAL, R.color.color_cccccc);
        viewHolder.mCollapsibleTextView.setCollapsible(true, 2);
        // Each bind first restores the text colours and bottom image the row was inflated with,
        // and only status 3 greys them; other statuses leave the status image as it was.
        viewHolder.mTextViewMoney.setTextColor(viewHolder.mTextViewMoneyColors);
        viewHolder.mMoney.setTextColor(viewHolder.mMoneyColors);
        viewHolder.mTextViewTime.setTextColor(viewHolder.mTextViewTimeColors);
        viewHolder.mImageViewCouponsBottom.setImageDrawable(viewHolder.mCouponsBottomDrawable);
        // Example: a row bound with status 3 turns its three texts color_cccccc and gets
        // coupons_bottom_gray. If that row is later rebound with status 1, the lines above first
        // restore the saved colours and drawable, and only the status image changes.
        switch (dataEntity.getCoupon_status()) {
            case 1:
                viewHolder.mImageViewUse.setImageResource(R.mipmap.no_use_coupons);
                break;
            case 2:
                viewHolder.mImageViewUse.setImageResource(R.mipmap.no_start_coupons);
                break;
            case 3:
                viewHolder.mTextViewMoney.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                viewHolder.mMoney.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                viewHolder.mTextViewTime.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                viewHolder.mImageViewUse.setImageResource(R.mipmap.expired_coupons);
                viewHolder.mImageViewCouponsBottom.setImageResource(R.mipmap.coupons_bottom_gray);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.money)
        TextView mMoney;
        @Bind(R.id.text_view_money)
        TextView mTextViewMoney;
        @Bind(R.id.line)
        ImageView mLine;
        @Bind(R.id.text_view_coupons_name)
        TextView mTextViewCouponsName;
        @Bind(R.id.text_view_time)
        TextView mTextViewTime;
        @Bind(R.id.collapsible_text_view)
        CollapsibleTextView mCollapsibleTextView;
        @Bind(R.id.image_view_use)
        ImageView mImageViewUse;
        @Bind(R.id.image_view_coupons_bottom)
        ImageView mImageViewCouponsBottom;
        ColorStateList mMoneyColors;
        ColorStateList mTextViewMoneyColors;
        ColorStateList mTextViewTimeColors;
        Drawable mCouponsBottomDrawable;

        /**
         * The colours and drawable are read right after binding, before any getView has changed
         * them. They therefore hold the layout's own values, which each bind restores.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mMoneyColors = mMoney.getTextColors();
            mTextViewMoneyColors = mTextViewMoney.getTextColors();
            mTextViewTimeColors = mTextViewTime.getTextColors();
            mCouponsBottomDrawable = mImageViewCouponsBottom.getDrawable();
        }
    }

    /**
     * 选中的优惠券: its id and the money it takes off.
     */
    public static class CouponSelectedEvent {
        public String couponId;
        public String money;
    }
}
