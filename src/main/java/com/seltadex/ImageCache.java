/*
 * Constant holder for the log tag string, with a private constructor so it is never instantiated.
 */
package com.seltadex;

/**
 * Holds the log tag that Logger writes every line under.
 */
public final class ImageCache {

    public static final String TAG = "seltadex";

    private ImageCache() {
    }
}
