package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.seltadex.ui.activity.LogisticsActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.fragment.OrderTypeTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 15: my orders, order details, logistics and evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Opens my orders on the given tab (0 all, 1 to pay, 2 to receive, 3 done), as the me tab does. */
    static MyOrderActivity myOrders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        intent.putExtra(MyOrderActivity.EXTRA_ORDER_STATE, tab);
        return Screens.start(MyOrderActivity.class, intent);
    }

    /** The view with the given id in the shown list row of the order with the given number. */
    static View inRow(View view, String orderSn, int id) {
        if (view.getParent() instanceof ListView && view.isShown() && Screens.textsOf(view).contains(orderSn)) {
            return view.findViewById(id);
        }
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

    static View waitForRow(Activity orders, String orderSn, int id) {
        Screens.waitFor(orderSn, () -> inRow(orders.getWindow().getDecorView(), orderSn, id) != null);
        return inRow(orders.getWindow().getDecorView(), orderSn, id);
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aShippedOrderShowsItsLogisticsAndIsReceived() {
        OrderConfirmTest.signIn(3, "13700000000");
        MyOrderActivity orders = myOrders(2);
        View logistics = waitForRow(orders, "SN20260104000004", R.id.button_left);
        logistics.performClick();
        Activity track = Screens.next(orders);
        assertTrue(track instanceof LogisticsActivity);
        Screens.waitFor("the logistics", () -> Screens.texts(track).contains("ZT4000000004"));
        assertTrue(Screens.texts(track).contains("中通快递"));

        waitForRow(orders, "SN20260104000004", R.id.button_right).performClick();
        confirmDialog();
        Screens.waitFor("the receipt", () -> "确认收货成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderTypeTwoFragment) {
                Screens.waitFor("an empty to-receive tab", () -> tab.getView().findViewById(R.id.empty_view).isShown());
            }
        }
    }

    @Test
    public void aReceivedOrderIsEvaluatedAndMovesToDone() {
        OrderConfirmTest.signIn(3, "13700000000");
        MyOrderActivity orders = myOrders(3);
        waitForRow(orders, "SN20260105000005", R.id.button_right).performClick();
        Activity evaluation = Screens.next(orders);
        Screens.waitFor("the products to evaluate", () -> evaluation.findViewById(R.id.edit_text_order_evaluation) != null);
        ((EditText) evaluation.findViewById(R.id.edit_text_order_evaluation)).setText("颜色很正，很滋润");
        Screens.click(evaluation, R.id.button_commit_evaluation);
        Screens.waitFor("the evaluation", () -> "评价提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Button delete = (Button) waitForRow(myOrders(3), "SN20260105000005", R.id.button_right);
        assertEquals("删除订单", delete.getText().toString());
    }
}
