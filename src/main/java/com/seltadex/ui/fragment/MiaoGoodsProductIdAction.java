package com.seltadex.ui.fragment;

import com.seltadex.ActionCallback;

/**
 * Adapts ActionCallback to reload the fragment with a Long id.
 */
final class MiaoGoodsProductIdAction implements ActionCallback {
    private final MiaoGoodsProductFragment fragment;

    private MiaoGoodsProductIdAction(MiaoGoodsProductFragment fragment) {
        this.fragment = fragment;
    }

    public static ActionCallback create(MiaoGoodsProductFragment fragment) {
        return new MiaoGoodsProductIdAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The argument is cast to Long and unboxed, so null throws.
        fragment.reload((Long) arg0);
    }
}
