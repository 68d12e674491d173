/*
 * Switches the chat activity to its first tab: it highlights tab one, shows its divider, and shows
 * selectFragment while hiding chatFragment in one transaction. SecondTabClickListener does the
 * reverse.
 */
package com.seltadex.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.seltadex.R;

class FirstTabClickListener implements View.OnClickListener {
    final MiaoSelelctChatActivity activity;

    FirstTabClickListener(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already shown does nothing, so no extra transaction is
        // committed.
        if (!activity.selectVisible) {
            activity.tab1Text.setTextColor(activity.getResources().getColor(R.color.color_ff2f00));
            activity.tab2Text.setTextColor(activity.getResources().getColor(R.color.color_707070));
            activity.divider1.setVisibility(View.VISIBLE);
            activity.divider2.setVisibility(View.GONE);
            // Inside this branch selectVisible is false, so the toggle sets it to true;
            // chatVisible is cleared to keep the two flags exclusive.
            activity.selectVisible = !activity.selectVisible;
            activity.chatVisible = false;
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.show(activity.selectFragment);
            transaction.hide(activity.chatFragment);
            transaction.commit();
        }
    }
}
