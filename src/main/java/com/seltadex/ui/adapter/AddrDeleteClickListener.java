/*
 * Asks the user to confirm deleting the address at a fixed position. Only the positive button,
 * through AddrDeleteConfirmListener, goes on to the delete request; the negative button just
 * closes the dialog.
 */
package com.seltadex.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

class AddrDeleteClickListener implements View.OnClickListener {

    final AddrAdapter adapter;

    final int position;

    AddrDeleteClickListener(AddrAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.context).setMessage("是否删除该地址")
                .setPositiveButton("确认", new AddrDeleteConfirmListener(this))
                .setNegativeButton("取消", null).show();
    }
}
