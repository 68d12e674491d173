package com.seltadex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.PermissionManagerActivity;
import com.seltadex.ui.activity.StartupPermissionActivity;
import com.seltadex.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start under Robolectric (the README's start command, `-Dtest=Launcher`): does what
 * Android does when the launcher icon is tapped, starting StartupPermissionActivity and then each
 * screen that the app asks for, with the permissions granted and the guide pages tapped through as
 * a user would; prints each screen and writes the last one to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** Follows the launch path from the launcher to MainActivity; the guide shows on a first launch. */
    static MainActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity current = Screens.start(StartupPermissionActivity.class);
        print(current);
        while (!(current instanceof MainActivity)) {
            Activity screen = Screens.next(current);
            print(screen);
            if (screen instanceof PermissionManagerActivity) {
                continue;
            }
            current = screen;
            if (current instanceof WelcomeActivity) {
                ViewPager guide = current.findViewById(R.id.view_pager);
                print(Screens.next(current));
                Screens.waitFor("the guide pages", () -> guide.getAdapter() != null);
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                Screens.idle();
                guide.getChildAt(guide.getChildCount() - 1).performClick();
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
        long shown = System.currentTimeMillis() + 2000;
        Screens.waitFor("the first answers", () -> System.currentTimeMillis() > shown);
        print(main);
        View root = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/launch.png");
    }
}
