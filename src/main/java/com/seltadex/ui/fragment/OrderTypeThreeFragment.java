/*
 * An order list fragment whose only change to ParentOrderFragment is reporting ORDER_TYPE_3 as its
 * order type.
 */
package com.seltadex.ui.fragment;

public class OrderTypeThreeFragment extends ParentOrderFragment {

    @Override
    public int getOrderType() {
        return ORDER_TYPE_3;
    }
}
