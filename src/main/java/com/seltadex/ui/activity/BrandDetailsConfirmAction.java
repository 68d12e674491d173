package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.utils.LoginManager;

/**
 * Runs the follow list reload only after a login check passes.
 */
class BrandDetailsConfirmAction implements Action1 {
    final BrandDetailsActivity activity;

    BrandDetailsConfirmAction(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }

    public void showConfirm(Void param) {
        LoginManager.getInstance(this.activity.getApplicationContext()).runIfLoggedIn(this.activity, BrandDetailsConfirmTask.create(this));
    }

    @Override
    public void call(Object param) {
        showConfirm((Void) param);
    }

    final void reload() {
        this.activity.loadSelectList();
    }
}
