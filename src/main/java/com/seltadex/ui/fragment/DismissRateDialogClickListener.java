/*
 * Closes the rate dialog and adds one to the stored start count, so the update check's exact test
 * for a count of 2 no longer matches after a bump from 2.
 */
package com.seltadex.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class DismissRateDialogClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final AlertDialog dialog;

    DismissRateDialogClickListener(MainFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UserInfoStore.incrementStartCount(App.appContext);
    }
}
