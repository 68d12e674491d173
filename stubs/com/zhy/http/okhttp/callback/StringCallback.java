package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * Part of the okhttputils replacement: hands the response body on as a string.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
