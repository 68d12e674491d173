/*
 * Walks the launch path from StartupPermissionActivity through StartActivity to MainActivity, for
 * a first run, a later run and denied permissions. It also checks the update offer and the
 * lost-network toast. The later-run test fakes an earlier run by raising the stored start count
 * and granting both permissions up front. The update test sets the installed version name to
 * "1.0.0", so the dialog appears only when the server offers a different version.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.PermissionManagerActivity;
import com.seltadex.ui.activity.StartActivity;
import com.seltadex.ui.activity.StartupPermissionActivity;
import com.seltadex.ui.service.DownUpdateApkIntentService;
import com.seltadex.utils.UserInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The start, the guide, the main tabs, the update check and the network notice.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchGoesThroughStartAndGuideToTheTabs() {
        MainActivity main = Launcher.launch();
        // The main screen has four tabs, and the cart tab's label must be in its text.
        assertEquals(4, main.tabLayout.getTabCount());
        String shown = Screens.texts(main);
        assertTrue(shown, shown.contains("购物车"));

        // A tab other than home goes back to home on the back key; home asks for a second press.
        Screens.tapTab(main.tabLayout, 3);
        Screens.idle();
        assertEquals(3, main.viewPager.getCurrentItem());
        // The back key on tab 3 returns to tab 0 and does not leave the app.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, main.viewPager.getCurrentItem());
        // A first back on home shows the press-again toast and does not leave.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterLaunchGoesStraightToTheTabs() {
        // Raising the stored start count makes this launch count as a later one.
        UserInfoStore.incrementStartCount(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity launcher = Screens.start(StartupPermissionActivity.class);
        Screens.next(launcher);
        Activity start = Screens.next(launcher);
        assertEquals(StartActivity.class, start.getClass());
        assertEquals(MainActivity.class, Screens.next(start).getClass());
    }

    @Test
    public void deniedPermissionsShowTheTip() {
        Activity launcher = Screens.start(StartupPermissionActivity.class);
        PermissionManagerActivity permissions = (PermissionManagerActivity) Screens.next(launcher);
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        // Both requested permissions are denied, using the request's own code, so the two results
        // line up with what was asked.
        permissions.onRequestPermissionsResult(shadowOf(permissions).getLastRequestedPermission().requestCode,
                asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Screens.idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(tip.findViewById(R.id.go_permission) != null);
        // Every intent the launcher started is drained. None may start StartActivity, so a denial
        // keeps the user at the tip. Intents with no component are allowed through.
        for (Intent started; (started = shadowOf(launcher).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !started.getComponent().getClassName().equals(StartActivity.class.getName()));
        }
    }

    @Test
    public void newerVersionOffersTheDownloadAndLosingTheNetworkIsShown() {
        // The installed version name is set to "1.0.0", so the update dialog must appear.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        MainActivity main = Launcher.launch();
        Screens.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_now) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        String title = ((TextView) update.findViewById(R.id.update_dialog_title)).getText().toString();
        assertTrue(title, title.startsWith("发现新版本V"));
        Screens.click(update.findViewById(R.id.update_now));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownUpdateApkIntentService.class.getName(), download.getComponent().getClassName());
        // The started download service is built and run by hand, so the apk is written in the
        // test.
        Robolectric.buildIntentService(DownUpdateApkIntentService.class, download).create().get().onStartCommand(download, 0, 1);
        File apk = new File(DownUpdateApkIntentService.APK_DIR, DownUpdateApkIntentService.APK_FILE_NAME);
        Screens.waitFor("the downloaded apk", apk::exists);

        // With no active network, the connectivity broadcast must lead to the network-failure
        // toast.
        shadowOf((ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
