/*
 * Robolectric tests that drive the app's screens against the shop server's answers and check that
 * each answer reaches the screen in the form that screen reads: comment times, tax lines, presale
 * deposits, home-feed sales and topics, split orders, sale blocks, edited addresses and goods-chat
 * posts. Each test starts a screen through Screens and waits with Screens.waitFor until a
 * condition holds, because the screens load their data after they open. It follows taps into new
 * activities with Screens.next. Some tests also read or change server data directly through
 * MeTest.serverData. Tests that need a user sign in first through other test classes' helpers,
 * most of them as user 3.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.CommentListActivity;
import com.seltadex.ui.activity.CommunityDetailsAtivity;
import com.seltadex.ui.activity.EditAddrActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.activity.PayActivity;
import com.seltadex.ui.activity.SPSelectedActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The stand-in shop server answers each path in the form and unit that the app's
 * caller of that path reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAnswersTest {

    @Test
    public void allCommentsOpenWithTheirDates() {
        CommunityTest.signIn();
        Intent post = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsAtivity.class).putExtra(CommunityDetailsAtivity.EXTRA_POST_ID, 1);
        CommunityDetailsAtivity details = Screens.start(CommunityDetailsAtivity.class, post);
        // The header counts one comment only after the post has loaded, so this wait also lets the
        // post's request finish before the tap.
        Screens.waitFor("the post", () -> Screens.texts(details).contains("全部评论(1)"));
        Screens.click(details, R.id.tv_all_comment);
        // Screens.next gives the activity that the tap started, and the check below fails if the
        // link opened any other screen.
        Activity comments = Screens.next(details);
        assertTrue(comments instanceof CommentListActivity);
        // Both the comment's text and its time, to the minute, must be on screen together.
        Screens.waitFor("the comment and its date", () -> Screens.texts(comments).contains("求链接！") && Screens.texts(comments).contains("2026-01-02 10:00"));
    }

    @Test
    public void theConfirmationLinesShowTheTaxInYuan() {
        // Signs in as user 3 with this phone number. buyNow then opens the order confirmation for
        // product 102.
        OrderConfirmTest.signIn(3, "13700000000");
        Activity confirm = OrderConfirmTest.buyNow("102");
        // 11.9% of 39.00
        Screens.waitFor("the line's tax", () -> "$4.64".contentEquals(((TextView) confirm.findViewById(R.id.text_view_taxes_and_fees)).getText()));
        // the line's tax opens its rate
        View line = Screens.row(confirm.findViewById(R.id.recycler_view_shop), 0);
        // The tax view is looked up inside row 0, so the tap and the text check stay within that
        // shop's line.
        Screens.click(line.findViewById(R.id.text_view_taxes_and_fees));
        // The rate shows as the percent figure 11.9, the same figure that gave the tax above.
        assertTrue(Screens.texts(line).contains("税费 11.9"));
    }

    @Test
    public void aPresaleOrderAsksForItsDeposit() {
        OrderConfirmTest.signIn(3, "13700000000");
        Activity page = ProductTest.product("105", "兰蔻小黑瓶精华 30ml");
        // Buying a presale product opens a pop-up screen first, and its pay amount must be the
        // deposit alone.
        Screens.click(page, R.id.tv_buy);
        Activity pop = Screens.next(page);
        TextView money = pop.findViewById(R.id.tv_pay_money);
        Screens.waitFor("the deposit", () -> "$100".contentEquals(money.getText()));
        Screens.click(pop, R.id.tv_confirm_buy);
        Activity pay = Screens.next(pop);
        assertTrue(pay instanceof PayActivity);
        assertEquals("$100", ((TextView) pay.findViewById(R.id.text_view_pay_money)).getText().toString());
        // Reads the payment for the order just made from the server, taking the order number from
        // the intent extra that PayActivity was given.
        JsonObject payment = MeTest.serverData("pay/payment?uid=3&pay_type=1&order_sn=" + pay.getIntent().getStringExtra(PayActivity.EXTRA_ORDER_SN)).getAsJsonObject();
        // total_fee is in hundredths: the $100 deposit gives 100 × 100 = 10000, so the charge
        // matches the deposit shown on both screens.
        assertTrue(payment.get("alipay_data").getAsString().endsWith("&total_fee=10000"));
    }

    @Test
    public void theHomeFeedShowsTodaysAndTomorrowsSalesAndTheHotTopics() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = HomeTest.homeFeed(main);
        // HomeTest.row gives a negative index while no row built by the named adapter is in the
        // list, so the wait lasts until both rows have arrived.
        Screens.waitFor("the sales and topics", () -> HomeTest.row(list, "SaleModelAdapter2") >= 0 && HomeTest.row(list, "OperateModelAdapter") >= 0);
        String topics = Screens.texts(HomeTest.rowView(list, "OperateModelAdapter"));
        // The row's text is the failure message: one topic must be present and the other must be
        // absent.
        assertTrue(topics, topics.contains("精华直降") && !topics.contains("日本馆开馆"));

        View sales = HomeTest.rowView(list, "SaleModelAdapter2");
        String today = Screens.texts(sales);
        // Today's tab shows first. It counts down to the end of the sale and lists one brand but
        // not the brand that tomorrow's tab lists.
        assertTrue(today, today.contains("距离结束") && today.contains("资生堂") && !today.contains("雪花秀"));
        TabLayout tabs = sales.findViewById(R.id.tab_layout_sale);
        // A TabLayout's first child holds the tab views, so child 1 of it is the second tab,
        // tomorrow's.
        Screens.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // The row is looked up again after the tap. The wait below holds until this row shows the
        // wording for sales that have not started.
        View tomorrowRow = HomeTest.rowView(list, "SaleModelAdapter2");
        Screens.waitFor("tomorrow's sales", () -> Screens.texts(tomorrowRow).contains("即将开始"));
        String tomorrow = Screens.texts(tomorrowRow);
        // Tomorrow's tab must list the other brand and drop today's, so each tab shows only its
        // own day's sales.
        assertTrue(tomorrow, tomorrow.contains("雪花秀") && !tomorrow.contains("资生堂"));
    }

    @Test
    public void aSplitOrderShowsItInMyOrdersAndOpensTheSplitPayScreen() {
        OrderConfirmTest.signIn(3, "13700000000");
        // Puts both products in user 3's cart on the server before the order is made from them.
        MeTest.serverData("cart/add?uid=3&produce_id=102&num=1");
        MeTest.serverData("cart/add?uid=3&produce_id=103&num=1");
        // Creates one order for products 102 and 103 with address 2. The order_sn in the answer is
        // what finds the order's row in the list below.
        String orderSn = MeTest.serverData("orders/create?uid=3&from=1&produce_ids=102,103&user_addrid=2").getAsJsonObject().get("order_sn").getAsString();
        MyOrderActivity orders = OrdersTest.myOrders(1);
        // waitForRow waits until that order's row is shown and gives its view with the given id.
        assertEquals("订单拆分", ((TextView) OrdersTest.waitForRow(orders, orderSn, R.id.text_view_order_split)).getText().toString());
        Screens.click(OrdersTest.waitForRow(orders, orderSn, R.id.button_right));
        // On a split order, the right-hand button must open SPSelectedActivity.
        assertTrue(Screens.next(orders) instanceof SPSelectedActivity);
    }

    @Test
    public void aProductOnSaleShowsItsSaleBlock() {
        // Product 105 is the presale product from the deposit test. Its id goes in as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivityABTest.class)
                .putExtra(ShopDetailsActivityABTest.SHOP_ID_KEY, "105");
        ShopDetailsActivityABTest page = Screens.start(ShopDetailsActivityABTest.class, intent);
        // The test counts the sale price view's presence as the sign that the sale block has been
        // added.
        Screens.waitFor("the presale's block", () -> page.findViewById(R.id.tv_acticity_price) != null);
        // The sale price shows as a bare number, while the other price carries its $ inside the
        // text checked next.
        assertEquals("498", ((TextView) page.findViewById(R.id.tv_acticity_price)).getText().toString());
        assertTrue(Screens.texts(page).contains("喵价:$558"));
        TextView timer = page.findViewById(R.id.activity_timer);
        // The timer must be counting. All zeros fails, with the timer's text as the message.
        assertFalse(timer.getText().toString(), "00:00:00".contentEquals(timer.getText()));
    }

    @Test
    public void aBeijingAddressKeepsItsRegionWhenEdited() {
        OrderConfirmTest.signIn(3, "13700000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddrActivity.class).putExtra("ismy", true);
        AddrActivity list = Screens.start(AddrActivity.class, intent);
        ListView kept = list.findViewById(R.id.lv_addr);
        // Waits for both of user 3's addresses. The test relies on the row at index 1 being the
        // address it reads back below as user_addrid 4.
        Screens.waitFor("the addresses", () -> kept.getAdapter() != null && kept.getAdapter().getCount() == 2);
        Screens.click(Screens.row(kept, 1).findViewById(R.id.img_edit_list));
        EditAddrActivity edit = (EditAddrActivity) Screens.next(list);
        // The form must be filled from the server before saving, so the save sends back what was
        // loaded, region included.
        Screens.waitFor("the address's details", () -> Screens.texts(edit).contains("建国路8号"));
        Screens.click(edit, R.id.tv_saveanduse);
        // Waits for the edit screen to finish before reading the address back from the server.
        Screens.waitFor("the edit", edit::isFinishing);
        JsonObject beijing = MeTest.serverData("user/address/getaddressbyid?uid=3&user_addrid=4").getAsJsonObject();
        assertEquals("110000", beijing.get("province_id").getAsString());
    }

    @Test
    public void theGoodsChatListsThePosts() {
        // Opens the goods chat for good 1, with its name passed as an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoSelelctChatActivity.class).putExtra("GOODID", 1).putExtra("NAME", "护肤好物");
        MiaoSelelctChatActivity goods = Screens.start(MiaoSelelctChatActivity.class, intent);
        ListView chat = goods.findViewById(R.id.lv_chat);
        // The tab text appears once the screen is set up. radio_button_2 is then tapped to show
        // the posts.
        Screens.waitFor("the tabs", () -> Screens.texts(goods).contains("聊聊"));
        Screens.click(goods, R.id.radio_button_2);
        // each post's author and place
        Screens.waitFor("the posts", () -> chat.getAdapter() != null && Screens.texts(chat).contains("喵友小美\n郑州\n"));
        // A second post, with another author and place, must also be listed.
        assertTrue(Screens.texts(chat).contains("海淘达人\n上海\n"));
    }
}
