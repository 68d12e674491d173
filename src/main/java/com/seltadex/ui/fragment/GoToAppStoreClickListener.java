/*
 * Opens the app's store page through the MainFragment, closes the given dialog and adds one to the
 * stored start count, the same count the dismiss button bumps.
 */
package com.seltadex.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class GoToAppStoreClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final AlertDialog dialog;

    GoToAppStoreClickListener(MainFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.openUrl("http://m.app.haosou.com/detail/index?pname=com.seltadex&id=3129502");
        dialog.dismiss();
        UserInfoStore.incrementStartCount(App.appContext);
    }
}
