/*
 * Adapts OkHttpUtils' Callback by parsing the response body with JsonParser into a Type recorded
 * when the callback is created.
 */
package com.seltadex.utils;

import com.seltadex.util.JsonParser;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the reply of an OkHttpUtils request into the model type that the subclass names (its
 * type argument, or the parameter of its handler method) and hands it to onResponse.
 */
public abstract class OkHttpResultCallback<T> extends Callback<T> {

    final Type mType;

    public OkHttpResultCallback() {
        // Resolved from getClass(), the concrete subclass.
        mType = JsonParser.callbackType(getClass(), OkHttpResultCallback.class);
    }

    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response) throws Exception {
        // Reads the whole body as a string. Parse or read exceptions are thrown on to the caller
        // rather than caught.
        return (T) JsonParser.fromJson(response.body().string(), mType);
    }
}
