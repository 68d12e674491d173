/*
 * Drives the my-orders screen and the screens it opens. myOrders opens a tab, and shownTab finds
 * the fragment whose user-visible hint is set. waitForRow polls that tab's list, scrolls to an
 * order and uses inRow to find a view inside the order's row; details climbs from that view to the
 * row and opens the order's details. confirmDialog accepts the latest AlertDialog, which receipt,
 * cancel and delete all raise. Every test signs in first, so the lists come from that user's
 * server data.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.seltadex.mode.Order;
import com.seltadex.ui.activity.BuyFailActivity;
import com.seltadex.ui.activity.LogisticsActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.activity.PSelectedActivity;
import com.seltadex.ui.fragment.OrderTypeTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * My orders, order details, logistics and evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Opens my orders on the given tab (0 all, 1 to pay, 2 to receive, 3 done), as the me tab does. */
    static MyOrderActivity myOrders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        // The tab index goes into EXTRA_ORDER_STATE, with the values given in the comment above.
        intent.putExtra(MyOrderActivity.EXTRA_ORDER_STATE, tab);
        return Screens.start(MyOrderActivity.class, intent);
    }

    /** The view with the given id in the shown list row of the order with the given number. */
    static View inRow(View view, String orderSn, int id) {
        // A row is a view whose direct parent is a ListView that is also shown and contains the
        // order number in its texts. The id is searched only inside that row, so a matching row
        // without the id gives null and the search goes on.
        if (view.getParent() instanceof ListView && view.isShown() && Screens.textsOf(view).contains(orderSn)) {
            return view.findViewById(id);
        }
        // Searches the children depth-first and returns the first match, or null when no shown row
        // holds the order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inRow(((ViewGroup) view).getChildAt(i), orderSn, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tab that my orders shows now. */
    static View shownTab(MyOrderActivity orders) {
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            // The first fragment whose user-visible hint is true is taken as the shown tab, and
            // its root view is returned.
            if (tab.getUserVisibleHint()) {
                return tab.getView();
            }
        }
        // Fails the test at once instead of returning null.
        throw new AssertionError("no tab shown");
    }

    /** Waits for the order's row in the shown tab, scrolled to as a user would. */
    static View waitForRow(MyOrderActivity orders, String orderSn, int id) {
        Screens.waitFor(orderSn, () -> {
            ListView list = shownTab(orders).findViewById(R.id.list_view_order_goods);
            for (int i = 0; i < list.getCount(); i++) {
                // Items are Order.DataEntity. setSelection scrolls the list to the matching order
                // so its row gets laid out where inRow can find it.
                if (orderSn.equals(((Order.DataEntity) list.getItemAtPosition(i)).getOrder_sn())) {
                    list.setSelection(i);
                }
            }
            // The poll succeeds only once that row is shown and holds the wanted view.
            return inRow(shownTab(orders), orderSn, id) != null;
        });
        return inRow(shownTab(orders), orderSn, id);
    }

    /** Opens the order's details, as a tap on its row in my orders does. */
    static Activity details(MyOrderActivity orders, String orderSn) {
        View row = waitForRow(orders, orderSn, R.id.text_view_order_num);
        // The order number view sits deep inside the row. Climbing parents until the next one is
        // the ListView reaches the row itself, and a click on the row opens the details.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        Screens.click(row);
        Activity details = Screens.next(orders);
        // The details count as ready once the order number shows.
        Screens.waitFor("the order's details", () -> Screens.texts(details).contains(orderSn));
        return details;
    }

    static void confirmDialog() {
        // Receipt, cancel and delete each ask for confirmation in an AlertDialog; this taps its
        // positive button.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aShippedOrderShowsItsLogisticsAndIsReceived() {
        OrderConfirmTest.signIn(3, "13700000000");
        MyOrderActivity orders = myOrders(2);
        // On the to-receive tab, the left button opens logistics and the right one confirms
        // receipt.
        View logistics = waitForRow(orders, "SN20260104000004", R.id.button_left);
        Screens.click(logistics);
        Activity track = Screens.next(orders);
        assertTrue(track instanceof LogisticsActivity);
        // The logistics screen shows the tracking number and the courier's name.
        Screens.waitFor("the logistics", () -> Screens.texts(track).contains("ZT4000000004"));
        assertTrue(Screens.texts(track).contains("中通快递"));

        Screens.click(waitForRow(orders, "SN20260104000004", R.id.button_right));
        confirmDialog();
        Screens.waitFor("the receipt", () -> "确认收货成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The to-receive tab's empty view shows, so the received order has left that list.
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderTypeTwoFragment) {
                Screens.waitFor("an empty to-receive tab", () -> tab.getView().findViewById(R.id.empty_view).isShown());
            }
        }
    }

    /** Receipt confirmed in the details (not a cancel) moves the order to the ones to evaluate. */
    @Test
    public void aShippedOrderIsReceivedInItsDetails() {
        OrderConfirmTest.signIn(3, "13700000000");
        Activity details = details(myOrders(2), "SN20260104000004");
        // The details show the tracking number on its own line.
        assertTrue(Screens.texts(details).contains("ZT4000000004\n"));
        Screens.click(details, R.id.tv_see_logistics);
        assertTrue(Screens.next(details) instanceof LogisticsActivity);
        // For a shipped order this details button confirms receipt, and the details screen then
        // finishes.
        Screens.click(details, R.id.tv_order_details_buy);
        confirmDialog();
        Screens.waitFor("the receipt", details::isFinishing);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // A fresh my-orders on tab 3 lists the order with an evaluate button.
        Button evaluate = (Button) waitForRow(myOrders(3), "SN20260104000004", R.id.button_right);
        assertEquals("立即评价", evaluate.getText().toString());
    }

    /** Paying from the details reaches the payment screens; the stand-in's unpaid answer leaves the order to pay. */
    @Test
    public void anUnpaidOrderIsPaidFromItsDetailsAndStaysUnpaidWhenPaymentFails() {
        OrderConfirmTest.signIn(2, "13900000000");
        Activity details = details(myOrders(1), "SN20260106000006");
        String shown = Screens.texts(details);
        // An unpaid order's details show its state, a pay button and a cancel button.
        assertTrue(shown, shown.contains("待付款") && shown.contains("付款\n") && shown.contains("取消订单"));
        // For an unpaid order the same button pays instead.
        Screens.click(details, R.id.tv_order_details_buy);
        Activity pay = Screens.next(details);
        assertTrue(pay instanceof PSelectedActivity);
        Screens.click(pay, R.id.alipay);
        // Under the default failing Alipay result, the pay screen leads to BuyFailActivity, and
        // the order is still in tab 1 afterwards.
        assertTrue(Screens.next(pay) instanceof BuyFailActivity);
        waitForRow(myOrders(1), "SN20260106000006", R.id.button_right);
    }

    /** A cancel in the details closes the order in the list it came from; a closed order is then deleted. */
    @Test
    public void anUnpaidOrderIsCancelledInItsDetailsThenDeleted() {
        OrderConfirmTest.signIn(2, "13900000000");
        MyOrderActivity orders = myOrders(0);
        Activity details = details(orders, "SN20260106000006");
        // For an unpaid order the tv_see_logistics view is the cancel button, and it asks for
        // confirmation first.
        Screens.click(details, R.id.tv_see_logistics);
        confirmDialog();
        Screens.waitFor("the cancel", details::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The list refreshes after the details finish. The wait ends when the order's right button
        // reads delete, which is the label a closed order gets.
        Screens.waitFor("the closed order", () -> "删除订单".equals(String.valueOf(
                ((Button) waitForRow(orders, "SN20260106000006", R.id.button_right)).getText())));
        Screens.click(waitForRow(orders, "SN20260106000006", R.id.button_right));
        confirmDialog();
        // The deletion counts as done once no shown row of the all tab holds the order.
        Screens.waitFor("the deletion", () -> inRow(shownTab(orders), "SN20260106000006", R.id.button_right) == null);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
    }

    /** An empty evaluation is refused; one with a photo from the gallery uploads it, is posted and moves the order to done. */
    @Test
    public void aReceivedOrderIsEvaluatedWithAPhotoAndMovesToDone() throws Exception {
        OrderConfirmTest.signIn(3, "13700000000");
        MyOrderActivity orders = myOrders(3);
        // The right button of an order in the done tab opens the evaluation screen.
        Screens.click(waitForRow(orders, "SN20260105000005", R.id.button_right));
        Activity evaluation = Screens.next(orders);
        Screens.waitFor("the products to evaluate", () -> evaluation.findViewById(R.id.edit_text_order_evaluation) != null);
        // Committing with no text is refused with a toast, and the screen stays open.
        Screens.click(evaluation, R.id.button_commit_evaluation);
        Screens.waitFor("the refusal", () -> "评价失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(evaluation.isFinishing());

        // Writes an 8x8 PNG into the cache dir so it can be picked as if from the gallery.
        File photo = new File(evaluation.getCacheDir(), "lipstick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView photos = evaluation.findViewById(R.id.grid_view);
        // The first grid cell opens a popup that offers where to take a photo from.
        Screens.click(Screens.row(photos, 0));
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.picke_from_gallery));
        Intent pick = shadowOf(evaluation).getNextStartedActivityForResult().intent;
        // The gallery intent that was started for a result is answered with RESULT_OK and the
        // photo file's Uri, as a gallery would answer it.
        shadowOf(evaluation).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo gives two grid cells.
        assertEquals(2, photos.getAdapter().getCount());
        ((EditText) evaluation.findViewById(R.id.edit_text_order_evaluation)).setText("颜色很正，很滋润");
        // Sleeps in real time, not on Robolectric's clock, before committing.
        Thread.sleep(1100);
        Screens.click(evaluation, R.id.button_commit_evaluation);
        Screens.waitFor("the evaluation", () -> "评价提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String posted = CommunityTest.server("produce/evaluation/lists?produce_id=106&page=1");
        // The posted evaluation keeps the text and names its image with 32 lowercase hex digits
        // plus .png, not with the file's own name.
        assertTrue(posted, posted.contains("颜色很正，很滋润") && posted.matches("(?s).*\"image\":\"[0-9a-f]{32}\\.png\".*"));
        Button delete = (Button) waitForRow(myOrders(3), "SN20260105000005", R.id.button_right);
        // After the evaluation the order stays in done, now with a delete button.
        assertEquals("删除订单", delete.getText().toString());
    }
}
