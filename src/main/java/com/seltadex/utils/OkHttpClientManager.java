/*
 * Sends GET requests with one shared OkHttp 2 client and parses reply bodies with JsonParser.
 * Callbacks are reposted to the main looper, so onError, onResponse and onAfter run there, while
 * onBefore runs on the caller's thread. ResultCallback records its T at construction for that
 * parse.
 */
package com.seltadex.utils;

import android.os.Handler;
import android.os.Looper;

import com.seltadex.util.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Sends GET requests with OkHttp 2 and hands the reply, parsed into the callback's type, to the
 * callback on the main thread.
 */
public class OkHttpClientManager {

    /**
     * Shared by all requests so they reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * One request parameter.
     */
    public static class Param {
        public final String name;
        public final String value;

        public Param(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static abstract class ResultCallback<T> {
        /**
         * Resolved from the concrete subclass when the callback is created.
         */
        final Type mType = JsonParser.callbackType(getClass(), ResultCallback.class);

        public void onBefore(Request request) {
        }

        public void onAfter() {
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    public static <T> void getAsyn(String url, final ResultCallback<T> callback) {
        final Request request = new Request.Builder().url(url).build();
        // Runs synchronously on the calling thread before the request is queued.
        callback.onBefore(request);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, final IOException e) {
                // OkHttp calls this on a background thread; the post moves onError and onAfter to
                // the main thread in that order.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                        callback.onAfter();
                    }
                });
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Response response) throws IOException {
                final String body;
                try {
                    // The body is read here, on OkHttp's thread, so the main thread never blocks
                    // on the network.
                    body = response.body().string();
                } catch (IOException e) {
                    // A body read failure takes the same path as a connection failure.
                    onFailure(request, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any status, 200 or 404 alike, reaches this point; the parse alone
                            // decides the outcome.
                            T result = (T) JsonParser.fromJson(body, callback.mType);
                            callback.onResponse(result);
                        } catch (RuntimeException e) {
                            // This also catches RuntimeExceptions thrown by the callback's own
                            // onResponse.
                            callback.onError(request, e);
                        }
                        // Runs after either onResponse or onError, exactly once per request.
                        callback.onAfter();
                    }
                });
            }
        });
    }
}
