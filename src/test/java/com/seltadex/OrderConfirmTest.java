package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.seltadex.application.App;
import com.seltadex.mode.LoginDataEntity;
import com.alipay.sdk.app.PayTask;
import com.seltadex.ui.activity.BuyFailActivity;
import com.seltadex.ui.activity.BuySuccessActivity;
import com.seltadex.ui.activity.PSelectedActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 14: confirming an order, choosing its address and coupon, and paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    /**
     * Gives the device an id, as a phone has (App reads it at start), and signs the user in as
     * MainActivity does when the sign-in screen reports success.
     */
    static void signIn(int uid, String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        App.deviceId = PriceFormatter.getDeviceId2(app);
        LoginDataEntity info = new LoginDataEntity();
        info.setUid(uid);
        info.setMobile(mobile);
        info.setToken("token" + uid);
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
        Screens.waitFor("the chooser", () -> chooser.findViewById(R.id.tv_que_ding) != null);
        Screens.click(chooser, R.id.tv_que_ding);
        Activity confirm = Screens.next(chooser);
        Screens.waitFor("the order cost", () -> Screens.texts(confirm).contains("总价"));
        return confirm;
    }

    /** Confirms the order on the confirm screen and pays it with Alipay on the pay screen. */
    static Activity confirmAndPay(Activity confirm) {
        Screens.click(confirm, R.id.button_commit_order);
        Activity pay = Screens.next(confirm);
        assertTrue(pay instanceof PSelectedActivity);
        Screens.click(pay, R.id.alipay);
        return Screens.next(pay);
    }

    @Test
    public void buyNowCreatesAnOrderThatStaysUnpaidWhenPaymentFails() {
        signIn(3, "13700000000");
        Activity confirm = buyNow("102");
        String shown = Screens.texts(confirm);
        assertTrue(shown, shown.contains("王海淘") && shown.contains("资生堂洗颜专科洗面奶") && shown.contains("53.64"));
        Activity failed = confirmAndPay(confirm);
        assertTrue(failed instanceof BuyFailActivity);
        Screens.click(failed, R.id.btn_check_order);
        Activity orders = Screens.next(failed);
        Screens.waitFor("the new order", () -> Screens.texts(orders).contains("付款\n"));
    }

    @Test
    public void aPaidOrderWithAVerifiedAddressEndsOnTheSuccessScreen() {
        signIn(3, "13700000000");
        PayTask.setResultStatus("9000");
        try {
            Activity done = confirmAndPay(buyNow("101"));
            assertTrue(done instanceof BuySuccessActivity);
        } finally {
            PayTask.setResultStatus("6001");
        }
    }

    @Test
    public void anOrderNeedsAVerifiedAddress() {
        signIn(1, "13800000000");
        Activity confirm = buyNow("102");
        Screens.click(confirm, R.id.button_commit_order);
        assertEquals("亲你的收获地址还没有认证哦~,快去认证吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
