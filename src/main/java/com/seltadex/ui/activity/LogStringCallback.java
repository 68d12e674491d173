/*
 * String callback for a WelcomeActivity request whose only effect is to log the response body at
 * debug level. Failures are dropped without logging.
 */
package com.seltadex.ui.activity;

import com.seltadex.Logger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class LogStringCallback extends StringCallback
{

    final WelcomeActivity activity;

    LogStringCallback(WelcomeActivity welcomeactivity)
    {
        super();
        activity = welcomeactivity;
    }

    public void onError(Call call, Exception exception)
    {
    }

    public void onResponse(String s)
    {
        logResponse(s);
    }

    public void logResponse(String s)
    {
        Logger.debug(s);
    }
}
