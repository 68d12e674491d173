/*
 * Wraps a logout confirmation listener as a TaskAction whose doIt sends the user to the login
 * screen through goToLogin.
 */
package com.seltadex.ui.activity;

import com.seltadex.utils.TaskAction;

final class LogoutAction implements TaskAction {
    private final LogoutConfirmListener dialogListener;

    private LogoutAction(LogoutConfirmListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Builds the action from outside the class, since the constructor is private.
     */
    public static TaskAction of(LogoutConfirmListener dialogListener) {
        return new LogoutAction(dialogListener);
    }

    private static TaskAction create(LogoutConfirmListener dialogListener) {
        return new LogoutAction(dialogListener);
    }

    @Override
    public void doIt() {
        dialogListener.goToLogin();
    }
}
