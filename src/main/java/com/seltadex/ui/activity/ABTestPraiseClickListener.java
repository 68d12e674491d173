/*
 * Gates the like button on the A/B-test page. A uid of zero or below counts as not signed in and
 * opens the login screen; otherwise the activity sends the like request for the given icon and
 * count views.
 */
package com.seltadex.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import rx.functions.Action1;
import com.seltadex.application.App;

class ABTestPraiseClickListener implements Action1<Void> {

    final ShopDetailsActivityABTest activity;
    final ImageView praiseIcon;
    final TextView praiseCount;

    ABTestPraiseClickListener(
            ShopDetailsActivityABTest activity, ImageView praiseIcon, TextView praiseCount) {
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
