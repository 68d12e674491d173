package com.seltadex.ui.fragment;

import rx.functions.Action1;

/**
 * Adapts Action1 to reload the fragment on a Long timer tick.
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
    public void call(Object tick) {
        // The argument is cast to Long and unboxed, so null throws.
        fragment.reload((Long) tick);
    }
}
