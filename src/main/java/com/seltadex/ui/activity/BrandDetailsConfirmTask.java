package com.seltadex.ui.activity;

import com.seltadex.utils.TaskAction;

/**
 * Deferred task that follows or unfollows the brand once the login check allows it.
 */
final class BrandDetailsConfirmTask implements TaskAction {
    private final BrandDetailsConfirmAction owner;

    private BrandDetailsConfirmTask(BrandDetailsConfirmAction confirmAction) {
        this.owner = confirmAction;
    }

    public static TaskAction create(BrandDetailsConfirmAction confirmAction) {
        return new BrandDetailsConfirmTask(confirmAction);
    }

    @Override
    public void doIt() {
        owner.toggleFocus();
    }
}
