/*
 * Implemented by LoggedInState and LoggedOutState. LoginManager.setLoginState calls keep.
 */
package com.seltadex.utils;

import android.content.Context;

/**
 * What LoginManager does in one login state: keep that state, and run or hold back a task.
 */
public interface LoginState {

    /**
     * Stores this state for the app and for the next start.
     */
    void keep();

    boolean isLoggedIn();

    void runIfLoggedIn(Context context, TaskAction action);
}
