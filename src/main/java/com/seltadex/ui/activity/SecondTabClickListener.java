/*
 * Switches the chat activity to its second tab, mirroring FirstTabClickListener: tab two gets the
 * highlight colour and divider, and chatFragment is shown while selectFragment is hidden.
 */
package com.seltadex.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.seltadex.R;

class SecondTabClickListener implements View.OnClickListener {
    final MiaoSelelctChatActivity activity;

    SecondTabClickListener(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click on the tab that is already visible is ignored.
        if (!activity.chatVisible) {
            activity.tab2Text.setTextColor(activity.getResources().getColor(R.color.color_ff2f00));
            activity.tab1Text.setTextColor(activity.getResources().getColor(R.color.color_707070));
            activity.divider2.setVisibility(View.VISIBLE);
            activity.divider1.setVisibility(View.GONE);
            // chatVisible is false here, so it becomes true, and selectVisible is cleared so that
            // only one tab is marked visible.
            activity.chatVisible = !activity.chatVisible;
            activity.selectVisible = false;
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.show(activity.chatFragment);
            transaction.hide(activity.selectFragment);
            transaction.commit();
        }
    }
}
