/*
 * Stateless Rx action, shared as one instance, that passes each emitted string to the activity's
 * static showMessage.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

final class StaticStringConsumer implements Action1 {
    private static final StaticStringConsumer INSTANCE = new StaticStringConsumer();

    private StaticStringConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SendBBSActivity.showMessage((String) obj);
    }
}
