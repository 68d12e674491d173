/*
 * Drives the cart tab end to end under Robolectric. Each test signs in (or stays a guest), clears
 * what the server-side cart still holds, adds products from their product pages through the option
 * sheet, and opens the cart from the product page's cart button. The helpers must run in that
 * order, because addToCart() and cart() both take the page that details() returned and read the
 * next screen it started. Checks read the screen's texts, the latest toast and the intent a tap
 * started.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.QuickLoginActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.fragment.TrolleyFragment2;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** The cart tab keeps its edit and limit flags in static fields: each test starts as a new process would. */
    @Before
    public void newProcess() {
        // Edit mode turns the buy button into delete, which emptyCart relies on, so a flag left on
        // by an earlier test would change what every later tap does.
        TrolleyFragment2.editMode = false;
        TrolleyFragment2.buyEnabled = true;
        App.deviceId = "device-1"; // a phone has one, which the product page's cart count asks with
    }

    /** Signs the user in as MainActivity does when the sign-in screen reports success. */
    static void signIn() {
        LoginDataEntity info = new LoginDataEntity();
        info.setUid(1);
        info.setMobile("13800000000");
        info.setToken("token1");
        new LoginManager().setLoginState(new LoggedInState(RuntimeEnvironment.getApplication(), info));
    }

    /**
     * Opens the product page for the id and returns it once its texts contain the name; the check
     * is a contains, so a part such as the brand is enough.
     */
    static ShopDetailsActivityABTest details(String productId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivityABTest.class);
        intent.putExtra(ShopDetailsActivityABTest.SHOP_ID_KEY, productId);
        ShopDetailsActivityABTest details = Screens.start(ShopDetailsActivityABTest.class, intent);
        Screens.waitFor("the product", () -> Screens.texts(details).contains(name));
        return details;
    }

    /** Adds the product through its option sheet, in the quantity given, and comes back. */
    static void addToCart(ShopDetailsActivityABTest details, int quantity) {
        Screens.click(details, R.id.tv_add2Car);
        // The sheet is the screen the product page started last; the cast fails if any other
        // screen opened.
        AddTrolleyActivity sheet = (AddTrolleyActivity) Screens.next(details);
        Screens.waitFor("the options", () -> Screens.texts(sheet).contains("库存"));
        // The loop clicks quantity - 1 times, counting on the sheet to start at one: 2 gives one
        // click, 5 gives four, and 1 or less gives none.
        for (int i = 1; i < quantity; i++) {
            Screens.click(sheet, R.id.tv_num_add);
            try {
                Thread.sleep(510); // the sheet takes one plus click each 500 ms
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, since the helper declares no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        Screens.click(sheet, R.id.tv_que_ding);
        // The sheet finishes only once the add is confirmed, so returning before that could open
        // the cart without the line.
        Screens.waitFor("added", sheet::isFinishing);
    }

    /** The cart tab, as the product page's cart button opens it. */
    static MainActivity cart(ShopDetailsActivityABTest details) {
        Screens.click(details, R.id.trolley_container);
        MainActivity main = (MainActivity) Screens.next(details);
        ListView lines = main.findViewById(R.id.listview);
        Screens.waitFor("the cart", () -> lines.getAdapter() != null);
        // the tab asks for the cart again as it shows; its answers land before the user taps
        long settled = System.currentTimeMillis() + 1000;
        Screens.waitFor("the cart's answers", () -> System.currentTimeMillis() > settled);
        return main;
    }

    /** Deletes what an earlier test left in the cart, through the cart tab's edit mode. */
    static void emptyCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The extra makes MainActivity open on its cart tab, as it does when reached from a
        // product page, so clearing the cart needs no product page.
        MainActivity main = Screens.start(MainActivity.class, intent.putExtra(MainActivity.EXTRA_IS_FROM_SHOP_DETAILS, true));
        ListView lines = main.findViewById(R.id.listview);
        Screens.waitFor("the cart", () -> lines.getAdapter() != null);
        long settled = System.currentTimeMillis() + 1000;
        Screens.waitFor("the cart's answers", () -> System.currentTimeMillis() > settled);
        // An empty cart gets no taps; only the wait for the empty view follows.
        if (lines.getAdapter().getCount() > 0) {
            // Edit mode, select all, then the buy button, which in edit mode deletes the selected
            // lines.
            Screens.click(main, R.id.text_view_right);
            Screens.click(main, R.id.tv_select_all);
            Screens.click(main, R.id.tv_buy);
        }
        View empty = main.findViewById(R.id.rl_empty);
        // The empty view covers both branches: shown at once for a cart that was empty, and shown
        // after the delete for one that was not.
        Screens.waitFor("the empty cart", () -> empty.getVisibility() == View.VISIBLE);
        // Closes this cart screen so the next MainActivity a test works with is a new one.
        main.finish();
    }

    @Test
    public void selectAllTotalsAndChecksOutTheSelectedLines() {
        signIn();
        // Clears the cart after signing in, so it is this user's cart that starts empty.
        emptyCart();
        ShopDetailsActivityABTest details = details("101", "资生堂");
        addToCart(details, 2);
        MainActivity main = cart(details);
        assertTrue(Screens.texts(main).contains("郑州仓（综合保税区）\n资生堂红腰子精华 50ml"));

        Screens.click(main, R.id.tv_select_all);
        // Both units of the one line give 2 x 499.00 = 998.00, the tax is 998.00 x 0.119 =
        // 118.762, and 998.00 + 118.762 = 1116.762 shows to two places as $1116.76.
        String texts = Screens.texts(main);
        // 2 x 499.00 and 11.9% tax on it
        assertTrue(texts, texts.contains("合计:$1116.76") && texts.contains("结算(2)"));
        Screens.click(main, R.id.tv_buy);
        // The buy tap starts the order confirmation; the intent is read from the shadow rather
        // than opened.
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivityNew.class.getName(), confirm.getComponent().getClassName());
        // IDS carries the selected products' ids; with the single line of product 101 it is just
        // "101".
        assertEquals("101", confirm.getStringExtra("IDS"));
    }

    @Test
    public void limitsQuantitiesAndDeleteKeepTheCartInBounds() {
        signIn();
        emptyCart();
        addToCart(details("101", "资生堂"), 5);
        ShopDetailsActivityABTest details = details("103", "雪花秀");
        addToCart(details, 1);
        MainActivity main = cart(details);
        // No line is selected yet, so the buy tap only warns and opens nothing.
        Screens.click(main, R.id.tv_buy);
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());
        // 5 x 499.00 in the first warehouse is over the 2000.00 a warehouse may hold
        Screens.click(main, R.id.tv_select_all);
        Screens.click(main, R.id.tv_buy);
        assertEquals("部分仓库商品超过限额了,先选部分结算吧!", ShadowToast.getTextOfLatestToast());
        // Null means the refusal started no screen at all, neither the order confirmation nor any
        // other.
        assertNull(shadowOf(main).getNextStartedActivity());

        Screens.click(main, R.id.text_view_right);
        ListView lines = main.findViewById(R.id.listview);
        // Row 0 is the line of five units of product 101; its count steps from 5 to 4 and back to
        // 5, each change read from its number view.
        TextView num = lines.getChildAt(0).findViewById(R.id.tv_num2);
        Screens.click(lines.getChildAt(0).findViewById(R.id.tv_num_delete));
        Screens.waitFor("one less", () -> "4".equals(num.getText().toString()));
        Screens.click(lines.getChildAt(0).findViewById(R.id.tv_num_add));
        Screens.waitFor("one more", () -> "5".equals(num.getText().toString()));
        main.finish();
        // Clearing again keeps the five units of product 101, over the warehouse limit, out of the
        // next test's cart.
        emptyCart();
    }

    @Test
    public void aGuestWhoChecksOutIsSentToSignIn() {
        // No signIn here, so the cart emptied and filled is the guest's.
        emptyCart();
        ShopDetailsActivityABTest details = details("102", "洗面奶");
        addToCart(details, 1);
        MainActivity main = cart(details);
        Screens.click(main, R.id.tv_select_all);
        Screens.click(main, R.id.tv_buy);
        // A guest's checkout starts the quick sign-in screen instead of the order confirmation.
        assertEquals(QuickLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
