/*
 * Debounced click listener for MyFragment that passes each accepted click to clickWaitSh. Clicks
 * dropped by the debouncer never reach the fragment.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitShClickListener extends DebouncingOnClickListener {
    final MyFragment fragment;
    final MyFragment$$ViewBinder binder;

    WaitShClickListener(MyFragment$$ViewBinder myFragment$$ViewBinder, MyFragment myFragment) {
        this.binder = myFragment$$ViewBinder;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickWaitSh(view);
    }
}
