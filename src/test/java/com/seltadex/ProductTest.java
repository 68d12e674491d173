/*
 * Drives the product detail screen under Robolectric against the shop server. Each test opens a
 * page by product id through product(), which waits until the given text is shown before anything
 * is tapped. Taps, hand-offs to the next screen and every wait go through Screens, which steps the
 * main looper where network replies land, so each assertion follows a waitFor rather than a fixed
 * delay. Tests that buy or collect log in first with Screens.logIn. The device id is set before
 * each test, ahead of any page asking for its cart count.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.BigPictureShopDetailsActivity;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.ui.activity.GoodsEvaluateActivity;
import com.seltadex.ui.activity.MyLikeGoodsActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.ShopInstructionsActivity;
import com.seltadex.ui.fragment.ShopEvaluationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The product page, its pictures, instructions and evaluations, add to cart, buy now
 * and collect.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** A phone has a device id, which the cart count asks with; Robolectric's has none. */
    @Before
    public void device() {
        // App.deviceId is static, so it is set again before every test instead of depending on
        // what an earlier test left behind.
        App.deviceId = "device-1";
    }

    /** The product page as home's rows open it (ShopDetailsActivity.start). */
    static ShopDetailsActivity product(String productId, String shown) {
        // Builds the same intent a home row sends, with only the product id as an extra. The
        // returned page already shows the given text, so callers can read its views without
        // waiting again.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        intent.putExtra(ShopDetailsActivity.EXTRA_SHOP_ID, productId);
        ShopDetailsActivity page = Screens.start(ShopDetailsActivity.class, intent);
        Screens.waitFor("the product", () -> Screens.texts(page).contains(shown));
        return page;
    }

    @Test
    public void productPageShowsPriceInstructionsAndEvaluations() {
        // texts() joins the shown TextViews in view-tree order, one per line, so this expected run
        // also pins the order: subtitle, name, both prices, then the shipping line.
        ShopDetailsActivity page = product("102", "资生堂洗颜专科洗面奶 120g");
        String texts = Screens.texts(page);
        assertTrue(texts, texts.contains("温和洁面\n资生堂洗颜专科洗面奶 120g\n$39\n$69\n由郑州仓（综合保税区）发货"));

        // Screens.next starts whichever intent the page asked for last, here the one sent by the
        // service row.
        Screens.click(page, R.id.tv_service);
        Activity instructions = Screens.next(page);
        assertTrue(instructions instanceof ShopInstructionsActivity);
        Screens.waitFor("the instructions", () -> Screens.texts(instructions).contains("细密泡沫，清洁不紧绷。"));

        // the top evaluation's count opens the 评价 page with all evaluations
        Screens.waitFor("the top evaluation", () -> Screens.texts(page).contains("1已评"));
        // Tapping the count switches the page's own pager to index 1 instead of starting a screen,
        // so fragment 1 of the manager is the evaluations list.
        Screens.click(page, R.id.tv_comment_num);
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
        Fragment evaluations = page.getSupportFragmentManager().getFragments().get(1);
        assertTrue(evaluations instanceof ShopEvaluationFragment);
        Screens.waitFor("the evaluations", () -> Screens.texts(evaluations.getView()).contains("泡沫很细，洗完不干。\n2026-01-05 12:00"));
        // The tab labels pair the total with the count that has pictures: one evaluation, none
        // with pictures.
        assertTrue(Screens.texts(evaluations.getView()).contains("全部(1)\n有图(0)"));
    }

    @Test
    public void leavingThePageBeforeItsRepliesArriveKeepsTheAppRunning() {
        // Built by hand rather than through product(), because product() idles the looper and
        // would let every reply run before the back press.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        intent.putExtra(ShopDetailsActivity.EXTRA_SHOP_ID, "101");
        // the screen is laid out only as the main looper is stepped, one task a millisecond, so
        // that the user can go back as soon as the 商品 page is made, before its replies have run
        ShadowChoreographer.setPaused(true);
        ActivityController<ShopDetailsActivity> controller = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup();
        ShopDetailsActivity page = controller.get();
        // Each step moves the clock 1 ms and runs one task, until the sold-out image exists and
        // the page is laid out. A 10 s real-time limit bounds the loop, and the assertion below
        // reports it if the limit is reached.
        long end = System.currentTimeMillis() + 10000;
        while (page.findViewById(R.id.img_sell_out) == null && System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull("the 商品 page", page.findViewById(R.id.img_sell_out));
        // Frames are unpaused before leaving. The back press and the pause, stop and destroy
        // sequence then end the page while its requests can still be outstanding.
        ShadowChoreographer.setPaused(false);
        page.onBackPressed();
        controller.pause().stop().destroy();

        // the old page's replies arrive while the product opens again, and it shows
        product("101", "资生堂红腰子精华 50ml");
    }

    @Test
    public void picturesOpenTheBigPictureViewAndItsEvaluations() {
        ShopDetailsActivity page = product("102", "资生堂洗颜专科洗面奶 120g");
        ViewGroup pictures = page.findViewById(R.id.lvp_shop_details);
        // The banner pager fills its pages asynchronously, so image_view_banner can only be found
        // inside it once at least one child exists.
        Screens.waitFor("the pictures", () -> pictures.getChildCount() > 0);
        Screens.userPause();
        Screens.click(pictures.findViewById(R.id.image_view_banner));
        Activity big = Screens.next(page);
        assertTrue(big instanceof BigPictureShopDetailsActivity);
        Screens.waitFor("the big pictures", () -> Screens.texts(big).contains("资生堂洗颜专科洗面奶 120g"));
        // The comment link on the big picture view starts a separate evaluation screen, whose
        // times carry seconds, unlike the fragment's.
        Screens.click(big, R.id.tv_shop_comment);
        Activity evaluations = Screens.next(big);
        assertTrue(evaluations instanceof GoodsEvaluateActivity);
        Screens.waitFor("the evaluations", () -> Screens.texts(evaluations).contains("泡沫很细，洗完不干。"));
        assertTrue(Screens.texts(evaluations).contains("2026-01-05 12:00:00"));
    }

    @Test
    public void addToCartCountsAndBuyNowConfirmsTheOrder() {
        // Logged in first; without a user the buy tap starts the login screen instead, as
        // buyNeedsLogin shows.
        Screens.logIn();
        ShopDetailsActivity page = product("101", "资生堂红腰子精华 50ml");
        Screens.click(page, R.id.tv_add_cart);
        // Add to cart and buy both open AddTrolleyActivity as an options sheet. Its stock line
        // appears once the product's options have loaded.
        AddTrolleyActivity sheet = (AddTrolleyActivity) Screens.next(page);
        Screens.waitFor("the options", () -> Screens.texts(sheet).contains("剩余20件库存"));
        Screens.click(sheet, R.id.tv_que_ding);
        // The sheet finishes itself after the add. Only then does the page's badge show 1, because
        // FreshShop resets the server's store before each test.
        Screens.waitFor("added", sheet::isFinishing);
        TextView badge = page.findViewById(R.id.tvTabOrderSum);
        Screens.waitFor("the cart count", () -> "1".contentEquals(badge.getText()));

        Screens.click(page, R.id.tv_buy);
        AddTrolleyActivity buy = (AddTrolleyActivity) Screens.next(page);
        Screens.waitFor("the options", () -> Screens.texts(buy).contains("剩余20件库存"));
        Screens.click(buy, R.id.tv_que_ding);
        // Confirming on the buy sheet goes on to order confirmation, where the add sheet only
        // closed.
        assertTrue(Screens.next(buy) instanceof ConfirmOrderActivityNew);
    }

    @Test
    public void buyNeedsLoginAndASoldOutProductCannotBeBought() {
        ShopDetailsActivity page = product("101", "资生堂红腰子精华 50ml");
        Screens.click(page, R.id.tv_buy);
        // Without a login, the buy tap starts the login screen directly. Only the class name's
        // suffix is checked.
        String login = shadowOf(page).getNextStartedActivity().getComponent().getClassName();
        assertTrue(login, login.endsWith("LoginActivity"));

        Screens.logIn();
        // Product 104 is sold out, so neither tap starts a screen; getNextStartedActivity returns
        // null when nothing was asked for.
        ShopDetailsActivity soldOut = product("104", "雪花秀气垫BB霜 15g");
        Screens.click(soldOut, R.id.tv_add_cart);
        Screens.click(soldOut, R.id.tv_buy);
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    @Test
    public void collectTogglesOnTheServer() {
        Screens.logIn();
        ShopDetailsActivity page = product("106", "兰蔻菁纯口红 196#");
        Screens.click(page, R.id.ll_collection);
        // ShadowToast keeps the latest toast across screens, so waiting on its text is how the
        // server's answer to the tap is observed.
        Screens.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        page.finish();
        MyLikeGoodsActivity liked = Screens.start(MyLikeGoodsActivity.class);
        Screens.waitFor("the liked goods", () -> Screens.texts(liked).contains("兰蔻菁纯口红 196#"));

        // a new page takes the state from the server, so the next tap takes it back
        ShopDetailsActivity again = product("106", "兰蔻菁纯口红 196#");
        // The tap lands on a freshly opened page. The "已取消收藏" toast shows that this page read the
        // collected state back from the server.
        Screens.click(again, R.id.ll_collection);
        Screens.waitFor("no longer collected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }
}
