/*
 * Keeps at most one coupon selected in SelectorCouponsAdapter. Tapping the selected coupon clears
 * it, while tapping another clears all coupons and selects that one. The tapped coupon object is
 * then posted on EventBus, and subscribers read its flag to tell whether it was chosen or cleared,
 * before the list is redrawn.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;

class CouponSelectListener implements View.OnClickListener {

    final SelectorCouponsAdapter adapter;
    final int position;

    CouponSelectListener(SelectorCouponsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getSelectedPosition() == position) {
            adapter.items.get(position).setIsSelected(false);
        } else {
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.items.get(i).setIsSelected(false);
            }
            adapter.items.get(position).setIsSelected(true);
        }
        EventBus.getDefault().post(adapter.items.get(position));
        adapter.notifyDataSetChanged();
    }
}
