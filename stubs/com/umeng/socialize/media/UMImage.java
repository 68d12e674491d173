package com.umeng.socialize.media;

import android.content.Context;

/**
 * Part of the sharing and sign-in stand-in (not rebuilt): the image of a share, by its address.
 */
public class UMImage {

    /**
     * Both arguments are dropped in this stub, unlike Umeng's UMImage, which keeps the image for
     * the share.
     */
    public UMImage(Context context, String url) {
    }
}
