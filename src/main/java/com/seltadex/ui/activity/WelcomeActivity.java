/*
 * Shows the first-run guide pages after the phone-state and storage permissions are requested. The
 * pager stays empty until proceed sets its adapter. The activity listens on the default EventBus
 * between onCreate and onDestroy. A WelcomeFinishEvent from the pager's last page opens
 * MainActivity and closes this screen.
 */
package com.seltadex.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.seltadex.R;
import com.seltadex.ui.adapter.WelcomePagerAdapter;

import de.greenrobot.event.EventBus;

/**
 * 引导页: shown on the first launch once the permissions are granted; a tap on the last guide
 * page enters MainActivity.
 */
public class WelcomeActivity extends TimedBaseActivity {

    /**
     * Posted when the start screen's intro animation ends.
     */
    public static class AnimationEndEvent {}

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewPager = findViewById(R.id.view_pager);
        // Registered before the permission request starts, so an event posted from then on reaches
        // this activity.
        EventBus.getDefault().register(this);
        // Both permissions are asked for in one request, and the result goes to
        // PermissionResultListener.
        PermissionManagerActivity.startRequired(this, new PermissionResultListener(this),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Until this runs, the ViewPager has no adapter and shows nothing.
     */
    final void proceed() {
        viewPager.setAdapter(new WelcomePagerAdapter());
    }

    /**
     * The last guide page was tapped.
     */
    public void onEventMainThread(WelcomePagerAdapter.WelcomeFinishEvent event) {
        MainActivity.start(this, false);
        finish();
    }
}
