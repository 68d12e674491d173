/*
 * Long-press handler on the logistics screen that copies the loaded tracking number to the system
 * clipboard and confirms with a toast.
 */
package com.seltadex.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.seltadex.utils.ToastUtils;

class ExpressNumberCopyListener implements View.OnLongClickListener {
    final LogisticsActivity activity;

    ExpressNumberCopyListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Nothing is copied until LogisticsInfoCallback has filled expressData with a non-empty
        // number.
        if(this.activity.expressData != null && !TextUtils.isEmpty(this.activity.expressData.getExpress_sn())) {
            // API levels above HONEYCOMB, so 12 and up, use the ClipData clipboard; older ones use
            // the text-only android.text.ClipboardManager.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", this.activity.expressData.getExpress_sn());
                clipboard.setPrimaryClip(clip);
            } else {
                android.text.ClipboardManager legacyClipboard = (android.text.ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                legacyClipboard.setText(this.activity.expressData.getExpress_sn());
            }

            ToastUtils.show(this.activity, "快递单号复制成功");
        }

        // Returning true consumes the long press even when nothing was copied, so no click follows
        // it.
        return true;
    }
}
