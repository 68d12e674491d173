/*
 * Supplies ORDER_TYPE_4 as the order type its parent fragment uses.
 */
package com.seltadex.ui.fragment;

public class DPJOrderFragment extends ParentOrderFragment {
    @Override
    public int getOrderType() {
        return ORDER_TYPE_4;
    }
}
