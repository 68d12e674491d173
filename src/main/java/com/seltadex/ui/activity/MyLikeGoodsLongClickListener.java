/*
 * Shows a confirmation dialog when a liked item is long-pressed. Its positive button removes that
 * item through MyLikeGoodsRemoveClickListener, and its negative button has no listener, so it only
 * closes the dialog.
 */
package com.seltadex.ui.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class MyLikeGoodsLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyLikeGoodsActivity activity;

    MyLikeGoodsLongClickListener(MyLikeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        new AlertDialog.Builder(activity).
                setTitle("Tips").setMessage("是否要移除心爱的宝贝?").
                setPositiveButton("移除", new MyLikeGoodsRemoveClickListener(this, position)).
                setNegativeButton("取消", null).show();
        // Returning true consumes the event, so no normal click follows the long
        // press.
        return true;
    }
}
