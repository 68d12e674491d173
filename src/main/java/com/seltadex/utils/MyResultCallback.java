/*
 * Wraps an HTTP result callback with a progress dialog tied to an activity: shown before the
 * request runs and dismissed on response, error and completion. Subclasses overriding these hooks
 * must call super to keep the dialog in step.
 */
package com.seltadex.utils;

import android.app.Activity;
import android.support.annotation.CallSuper;

import com.squareup.okhttp.Request;

public abstract class MyResultCallback<T> extends OkHttpClientManager.ResultCallback<T> {
    Activity mActivity;

    ProgressDialog mProgressDialog;

    public MyResultCallback(Activity activity) {
        mActivity = activity;
        // The field is always null at this point, so each callback builds its own dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
        }
    }

    @Override
    @CallSuper
    public void onBefore(Request request) {
        super.onBefore(request);
        if (mActivity != null && !mActivity.isFinishing()) {
            mProgressDialog.show();
        }
    }

    @Override
    @CallSuper
    public void onResponse(T response) {
        dismissDialog();
    }

    @Override
    @CallSuper
    public void onError(Request request, Exception e) {
        dismissDialog();
    }

    @Override
    @CallSuper
    public void onAfter() {
        super.onAfter();
        dismissDialog();
    }

    private void dismissDialog() {
        if (mProgressDialog != null && !mActivity.isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
