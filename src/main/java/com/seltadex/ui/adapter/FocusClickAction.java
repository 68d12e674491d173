/*
 * Handles a click on a goods row's focus icon by deferring the toggle through
 * LoginManager.runIfLoggedIn. When that task runs, it reads the row's current focus flag from the
 * adapter's items and hands it, with the holder, entity and position, to
 * MiaoGoodsProductAdapter.toggleFocus.
 */
package com.seltadex.ui.adapter;

import rx.functions.Action1;
import com.seltadex.mode.MiaoGoodLIstMode;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.TaskAction;

/**
 * Action when focus/unfocus icon clicking.
 */
class FocusClickAction implements Action1 {
    final MiaoGoodsProductAdapter adapter;
    final MiaoGoodsProductAdapter.ViewHolder holder;
    final MiaoGoodLIstMode.DataEntity entity;
    final int position;

    FocusClickAction(MiaoGoodsProductAdapter adapter, MiaoGoodsProductAdapter.ViewHolder holder,
                     MiaoGoodLIstMode.DataEntity entity, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    /**
     * The raw Action1 parameter is cast to Void, so it must be null or the cast throws a
     * ClassCastException.
     */
    @Override
    public void call(Object param) {
        onFocusClick((Void) param);
    }

    public void onFocusClick(Void param) {
        LoginManager.getInstance(adapter.context).runIfLoggedIn(
                adapter.context,
                new TaskAction() {
                    @Override
                    public void doIt() {
                        updateFocus(holder, entity, position);
                    }
                });
    }

    final void updateFocus(MiaoGoodsProductAdapter.ViewHolder holder,
                           MiaoGoodLIstMode.DataEntity entity,
                           int position) {
        // The flag is read from adapter.items when the task runs, not from the captured entity, so
        // position must still be in range at that moment.
        adapter.toggleFocus(holder, entity, position, adapter.items.get(position).getIs_focus());
    }
}
