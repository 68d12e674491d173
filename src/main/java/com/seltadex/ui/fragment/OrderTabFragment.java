package com.seltadex.ui.fragment;

public class OrderTabFragment extends ParentOrderFragment {
    @Override
    public int getOrderType() {
        return 1;
    }
}
