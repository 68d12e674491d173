/*
 * Click listener bound to one MyFragment that forwards every click, with the clicked view, to
 * onCouponsClick. It has no debouncing, so rapid taps each reach the fragment.
 */
package com.seltadex.ui.fragment;

import android.view.View;


final class CouponsClickLambda implements View.OnClickListener {
    private final MyFragment fragment;

    private CouponsClickLambda(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    /**
     * Returns a new listener on each call; the constructor is private, so this factory is how one
     * is obtained.
     */
    public static View.OnClickListener create(MyFragment myFragment) {
        return new CouponsClickLambda(myFragment);
    }

    private static View.OnClickListener newListener(MyFragment myFragment) {
        return new CouponsClickLambda(myFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCouponsClick(view);
    }
}
