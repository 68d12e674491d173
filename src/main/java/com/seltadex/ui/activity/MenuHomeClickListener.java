/*
 * Handles the home entry in the toolbar's popup menu by starting MainActivity from the owning
 * toolbar activity, with false as its flag.
 */
package com.seltadex.ui.activity;

import android.view.View;

class MenuHomeClickListener implements View.OnClickListener {
    final ToolbarActivity baseActivity;
    MenuHomeClickListener(ToolbarActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    @Override
    public void onClick (View view) {
        MainActivity.start(baseActivity,false);
    }
}
