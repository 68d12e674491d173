/*
 * Starts UserDataActivity on each click through MyFragment's startActivityOf helper, with no
 * debouncing.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.ui.activity.UserDataActivity;

class UserDataClickListener implements View.OnClickListener {
    final MyFragment fragment;

    UserDataClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivityOf(UserDataActivity.class);
    }
}
