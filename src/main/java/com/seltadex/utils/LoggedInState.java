/*
 * Implements LoginState for a known user.
 */
package com.seltadex.utils;

import android.content.Context;

import com.seltadex.application.App;
import com.seltadex.mode.LoginDataEntity;

/**
 * A signed-in user: keeps the uid, mobile and token in UserInfoStore and App, and runs tasks
 * at once.
 */
public class LoggedInState implements LoginState {

    private final Context context;
    private final LoginDataEntity loginInfo;

    public LoggedInState(Context context, LoginDataEntity loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    @Override
    public void keep() {
        // The store is written before the App statics, and LoginManager.getInstance reads App.uid
        // to pick a state.
        UserInfoStore.saveLogin(context, loginInfo.getMobile(), loginInfo.getUid(), loginInfo.getToken());
        App.uid = loginInfo.getUid();
        App.token = loginInfo.getToken();
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public void runIfLoggedIn(Context context, TaskAction action) {
        // The context passed in is not needed here; a null action does nothing.
        if (action != null) {
            action.doIt();
        }
    }
}
