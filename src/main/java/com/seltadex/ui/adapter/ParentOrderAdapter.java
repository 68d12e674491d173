/*
 * Fills each row of the order list from an Order.DataEntity and gives its two buttons actions that
 * depend on the order status. getView inflates or reuses a row, writes the number, price and split
 * label, sets a nested goods list, and calls updateStatusViews to pick the state text and button
 * labels. Throttled click streams on the two buttons go to ParentOrderVoidCallbackOne and
 * ParentOrderVoidCallbackTwo. onLeftClick and onRightClick forward to handleLeftClick and
 * handleRightClick, which open another screen or show a confirmation dialog. onCancelConfirm,
 * onDeleteConfirm and onReceiptConfirm send the matching request for the order's oid. The status
 * switches in updateStatusViews and in the two handlers must stay in step so each visible button
 * does what its label says.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.Order;
import com.seltadex.mode.OrderEvaluationData;
import com.seltadex.ui.activity.LogisticsActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.activity.OrderEvaluationActivity;
import com.seltadex.ui.activity.PSelectedActivity;
import com.seltadex.ui.activity.SPSelectedActivity;
import com.seltadex.ui.view.MyListView;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ParentOrderAdapter extends ObjectListAdapter<Order.DataEntity> {

    /*订单状态*/
    /*待付款*/
    public static final String STATUS_PENDING_PAY = "800";
    /**
     * Paid: shown with the same state text as STATUS_SHIPPED, but with both buttons hidden, and
     * neither click handler acts on it.
     */
    public static final String STATUS_PAID = "801";
    /*待收货*/
    public static final String STATUS_SHIPPED = "802";
    /*已完成*/
    public static final String STATUS_COMPLETED = "803";
    /*已关闭*/
    public static final String STATUS_CLOSED = "804";

    private int orderType = 0;

    public ParentOrderAdapter(Context context, List<Order.DataEntity> items, int orderType) {
        super(context, items);
        this.orderType = orderType;
    }

    /**
     * Reuses the holder stored as the view's tag when convertView is given, so every field set
     * below must be written on every call. Otherwise a recycled row would keep the previous
     * order's text, buttons or listeners.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Order.DataEntity item = items.get(position);

        viewHolder.mTextViewOrderNum.setText(String.format(context.getString(R.string.order_num), item.getOrder_sn()));
        // A reduce of exactly "0" shows only the paid amount, and any other string appends the
        // discount. For example, pay_money "99" with reduce "10" gives formatMoney(99) followed by
        // "(优惠: -", formatMoney(10) and ")". reduce must not be null, since equals is called on
        // it.
        if (item.getReduce().equals("0")) {
            viewHolder.mTextViewOrderPrice.setText(PriceFormatter.formatMoney
                    (context, item.getPay_money()));
        } else {
            viewHolder.mTextViewOrderPrice.setText(
                    PriceFormatter.formatMoney(context, item.getPay_money()) + "(优惠: -" + PriceFormatter.formatMoney(context, item.getReduce()) + ")");
        }

        // Only is_split 1 marks the row as split; the else branch clears the label so a row reused
        // from a split order does not keep it.
        if (item.getIs_split() == 1) {
            viewHolder.mTextViewOrderSplit.setText("订单拆分");
        } else {
            viewHolder.mTextViewOrderSplit.setText("");
        }

        // A fresh adapter over this order's details is built on each bind, so the nested goods
        // list shows the current order's items.
        OrderShopAdapter shopAdapter = new OrderShopAdapter(context, item
                .getDetails());
        viewHolder.mListViewOrderGoods.setAdapter(shopAdapter);
        viewHolder.mListViewOrderGoods.setOnItemClickListener(new ParentOrderItemClickListener(this,item));
        updateStatusViews(viewHolder, item);
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap triggers one dialog or screen, not two.
        RxView.clicks(viewHolder.mButtonLeft)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe(ParentOrderVoidCallbackOne.create(this,viewHolder,item));
        RxView.clicks(viewHolder.mButtonRight)
            .throttleFirst(1L,TimeUnit.SECONDS)
            .subscribe(ParentOrderVoidCallbackTwo.create(this,viewHolder,item));
        // The whole row's click goes to ParentOrderDetailsClickListener with the bound item,
        // separate from the nested list's item clicks set above.
        convertView.setOnClickListener(new ParentOrderDetailsClickListener(this,item));
        return convertView;
    }


    /**
     * Holds the row's views so getView avoids repeated lookups. Its fields are filled by
     * ButterKnife.bind in the constructor and must match the ids in item_order.
     */
    static class ViewHolder {

        @Bind(R.id.item_order_line_0)
        View mItemOrderLine0;
        @Bind(R.id.text_view_order_num)
        TextView mTextViewOrderNum;
        @Bind(R.id.text_view_order_split)
        TextView mTextViewOrderSplit;
        @Bind(R.id.text_view_order_state)
        TextView mTextViewOrderState;
        @Bind(R.id.item_order_line_1)
        View mItemOrderLine1;
        @Bind(R.id.list_view_order_goods)
        MyListView mListViewOrderGoods;
        @Bind(R.id.text_view_order_price)
        TextView mTextViewOrderPrice;
        @Bind(R.id.button_right)
        Button mButtonRight;
        @Bind(R.id.button_left)
        Button mButtonLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The Void click value carries no data and is ignored; only the holder and order passed in
     * decide the action.
     */
    void onLeftClick(ViewHolder viewHolder, Order.DataEntity orderEntity, Void click){
        handleLeftClick(viewHolder,orderEntity);
    }
    void onRightClick(ViewHolder viewHolder,Order.DataEntity orderEntity,Void click){
        handleRightClick(viewHolder,orderEntity);
    }

    /**
     * Picks the left button's action from the status. Pending payment asks to cancel, shipped
     * opens logistics for the oid, and closed asks to delete. Completed asks to delete only when
     * is_evaluation is not "1", matching updateStatusViews, which hides the left button for
     * evaluated orders. A status outside the five constants does nothing, and a null status throws
     * when switched on.
     */
    private void handleLeftClick(ViewHolder viewHolder, final Order.DataEntity orderEntity) {
        switch (orderEntity.getStatus()) {
            case STATUS_PENDING_PAY:    //取消订单
                showConfirmDialog("确认取消?", ParentOrderDialogClickListener.create(this,orderEntity));
                break;
            case STATUS_PAID:       //默认为隐藏，不需要做什么处理
                break;
            case STATUS_SHIPPED:
                LogisticsActivity.start(context, orderEntity.getOid());
                break;
            case STATUS_COMPLETED:
                if (!orderEntity.getIs_evaluation().equals("1")) {
                    confirmDelete(orderEntity);
                }
                break;
            case STATUS_CLOSED:
                confirmDelete(orderEntity);
                break;
        }
    }

    /**
     * Cancels the given order; the dialog and which arguments are unused and only the order's oid
     * is sent.
     */
    final void onCancelConfirm(Order.DataEntity item, DialogInterface dialog, int which) {
        cancelOrder(item.getOid());
    }

    /**
     * Shared by both buttons, since completed and closed orders can show delete on either side.
     */
    private void confirmDelete(Order.DataEntity entity) {
        showConfirmDialog("确认删除?", ParentOrderDialogCancelListener.create(this,entity));
    }

    /**
     * Sends the delete request for the given order's oid; the dialog arguments are ignored.
     */
    void onDeleteConfirm(Order.DataEntity entity, DialogInterface dialog, int which){
        deleteOrder(entity.getOid());
    }

    /**
     * Picks the right button's action from the status. For pending payment, split orders (is_split
     * 1) open SPSelectedActivity and others open PSelectedActivity, both with the parent oid and
     * true; the return skips the second launch. Shipped orders ask to confirm receipt, and paid
     * orders do nothing. Completed orders ask to delete when already evaluated, and otherwise open
     * the evaluation screen with an OrderEvaluationData holding only the oid.
     */
    private void handleRightClick(ViewHolder viewHolder, final Order.DataEntity entity) {
        switch (entity.getStatus()) {
            case STATUS_PENDING_PAY:
                if (entity.getIs_split() == 1) {
                    SPSelectedActivity.start(context, entity.getParentoid(), true);
                    return;
                }
                PSelectedActivity.launch(context, entity.getParentoid(), true);
                break;
            case STATUS_PAID:
                break;
            case STATUS_SHIPPED:
                showConfirmDialog("确认收货?", ParentOrderDialogConfirmListener.create(this,entity));
                break;
            case STATUS_COMPLETED:
                if (entity.getIs_evaluation().equals("1")) {
                    confirmDelete(entity);
                } else {
                    OrderEvaluationData data = new OrderEvaluationData();
                    data.setOid(entity.getOid());
                    OrderEvaluationActivity.start(context, data);
                }
                break;
            case STATUS_CLOSED:
                confirmDelete(entity);
                break;
        }
    }

    /**
     * Sends the receipt confirmation for the given order's oid; the dialog arguments are ignored.
     */
    void onReceiptConfirm(Order.DataEntity entity, DialogInterface dialog, int which) {
        confirmReceipt(entity.getOid());
    }

    /**
     * The context is cast to MyOrderActivity for the builder, so a dialog can only be shown when
     * the adapter was created with that activity; any other context throws ClassCastException. The
     * positive button runs the given listener and the negative one a DialogDismissListener.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder((MyOrderActivity) context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.confirm), listener);
        builder.setNegativeButton(context.getString(R.string.cancel), new DialogDismissListener(this));
        builder.show();
    }


    /**
     * Posts uid and oid as form parameters; concatenating with the empty string turns App.uid into
     * a String. The response is handed to ParentOrderDeleteCallback.
     */
    private void deleteOrder(String oid) {
        OkHttpUtils.post()
                .url(ApiUrls.DELETE_ORDER)
                .addParams("uid", "" + App.uid)
                .addParams("oid", oid)
                .build()
                .execute(new ParentOrderDeleteCallback(this));
    }

    /**
     * Same request shape as deleteOrder but sent to CANCEL_ORDER, with ParentOrderCancelCallback
     * handling the response.
     */
    private void cancelOrder(String oid) {
        OkHttpUtils.post()
                .url(ApiUrls.CANCEL_ORDER)
                .addParams("uid", "" + App.uid)
                .addParams("oid", oid)
                .build()
                .execute(new ParentOrderCancelCallback(this));
    }

    private void confirmReceipt(String oid) {
        // Uses a GET with the parameters formatted into the CONFIRM_RECEIPT template in the order
        // uid, oid, deviceId, so the template's placeholders must expect that order.
        String url = String.format(ApiUrls.CONFIRM_RECEIPT, App.uid, oid, App.deviceId);
        OkHttpUtils.get().url(url).build()
                .execute(new ParentOrderReceiptCallback(this));
    }

    /**
     * Every status branch sets the visibility of both buttons, because recycled rows may carry the
     * previous order's state. A status matching none of the cases leaves the row's state text and
     * buttons as they were.
     */
    private void updateStatusViews(ViewHolder viewHolder, Order.DataEntity entity) {
        switch (entity.getStatus()) {
            case STATUS_PENDING_PAY:
                viewHolder.mTextViewOrderState.setText(R.string.dfk_order);
                viewHolder.mButtonRight.setText(context.getString(R.string.fk));
                viewHolder.mButtonRight.setVisibility(View.VISIBLE);
                viewHolder.mButtonLeft.setText("取消订单");
                viewHolder.mButtonLeft.setVisibility(View.VISIBLE);
                break;
            case STATUS_PAID:
                viewHolder.mTextViewOrderState.setText(R.string.dsh_order);
                viewHolder.mButtonRight.setText(R.string.confirm_sh);
                viewHolder.mButtonRight.setVisibility(View.GONE);
                viewHolder.mButtonLeft.setVisibility(View.GONE);
                break;
            case STATUS_SHIPPED:
                viewHolder.mTextViewOrderState.setText(R.string.dsh_order);
                viewHolder.mButtonRight.setText(R.string.confirm_sh);
                viewHolder.mButtonRight.setVisibility(View.VISIBLE);
                viewHolder.mButtonLeft.setText("查看物流");
                viewHolder.mButtonLeft.setVisibility(View.VISIBLE);
                break;
            case STATUS_COMPLETED:
                viewHolder.mTextViewOrderState.setText(R.string.done_order);
                // Evaluated orders replace the done_order text with "已完成" and offer only delete,
                // on the right. Unevaluated ones offer evaluation on the right and delete on the
                // left.
                if (entity.getIs_evaluation().equals("1")) {
                    viewHolder.mTextViewOrderState.setText("已完成");
                    viewHolder.mButtonRight.setText(R.string.del_order);
                    viewHolder.mButtonRight.setVisibility(View.VISIBLE);
                    viewHolder.mButtonLeft.setVisibility(View.GONE);
                } else {
                    viewHolder.mButtonRight.setText("立即评价");
                    viewHolder.mButtonRight.setVisibility(View.VISIBLE);
                    viewHolder.mButtonLeft.setText(R.string.del_order);
                    viewHolder.mButtonLeft.setVisibility(View.VISIBLE);
                }
                break;
            case STATUS_CLOSED:
                viewHolder.mTextViewOrderState.setText(R.string.order_close);
                viewHolder.mButtonRight.setText(R.string.del_order);
                viewHolder.mButtonRight.setVisibility(View.VISIBLE);
                viewHolder.mButtonLeft.setVisibility(View.GONE);
                break;
        }
    }
}
