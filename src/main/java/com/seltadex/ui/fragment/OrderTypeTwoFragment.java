/*
 * Supplies ORDER_TYPE_2 as the order type for ParentOrderFragment.
 */
package com.seltadex.ui.fragment;

public class OrderTypeTwoFragment extends ParentOrderFragment {

    @Override
    public int getOrderType() {
        return ORDER_TYPE_2;
    }
}
