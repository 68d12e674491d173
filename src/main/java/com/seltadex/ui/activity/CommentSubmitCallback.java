/*
 * Handles the reply to an order evaluation submit, and every path first dismisses the activity's
 * loading dialog. When HttpUtil.isSuccess accepts the body, it shows a toast, posts a
 * ParentOrderFragment RefreshEvent and finishes the activity. A rejected body or a network error
 * shows a fixed toast instead and leaves the activity open.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;

import okhttp3.Call;

class CommentSubmitCallback extends OkHttpResultCallback<String> {
    final OrderEvaluationActivity activity;

    CommentSubmitCallback(OrderEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String string) {
        this.onCommentResult(string);
    }

    @Override
    public void onError(Call call, Exception e) {
        this.activity.loadingDialog.dismiss();
        // Shows the same message as the rejected-response branch below, so a network failure and a
        // server rejection look alike on screen, and the activity is not finished.
        ToastUtils.show(this.activity, "\u8bc4\u4ef7\u5931\u8d25");
    }

    public void onCommentResult(String string) {
        this.activity.loadingDialog.dismiss();
        Logger.debug(OrderEvaluationActivity.class.getSimpleName() + " response " + string);
        // Reads the parsed status field rather than matching "200" anywhere in the raw body.
        if (HttpUtil.isSuccess(string)) {
            ToastUtils.show(this.activity, "\u8bc4\u4ef7\u63d0\u4ea4\u6210\u529f");
            EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
            this.activity.finish();
        } else {
            ToastUtils.show(this.activity, "\u8bc4\u4ef7\u5931\u8d25");
        }
    }
}
