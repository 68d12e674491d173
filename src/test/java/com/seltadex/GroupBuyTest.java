/*
 * Covers group buys, presales and flash sales through product pages opened with
 * ProductTest.product, the group-buy screens and the home feed. The group-buy test is one story on
 * the server's state: the account Screens.logIn uses opens a team on product 103 and pays, then a
 * second account, logged in through the login form, joins that team and pays, and the reloaded
 * team and the group-buy list show it complete. The flash-sale test moves time by advancing the
 * main looper's clock rather than waiting. Every test starts with App.deviceId set.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.mode.homemodel.modeladapter.SnapUpModelAdapter2ABTest;
import com.seltadex.ui.activity.JoinBuyActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MySpell_List_Activity;
import com.seltadex.ui.activity.PayTogetherActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Group buys, presales and flash sales.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /** A phone has a device id, which the product page's requests send; Robolectric's has none. */
    @Before
    public void device() {
        App.deviceId = "device-1";
    }

    /** Logs the seeded second account (13900000000 / 654321) in. */
    static void logInSecondUser() {
        LoginActivity login = Screens.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_text_user_name)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_text_pass_word)).setText("654321");
        // Success is read from App.uid, which must become 2 for this account.
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("login", () -> App.uid == 2);
    }

    /** Pays on the group-buy pay screen; the WeChat Pay stand-in answers unpaid. */
    static void pay(Activity from) {
        // The pay screen must be the screen the given one started last, or the cast fails.
        PayTogetherActivity pay = (PayTogetherActivity) Screens.next(from);
        TextView fee = pay.findViewById(R.id.tv_pay_money);
        // The fee arrives after the screen opens, so the pay tap waits for it.
        Screens.waitFor("the fee", () -> fee.getText().length() > 0);
        Screens.click(pay, R.id.tv_pay);
        // Takes the screen that tv_pay started, so a later step does not mistake it for the screen
        // it expects.
        Screens.next(pay);
    }

    @Test
    public void groupBuyOpensATeamThatAnotherUserJoins() {
        Screens.logIn();
        ShopDetailsActivity page = ProductTest.product("103", "雪花秀滋阴水 125ml");
        // The page's texts put the original $298 above the group price $258 and the group-buy
        // button.
        Screens.waitFor("the group price", () -> Screens.texts(page).contains("原价$298\n$258\n拼团"));
        Screens.click(page, R.id.tv_start_buy);
        pay(page);

        // the leader's own team invites friends instead
        ShopDetailsActivity own = ProductTest.product("103", "雪花秀滋阴水 125ml");
        Screens.waitFor("the team", () -> Screens.texts(own).contains("我的拼团"));
        Screens.click(own, R.id.tv_join);
        Activity invite = Screens.next(own);
        Screens.waitFor("the team", () -> Screens.texts(invite).contains("还差1人成团\n23\n59"));
        assertTrue(Screens.texts(invite).contains("邀请好友参加"));

        logInSecondUser();
        ShopDetailsActivity other = ProductTest.product("103", "雪花秀滋阴水 125ml");
        Screens.waitFor("the team", () -> Screens.texts(other).contains("参团"));
        Screens.click(other, R.id.tv_join);
        JoinBuyActivity team = (JoinBuyActivity) Screens.next(other);
        Screens.waitFor("the team", () -> Screens.texts(team).contains("雪花秀滋阴水 125ml"));
        TextView seconds = team.findViewById(R.id.tv_sec);
        // Two readings of the seconds field must differ, which shows the countdown is running and
        // not drawn only once.
        String second = seconds.getText().toString();
        Screens.waitFor("the countdown", () -> !second.contentEquals(seconds.getText()));
        assertTrue(Screens.texts(team).contains("我也要参团"));
        Screens.click(team, R.id.tv_join);
        pay(team);

        // the server now holds the full team
        JoinBuyActivity full = Screens.start(JoinBuyActivity.class, team.getIntent());
        Screens.waitFor("the full team", () -> Screens.texts(full).contains("还差0人成团"));
        MySpell_List_Activity mine = Screens.start(MySpell_List_Activity.class);
        Screens.waitFor("my group buys", () -> Screens.texts(mine).contains("拼团成功"));
    }

    @Test
    public void presalePaysTheDepositFirst() {
        // a logged-out user is sent to log in before any order
        ShopDetailsActivity out = ProductTest.product("105", "兰蔻小黑瓶精华 30ml");
        Screens.click(out, R.id.tv_buy);
        // endsWith accepts either sign-in screen, since QuickLoginActivity's name also ends with
        // LoginActivity.
        String login = shadowOf(out).getNextStartedActivity().getComponent().getClassName();
        assertTrue(login, login.endsWith("LoginActivity"));

        Screens.logIn();
        ShopDetailsActivity page = ProductTest.product("105", "兰蔻小黑瓶精华 30ml");
        Screens.waitFor("the buyers", () -> Screens.texts(page).contains("定金 $100\n总价$498\n1人已预订"));
        Screens.click(page, R.id.tv_buy);
        // The buy tap opens the order confirmation, whose pay amount is the $100 deposit and not
        // the $498 total.
        Activity confirm = Screens.next(page);
        TextView payMoney = confirm.findViewById(R.id.tv_pay_money);
        // the order asks for the deposit now
        Screens.waitFor("the deposit to pay", () -> "$100".contentEquals(payMoney.getText()));
    }

    /** The home feed's row of the flash sale, or -1. */
    private static int snapUp(ListView list) {
        // The adapter is checked on every pass, so a feed not yet loaded gives -1 instead of a
        // NullPointerException; the first matching row wins.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof SnapUpModelAdapter2ABTest) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void flashSaleCountsDownAndOpensItsProducts() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = main.findViewById(R.id.list_view_main);
        Screens.waitFor("the flash sale", () -> snapUp(list) >= 0);
        View row = HomeTest.rowView(list, "SnapUpModelAdapter2ABTest");
        TextView timer = row.findViewById(R.id.snap_up_timer);
        String before = timer.getText().toString();
        // Advancing the main looper by two seconds runs the timer's ticks that fall due in that
        // time without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, timer.getText().toString());

        ViewGroup products = row.findViewById(R.id.recycler_view_snap_up);
        // The first product in the sale's row starts product 101's page; the intent is read, not
        // the page opened.
        Screens.click(products.getChildAt(0));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivityABTest.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra(ShopDetailsActivityABTest.SHOP_ID_KEY));

        // at the end of the hour the home feed asks the server for the next sale
        Object sale = list.getAdapter().getItem(snapUp(list));
        // One hour on the looper's clock reaches the sale's end without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Screens.waitFor("the next sale", () -> snapUp(list) >= 0 && list.getAdapter().getItem(snapUp(list)) != sale);
    }
}
