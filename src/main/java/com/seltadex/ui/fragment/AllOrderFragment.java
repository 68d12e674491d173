/*
 * Supplies ORDER_TYPE_0 as the order type its parent fragment uses.
 */
package com.seltadex.ui.fragment;

public class AllOrderFragment  extends ParentOrderFragment{

    @Override
    public int getOrderType() {
        return ORDER_TYPE_0;
    }
}
