package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part of the sharing and sign-in stand-in (not rebuilt): the screen that Weibo returns to after a
 * share. Nothing is shared here, so it closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
