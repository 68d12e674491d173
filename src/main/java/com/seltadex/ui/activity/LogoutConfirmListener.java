/*
 * Handles the confirm button of the settings logout dialog. It builds a LoginManager with a
 * LoggedOutState and hands it a LogoutAction, whose doIt calls back into goToLogin to open the
 * login screen. It then dismisses the dialog and unbinds the push alias taken from App.uid.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

import com.seltadex.PushManager;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.utils.LoggedOutState;
import com.seltadex.utils.LoginManager;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginManager.Builder builder = new LoginManager.Builder();
        LoginManager loginManager = builder.setLoginState(new LoggedOutState(App.appContext)).build(App.appContext);
        loginManager.runIfLoggedIn(App.appContext, LogoutAction.of(this), true);
        dialog.dismiss();
        // the push alias is the url-encoded, lower-cased user id
        String alias = PriceFormatter.urlEncode(String.valueOf(App.uid)).toLowerCase();
        PushManager.getInstance().unbindAlias(activity.getApplicationContext(), alias);
    }

    /**
     * Reached from LogoutAction.doIt; passes true to LoginActivity.start.
     */
    final void goToLogin() {
        LoginActivity.start(activity, true);
    }
}
