/*
 * Shows coupons in a RecyclerView, reusing CouponsAdapter to build and fill each row. The row
 * whose id equals currentCouponId is drawn selected. In pick mode, a tap posts a
 * CouponSelectedEvent with the coupon's id and price on the default EventBus and then runs the
 * optional listener.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.seltadex.mode.Coupons;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * CouponsAdapter's rows in a RecyclerView, for the coupon picker of the order confirmation. The
 * coupon in use shows selected; out of edit mode a tap picks the coupon (CouponSelectedEvent) and
 * then runs the item click listener.
 */
public class CouponsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final CouponsAdapter rows;
    private final List<Coupons.DataEntity> items;
    private final String currentCouponId;
    /**
     * It starts true, so taps are ignored until setEditMode(false) is called.
     */
    private boolean editMode = true;
    private Runnable onItemClickListener;

    public CouponsRecyclerAdapter(Context context, List<Coupons.DataEntity> items, String currentCouponId) {
        this.rows = new CouponsAdapter(context, items);
        this.items = items;
        this.currentCouponId = currentCouponId;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setOnItemClickListener(Runnable onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built through CouponsAdapter for position 0 only to get its layout.
        // onBindViewHolder refills it for the real position.
        return new RecyclerView.ViewHolder(rows.getView(0, null, parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Coupons.DataEntity coupon = items.get(position);
        // Passing the holder's view as convertView makes CouponsAdapter fill the existing view
        // rather than make a new one.
        rows.getView(position, holder.itemView, null);
        holder.itemView.setSelected(coupon.getUser_coupon_id().equals(currentCouponId));
        // The click handler is set again on every bind so a recycled view always picks its current
        // coupon.
        holder.itemView.setOnClickListener(v -> pick(coupon));
    }

    private void pick(Coupons.DataEntity coupon) {
        // The mode is checked at tap time, so switching it affects rows already shown.
        if (editMode) {
            return;
        }
        CouponsAdapter.CouponSelectedEvent event = new CouponsAdapter.CouponSelectedEvent();
        event.couponId = coupon.getUser_coupon_id();
        event.money = coupon.getCoupon_price();
        // The event is posted before the listener runs.
        EventBus.getDefault().post(event);
        if (onItemClickListener != null) {
            onItemClickListener.run();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
