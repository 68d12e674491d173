/*
 * Rx action that re-reads all six tag-info fields each time a watched text changes. It shows the
 * Done button when at least one field has text and hides it when all are empty.
 */
package com.seltadex.ui.activity.sendbbs;

import android.text.TextUtils;
import android.view.View;

import rx.functions.Action1;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class TagInfoDoneVisibilityConsumer implements Action1 {
    final TagInfoActivity activity;

    TagInfoDoneVisibilityConsumer(TagInfoActivity tagInfoActivity) {
        this.activity = tagInfoActivity;
    }

    @Override
    public void call(Object obj) {
        updateDoneVisibility((TextViewTextChangeEvent) obj);
    }

    /**
     * The change event itself is not read. Current values are taken from every field, so an edit
     * in any one of them re-evaluates the whole form.
     */
    public void updateDoneVisibility(TextViewTextChangeEvent textChangeEvent) {
        String text = this.activity.mTagInfoViewBrand.getText();
        String text2 = this.activity.mTagInfoViewBrandName.getText();
        String text3 = this.activity.mTagInfoViewMoneyType.getText();
        String text4 = this.activity.mTagInfoViewPrice.getText();
        String text5 = this.activity.mTagInfoViewCity.getText();
        String text6 = this.activity.mTagInfoViewWhere.getText();
        // Example: only the price holds "12", so this test fails and the next branch makes Done
        // visible. Clearing the price again hides Done.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(text2) && TextUtils.isEmpty(text3) && TextUtils.isEmpty(text4) && TextUtils.isEmpty(text5) && TextUtils.isEmpty(text6)) {
            this.activity.mTextViewTagInfoDone.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(text2) || !TextUtils.isEmpty(text3) || !TextUtils.isEmpty(text4) || !TextUtils.isEmpty(text5) || !TextUtils.isEmpty(text6)) {
            this.activity.mTextViewTagInfoDone.setVisibility(View.VISIBLE);
        } else {
            this.activity.mTextViewTagInfoDone.setVisibility(View.GONE);
        }
    }
}
