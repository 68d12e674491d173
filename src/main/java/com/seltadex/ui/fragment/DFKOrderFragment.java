/*
 * Supplies ORDER_TYPE_1 as the order type its parent fragment uses.
 */
package com.seltadex.ui.fragment;

public class DFKOrderFragment extends ParentOrderFragment {
    @Override
    public int getOrderType() {
        return ORDER_TYPE_1;
    }
}
