/*
 * Flips SelectedBrandActivity's focus state after a focus request. A 200 reply swaps focusState
 * and its icon, then toasts the reply's data text. Any other status toasts the reply's error text
 * instead. The base dialog callback handles a response before the toggle, and handles errors
 * entirely.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.FocusBrand;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class FocusBrandCallback extends OkHttpResultCallbackDialog {
    final SelectedBrandActivity activity;

    FocusBrandCallback(SelectedBrandActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleFocusResult((FocusBrand) response);
    }

    public void handleFocusResult(FocusBrand focusBrand) {
        super.onResponse(focusBrand);
        if (focusBrand.getStatus() == 200) {
            // Only 0 counts as unfocused, so any other stored value, such as 2, is treated as
            // focused and becomes 0.
            if (activity.focusState == 0) {
                activity.focusState = 1;
                activity.focusImage.setImageResource(R.mipmap.focused);

            } else {
                activity.focusState = 0;
                activity.focusImage.setImageResource(R.mipmap.focus);
            }

            ToastUtils.show(activity, focusBrand.getData());

        } else {
            ToastUtils.show(activity, focusBrand.getError());
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
