/*
 * Finishes a points exchange request: closes the exchange dialog, reports success or failure in a
 * toast and re-runs the activity's restart logic.
 */
package com.seltadex.ui.activity;

import com.seltadex.application.App;
import com.seltadex.mode.PointExchange;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class UserDataExchangeCallback extends OkHttpResultCallback {
    final UserDataActivity activity;
    UserDataExchangeCallback (UserDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        onExchangeResult ((PointExchange) response);
    }

    public void onExchangeResult (PointExchange response) {
        // Dismissed before the status check, so the dialog closes on any response that arrives
        // here.
        this.activity.dialog.dismiss();
        if (response.getStatus() == 200) {
            ToastUtils.show(App.appContext,"兑换成功");
        } else {
            ToastUtils.show(App.appContext,"兑换失败");
        }
        // Called directly for both outcomes, so onRestart runs whether or not the exchange
        // succeeded.
        this.activity.onRestart();
    }
}
