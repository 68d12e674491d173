package com.seltadex.ui.fragment;

import android.view.View;


/**
 * Click listener bound to one MyFragment; every click is forwarded to onFansClick with the
 * clicked view. No debouncing, so rapid taps each reach the fragment.
 */
final class FinanceClickLambda implements View.OnClickListener {
    private final MyFragment fragment;

    private FinanceClickLambda(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    public static View.OnClickListener create(MyFragment myFragment) {
        return new FinanceClickLambda(myFragment);
    }

    private static View.OnClickListener newListener(MyFragment myFragment) {
        return new FinanceClickLambda(myFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFansClick(view);
    }
}
