/*
 * Callback for a WelcomeActivity request whose reply is ignored. The response is cast to String
 * and then discarded, and errors are dropped as well.
 */
package com.seltadex.ui.activity;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class SilentStringCallback extends OkHttpResultCallback
{

    final WelcomeActivity activity;

    SilentStringCallback(WelcomeActivity welcomeactivity)
    {
        super();
        activity = welcomeactivity;
    }

    public void onError(Call call, Exception exception)
    {
    }

    public void onResponse(Object response)
    {
        handleResponse((String)response);
    }

    public void handleResponse(String s)
    {
    }
}
