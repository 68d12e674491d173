/*
 * Rx Action1 handler that gates the like action on login. If App.uid is not positive it opens
 * LoginActivity; otherwise it calls the activity's loadCollection.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.application.App;

class LoginRequiredListener implements Action1<Void> {


    final BigPictureShopDetailsActivity activity;

    LoginRequiredListener(BigPictureShopDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void call(Void arg0) {
        onLoginCheck(arg0);
    }


    
    public void onLoginCheck(Void arg0) {
        if (App.uid <= 0) {
            LoginActivity.start(activity, false);
        } else {
            activity.loadCollection();
        }
    }

}
