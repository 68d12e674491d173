/*
 * Click listener bound to one MyFragment that forwards every click, with the clicked view, to
 * onFollowClick. It has no debouncing, so rapid taps each reach the fragment.
 */
package com.seltadex.ui.fragment;

import android.view.View;


final class FollowClickLambda implements View.OnClickListener {
    private final MyFragment fragment;

    private FollowClickLambda(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    /**
     * Returns a new listener on each call; the private constructor makes this the way to obtain
     * one.
     */
    public static View.OnClickListener create(MyFragment myFragment) {
        return new FollowClickLambda(myFragment);
    }

    private static View.OnClickListener newListener(MyFragment myFragment) {
        return new FollowClickLambda(myFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFollowClick(view);
    }
}
