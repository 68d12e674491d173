package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Part of the sharing and sign-in stand-in (not rebuilt). Every platform counts as present, so
 * the app goes on to share or sign in; nothing is authorised: doOauthVerify's listener hears, on
 * the main thread, that the authorisation was cancelled, and a share is cancelled as in ShareAction.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(platform, 0);
            }
        });
    }

    /**
     * Shares the action again, with the given listener hearing how it ended.
     */
    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        action.setCallback(listener).share();
    }

    /**
     * Empty in this stub, whereas Umeng's UMShareAPI hands the result to the platform's handler so
     * that its listeners hear how a sign-in or share ended.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
