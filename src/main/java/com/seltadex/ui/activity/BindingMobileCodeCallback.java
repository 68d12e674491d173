/*
 * Handles the server reply to a mobile verification code request and acts only on failure. Success
 * and network errors leave the screen unchanged.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.Code;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class BindingMobileCodeCallback extends OkHttpResultCallback<Code> {
    final BindingMobileActivity activity;

    BindingMobileCodeCallback(BindingMobileActivity bindingMobileActivity) {
        activity = bindingMobileActivity;
    }

    /**
     * On any status other than 200 it shows the server error, reloads the picture code and clears
     * its input, so a stale answer cannot be resubmitted.
     */
    public void handleCodeResponse(Code code) {
        if (code.getStatus() != 200) {
            ToastUtils.show(this.activity, code.getError());
            this.activity.refreshImgCode();
            this.activity.editTextImgCode.setText("");
        }
    }

    @Override
    public void onError(Call call, Exception exception) {
    }

    @Override
    public void onResponse(Code code) {
        handleCodeResponse(code);
    }
}
