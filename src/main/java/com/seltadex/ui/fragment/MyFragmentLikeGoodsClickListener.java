/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onLikeGoodsClick;
 * instances come only from create, which fixes the fragment it calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentLikeGoodsClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    private MyFragmentLikeGoodsClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentLikeGoodsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLikeGoodsClick(view);
    }
}
