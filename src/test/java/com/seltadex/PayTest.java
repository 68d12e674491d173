/*
 * Covers WeChat Pay on the pay screen, the identity step after a paid order, and the order pop
 * that the product page opens for product 103. payScreen opens user 2's unpaid order 6 directly.
 * orderPop opens the product page, taps buy alone and waits until the pop shows its money.
 * WXAPIFactory's response code is shared static state: tests leave it at -2, so WeChat payments
 * fail unless a test sets 0 and restores -2 in finally.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltadex.ui.activity.AuthenticationActivity;
import com.seltadex.ui.activity.PSelectedActivity;
import com.seltadex.ui.activity.PSucActivity;
import com.seltadex.ui.activity.RenZhengSuccessActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat Pay, the customs identity step after paying, and the order pop of the product page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** The pay screen of user 2's unpaid order 6, whose address has no identity card, as its order details open it. */
    static PSelectedActivity payScreen() {
        OrderConfirmTest.signIn(2, "13900000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PSelectedActivity.class)
                .putExtra(PSelectedActivity.EXTRA_ORDER_NUMBER, "6").putExtra(PSelectedActivity.EXTRA_IS_FROM_MY_ORDER, true);
        return Screens.start(PSelectedActivity.class, intent);
    }

    @Test
    public void aCancelledWeChatPaymentClosesThePayScreen() {
        PSelectedActivity pay = payScreen();
        Screens.click(pay, R.id.wx_pay);
        Activity wechat = Screens.next(pay);
        // With the default -2 response, the WeChat entry activity finishes at once; the pay screen
        // then finishes too and opens nothing else.
        assertTrue(wechat instanceof WXPayEntryActivity && wechat.isFinishing());
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void aPaidOrderWithoutAnIdentityCardGoesThroughCustomsClearance() {
        PSelectedActivity pay = payScreen();
        // With 0, the WeChat response is a success.
        WXAPIFactory.setResponseCode(0);
        try {
            Screens.click(pay, R.id.wx_pay);
            // This next is the WeChat entry activity; the following next is what the pay screen
            // opens after a successful payment.
            Screens.next(pay);
        } finally {
            WXAPIFactory.setResponseCode(-2);
        }
        Activity paid = Screens.next(pay);
        assertTrue(paid instanceof PSucActivity);
        // the amount paid shows, in yuan
        assertTrue(Screens.texts(paid), Screens.texts(paid).contains("实付款：\n$532.64"));
        Screens.click(paid, R.id.tv_renzheng);
        Activity identity = Screens.next(paid);
        assertTrue(identity instanceof AuthenticationActivity && Screens.texts(identity).contains("王达人"));
        Screens.click(identity, R.id.tv_commit_user_info);
        // An empty identity field is refused with a toast.
        assertEquals("请填写收件人身份证号码", ShadowToast.getTextOfLatestToast());
        LoginTest.type(identity, R.id.et_identity, "3101011990");
        Screens.click(identity, R.id.tv_commit_user_info);
        // A 10-digit number fails the format check, and the test waits for that refusal.
        Screens.waitFor("the refusal", () -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        LoginTest.type(identity, R.id.et_identity, "310101199001011235");
        Screens.click(identity, R.id.tv_commit_user_info);
        // An 18-digit number passes, opens the success screen and is saved as card_no on user 2's
        // default address on the server.
        assertTrue(Screens.next(identity) instanceof RenZhengSuccessActivity);
        assertEquals("310101199001011235", MeTest.serverData("user/address/getdefault?uid=2").getAsJsonObject().get("card_no").getAsString());
    }

    /** The group-buy product's page that the home feed opens, and its order pop after tapping buy alone. */
    static Activity orderPop(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra(ShopDetailsActivity.EXTRA_SHOP_ID, productId);
        ShopDetailsActivity details = Screens.start(ShopDetailsActivity.class, intent);
        Screens.waitFor("the product", () -> Screens.texts(details).contains("雪花秀"));
        Screens.click(details, R.id.tv_buy_normal);
        Activity pop = Screens.next(details);
        TextView money = pop.findViewById(R.id.tv_pay_money);
        // The pop is returned only after tv_pay_money has text, so callers always read a filled
        // total.
        Screens.waitFor("the order's money", () -> money.getText().length() > 0);
        return pop;
    }

    @Test
    public void thePopAsksForTheAddressIdentityCardThenOrdersAndPays() {
        OrderConfirmTest.signIn(1, "13800000000");
        Activity pop = orderPop("103");
        String shown = Screens.texts(pop);
        // 298.00 and 35.46 tax, less the best coupon (10.00)
        assertTrue(shown, shown.contains("李小美建设路1号\n- $10\n$323.46"));
        // User 1's address has no card, so the first confirm opens the card screen instead of
        // paying.
        Screens.click(pop, R.id.tv_confirm_buy);
        Activity card = Screens.next(pop);
        LoginTest.type(card, R.id.edit_text_card_no, "410102199001011234");
        Screens.click(card, R.id.button_commit);
        Screens.waitFor("the card saved", card::isFinishing);
        // Once the card screen has saved and finished, the same confirm opens the pay screen with
        // the same total.
        Screens.click(pop, R.id.tv_confirm_buy);
        Activity pay = Screens.next(pop);
        assertTrue(Screens.texts(pay).contains("323.46"));
        Screens.click(pay, R.id.text_view_alipay);
        Activity result = Screens.next(pay);
        // Alipay under the default failing status ends on a screen that shows the failure text.
        assertTrue(Screens.texts(result).contains("支付失败"));
    }

    @Test
    public void thePopTakesAnotherCouponAndAddressAndShowsTheMoneyDetails() {
        OrderConfirmTest.signIn(3, "13700000000");
        Activity pop = orderPop("103");
        TextView money = pop.findViewById(R.id.tv_pay_money);
        Screens.click(pop, R.id.tv_coupons);
        Activity coupons = Screens.next(pop);
        Screens.waitFor("the coupons", () -> Screens.texts(coupons).contains("全场通用"));
        // Tapping use without picking a coupon clears it: the total goes back to 333.46 and the
        // coupon line shows its unused label.
        Screens.click(coupons, R.id.tv_use);
        Screens.waitFor("no coupon", () -> money.getText().toString().contains("333.46"));
        assertTrue(Screens.texts(pop).contains("未使用"));

        Screens.click(pop, R.id.tv_address);
        Activity addresses = Screens.next(pop);
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        Screens.waitFor("the addresses", () -> list.getChildCount() == 2);
        // Picks the second address through its container and confirms with use; the pop then shows
        // that address.
        Screens.click(list.getChildAt(1).findViewById(R.id.rl_container));
        Screens.click(addresses, R.id.tv_use);
        assertTrue(Screens.texts(pop).contains("王海淘建国路8号"));

        Screens.click(pop, R.id.tv_check_pay_money);
        Activity details = Screens.next(pop);
        // The money details list the 35.46 tax.
        Screens.waitFor("the money details", () -> Screens.texts(details).contains("35.46"));
    }

    @Test
    public void aGroupBuyPaidByWeChatThatFailsShowsTheFailure() {
        OrderConfirmTest.signIn(3, "13700000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra(ShopDetailsActivity.EXTRA_SHOP_ID, "103");
        ShopDetailsActivity details = Screens.start(ShopDetailsActivity.class, intent);
        Screens.waitFor("the product", () -> Screens.texts(details).contains("雪花秀"));
        // Starting a group buy skips the pop and opens the pay screen directly, showing the group
        // price and user 3's address.
        Screens.click(details, R.id.tv_start_buy);
        Activity pay = Screens.next(details);
        TextView money = pay.findViewById(R.id.tv_pay_money);
        Screens.waitFor("the group price", () -> money.getText().length() > 0 && Screens.texts(pay).contains("王海淘"));
        Screens.click(pay, R.id.tv_pay);
        // tv_pay goes to WeChat; with the default -2 response, the screen that follows shows the
        // failure.
        assertTrue(Screens.next(pay) instanceof WXPayEntryActivity);
        Activity result = Screens.next(pay);
        assertTrue(Screens.texts(result).contains("支付失败"));
    }
}
