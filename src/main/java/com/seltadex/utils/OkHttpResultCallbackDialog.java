/*
 * Base callback for OkHttp requests that parses the response into T and shows a progress dialog
 * over an activity while the request runs. T is resolved once in the constructor from the
 * subclass's generic superclass. parseNetworkResponse returns the raw body when T is String;
 * otherwise it returns a Gson result, falling back to a fresh T when the JSON is malformed.
 * onBefore shows the dialog, and onResponse, onError and onAfter each try to dismiss it, so
 * subclasses overriding these must call super. The activity is held weakly, and the dialog is
 * touched only while the activity exists and is not finishing.
 */
package com.seltadex.utils;

import com.seltadex.Logger;
import com.seltadex.util.JsonParser;
import android.app.Activity;
import android.support.annotation.CallSuper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class OkHttpResultCallbackDialog<T> extends Callback<T> {
    /**
     * Type the body is parsed into, set once by getSuperclassTypeParameter.
     */
    Type mType;
    ProgressDialogHelper mProgressDialog;
    /**
     * Weak, so a pending request does not keep the activity alive.
     */
    WeakReference<Activity> mActivity;

    public OkHttpResultCallbackDialog(Activity activity) {
        // A raw subclass's T is the model that its handler method takes.
        this.mType = getSuperclassTypeParameter(getClass());
        this.mActivity = new WeakReference(activity);
        // Each callback builds its own dialog for the activity.
        if (mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialogHelper(mActivity.get());
        }

    }

    public OkHttpResultCallbackDialog(Activity activity, boolean isCancelAble) {
        this.mType = getSuperclassTypeParameter(getClass());
        this.mActivity = new WeakReference(activity);
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialogHelper(mActivity.get());
            // The flag only controls touches outside the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCancelAble);
        }

    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw subclass has a plain Class superclass: T is found from its handler method.
        if (superclass instanceof Class) {
            return JsonParser.callbackType(subclass, OkHttpResultCallbackDialog.class);
        } else {
            // For an anonymous subclass of OkHttpResultCallbackDialog<List<String>> this is
            // List<String>, normalized by Gson so that fromJson can take it.
            ParameterizedType parameterized = (ParameterizedType) superclass;
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }

    public T parseNetworkResponse(Response response) throws Exception {
        // Reads the whole body as a string; an OkHttp body can be read only once.
        String body = response.body().string();
        Object result = null;
        // Only an exact String type skips JSON parsing.
        if (mType == String.class) {
            result = body;
        } else {
            try {
                result = (new Gson()).fromJson(body, mType);
            } catch (JsonSyntaxException e) {
                Logger.info(getClass().getName());
                Logger.info("parseNetworkResponse err: " + body);
                try {
                    // Malformed JSON yields a new T from its no-argument constructor; if that
                    // throws InstantiationException or IllegalAccessException, null is returned.
                    result = getTClass().newInstance();
                } catch (InstantiationException e1) {
                    e1.printStackTrace();
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return (T) result;
    }

    public Class<T> getTClass() {
        return (Class<T>) mType;
    }

    @CallSuper
    public void onBefore(Request request) {
        super.onBefore(request);
        // Shows the dialog before the request is sent; show skips it if the activity is gone or
        // finishing.
        this.show();
    }

    public void show() {
        Activity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            mProgressDialog.show();
        }

    }

    @CallSuper
    public void onResponse(T response) {
        this.dismissDialog();
    }

    @CallSuper
    public void onError(Call call, Exception e) {
        this.dismissDialog();
    }

    @CallSuper
    public void onAfter() {
        super.onAfter();
        // onAfter also dismisses, so the dialog closes even if a subclass's onResponse or onError
        // does not call super; repeated dismisses do nothing once the dialog is no longer showing.
        this.dismissDialog();
    }

    private void dismissDialog() {
        Activity activity = this.mActivity.get();
        // All four checks must hold; a collected or finishing activity leaves the dialog as it is.
        if (mProgressDialog != null && activity != null && !activity.isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }
}
