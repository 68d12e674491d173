/*
 * Guards the like button on the trolley detail page. An App.uid of zero or less sends the user to
 * the login screen instead, and a positive uid lets the activity request a like toggle for the
 * supplied icon and count views.
 */
package com.seltadex.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import rx.functions.Action1;
import com.seltadex.application.App;

class PraiseClickListener implements Action1<Void> {

    final ShopDetailsActivityForTrolley activity;
    final ImageView praiseIcon;
    final TextView praiseCount;

    PraiseClickListener(
            ShopDetailsActivityForTrolley activity, ImageView praiseIcon, TextView praiseCount) {
        this.activity = activity;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
    }

    @Override
    public void call(Void _void) {
        if (App.uid <= 0) {
            LoginActivity.start(activity, false);
        } else {
            activity.requestPraise(praiseIcon, praiseCount);
        }
    }

}
