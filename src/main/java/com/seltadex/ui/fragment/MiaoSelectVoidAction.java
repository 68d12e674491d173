package com.seltadex.ui.fragment;

import com.seltadex.ActionCallback;

/**
 * Adapts ActionCallback to the fragment's share click.
 */
final class MiaoSelectVoidAction implements ActionCallback {
    private final MiaoSelectFragment fragment;

    private MiaoSelectVoidAction(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    public static ActionCallback create(MiaoSelectFragment fragment) {
        return new MiaoSelectVoidAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The argument is cast to Void, so only null is valid.
        fragment.onShareClick((Void) arg0);
    }
}
