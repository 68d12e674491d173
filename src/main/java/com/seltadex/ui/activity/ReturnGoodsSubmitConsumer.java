/*
 * RxJava action run on a submit event for the return-goods form. It checks that a reason was
 * chosen and then starts the image upload that begins the submission.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import rx.functions.Action1;
import com.seltadex.utils.ToastUtils;

import java.io.File;

class ReturnGoodsSubmitConsumer implements Action1 {
    final AplyReturnGoodsActivity activity;

    ReturnGoodsSubmitConsumer(AplyReturnGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        // The event carries no data and is only a trigger.
        this.submitReturnGoods((Void) event);
    }

    public void submitReturnGoods(Void ignored) {
        // The picked images are copied into an array in list order; no images gives a zero-length
        // array, which is still uploaded.
        File[] files = new File[this.activity.imageFiles.size()];
        for(int i = 0; i < this.activity.imageFiles.size(); i++) {
            files[i] = this.activity.imageFiles.get(i);
        }

        // An empty or null reason shows a prompt toast and stops before any upload.
        if(TextUtils.isEmpty(this.activity.reason)) {
            ToastUtils.show(this.activity, "请选择退货原因");
            return;
        }

        this.activity.uploadImages(this.activity, "", files);
    }
}
