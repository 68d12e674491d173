/*
 * String callback for the final post request. Both success and error close the activity's progress
 * indicator first. A successful body deletes the temporary image, broadcasts a refresh event on
 * the default EventBus and finishes the activity. A failed body, or a request error, shows a
 * failure toast and leaves the activity open.
 */
package com.seltadex.ui.activity.sendbbs;

import de.greenrobot.event.EventBus;
import com.seltadex.application.App;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class SendBBSCallback extends StringCallback {
    final SendBBSActivity activity;

    SendBBSCallback(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void onResponse(String obj) {
        handleSendResponse(obj);
    }

    @Override
    public void onError(Call call, Exception exc) {
        Logger.debug("SendBBSActivity requestSendBBs error");
        // Progress is closed before the toast so the indicator does not stay up after a failed
        // request.
        this.activity.dismissProgress();
        ToastUtils.show(App.appContext, "发帖失败");
        Logger.debug(exc.getMessage());
    }

    public void handleSendResponse(String str) {
        this.activity.dismissProgress();
        Logger.debug("SendBBSActivity requestSendBBs " + str);
        // Only a body whose parsed status is 200 counts as success.
        if (HttpUtil.isSuccess(str)) {
            ToastUtils.show(App.appContext, "发帖成功");
            // Temporary images are removed only after the server confirms success, so a failed
            // post keeps them for another attempt.
            this.activity.deleteTempImage();
            // The event carries true and is posted on the default bus, so any subscriber can
            // reload once the post exists.
            EventBus.getDefault().post(new SendBBSActivity.RefreshEvent(true));
            this.activity.finish();
            return;
        }
        ToastUtils.show(App.appContext, "发帖失败");
    }
}
