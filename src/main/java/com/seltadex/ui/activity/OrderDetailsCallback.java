/*
 * Fills OrderDetailsActivity from the order-details reply. On status 200 it stores the order
 * status, split flag and detail items on the activity and has the activity render the order and
 * its verification state. It also shows or hides the remark, labels split orders in status 800,
 * then creates or refills the items adapter and gives it the status and return flag. Errors go to
 * the dialog base class and then show a service-error toast.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.OrderDetails;
import com.seltadex.ui.adapter.OrderDetailsAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class OrderDetailsCallback extends OkHttpResultCallbackDialog {
    final OrderDetailsActivity activity;

    /**
     * The activity and the context are passed separately; only the context goes to the dialog base
     * class.
     */
    OrderDetailsCallback(OrderDetailsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleOrderDetails((OrderDetails) response);
    }

    @Override // com.seltadex.utils.OkHttpResultCallbackDialog, com.zhy.http.okhttp.callback.Callback
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getResources().getString(R.string.service_error));
    }

    public void handleOrderDetails(OrderDetails result) {
        // onResponse is overridden above and routes here, so this explicit call is what lets the
        // base class see every reply, including non-200 ones.
        super.onResponse(result);
        if (result.getStatus() == 200) {
            // parseInt turns "800" into 800, but throws NumberFormatException for a non-numeric
            // status and so skips every step below.
            activity.status = Integer.parseInt(result.getData().getStatus());
            activity.isSplit = result.getData().getIs_split();
            activity.showOrderDetails(result);
            activity.updateAuthStatus(PriceFormatter.parseInt(result.getData().getIs_verify()), result.getData().getCard_no());
            activity.detailItems = result.getData().getDetails();
            if (TextUtils.isEmpty(result.getData().getShow_remark())) {
                activity.tvRemark.setVisibility(View.GONE);
            } else {
                activity.tvRemark.setVisibility(View.VISIBLE);
                activity.tvRemark.setText(result.getData().getShow_remark());
            }
            // The label needs both conditions; for example, is_split 1 with status 700 shows
            // nothing.
            if (1 == result.getData().getIs_split() && activity.status == 800) {
                activity.tvOrderSplit.setVisibility(View.VISIBLE);
                activity.tvOrderSplit.setText("拆分订单");
            }
            // The first reply builds the adapter. Later replies clear and refill that same
            // adapter, so the ListView keeps it.
            if (activity.adapter == null) {
                activity.adapter = new OrderDetailsAdapter(activity, activity.detailItems, activity.orderNum);
                activity.lvOrderDetails.setAdapter(activity.adapter);
            } else {
                activity.adapter.removeAllItems();
                activity.adapter.addItems(activity.detailItems);
            }
            // Runs in both branches, so the adapter always gets the latest status; is_return is
            // passed in its string form.
            activity.adapter.setOrderInfo(activity.status, String.valueOf(result.getData().getIs_return()));
        }
    }
}
