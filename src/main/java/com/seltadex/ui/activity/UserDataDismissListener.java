/*
 * Closes the activity's dialog when the attached view is clicked, and does nothing else.
 */
package com.seltadex.ui.activity;

import android.view.View;

class UserDataDismissListener implements View.OnClickListener {
    final UserDataActivity activity;
    UserDataDismissListener (UserDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick (View view) {
        this.activity.dialog.dismiss ();
    }
}
