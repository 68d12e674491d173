package com.seltadex.ui.activity.sendbbs;

import com.seltadex.ActionCallback;

/**
 * Stateless singleton that passes each string to the static message display.
 */
final class StaticStringConsumer implements ActionCallback {
    private static final StaticStringConsumer INSTANCE = new StaticStringConsumer();

    private StaticStringConsumer() {
    }

    public static ActionCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SendBBSActivity.showMessage((String) obj);
    }
}
