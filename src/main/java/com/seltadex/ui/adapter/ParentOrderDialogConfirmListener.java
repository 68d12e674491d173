/*
 * Dialog button handler that passes its captured order, the dialog and the pressed button to
 * adapter.onReceiptConfirm. Whatever happens to the order and the dialog is decided there.
 * Instances come only from the static create factory, because the constructor is private.
 */
package com.seltadex.ui.adapter;

import android.content.DialogInterface;

import com.seltadex.mode.Order;

final class ParentOrderDialogConfirmListener implements DialogInterface.OnClickListener {
    private final ParentOrderAdapter adapter;
    private final Order.DataEntity entity;

    private ParentOrderDialogConfirmListener(ParentOrderAdapter adapter, Order.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    public static DialogInterface.OnClickListener create(ParentOrderAdapter adapter, Order.DataEntity entity) {
        return new ParentOrderDialogConfirmListener(adapter, entity);
    }

    private static DialogInterface.OnClickListener createInternal(ParentOrderAdapter adapter, Order.DataEntity entity) {
        return new ParentOrderDialogConfirmListener(adapter, entity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.onReceiptConfirm(entity, dialog, which);
    }
}
