/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onAttentionClick;
 * instances come only from create, which fixes the fragment for the listener's lifetime.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentAttentionClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    private MyFragmentAttentionClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentAttentionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAttentionClick(view);
    }
}
