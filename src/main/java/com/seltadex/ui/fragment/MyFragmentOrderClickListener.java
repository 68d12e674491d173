/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onOrderClick;
 * instances come only from create, which fixes the fragment it calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentOrderClickListener implements View.OnClickListener {
    
    private final MyFragment fragment;

    private MyFragmentOrderClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentOrderClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onOrderClick(view);
    }
}
