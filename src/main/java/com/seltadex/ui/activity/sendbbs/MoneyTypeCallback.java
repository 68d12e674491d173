/*
 * Dialog-backed HTTP callback for the money-type selector. It treats the response as an Album and
 * fills the selector's list from the album's items. Errors go only to the base class.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;

import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

class MoneyTypeCallback extends OkHttpResultCallbackDialog {
    final SelectorMoneyTypeActivity activity;

    MoneyTypeCallback(SelectorMoneyTypeActivity selectorMoneyTypeActivity, Activity activity) {
        super(activity);
        this.activity = selectorMoneyTypeActivity;
    }

    @Override
    public void onResponse(Object response) {
        bindMoneyTypes((Album) response);
    }

    public void bindMoneyTypes(Album album) {
        // The base handling runs first, before the list is touched.
        super.onResponse(album);
        // A new adapter is built and set only when the album's count is exactly 200. Any other
        // count leaves the list as it was.
        if (album.getCount() == 200) {
            this.activity.adapter = new MoneyTypeAdapter(this.activity, album.getItems());
            this.activity.mListViewMoneyType.setAdapter(this.activity.adapter);
        }
    }

    @Override
    public void onError(Call call, Exception exc) {
        super.onError(call, exc);
    }
}
