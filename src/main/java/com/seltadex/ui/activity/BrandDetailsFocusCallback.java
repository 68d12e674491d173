/*
 * Applies the reply to a follow or unfollow request on the brand details screen. A status of 200
 * flips focusState between 0 and 1, swaps the icon and adjusts focusCount by one before showing
 * the server's message. Other statuses show the error and leave the state unchanged.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.FocusBrand;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class BrandDetailsFocusCallback extends OkHttpResultCallbackDialog<FocusBrand> {
    final BrandDetailsActivity activity;

    BrandDetailsFocusCallback(BrandDetailsActivity brandDetailsActivity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = brandDetailsActivity;
    }

    /**
     * The base class handles the response first, then the status decides whether local state
     * changes.
     */
    public void handleFocusResult(FocusBrand focusBrand) {
        super.onResponse(focusBrand);
        if (focusBrand.getStatus() != 200) {
            ToastUtils.show(this.activity, focusBrand.getError());
            return;
        }
        // The new state is chosen from the current local state, not from the reply. For example,
        // state 0 with a count of 12 becomes state 1 with a count of 13.
        if (this.activity.focusState == 0) {
            this.activity.focusState = 1;
            this.activity.brandDetailsFocus.setImageResource(R.mipmap.focused);
            this.activity.focusCount = this.activity.focusCount + 1;
            this.activity.showFocusCount(this.activity.focusCount);
        } else {
            this.activity.focusState = 0;
            this.activity.brandDetailsFocus.setImageResource(R.mipmap.focus);
            this.activity.focusCount = this.activity.focusCount - 1;
            this.activity.showFocusCount(this.activity.focusCount);
        }
        ToastUtils.show(this.activity, focusBrand.getData());
    }

    @Override
    public void onError(Call call, Exception exception) {
        super.onError(call, exception);
    }

    @Override
    public void onResponse(FocusBrand focusBrand) {
        handleFocusResult(focusBrand);
    }
}
