/*
 * Handles the report click on the share-platforms screen. A user whose uid is zero or negative is
 * sent to login instead, and any other user gets a confirm dialog whose confirm button runs
 * ReportConfirmListener.
 */
package com.seltadex.ui.activity;

import android.app.AlertDialog;

import rx.functions.Action1;
import com.seltadex.application.App;

class ReportClickAction implements Action1 {
    final SharePlatformsActivity activity;

    ReportClickAction(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        reportPost((Void) o);
    }

    public void reportPost(Void aVoid) {
        // reporting needs a logged-in user
        if (App.uid <= 0) {
            LoginActivity.start(activity, false);
            return;
        }
        // A null listener on the cancel button means it just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("是否举报该帖子")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new ReportConfirmListener(this)).show();
    }
}
