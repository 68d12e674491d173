/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onLoginClick;
 * instances come only from create, which fixes the fragment it calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentLoginClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    private MyFragmentLoginClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentLoginClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLoginClick(view);
    }
}
