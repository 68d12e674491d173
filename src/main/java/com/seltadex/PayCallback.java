/*
 * Holds two no-argument callbacks, one for each payment outcome.
 */
package com.seltadex;

/**
 * Told whether a payment succeeded.
 */
public interface PayCallback {

    void onSuccess();

    void onFailure();
}
