/*
 * Keeps the brand screen but overrides nothing, so WebChromeClient defaults apply.
 */
package com.seltadex.ui.activity;

import android.webkit.WebChromeClient;

class BrandDetailsChromeClient extends WebChromeClient {
    final BrandDetailsActivity activity;

    BrandDetailsChromeClient(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }
}
