package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.Animator2;
import com.seltadex.EventBusManager;
import com.seltadex.IoScheduler;
import com.seltadex.afw;
import com.seltadex.aht;
import com.seltadex.jx;

import java.util.concurrent.TimeUnit;

/**
 * Runs when the start animation ends; delayed goes on after a 100 ms timer, otherwise it shows the
 * buttons.
 */
class StartupSubscriber extends jx {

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
        // The opened flag makes repeated taps start the web page only once.
        if (!activity.opened) {
            activity.opened = true;
            activity.recordOpen();
            WebViewActivity.startActivity(activity, activity.url, activity.opened);
            activity.finish();
        }
    }

    @Override
    public void b(Animator2 animation) {
        super.b(animation);
        // Posted before branching, so listeners hear about the animation end in both modes.
        EventBusManager.getInstance().post(new WelcomeActivity.AnimationEndEvent());
        if (delayed) {
            afw.b(100L, TimeUnit.MILLISECONDS).d(IoScheduler.create())
                    .a(aht.a()).g(new TickSubscriber(this));
        } else {
            activity.goToMainView.setOnClickListener(GoToMainClickListener.create(this));
            activity.startImage.setOnClickListener(OpenWebPageClickListener.create(this));
            activity.showButtons();
        }
    }

}
