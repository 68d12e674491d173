/*
 * Lets an RxJava subscription push each after-sale entry into AfterSalesingActivity's status view.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.mode.AfterSalesing;

/**
 * Passes each item to the activity's updateStatusView.
 */
final class AfterSalesingItemConsumer implements Action1 {
    private final AfterSalesingActivity activity;

    private AfterSalesingItemConsumer(AfterSalesingActivity activity) {
        this.activity = activity;
    }

    private static Action1 newInstance(AfterSalesingActivity activity) {
        return new AfterSalesingItemConsumer(activity);
    }

    /**
     * Returns a new consumer bound to the given activity on each call.
     */
    public static Action1 create(AfterSalesingActivity activity) {
        return new AfterSalesingItemConsumer(activity);
    }

    @Override
    public void call(Object item) {
        // Items must be AfterSalesing.DataEntity; anything else fails the cast with
        // ClassCastException.
        this.activity.updateStatusView((AfterSalesing.DataEntity) item);
    }
}
