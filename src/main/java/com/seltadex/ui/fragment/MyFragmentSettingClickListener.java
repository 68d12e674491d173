/*
 * A View.OnClickListener that forwards every click, with its view, to MyFragment.onSettingClick;
 * instances come only from create, which fixes the fragment it calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

final class MyFragmentSettingClickListener implements View.OnClickListener {
   
    private final MyFragment fragment;

    private MyFragmentSettingClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MyFragment fragment) {
        return new MyFragmentSettingClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSettingClick(view);
    }
}
