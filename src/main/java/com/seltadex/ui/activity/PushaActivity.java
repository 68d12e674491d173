/*
 * Toolbar screen that only supplies the activity_push layout to ToolbarActivity.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;

public class PushaActivity extends ToolbarActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_push;
    }
}
