/*
 * Drives the start screen once its animation ends. It posts an AnimationEndEvent, then either
 * starts a 100 ms timer handled by TickSubscriber or wires click handlers on goToMainView and
 * startImage and shows the buttons.
 */
package com.seltadex.ui.activity;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import de.greenrobot.event.EventBus;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class StartupSubscriber extends AnimatorListenerAdapter {

    final StartActivity activity;
    final boolean delayed;

    StartupSubscriber(StartActivity activity, boolean delayed) {
        this.activity = activity;
        this.delayed = delayed;
    }

    void goToMain(View v) {
        activity.enterMain();
    }

    void openWebPage(View v) {
        // The opened flag is set before anything else, so repeated taps open the web page at most
        // once. The flag is also passed on, as true, to WebViewActivity.
        if (!activity.opened) {
            activity.opened = true;
            activity.recordOpen();
            WebViewActivity.startActivity(activity, activity.url, activity.opened);
            activity.finish();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        EventBus.getDefault().post(new WelcomeActivity.AnimationEndEvent());
        if (delayed) {
            // The timer runs on the io scheduler, but its tick is delivered on the main thread, so
            // the subscriber may touch views.
            Observable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new TickSubscriber(this));
        } else {
            activity.goToMainView.setOnClickListener(GoToMainClickListener.create(this));
            activity.startImage.setOnClickListener(OpenWebPageClickListener.create(this));
            activity.showButtons();
        }
    }

}
