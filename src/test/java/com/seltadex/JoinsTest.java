/*
 * Robolectric tests that each start an app screen, wait with Screens.waitFor until the awaited
 * text or state exists, then check what is shown or which activity opened next. They cover country
 * tabs filtered to their own goods and posts, the home feed's community strip, the start image and
 * its skip countdown on a second launch, links tapped inside a product's details, a group-buy
 * team's countdown, and a post's share sheet. Every test runs after device(), and the countdown
 * test swaps RxJava's computation scheduler only for its own run.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.CommunityDetailsAtivity;
import com.seltadex.ui.activity.CountryDetailsActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.SharePlatformsActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.StartActivity;
import com.seltadex.ui.activity.StartupPermissionActivity;
import com.seltadex.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * Joins and slips in the app's code that stopped jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest {

    /** A phone has a device id, which the product page's requests send; Robolectric's has none. */
    @Before
    public void device() {
        // The field is static, so it outlives a test; setting it before each one keeps every test
        // independent of run order.
        App.deviceId = "device-1";
    }

    @Test
    public void eachCountrysTabsListOnlyItsOwnGoodsAndPosts() {
        MainActivity main = Screens.start(MainActivity.class);
        shadowOf(main).getNextStartedActivity(); // the first run's red envelope, left unopened
        CountryDetailsActivity.start(main, "1", "日本");
        Activity japan = Screens.next(main);
        // Both a product and a post must show before the checks below, otherwise an empty or
        // half-loaded screen would pass the assertFalse.
        Screens.waitFor("Japan's goods and posts", () -> Screens.texts(japan).contains("资生堂红腰子精华 50ml")
                && Screens.texts(japan).contains("这瓶精华真的好用，推荐给大家！"));
        String shown = Screens.texts(japan);
        // The whole shown text is the failure message, so a failing run shows which foreign goods
        // or post leaked in.
        assertFalse(shown, shown.contains("雪花秀") || shown.contains("兰蔻") || shown.contains("新入手的口红，颜色很正。"));

        // Started from main again rather than from the Japan screen, so Screens.next(main) picks
        // up this second start.
        CountryDetailsActivity.start(main, "2", "韩国");
        Activity korea = Screens.next(main);
        Screens.waitFor("Korea's goods", () -> Screens.texts(korea).contains("雪花秀滋阴水 125ml"));
        shown = Screens.texts(korea);
        assertFalse(shown, shown.contains("资生堂") || shown.contains("兰蔻") || shown.contains("这瓶精华真的好用"));
    }

    @Test
    public void theHomeFeedShowsTheCommunityStripWhosePostsOpen() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = HomeTest.homeFeed(main);
        // A negative index means no row of that adapter is in the feed yet.
        Screens.waitFor("the community strip", () -> HomeTest.row(list, "CommunityScrollModelAdapter") >= 0);
        // Sections still landing rebuild the feed's rows, so the strip is taken once all have come.
        CommunityTest.replies();
        // Taken only after the replies, so the view checked is the one left after the last
        // rebuild.
        View strip = HomeTest.rowView(list, "CommunityScrollModelAdapter");
        String shown = Screens.texts(strip);
        assertTrue(shown, shown.contains("这瓶精华真的好用，推荐给大家！") && shown.contains("新入手的口红，颜色很正。"));

        // Taps the first post card of the strip's horizontal list, which should open that post.
        Screens.click(Screens.row(strip.findViewById(R.id.recycler_view_community), 0).findViewById(R.id.relative_community));
        Activity post = Screens.next(main);
        assertEquals(CommunityDetailsAtivity.class, post.getClass());
    }

    /** A launch after the first, once the first has downloaded the start image; its countdown shows. */
    private static StartActivity secondLaunch() {
        MainActivity first = Launcher.launch();
        // A file length above zero means the first launch finished saving the start image.
        Screens.waitFor("the start image", () -> new File(first.getFilesDir(), "image_start.png").length() > 0);
        Activity launcher = Screens.start(StartupPermissionActivity.class);
        // The first activity started from the permission screen is skipped; the cast on the next
        // one fails unless it is StartActivity.
        Screens.next(launcher);
        StartActivity start = (StartActivity) Screens.next(launcher);
        TextView skip = start.findViewById(R.id.text_view_go_main);
        // The countdown begins at 3, so seeing "跳过 3" means the start image screen is showing its
        // countdown.
        Screens.waitFor("the skip countdown", () -> skip.getText().toString().equals("跳过 3"));
        return start;
    }

    @Test
    public void aSecondLaunchShowsTheDownloadedStartImageWithItsSkipCountdown() {
        StartActivity start = secondLaunch();
        TextView skip = start.findViewById(R.id.text_view_go_main);
        // A BitmapDrawable means a bitmap was set on the start image view, not that it was left
        // empty.
        assertTrue(((ImageView) start.findViewById(R.id.image_view_start)).getDrawable() instanceof BitmapDrawable);
        // The tap comes after one tick, so it is tested while the countdown is still running.
        Screens.waitFor("the countdown", () -> skip.getText().toString().equals("跳过 2"));
        Screens.click(skip);
        assertEquals(MainActivity.class, Screens.next(start).getClass());
    }

    @Test
    public void tappingTheStartImageOpensItsPage() throws Exception {
        StartActivity start = secondLaunch();
        Screens.click(start, R.id.image_view_start);
        WebViewActivity web = (WebViewActivity) Screens.next(start);
        assertTrue(ShareTest.page(web).contains("<title>精华直降</title>"));
    }

    @Test
    public void aTappedLinkInAProductsDetailsOpensItsPage() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = HomeTest.homeFeed(main);
        Screens.click(HomeTest.rowView(list, "MainProduceDoubleModelAdapter").findViewById(R.id.rl_model_produce_0));
        Activity product = Screens.next(main);
        // The details WebView is added to the container at runtime, so it is read as the
        // container's first child.
        WebView details = (WebView) ((ViewGroup) product.findViewById(R.id.ll_web_container)).getChildAt(0);
        // The client is set only once the details load; calling shouldOverrideUrlLoading before
        // that would throw a NullPointerException.
        Screens.waitFor("the details", () -> shadowOf(details).getWebViewClient() != null);
        String link = "http://m.shop.example/app/produce/102";
        // what the WebView does when a user taps a link in the page
        shadowOf(details).getWebViewClient().shouldOverrideUrlLoading(details, link);
        assertEquals(link, shadowOf(details).getLastLoadedUrl());
    }

    @Test
    public void aTeamsCountdownReachesZeroAndItsJoinTurnsOff() {
        // The first user leads the team: logs in, starts the group buy and pays.
        Screens.logIn();
        ShopDetailsActivity leader = ProductTest.product("103", "雪花秀滋阴水 125ml");
        Screens.click(leader, R.id.tv_start_buy);
        GroupBuyTest.pay(leader);

        // The countdown ticks on RxJava's computation clock, which the test moves on.
        TestScheduler clock = new TestScheduler();
        // RxJava 1 throws IllegalStateException when a schedulers hook is registered while another
        // is already set, so any earlier hook is cleared first.
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getComputationScheduler() {
                return clock;
            }
        });
        // Schedulers keeps its scheduler instances, so it is reset to ask the hook again and hand
        // out the TestScheduler.
        Schedulers.reset();
        try {
            // The hook is already in place before the second user's screen starts the team's
            // countdown.
            GroupBuyTest.logInSecondUser();
            ShopDetailsActivity other = ProductTest.product("103", "雪花秀滋阴水 125ml");
            Screens.waitFor("the team", () -> Screens.texts(other).contains("参团"));
            RecyclerView teams = other.findViewById(R.id.recycler_view_user);
            // ten ticks at a time, fewer than the main thread's queue holds
            for (int second = 0; second <= 24 * 3600; second += 10) {
                clock.advanceTimeBy(10, TimeUnit.SECONDS);
                // Runs the main thread's tasks that each batch of ticks posted before the clock
                // moves again.
                Screens.idle();
            }
            Screens.waitFor("the end", () -> "00 : 00 : 00".contentEquals(((TextView) Screens.row(teams, 0).findViewById(R.id.tv_last_time)).getText()));
            // Once the countdown reaches zero, the team's join button must be disabled.
            assertFalse(Screens.row(teams, 0).findViewById(R.id.tv_join).isEnabled());
        } finally {
            // Runs even when the test fails, so later tests get RxJava's real computation
            // scheduler back.
            RxJavaPlugins.getInstance().reset();
            Schedulers.reset();
        }
    }

    @Test
    public void oneTapOnAPostsShareOpensItsSheet() {
        MainActivity main = Screens.start(MainActivity.class);
        shadowOf(main).getNextStartedActivity(); // the first run's red envelope, left unopened
        // Opens the post with id 1, whose text is awaited below.
        CommunityDetailsAtivity.launch(main, 1);
        Activity post = Screens.next(main);
        Screens.waitFor("the post", () -> Screens.texts(post).contains("这瓶精华真的好用，推荐给大家！"));
        // A single tap must be enough to open the share sheet.
        Screens.click(post, R.id.text_view_right);
        assertEquals(SharePlatformsActivity.class, Screens.next(post).getClass());
    }
}
