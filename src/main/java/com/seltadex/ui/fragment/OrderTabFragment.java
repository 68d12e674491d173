/*
 * An order tab that fixes the parent's order type to ORDER_TYPE_1.
 */
package com.seltadex.ui.fragment;

public class OrderTabFragment extends ParentOrderFragment {
    @Override
    public int getOrderType() {
        return ORDER_TYPE_1;
    }
}
