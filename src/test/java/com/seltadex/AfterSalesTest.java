/*
 * Robolectric end-to-end tests that sign in, open an order line's after-sales screen, and walk
 * through validation toasts, reason wheels and submission. They then check the progress screen,
 * the return-shipment form and the after-sales list. Replies come in asynchronously, so each step
 * polls with Screens.waitFor before it reads a screen. Each new activity is taken with
 * Screens.next from the one that started it.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.AfterSaleActivity;
import com.seltadex.ui.activity.AfterSalesingActivity;
import com.seltadex.ui.activity.AplyReturnGoodsActivity;
import com.seltadex.ui.activity.AplyReturnMoneyActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.OrderDetailsActivity;
import com.seltadex.ui.activity.PostExpNumActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Refunds and returns from an order line, their progress, the return shipment and the list. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    /** Logs in the seeded second account, whose orders 2 (received) and 3 (paid) serve these tests. */
    private static void logIn() {
        LoginActivity login = Screens.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_text_user_name)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_text_pass_word)).setText("654321");
        Screens.click(login, R.id.button_commit);
        // The wait ends when App.uid, which LoggedInState.keep writes, reads 2.
        Screens.waitFor("login", () -> App.uid == 2);
    }

    /** Opens the order's details and taps its first line's after-sales label. */
    private static Activity openLine(String orderSn, String oid, int status) {
        // Under Robolectric, start only records the intent. The test takes that intent and
        // launches the activity with it, so the extras match a real start. Here status 801 leads
        // to AplyReturnMoneyActivity and 803 to AplyReturnGoodsActivity.
        OrderDetailsActivity.start(RuntimeEnvironment.getApplication(), orderSn, oid, status);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailsActivity details = Screens.start(OrderDetailsActivity.class, intent);
        ListView lines = details.findViewById(R.id.lv_order_details);
        // The count includes header rows, so at least one order line is loaded only when the count
        // exceeds the header count.
        Screens.waitFor("order lines", () -> lines.getAdapter() != null && lines.getAdapter().getCount() > lines.getHeaderViewsCount());
        // Headers take the first positions, so the first order line sits at the header count.
        Screens.click(Screens.row(lines, lines.getHeaderViewsCount()).findViewById(R.id.tv_order_details_goods_state));
        return Screens.next(details);
    }

    /** Picks the wheel's first entry in the open popup. */
    private static void chooseFirst() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // choose_ok confirms the wheel's current entry, which is the first one while the wheel is
        // untouched.
        Screens.click(popup.getContentView().findViewById(R.id.choose_ok));
        // Runs the posted main-looper work so the chosen text reaches the screen before the caller
        // checks it.
        Screens.idle();
    }

    @Test
    public void refundOfPaidOrderLine() {
        logIn();
        Activity refund = openLine("SN20260103000003", "3", 801);
        assertTrue(refund instanceof AplyReturnMoneyActivity);
        // The service row is hidden on the refund screen for a paid order.
        assertEquals(View.GONE, refund.findViewById(R.id.retrun_service).getVisibility());

        Screens.click(refund, R.id.refund_commit);
        // Committing without a reason only raises a toast and stays on the screen.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        Screens.click(refund, R.id.return_reson);
        chooseFirst();
        assertTrue(Screens.texts(refund).contains("7天无理由退款"));
        Screens.click(refund, R.id.refund_commit);
        Activity progress = Screens.next(refund);
        assertTrue(progress instanceof AfterSalesingActivity);
        Screens.waitFor("progress", () -> Screens.texts(progress).contains("您的申请已提交"));
        Screens.waitFor("the status, set off the main thread", () -> Screens.texts(progress).contains("售后处理中"));
        // The button that leads on to the shipment form is hidden for a refund.
        assertEquals(View.GONE, progress.findViewById(R.id.text_view_pay).getVisibility());
    }

    @Test
    public void returnThenShipmentThenList() throws InterruptedException {
        logIn();
        Activity apply = openLine("SN20260102000002", "2", 803);
        assertTrue(apply instanceof AplyReturnGoodsActivity);

        Screens.click(apply, R.id.tv_return_goods_commit);
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        Screens.click(apply, R.id.return_goods_reson);
        chooseFirst();
        Thread.sleep(1100); // the commit button takes one click a second (real time)
        Screens.click(apply, R.id.tv_return_goods_commit);
        Activity progress = Screens.next(apply);
        Screens.waitFor("agreed return", () -> Screens.texts(progress).contains("商家已同意"));
        // An agreed return shows the button that opens PostExpNumActicity.
        assertEquals(View.VISIBLE, progress.findViewById(R.id.text_view_pay).getVisibility());

        Screens.click(progress, R.id.text_view_pay);
        Activity post = Screens.next(progress);
        assertTrue(post instanceof PostExpNumActicity);
        Screens.click(post, R.id.tv_post_commit);
        // With no courier chosen, the commit is refused before the tracking number is even
        // checked.
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        Screens.waitFor("courier list", () -> { // the courier wheel opens once the server's list has come
            // The tap is repeated on each poll until the popup shows.
            Screens.click(post.findViewById(R.id.post_exp));
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        chooseFirst();
        assertTrue(Screens.texts(post).contains("顺丰速运"));
        Screens.click(post, R.id.tv_post_commit);
        // Once a courier is chosen, the missing tracking number is the next thing refused.
        assertEquals("请上传快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.tv_exp_num_post)).setText("SF3000000003");
        Screens.click(post, R.id.tv_post_commit);
        Screens.waitFor("shipment posted", post::isFinishing);
        // The progress screen has hidden its shipment button by the time the form has closed.
        assertEquals(View.GONE, progress.findViewById(R.id.text_view_pay).getVisibility());

        AfterSaleActivity list = Screens.start(AfterSaleActivity.class);
        ListView requests = list.findViewById(R.id.list_view);
        Screens.waitFor("after-sales list", () -> requests.getAdapter() != null);
        String shown = "";
        for (int i = 0; i < requests.getAdapter().getCount(); i++) {
            // getView builds every row, visible or not, and the order numbers are joined so
            // contains can test membership.
            shown += ((TextView) requests.getAdapter().getView(i, null, requests).findViewById(R.id.text_view_order_num)).getText();
        }
        assertTrue(shown.contains("SN20260102000002"));
        // The list shows order 2's request and not order SN20260101000001.
        assertFalse(shown.contains("SN20260101000001"));
    }
}
