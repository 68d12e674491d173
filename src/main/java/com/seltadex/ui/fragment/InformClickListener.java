/*
 * Opens InformActivity on each click, with no debouncing and no extras on the intent.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.seltadex.ui.activity.InformActivity;

class InformClickListener implements View.OnClickListener {
    final MyFragment fragment;

    InformClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // getActivity() supplies the context, so the fragment must be attached when the click
        // happens.
        intent.setClass(this.fragment.getActivity(), InformActivity.class);
        this.fragment.startActivity(intent);
    }
}
