/*
 * Implements LoginState for a signed-out user.
 */
package com.seltadex.utils;

import android.content.Context;

import com.seltadex.application.App;
import com.seltadex.ui.activity.LoginActivity;

/**
 * No signed-in user: clears the stored login, and opens the login screen instead of running a
 * task.
 */
public class LoggedOutState implements LoginState {

    private final Context context;

    public LoggedOutState(Context context) {
        this.context = context;
    }

    @Override
    public void keep() {
        UserInfoStore.clearLogin(context);
        // A uid of 0 makes LoginManager.getInstance choose the signed-out state.
        App.uid = 0;
        App.token = "";
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void runIfLoggedIn(Context context, TaskAction action) {
        // The action is not run, and LoginActivity is started with false.
        LoginActivity.start(context, false);
    }
}
