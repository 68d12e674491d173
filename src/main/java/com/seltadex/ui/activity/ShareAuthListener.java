/*
 * Umeng authorization listener for LoginActivity that toasts the outcome of each authorization
 * attempt. On success, it hands the returned ids to the activity before starting the login-code
 * request.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {
    final LoginActivity activity;

    ShareAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
        Toast.makeText(this.activity.getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
        // The unionid and openid are stored in the unionId and openId fields, which
        // requestLoginCode and the redirect callback then read.
        this.activity.unionId = data.get("unionid");
        // A key missing from the map leaves the matching field null.
        this.activity.openId = data.get("openid");
        this.activity.requestLoginCode();
    }

    /**
     * Failure and cancellation only toast; openId and unionId keep their previous values, and no
     * login request is made.
     */
    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable t) {
        Toast.makeText(this.activity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action) {
        Toast.makeText(this.activity.getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
    }
}
