/*
 * Helpers that drive the app's screens under Robolectric as a user would. They start screens,
 * follow the intents those screens send, tap only views a user could reach, and read back the
 * visible text. Everything runs on the main looper, where network replies also arrive, so every
 * tap idles it afterwards and waitFor steps it in 100 ms slices of looper time within 10 s of real
 * time. ButterKnife's debounce flag is reset before every tap, so consecutive taps within one test
 * all register. FreshShop, a test run listener, asks the server to reset its store before each
 * test.
 */
package com.seltadex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.LoginActivity;

import org.robolectric.Robolectric;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import butterknife.internal.DebouncingOnClickListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: drives the app's screens under Robolectric as a user would, against the stand-in
 * shop server that build/with-server.sh starts.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts a screen the way the app does (create, start, resume, visible). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible. idle() then lets tasks
        // posted during those callbacks run before the caller reads any view.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        // A plain intent that names the screen and carries no extras.
        return start(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen));
    }

    /** Starts the screen that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        // Waits because a start can be posted from a network reply rather than made inside the
        // tap. peek leaves the intent queued; getNextStartedActivity below consumes it, so a
        // second next() from the same screen waits for a newer intent.
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is read from the intent's component, so only explicit intents can be
            // followed. The intent itself, extras included, is handed to the new screen.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A user's taps are apart in time: ButterKnife's click listeners ignore a tap until the main
     * looper has run since the last one, through a static flag that would otherwise carry over
     * from a test that clicked last.
     */
    static void userPause() {
        try {
            // Writes the private static field through reflection. If the field is absent or
            // inaccessible, the test fails with an AssertionError instead of the tap being dropped
            // silently.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until nothing is left to do now. */
    public static void idle() {
        // Runs only the tasks that are already due. The clock does not move, so delayed posts stay
        // queued until waitFor or another step advances it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper (network answers arrive on it), moving its clock on by 100 ms at a
     * time, until the condition holds; 10 s of real time at most.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The condition is tested only after each 100 ms step, never before the first one, so even
        // a condition that already holds costs one step of looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // fail throws, which ends the loop on timeout. The 20 ms sleep gives background
            // network threads real time to deliver before the next step.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Draws the screen as it shows now (NATIVE graphics) into a PNG file. */
    public static void draw(Activity activity, String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            picture(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap picture(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's current layout. Before layout the width or height is 0,
        // which createBitmap rejects, so draw needs a laid-out screen.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        return picture;
    }

    /**
     * As waitFor, drawing the screen at each step as a display does (Robolectric draws nothing
     * itself), so that what moves as it is drawn, such as a drawer sliding open, goes on.
     */
    public static void drawUntil(Activity activity, String what, BooleanSupplier condition) {
        // Every step draws the whole window before the condition is tested, so animations advanced
        // by drawing make progress between checks.
        waitFor(what, () -> picture(activity) != null && condition.getAsBoolean());
    }

    /** Every text that the screen's shown views hold, one line each. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Starts at the activity's decor view, so text in other windows, such as dialogs, is not
        // collected.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Every text that the view and its shown children hold, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Every text that the view and its shown children hold, one line each. */
    public static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE cuts off its whole subtree, and empty texts add no line.
        // Visible TextViews "A", "" and "B" give "A\nB\n".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view as a user would, then lets the main looper run. */
    public static void click(Activity activity, int id) {
        // findViewById searches only this activity's window, and a missing id fails here with its
        // own message.
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        click(view);
    }

    /** Taps the view as a user would, then lets the main looper run; refuses what a user can't see. */
    public static void click(View view) {
        // The order matters: the view is checked first, the debounce flag is reset just before the
        // click, and idling afterwards runs whatever the click posted before the caller asserts.
        seen(view);
        userPause();
        view.performClick();
        idle();
    }

    /** Taps the list's row at the position as a user would: the row that the list shows. */
    public static void tapRow(AbsListView list, int position) {
        // Reports the tap through the list's own item click, with the adapter id for that
        // position, so list item listeners fire as they would for a touch.
        View row = seen(row(list, position));
        userPause();
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps the tab at the index of the tab bar, as a user does. */
    public static void tapTab(TabLayout tabs, int index) {
        // TabLayout's first child is its strip of tab views, so index selects a tab view in
        // display order.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    /** Refuses a view that a user can't see or reach: not on a window, not shown, or of no size once laid out. */
    private static View seen(View view) {
        assertNotNull("no view to tap", view);
        // The resource name is looked up only for views that have an id, and is used only in the
        // failure message.
        String name = view.getId() == View.NO_ID ? "a view" : view.getResources().getResourceEntryName(view.getId());
        // The view must be attached to a window, have every ancestor shown, and have a nonzero
        // size. A view inflated but never laid out measures 0x0 and is refused.
        if (view.getWindowToken() == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            fail("a user can't tap " + name + " (" + view.getClass().getSimpleName() + ", shown " + view.isShown()
                    + ", " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        return view;
    }

    /**
     * The row at the adapter position as the list shows it to a user: scrolled into view and
     * laid out (a ListView, GridView or RecyclerView, headers counted as the list counts them).
     */
    public static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            // The scroll is laid out later, so this waits until a holder exists for the position;
            // findViewHolderForAdapterPosition returns null until then.
            waitFor("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
            return recycler.findViewHolderForAdapterPosition(position).itemView;
        }
        AbsListView rows = (AbsListView) list;
        rows.setSelection(position);
        // An AbsListView holds only its visible rows as children, so the adapter position is
        // turned into a child index. With rows 5 to 12 shown, position 7 is child 2.
        waitFor("row " + position, () -> rows.getChildAt(position - rows.getFirstVisiblePosition()) != null);
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** Logs the stand-in server's seeded account (13800000000 / 123456) in on the login screen. */
    public static void logIn() {
        // Fills the form and submits through the login screen itself. The wait ends once App.uid
        // is above 0.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_text_user_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_text_pass_word)).setText("123456");
        click(login, R.id.button_commit);
        waitFor("the login", () -> App.uid > 0);
    }

    /**
     * Surefire's run listener (pom.xml): before each test the stand-in shop server seeds its
     * store afresh from its data file, so that no test sees what another one left there.
     */
    public static class FreshShop extends RunListener {
        @Override
        public void testStarted(Description description) throws Exception {
            // Runs before every test in the run. Opening the input stream sends the request, and
            // the body is closed unread; an unreachable server makes it throw an IOException.
            HttpURLConnection reset = (HttpURLConnection) new URL("http://api.shop.example/_test/reset").openConnection();
            reset.getInputStream().close();
            reset.disconnect();
        }
    }
}
