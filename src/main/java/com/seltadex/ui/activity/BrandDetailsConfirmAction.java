/*
 * Bridges a click event to the login-gated focus toggle on the brand details screen.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.utils.LoginManager;

/**
 * Follows or unfollows the brand only after a login check passes.
 */
class BrandDetailsConfirmAction implements Action1 {
    final BrandDetailsActivity activity;

    BrandDetailsConfirmAction(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }

    /**
     * Passes a BrandDetailsConfirmTask wrapping this action to LoginManager.runIfLoggedIn, which
     * decides whether the task runs.
     */
    public void toggleFocusIfLoggedIn(Void param) {
        LoginManager.getInstance(this.activity.getApplicationContext()).runIfLoggedIn(this.activity, BrandDetailsConfirmTask.create(this));
    }

    @Override
    public void call(Object param) {
        toggleFocusIfLoggedIn((Void) param);
    }

    /**
     * Called back by that task to flip the brand's follow state.
     */
    final void toggleFocus() {
        this.activity.toggleFocus();
    }
}
