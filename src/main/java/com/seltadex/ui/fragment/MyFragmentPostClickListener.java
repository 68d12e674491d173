/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onMyPostClick;
 * instances come only from create, which fixes the fragment it calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentPostClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    private MyFragmentPostClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentPostClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onMyPostClick(view);
    }
}
