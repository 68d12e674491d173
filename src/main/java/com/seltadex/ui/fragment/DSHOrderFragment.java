/*
 * Supplies ORDER_TYPE_2 as the order type its parent fragment uses.
 */
package com.seltadex.ui.fragment;

public class DSHOrderFragment extends ParentOrderFragment {

    @Override
    public int getOrderType() {
        return ORDER_TYPE_2;
    }
}
