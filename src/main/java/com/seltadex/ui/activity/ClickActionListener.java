/*
 * Click listener that the welcome guide pager adapter creates with an action code. Only code 2
 * leads to enterApp; for any other code a click does nothing.
 */
package com.seltadex.ui.activity;

import android.view.View;

class ClickActionListener
    implements android.view.View.OnClickListener
{

    final int action;
    final com.seltadex.ui.activity.WelcomeActivity.GuidePagerAdapter owner;

    ClickActionListener(com.seltadex.ui.activity.WelcomeActivity.GuidePagerAdapter adapter, int i)
    {
        super();
        owner = adapter;
        action = i;
    }

    public void onClick(View view)
    {
        if (action == 2)
        {
            owner.this$0.enterApp();
        }
    }
}
