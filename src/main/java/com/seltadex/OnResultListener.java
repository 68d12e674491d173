/*
 * Callback whose onError falls back to onFailure and whose onFinish does nothing. Implementers
 * must supply only onSuccess and onFailure.
 */
package com.seltadex;

/**
 * Told the result of a cart request: the server's data on success, its error text on failure,
 * and the exception text when the request itself failed (reported as a failure unless overridden);
 * then the reply as it came, once the request has finished.
 */
public interface OnResultListener {

    void onSuccess(String result);

    void onFailure(String error);

    default void onError(String error) {
        onFailure(error);
    }

    default void onFinish(String response) {
    }
}
