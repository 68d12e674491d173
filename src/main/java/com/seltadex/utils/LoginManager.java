/*
 * Chooses between LoggedInState and LoggedOutState and delegates the run-or-redirect decision to
 * the chosen state.
 */
package com.seltadex.utils;

import android.content.Context;

import com.seltadex.application.App;

/**
 * Keeps the login state and runs a task only for a signed-in user; otherwise the login screen
 * opens.
 */
public class LoginManager {

    private LoginState state;

    /**
     * A manager in the state that the kept login (App.uid) gives.
     */
    public static LoginManager getInstance(Context context) {
        // The manager keeps the application context, never the caller's activity.
        Context appContext = context.getApplicationContext();
        LoginManager manager = new LoginManager();
        // Builds a new manager on every call. The choice rests only on App.uid, and the stored
        // login is read back from UserInfoStore to fill LoggedInState.
        manager.state = App.uid > 0
                ? new LoggedInState(appContext, UserInfoStore.getLogin(appContext))
                : new LoggedOutState(appContext);
        return manager;
    }

    public void setLoginState(LoginState state) {
        this.state = state;
        // keep writes App.uid and the store, so later getInstance calls see the new state.
        state.keep();
    }

    public void runIfLoggedIn(Context context, TaskAction action) {
        state.runIfLoggedIn(context, action);
    }

    /**
     * With runWhenLoggedOut, a signed-out user gets the task itself instead of the login screen.
     */
    public void runIfLoggedIn(Context context, TaskAction action, boolean runWhenLoggedOut) {
        // Signed out with the flag set runs the action directly; signed in, or signed out without
        // the flag, goes through the state. action must not be null on the direct path.
        if (runWhenLoggedOut && !state.isLoggedIn()) {
            action.doIt();
        } else {
            runIfLoggedIn(context, action);
        }
    }

    /**
     * Keeps the given state at once; build gives the manager that runs tasks in it.
     */
    public static class Builder {

        public Builder setLoginState(LoginState state) {
            // The temporary manager exists only to call keep. Call this before build, because
            // build reads App.uid.
            new LoginManager().setLoginState(state);
            return this;
        }

        public LoginManager build(Context context) {
            // Returns a fresh manager whose state follows App.uid, including a state kept a moment
            // ago through setLoginState.
            return getInstance(context);
        }
    }
}
