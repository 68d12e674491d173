package com.seltadex.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

/**
 * Does what GoToAppStoreClickListener does: opens the fixed store page, closes the given dialog
 * and adds one to the stored start count, so a count of 2 becomes 3 and the level-0 rate check
 * stops matching.
 */
class GoToAppStoreDialogClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final AlertDialog dialog;

    GoToAppStoreDialogClickListener(MainFragment fragment, AlertDialog dialog) {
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
