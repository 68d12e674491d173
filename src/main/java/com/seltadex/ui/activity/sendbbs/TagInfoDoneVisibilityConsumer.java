package com.seltadex.ui.activity.sendbbs;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.ActionCallback;
import com.seltadex.TextChangeEvent;

/**
 * Recomputes whether the done button shows from all six fields; the event is only a trigger and
 * its text is not read.
 */
class TagInfoDoneVisibilityConsumer implements ActionCallback {
    final TagInfoActivity activity;

    TagInfoDoneVisibilityConsumer(TagInfoActivity tagInfoActivity) {
        this.activity = tagInfoActivity;
    }

    @Override
    public void call(Object obj) {
        updateDoneVisibility((TextChangeEvent) obj);
    }

    public void updateDoneVisibility(TextChangeEvent textChangeEvent) {
        String text = this.activity.mTagInfoViewBrand.getText();
        String text2 = this.activity.mTagInfoViewBrandName.getText();
        String text3 = this.activity.mTagInfoViewMoneyType.getText();
        String text4 = this.activity.mTagInfoViewPrice.getText();
        String text5 = this.activity.mTagInfoViewCity.getText();
        String text6 = this.activity.mTagInfoViewWhere.getText();
        // All six fields empty hides the done button.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(text2) && TextUtils.isEmpty(text3) && TextUtils.isEmpty(text4) && TextUtils.isEmpty(text5) && TextUtils.isEmpty(text6)) {
            this.activity.mTextViewTagInfoDone.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(text2) || TextUtils.isEmpty(text3) || !TextUtils.isEmpty(text4) || !TextUtils.isEmpty(text5) || !TextUtils.isEmpty(text6)) {
            this.activity.mTextViewTagInfoDone.setVisibility(View.VISIBLE);
        } else {
            this.activity.mTextViewTagInfoDone.setVisibility(View.GONE);
        }
    }
}
