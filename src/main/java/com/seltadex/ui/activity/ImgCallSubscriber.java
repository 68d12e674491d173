/*
 * Opens the phone dialer when it is called as an RxJava action, with a tel: URI built from the
 * service_phone string of the order details activity it holds.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.seltadex.R;

import rx.functions.Action1;

/**
 * A throttled click on the phone icon of the order details: opens the dialer with the service
 * phone number.
 */
class ImgCallSubscriber implements Action1<Void> {
    final OrderDetailsActivity activity;

    ImgCallSubscriber(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call,
        // so the activity needs no call permission.
        intent.setData(Uri.parse("tel:" + activity.getString(R.string.service_phone)));
        activity.startActivity(intent);
    }
}
