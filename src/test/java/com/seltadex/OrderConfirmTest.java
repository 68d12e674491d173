/*
 * Drives the buying flow through Robolectric the way a user would. signIn gives the device a fixed
 * id and installs a logged-in state. buyNow walks from the product page through the option sheet
 * to the confirm screen, and confirmAndPay commits the order and pays with Alipay. The tests chain
 * these helpers, then check screens, toasts and what the server data holds afterwards. PayTask's
 * result status is shared static state: a test that needs a paid result sets 9000 and restores
 * 6001 in finally, so every other test sees a failed payment.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import com.seltadex.application.App;
import com.seltadex.mode.LoginDataEntity;
import com.alipay.sdk.app.PayTask;
import com.seltadex.ui.activity.BuyFailActivity;
import com.seltadex.ui.activity.BuySuccessActivity;
import com.seltadex.ui.activity.ConfirmOrderActivity;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.ui.activity.PSelectedActivity;
import com.seltadex.ui.activity.SPSelectedActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

/**
 * Confirming an order, choosing its address and coupon, and paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    /**
     * Gives the device an id, as a phone has (App reads it at start), and signs the user in as
     * MainActivity does when the sign-in screen reports success.
     */
    static void signIn(int uid, String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        // The shadowed TelephonyManager has to report an id before PriceFormatter.getDeviceId
        // reads it into App.deviceId.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        App.deviceId = PriceFormatter.getDeviceId(app);
        LoginDataEntity info = new LoginDataEntity();
        info.setUid(uid);
        info.setMobile(mobile);
        // The token is built from the uid, so each user gets a distinct one; uid 3 gets "token3".
        info.setToken("token" + uid);
        // Everything after this runs as the given user, which is why every test calls signIn
        // before it opens any screen.
        new LoginManager().setLoginState(new LoggedInState(app, info));
    }

    /** Opens the product page, taps buy and confirms the chosen quantity, as a user does. */
    static Activity buyNow(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivityABTest.class);
        intent.putExtra(ShopDetailsActivityABTest.SHOP_ID_KEY, productId);
        ShopDetailsActivityABTest details = Screens.start(ShopDetailsActivityABTest.class, intent);
        Screens.waitFor("the product", () -> Screens.texts(details).contains("资生堂"));
        Screens.click(details, R.id.buy);
        Activity chooser = Screens.next(details);
        ListView options = chooser.findViewById(R.id.lv_shop_properties);
        Screens.waitFor("the options", () -> options.getAdapter() != null);
        // The confirm button sits in the last row of the options list, so getCount() - 1 picks
        // that row once the adapter is set.
        Screens.click(Screens.row(options, options.getCount() - 1).findViewById(R.id.tv_que_ding));
        Activity confirm = Screens.next(chooser);
        // The confirm screen counts as ready once the total price label appears; callers read
        // prices only after this point.
        Screens.waitFor("the order cost", () -> Screens.texts(confirm).contains("总价"));
        return confirm;
    }

    /** Confirms the order on the confirm screen and pays it with Alipay on the pay screen. */
    static Activity confirmAndPay(Activity confirm) {
        Screens.click(confirm, R.id.button_commit_order);
        Activity pay = Screens.next(confirm);
        // Committing from this confirm screen leads to PSelectedActivity, while the cart split
        // flow below reaches SPSelectedActivity instead.
        assertTrue(pay instanceof PSelectedActivity);
        Screens.click(pay, R.id.alipay);
        // Returns whatever the Alipay result opens: BuyFailActivity under the default 6001 status,
        // or BuySuccessActivity when the test has set 9000.
        return Screens.next(pay);
    }

    @Test
    public void buyNowCreatesAnOrderThatStaysUnpaidWhenPaymentFails() {
        signIn(3, "13700000000");
        Activity confirm = buyNow("102");
        String shown = Screens.texts(confirm);
        // The whole screen text is the assertion message, so a failure shows what was displayed;
        // 53.64 is product 102's total for user 3.
        assertTrue(shown, shown.contains("王海淘") && shown.contains("资生堂洗颜专科洗面奶") && shown.contains("53.64"));
        Activity failed = confirmAndPay(confirm);
        assertTrue(failed instanceof BuyFailActivity);
        Screens.click(failed, R.id.btn_check_order);
        Activity orders = Screens.next(failed);
        // The new order shows up in the list with a pay button, which means it is still unpaid.
        Screens.waitFor("the new order", () -> Screens.texts(orders).contains("付款\n"));
    }

    @Test
    public void aPaidOrderWithAVerifiedAddressEndsOnTheSuccessScreen() {
        signIn(3, "13700000000");
        // With 9000, PayTask reports a paid result.
        PayTask.setResultStatus("9000");
        try {
            Activity done = confirmAndPay(buyNow("101"));
            assertTrue(done instanceof BuySuccessActivity);
        } finally {
            // Restores the failing status the other tests expect, even when the assertion above
            // throws.
            PayTask.setResultStatus("6001");
        }
    }

    @Test
    public void anOrderNeedsAVerifiedAddress() {
        signIn(1, "13800000000");
        Activity confirm = buyNow("102");
        // User 1's address is not verified, so committing only shows a toast and starts no
        // activity.
        Screens.click(confirm, R.id.button_commit_order);
        assertEquals("亲你的收获地址还没有认证哦~,快去认证吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // Deleting user 1's address 1 on the server leaves the confirm screen with no address, so
        // the next commit asks for one.
        MeTest.serverData("user/address/deleteaddress?uid=1&user_addrid=1");
        Activity again = buyNow("102");
        Screens.click(again, R.id.button_commit_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // a new address, added from the address list
        Screens.click(again, R.id.tv_address_null);
        Activity addresses = Screens.next(again);
        Screens.click(addresses, R.id.tv_addr_add);
        Activity add = Screens.next(addresses);
        LoginTest.type(add, R.id.et_name_rec, "张三");
        LoginTest.type(add, R.id.et_phone_num, "13812345678");
        LoginTest.type(add, R.id.et_card_num, "410102199001011234");
        LoginTest.type(add, R.id.et_addr_Detail, "花园路9号");
        Screens.click(add, R.id.et_addr);
        // The region picker opens as a popup window. Confirming it fills the region that appears
        // before the street in the address line checked below.
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        Screens.click(add, R.id.tv_saveanduse);
        // The new address replaces the empty one on the confirm screen that opened the list, shown
        // as name, phone, then region and street.
        Screens.waitFor("the new address", () -> Screens.texts(again).contains("张三\n13812345678\n河南省郑州市中原区花园路9号"));
        Screens.click(again, R.id.button_commit_order);
        // With a verified address, the commit now reaches the pay screen.
        assertTrue(Screens.next(again) instanceof PSelectedActivity);
    }

    @Test
    public void theChosenCouponAndAddressGoIntoTheOrder() {
        signIn(3, "13700000000");
        Activity confirm = buyNow("102");
        RecyclerView lines = confirm.findViewById(R.id.recycler_view);
        // The coupon row is at position 2 of the RecyclerView. It has to be scrolled into view and
        // bound before its text can match.
        lines.scrollToPosition(2);
        Screens.waitFor("the coupons", () -> Screens.texts(confirm).contains("有可用"));
        Screens.click(confirm, R.id.relative_coupons);
        Activity coupons = Screens.next(confirm);
        ListView list = coupons.findViewById(R.id.list_view);
        Screens.waitFor("the usable coupons", () -> list.getChildCount() > 0);
        // Tapping a usable coupon picks it and closes the coupon list.
        Screens.click(list.getChildAt(0));
        assertTrue(coupons.isFinishing());
        // 53.64 less the 10.00 coupon
        Screens.waitFor("the coupon off the total", () -> Screens.texts(confirm).contains("43.64"));

        // Scrolls back so the address row at position 0 is laid out again; idle lets that layout
        // run before the click.
        lines.scrollToPosition(0);
        Screens.idle();
        Screens.click(confirm.findViewById(R.id.rl_address_container));
        Activity addresses = Screens.next(confirm);
        ListView kept = addresses.findViewById(R.id.lv_addr);
        // User 3 has two saved addresses; the second one, row 1, is the one whose street is
        // checked below.
        Screens.waitFor("the addresses", () -> kept.getChildCount() == 2);
        Screens.tapRow(kept, 1);
        Screens.waitFor("the chosen address", () -> Screens.texts(confirm).contains("北京市北京市朝阳区建国路8号"));
        Screens.click(confirm, R.id.button_commit_order);
        assertTrue(Screens.next(confirm) instanceof PSelectedActivity);
        // The first order in tab 1 (to pay) is taken as the one just committed. Reading it from
        // server data checks what was sent, not only what was shown.
        JsonObject order = MeTest.serverData("user/orders/lists?uid=3&tab=1").getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(order.get("order_address").getAsString().endsWith("建国路8号"));
        // pay_money is in cents: 53.64 - 10.00 = 43.64, stored as 4364.
        assertEquals(4364, order.get("pay_money").getAsInt());
    }

    @Test
    public void aCartOrderFromTwoWarehousesIsSplitAndPaidPartByPart() {
        signIn(3, "13700000000");
        // the two products in the cart, as the option sheet puts them there
        MeTest.serverData("cart/add?uid=3&produce_id=102&num=1");
        MeTest.serverData("cart/add?uid=3&produce_id=103&num=1");
        // as the cart tab starts it (ConfirmOrderActivityNew.startFromCar)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivityNew.class)
                .putExtra("IDS", "102,103").putExtra("FROM_CAR", true);
        // Starts the screen directly with the IDS list and the FROM_CAR flag.
        ConfirmOrderActivityNew confirm = Screens.start(ConfirmOrderActivityNew.class, intent);
        Screens.waitFor("the order cost", () -> Screens.texts(confirm).contains("总价"));
        // 39.00 and 298.00 with 11.9% tax, no freight over 199.00
        assertTrue(Screens.texts(confirm).contains("总价: $377.1"));
        Screens.click(confirm, R.id.button_commit_order);
        Activity pay = Screens.next(confirm);
        // A cart order goes to SPSelectedActivity, which lists the order's parts.
        assertTrue(pay instanceof SPSelectedActivity);
        RecyclerView parts = pay.findViewById(R.id.rcl_order_split);
        // Two parts give three adapter items; the parts sit at positions 1 and 2, which the clicks
        // below use.
        Screens.waitFor("the two parts", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 3);

        Screens.click(pay, R.id.text_view_alipay);
        // Paying before any part is chosen only shows the sps_order toast.
        assertEquals(pay.getString(R.string.sps_order), ShadowToast.getTextOfLatestToast());
        // the part from Korea (333.46) is paid: over 100.00, it earns coupons
        parts.scrollToPosition(2);
        Screens.idle();
        // Selects the part at position 2: 298.00 x 1.119 = 333.462, shown as 333.46.
        Screens.click(parts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radio_button));
        PayTask.setResultStatus("9000");
        try {
            Screens.click(pay, R.id.text_view_alipay);
            // The coupon toast follows the success toast, so the wait checks the latest toast and
            // showedToast checks the earlier one.
            Screens.waitFor("the coupons earned", () -> "您的订单已满足条件,喵喵送您300元优惠券".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ShadowToast.showedToast("恭喜您！支付成功"));
        } finally {
            PayTask.setResultStatus("6001");
        }
        parts.scrollToPosition(0);
        Screens.idle();
        // The part at position 1 is then paid under the restored failing status and ends on
        // BuyFailActivity.
        Screens.click(parts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_button));
        Screens.click(pay, R.id.text_view_alipay);
        assertTrue(Screens.next(pay) instanceof BuyFailActivity);
    }

    @Test
    public void theCartScreenChecksOutThroughTheOlderConfirmScreen() {
        signIn(3, "13700000000");
        MeTest.serverData("cart/add?uid=3&produce_id=101&num=1");
        MeTest.serverData("cart/add?uid=3&produce_id=102&num=2");
        // the cart screen that the me tab and the product page open
        Activity cart = Screens.start(TrolleyActivity.class);
        ListView lines = cart.findViewById(R.id.listview);
        Screens.waitFor("the cart", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 2);
        // Selects every line before one of them is deleted.
        Screens.click(cart, R.id.tv_select_all);
        // a line deleted by long-press leaves the selection, so checkout takes only the other
        Screens.row(lines, 0).performLongClick();
        Screens.idle();
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor("the line deleted", () -> lines.getAdapter().getCount() == 1);
        Screens.click(cart, R.id.tv_buy);
        Activity confirm = Screens.next(cart);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        // Only the remaining line's id is passed on, which shows the deleted line left the
        // selection.
        assertEquals("102", confirm.getIntent().getStringExtra(ConfirmOrderActivity.EXTRA_IDS));
        Screens.waitFor("the address and goods", () -> Screens.texts(confirm).contains("王海淘") && Screens.texts(confirm).contains("洗面奶"));
        Screens.click(confirm, R.id.button_commit_order);
        assertTrue(Screens.next(confirm) instanceof PSelectedActivity);
        JsonObject order = MeTest.serverData("user/orders/lists?uid=3&tab=1").getAsJsonArray().get(0).getAsJsonObject();
        // The order uses user 3's default address and keeps the quantity 2 that was added to the
        // cart.
        assertTrue(order.get("order_address").getAsString().endsWith("南京东路2号"));
        assertEquals("2", order.get("details").getAsJsonArray().get(0).getAsJsonObject().get("num").getAsString());
    }
}
