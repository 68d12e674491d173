package com.seltadex.ui.fragment;

import rx.functions.Action1;

/**
 * Adapts Action1 to reload the fragment with a Long id.
 */
final class MiaoGoodsProductIdAction implements Action1 {
    private final MiaoGoodsProductFragment fragment;

    private MiaoGoodsProductIdAction(MiaoGoodsProductFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MiaoGoodsProductFragment fragment) {
        return new MiaoGoodsProductIdAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The argument is cast to Long and unboxed, so null throws.
        fragment.reload((Long) arg0);
    }
}
