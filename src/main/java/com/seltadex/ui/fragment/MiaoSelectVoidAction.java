/*
 * Hands each emitted value, cast to Void, to MiaoSelectFragment.onFocusClick. Since Void has no
 * instances, only null passes the cast, and any other emitted value throws ClassCastException.
 */
package com.seltadex.ui.fragment;

import rx.functions.Action1;

/**
 * Adapts Action1 to the fragment's share click.
 */
final class MiaoSelectVoidAction implements Action1 {
    private final MiaoSelectFragment fragment;

    private MiaoSelectVoidAction(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MiaoSelectFragment fragment) {
        return new MiaoSelectVoidAction(fragment);
    }

    @Override
    public void call(Object click) {
        fragment.onFocusClick((Void) click);
    }
}
