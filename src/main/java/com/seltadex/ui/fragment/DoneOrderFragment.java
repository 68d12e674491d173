/*
 * Supplies ORDER_TYPE_3 as the order type its parent fragment uses.
 */
package com.seltadex.ui.fragment;

public class DoneOrderFragment extends ParentOrderFragment {

    @Override
    public int getOrderType() {
        return ORDER_TYPE_3;
    }
}
