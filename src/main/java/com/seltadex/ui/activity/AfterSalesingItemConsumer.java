package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;
import com.seltadex.mode.AfterSalesing;

/**
 * Passes each item to AfterSalesingActivity.handleItem along with the activity it was made for.
 */
final class AfterSalesingItemConsumer implements ActionCallback {
    private final AfterSalesingActivity activity;

    private AfterSalesingItemConsumer(AfterSalesingActivity activity) {
        this.activity = activity;
    }

    private static ActionCallback newInstance(AfterSalesingActivity activity) {
        return new AfterSalesingItemConsumer(activity);
    }

    public static ActionCallback create(AfterSalesingActivity activity) {
        return new AfterSalesingItemConsumer(activity);
    }

    @Override
    public void call(Object item) {
        // The item must be an AfterSalesing.DataEntity, or the cast throws ClassCastException.
        AfterSalesingActivity.handleItem(this.activity, (AfterSalesing.DataEntity) item);
    }
}
