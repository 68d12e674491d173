package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.PermissionManagerActivity;
import com.seltadex.ui.activity.StartActivity;
import com.seltadex.ui.activity.StartupPermissionActivity;
import com.seltadex.ui.activity.WelcomeActivity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9: the launch path from the launcher screen to the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchGoesThroughStartAndGuideToMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity launcher = Screens.start(StartupPermissionActivity.class);
        Activity permissions = Screens.next(launcher);
        assertEquals(PermissionManagerActivity.class, permissions.getClass());

        Activity start = Screens.next(launcher);
        assertEquals(StartActivity.class, start.getClass());
        WelcomeActivity welcome = (WelcomeActivity) Screens.next(start);
        Screens.start(PermissionManagerActivity.class, shadowOf(welcome).getNextStartedActivity());
        ViewPager pages = welcome.findViewById(R.id.view_pager);
        Screens.waitFor("the guide pages", () -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        Screens.idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();

        MainActivity main = (MainActivity) Screens.next(welcome);
        assertEquals(4, main.tabLayout.getTabCount());
        String tabs = Screens.texts(main);
        assertTrue(tabs, tabs.contains("购物车"));
    }
}
