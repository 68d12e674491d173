/*
 * Rx callback that ignores its emitted value and starts the evaluation activity's image upload by
 * calling uploadImages.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class OrderEvaluationCompleteCallback implements Action1 {
    final OrderEvaluationActivity activity;

    OrderEvaluationCompleteCallback(OrderEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object object) {
        this.onComplete((Void) object);
    }

    public void onComplete(Void object) {
        this.activity.uploadImages();
    }
}
