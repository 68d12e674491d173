/*
 * Sends GET or form POST requests on one shared OkHttp client, and turns each queued request into
 * one onResponse or one onError call on the main thread, followed by onAfter. get and post build
 * the request from a URL and RequestParams, then pass it to send together with a cache key. send
 * shows the optional dialog, calls onBefore and enqueues. When the callback enables caching, a
 * successful body is stored under its key. A later network failure with the same key then delivers
 * that stored body instead of an error.
 */
package com.seltadex.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.seltadex.utils.ProgressDialogHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends form requests to the shop server with OkHttp and hands the parsed reply to a
 * ResponseCallback on the main thread, with a loading dialog while it runs when the callback
 * asks for one.
 */
public final class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Holds the last good body for each cache key. It is shared by all requests and written from
     * OkHttp's background threads, so every access locks on the map.
     */
    private static final Map<String, String> CACHE = new HashMap<>();

    private HttpUtil() {
    }

    /**
     * Request parameters in the order they are put; values are sent as text.
     */
    public static class RequestParams {
        final Map<String, String> values = new LinkedHashMap<>();

        public RequestParams put(String key, Object value) {
            // A null value is sent as an empty string. Putting a key again replaces its value but
            // keeps the key's first position.
            values.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }
    }

    public static RequestParams newParams() {
        return new RequestParams();
    }

    public static boolean isSuccess(int status) {
        // Only 200 counts as success; every other code, including other 2xx codes, is a failure.
        return status == 200;
    }

    /** Whether a raw JSON reply's status field is a success; a reply that is no JSON is not. */
    public static boolean isSuccess(String json) {
        try {
            // optInt yields 0 when status is missing or not a number, so such a reply is not a
            // success.
            return isSuccess(new JSONObject(json).optInt("status"));
        } catch (JSONException e) {
            return false;
        }
    }

    public static <T> void get(String url, RequestParams params, ResponseCallback<T> callback) {
        get(url, params, callback, 0);
    }

    public static <T> void get(String url, RequestParams params, ResponseCallback<T> callback, int id) {
        // Pairs such as uid=%s are removed first. Each param is then added as an encoded query
        // parameter after the pairs that remain, the version included. HttpUrl.parse returns null
        // for a URL it cannot read, and newBuilder then throws on the caller's thread.
        HttpUrl.Builder builder = HttpUrl.parse(withoutPlaceholders(url)).newBuilder();
        for (Map.Entry<String, String> entry : params.values.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpUrl httpUrl = builder.build();
        // The cache key is the full URL with its query, so the same URL with the same params maps
        // to the same stored body.
        send(new Request.Builder().url(httpUrl).build(), httpUrl.toString(), callback, id);
    }

    public static <T> void post(String url, RequestParams params, ResponseCallback<T> callback) {
        post(url, params, callback, 0);
    }

    public static <T> void post(String url, RequestParams params, ResponseCallback<T> callback, int id) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.values.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        // Params go in the form body. The cache key is the URL as given followed by the map's
        // text, for example url + "{uid=1, page=2}", so the same params put in another order make
        // a different key.
        send(new Request.Builder().url(withoutPlaceholders(url)).post(body.build()).build(), url + params.values, callback, id);
    }

    /**
     * Some URLs are written for String.format (key=%s); handed here, their values come as params,
     * so the unfilled keys are left out.
     */
    private static String withoutPlaceholders(String url) {
        // Removes each key=%s together with the "&" after it:
        // ...getbargain?uid=%s&tab=%s&version=2.0 becomes ...getbargain?version=2.0.
        return url.replaceAll("[^?&=]+=%s&?", "");
    }

    static <T> void send(Request request, final String cacheKey, final ResponseCallback<T> callback, final int id) {
        // The dialog and onBefore run on the caller's thread before the request is queued.
        Activity activity = callback.isDialogEnabled() ? callback.dialogActivity() : null;
        final ProgressDialogHelper dialog = activity != null ? new ProgressDialogHelper(activity) : null;
        if (dialog != null) {
            dialog.show();
        }
        callback.onBefore();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String cached;
                synchronized (CACHE) {
                    // A failure falls back to a stored body only when the callback enables caching
                    // and a body exists for this key. That body is then parsed and delivered like
                    // a fresh reply.
                    cached = callback.isCacheEnabled() ? CACHE.get(cacheKey) : null;
                }
                if (cached != null) {
                    deliver(call, cached, callback, id, dialog);
                } else {
                    fail(call, e, callback, id, dialog);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // A read error here takes the same path as a network failure, the cache
                    // fallback included.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    // A reply outside 2xx fails without consulting the cache, and its body is not
                    // stored.
                    fail(call, new IOException("HTTP " + response.code()), callback, id, dialog);
                    return;
                }
                if (callback.isCacheEnabled()) {
                    synchronized (CACHE) {
                        // Stored as raw text, before deliver parses it.
                        CACHE.put(cacheKey, body);
                    }
                }
                deliver(call, body, callback, id, dialog);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Call call, String body, final ResponseCallback<T> callback, final int id,
                                    final ProgressDialogHelper dialog) {
        final T result;
        try {
            // Parsing runs on OkHttp's thread; a RuntimeException from it becomes onError instead
            // of onResponse.
            result = (T) JsonParser.fromJson(body, callback.type);
        } catch (RuntimeException e) {
            fail(call, e, callback, id, dialog);
            return;
        }
        // The dialog is dismissed first on the main looper. onAfter follows onResponse here and
        // onError in fail, so it runs once on either path.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                callback.onResponse(result, id);
                callback.onAfter(id);
            }
        });
    }

    private static void fail(final Call call, final Exception e, final ResponseCallback<?> callback, final int id,
                             final ProgressDialogHelper dialog) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    private static void dismiss(ProgressDialogHelper dialog) {
        // Skips a dialog that was never made or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
