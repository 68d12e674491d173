/*
 * Runs a full cold start of the app inside Robolectric and reports every screen on the way.
 * phone() prepares the device state the app reads at start. launch() grants the runtime
 * permissions and follows Screens.next from screen to screen until a MainActivity appears. The
 * start test waits, then prints and draws that final screen. Both helpers are static so other
 * tests can reuse the same start path.
 */
package com.seltadex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;

import com.seltadex.application.App;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.PermissionManagerActivity;
import com.seltadex.ui.activity.StartupPermissionActivity;
import com.seltadex.ui.activity.WelcomeActivity;
import com.seltadex.ui.service.AIDELService;
import com.seltadex.utils.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;

/**
 * The app's start under Robolectric (the README's start command, `-Dtest=Launcher`): does what
 * Android does when the launcher icon is tapped, starting StartupPermissionActivity and then each
 * screen that the app asks for, with the permissions granted and the guide pages tapped through as
 * a user would; prints each screen and writes the last one to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Does the phone's part that Robolectric leaves undone: the device has a telephony id, its
     * storage is mounted, and binding the app's own AIDELService hands over that service's binder.
     */
    static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        // The telephony id must be set before PriceFormatter.getDeviceId reads it on the next
        // line. App.deviceId is static, so every later screen in the run sees the value.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        App.deviceId = PriceFormatter.getDeviceId(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent bind = new Intent(app, AIDELService.class);
        // Registers the binder of a service built by setupService for this exact intent, so a
        // later bindService with an equal intent receives it instead of nothing.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.setupService(AIDELService.class).onBind(bind));
    }

    /** Follows the launch path from the launcher to MainActivity; the guide shows on a first launch. */
    static MainActivity launch() {
        phone();
        // Granted before the first screen starts, so the permission checks made while starting
        // already find both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity current = Screens.start(StartupPermissionActivity.class);
        print(current);
        // Each pass takes the activity that current started. A PermissionManagerActivity is
        // printed but never adopted, so the next pass asks current again for what it starts next.
        while (!(current instanceof MainActivity)) {
            Activity screen = Screens.next(current);
            print(screen);
            if (screen instanceof PermissionManagerActivity) {
                continue;
            }
            current = screen;
            if (current instanceof WelcomeActivity) {
                ViewPager guide = current.findViewById(R.id.view_pager);
                // The activity the welcome screen starts on its own is only printed. The loop goes
                // on from the welcome screen, after its last guide page is tapped.
                print(Screens.next(current));
                Screens.waitFor("the guide pages", () -> guide.getAdapter() != null);
                // Jumps to the last page: for example, with an adapter count of 4 the item is set
                // to 3.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                // Lets the page change settle before its child views are read for the click.
                Screens.idle();
                Screens.click(guide.getChildAt(guide.getChildCount() - 1));
            }
        }
        return (MainActivity) current;
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName() + "\n" + Screens.texts(screen));
    }

    @Test
    public void start() throws IOException {
        MainActivity main = launch();
        // A fixed two seconds of wall-clock time. waitFor keeps polling until it has passed, which
        // leaves the main screen's requests time to answer.
        long shown = System.currentTimeMillis() + 2000;
        Screens.waitFor("the first answers", () -> System.currentTimeMillis() > shown);
        print(main);
        Screens.draw(main, "target/launch.png");
        System.out.println("picture: target/launch.png");
    }
}
