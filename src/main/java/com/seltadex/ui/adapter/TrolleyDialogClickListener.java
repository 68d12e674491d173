/*
 * Adapts a dialog button press to TrolleyAdapter.ItemClickListener.onConfirmDelete, forwarding the
 * dialog and the button id unchanged. Instances come only from create, because the constructor is
 * private.
 */
package com.seltadex.ui.adapter;

import android.content.DialogInterface;

final class TrolleyDialogClickListener implements DialogInterface.OnClickListener {
    private final TrolleyAdapter.ItemClickListener listener;

    private TrolleyDialogClickListener(TrolleyAdapter.ItemClickListener listener) {this.listener = listener;}

    public static DialogInterface.OnClickListener create(TrolleyAdapter.ItemClickListener listener) {
        return new TrolleyDialogClickListener(listener);
    }@Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onConfirmDelete(dialog, which);
    }
}
