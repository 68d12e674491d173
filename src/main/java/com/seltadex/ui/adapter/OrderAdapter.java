/*
 * Shows a list of orders as rows whose texts, visible fields and three buttons depend on the
 * order's status code and, for pending payment, on its presale sub-status. onBindViewHolder fills
 * a row through bindOrderFields and wires the buttons. Each button then routes by status to a
 * confirm dialog, another screen, the phone dialer or a server request. The cancel, delete and
 * confirm-receipt requests end the same way: on success the order is found again by oid in the
 * adapter's own list and removed through removeItem, which also posts a refresh event once the
 * list becomes empty.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Order;
import com.seltadex.mode.PresaleInfo;
import com.seltadex.mode.SimpleMode;
import com.seltadex.ApiUrls;
import com.seltadex.ui.activity.LogisticsActivity;
import com.seltadex.ui.activity.OrderDetailsActivity;
import com.seltadex.ui.activity.PayActivity;
import com.seltadex.ui.fragment.OrderBaseFragment;
import com.seltadex.ui.view.DividerDecoration;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Adapter positions index straight into this list. The constructor fills it, removeItem
     * shrinks it, and getOrders hands out this same list, so any outside change to it needs a
     * matching notify call.
     */
    private List<Order.DataEntity> orders;

    /**
     * Status codes compared with getStatus() in every switch here. A status outside these five
     * matches no case, so its buttons do nothing and it gets no status-specific text.
     */
    public static final String STATUS_PENDING_PAYMENT = "800";//待付款
    public static final String STATUS_AWAITING_RECEIPT = "801";
    public static final String STATUS_SHIPPED = "802";
    public static final String STATUS_AWAITING_REVIEW = "803";
    public static final String STATUS_CLOSED = "804";//已关闭

    /**
     * Copies the given list so later changes by the caller don't reach the adapter. A null list
     * gives an empty one, so orders is never null.
     */
    public OrderAdapter(List<Order.DataEntity> orders) {
        if (orders != null) {
            this.orders = new ArrayList<>(orders);
        } else {
            this.orders = new ArrayList<>();
        }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<Order.DataEntity> getOrders() {
        return orders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Also runs for recycled holders, so every view state that varies by order must be set
        // again here or in bindOrderFields.
        Order.DataEntity data = orders.get(position);

        holder.orderHouseText.setText(data.getWarehouse_name());
        holder.orderNumberText.setText(holder.itemView.getContext().getString(R.string.order_number) + data.getOrder_sn());
        List<Order.DataEntity.DetailsEntity> details = data.getDetails();

        // The holder's own nested adapter gets new data here instead of a new adapter being made
        // on each bind.
        holder.shopAdapter.setData(details, data.getOid(), data.getStatus(), data.getIs_return(), data.getOrder_sn());
        bindOrderFields(holder, data);

        // The captured position can go stale once an earlier row is removed. That is why the
        // request callbacks find the row again with indexOfOid instead of using it.
        ViewUtil.setOnClick(holder.buttonLeft, click -> onLeftButtonClick(holder, data, position, click));
        ViewUtil.setOnClick(holder.buttonRight, click -> onRightButtonClick(holder, data, position, click));
        ViewUtil.setOnClick(holder.buttonOther, click -> onOtherButtonClick(holder, data, position, click));
        // A tap on the row outside the buttons opens the details screen for this order's oid.
        ViewUtil.setOnClick(holder.itemView, click -> openOrderDetails(holder, data, click));
    }

    final void onLeftButtonClick(ViewHolder holder, Order.DataEntity data, int position, Object click) {
        handleLeftAction(holder, data, position);
    }

    final void onRightButtonClick(ViewHolder holder, Order.DataEntity data, int position, Object click) {
        handleRightAction(holder, data, position);
    }

    private void onOtherButtonClick(ViewHolder holder, Order.DataEntity data, int position, Object click) {
        callService(holder, data, position);
    }

    /**
     * The cast needs the row to have been inflated with an Activity context.
     */
    private static void openOrderDetails(ViewHolder holder, Order.DataEntity data, Object click) {
        OrderDetailsActivity.start((Activity) holder.itemView.getContext(), data.getOid());
    }

    private void callService(ViewHolder holder, Order.DataEntity data, int position) {
        if (data == null) {
            return;
        }

        Context context = holder.itemView.getContext();
        // Only shipped and awaiting-receipt orders act. ACTION_DIAL opens the dialer with the
        // service number filled in and needs no call permission, so the user still places the
        // call. These are also the only statuses for which bindOrderFields shows buttonOther.
        switch (data.getStatus()) {
            case STATUS_PENDING_PAYMENT:
                break;
            case STATUS_AWAITING_RECEIPT:
            case STATUS_SHIPPED:
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + context.getString(R.string.service_phone)));
                context.startActivity(intent);
                break;
            case STATUS_AWAITING_REVIEW:
                break;
            case STATUS_CLOSED:
                break;
        }
    }

    private void handleLeftAction(ViewHolder holder, Order.DataEntity data, int position) {

        if (data == null) {
            return;
        }

        // Pending payment asks before cancelling, and shipped or awaiting-receipt orders open
        // logistics. The other statuses do nothing, which matches the left button being hidden for
        // closed and awaiting-review orders.
        switch (data.getStatus()) {
            case STATUS_PENDING_PAYMENT:
                showConfirmDialog(holder.itemView.getContext(), "确定取消订单?",
                        (dialog, which) -> onCancelConfirmed(holder, data, position, dialog, which));
                break;
            case STATUS_AWAITING_RECEIPT:
            case STATUS_SHIPPED:
                // The first product's main image is used as the logistics cover. An order with no
                // details passes an empty string.
                String coverImageUrl = ListUtil.isEmpty(data.getDetails()) ? "" : data.getDetails().get(0).getMain_image();
                LogisticsActivity.start(holder.itemView.getContext(), data.getOid(), coverImageUrl);
                break;
            case STATUS_AWAITING_REVIEW:
                break;
            case STATUS_CLOSED:
                break;
        }
    }

    /**
     * Reached only from the dialog's positive button, so cancelling the dialog sends nothing.
     */
    private void onCancelConfirmed(ViewHolder holder, Order.DataEntity data, int position, DialogInterface dialog, int which) {
        cancelOrder(holder.itemView.getContext(), data.getOid(), position);
    }

    private void handleRightAction(ViewHolder holder, Order.DataEntity data, int position) {
        Context context = holder.itemView.getContext();
        switch (data.getStatus()) {
            case STATUS_PENDING_PAYMENT://付款
                // Joins the product ids with commas and then drops the trailing comma. For
                // example, ids 12 and 34 give "12,34".
                StringBuilder sb = new StringBuilder();
                for (Order.DataEntity.DetailsEntity detail : data.getDetails()) {
                    sb.append(detail.getProduce_id() + ",");
                }
                sb.deleteCharAt(sb.length() - 1);
                PresaleInfo presaleInfo = data.getPresale_info();
                String payMoney = data.getPay_money();
                // Picks the amount to pay. Without presale info it is the order's pay_money. With
                // presale status "1" it is pay_money_end, the final payment. With any other
                // presale status it is pay_money_head, the deposit.
                payMoney = presaleInfo != null ? ("1".equals(presaleInfo.getStatus()) ? presaleInfo.getPay_money_end() : presaleInfo.getPay_money_head()) : payMoney;
                PayActivity.start(context, payMoney, data.getOrder_sn(), sb.toString(), 2);
                break;
            case STATUS_AWAITING_RECEIPT:
            case STATUS_SHIPPED:
                // The confirm-receipt request starts only from the dialog's positive button.
                showConfirmDialog(context, "确定收货?",
                        (dialog, which) -> onReceiveConfirmed(data, position, dialog, which));
                break;
            case STATUS_AWAITING_REVIEW:
                break;
            case STATUS_CLOSED:
                // Closed orders show only the right button, so this is the only way to delete an
                // order from the list.
                showConfirmDialog(context, "确定删除订单?",
                        (dialog, which) -> onDeleteConfirmed(context, data, position, dialog, which));
                break;
        }
    }

    private void onReceiveConfirmed(Order.DataEntity data, int position, DialogInterface dialog, int which) {
        confirmReceipt(data.getOid(), position);
    }

    private void onDeleteConfirmed(Context context, Order.DataEntity data, int position, DialogInterface dialog, int which) {
        deleteOrder(context, data.getOid(), position);
    }

    /**
     * The positive button runs the given listener and the negative button only dismisses the
     * dialog. show() both creates and displays the dialog.
     */
    private void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onPositiveButtonClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onPositiveButtonClickListener);
        builder.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which));
        builder.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final Context context, String oid, final int position) {
        // The uid is sent as a string here, while confirmReceipt passes App.uid unconverted.
        // The context must be an Activity because JsonCallback takes one.
        HttpUtil.post(ApiUrls.DELETE_ORDER, HttpUtil.newParams().put("uid", App.uid + "").put("oid", oid), new JsonCallback<SimpleMode>((Activity) context) {
            @Override
            public void onResponse(SimpleMode result, int id) {
                // On success the server's data text is toasted and the row is found by oid, since
                // rows may have shifted after the dialog opened. If the oid is gone, for example
                // already removed, the list is left untouched. Otherwise the server's error text
                // is toasted.
                if (HttpUtil.isSuccess(result.getStatus())) {
                    ToastUtils.show(context, result.getData());
                    int index = indexOfOid(oid);
                    if (index >= 0) {
                        OrderAdapter.this.removeItem(index);
                    }
                } else {
                    ToastUtils.show(context, result.getError());
                }
            }

            @Override
            public void onAfter() {
            }

            // Left empty, so a failed request changes nothing on screen.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        }, 1);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final Context context, String oid, final int position) {
        // Same parameters and success handling as deleteOrder, but against the cancel endpoint.
        // The cancelled order is removed locally instead of the list being reloaded.
        HttpUtil.post(ApiUrls.CANCEL_ORDER, HttpUtil.newParams().put("uid", App.uid + "").put("oid", oid), new JsonCallback<SimpleMode>((Activity) context) {
            @Override
            public void onAfter() {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(SimpleMode result, int id) {
                if (HttpUtil.isSuccess(result.getStatus())) {
                    ToastUtils.show(context, result.getData());
                    int index = indexOfOid(oid);
                    if (index >= 0) {
                        OrderAdapter.this.removeItem(index);
                    }
                } else {
                    ToastUtils.show(context, result.getError());
                }
            }
        }, 1);
    }

    /**
     * Linear search by oid, where TextUtils.equals treats two nulls as equal. Returns -1 when no
     * order matches, which the callers treat as nothing to remove.
     */
    private int indexOfOid(String oid) {
        for (int i = 0; i < orders.size(); i++) {
            if (TextUtils.equals(orders.get(i).getOid(), oid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 移除单个item
     */
    private void removeItem(int position) {
        // The list must shrink before notifyItemRemoved, because the RecyclerView then reads the
        // new count from getItemCount.
        orders.remove(position);
        notifyItemRemoved(position);
        int size = orders.size();
        // Rows after the removed one move up by one, so they are rebound to give their click
        // handlers the new positions. For example, removing index 2 of 5 leaves size 4 and
        // refreshes from 2, while removing index 4 of 5 leaves size 4 and needs no refresh.
        if (position != size) {
            notifyItemRangeChanged(position, size);
        }

        // Posts OrderBaseFragment.RefreshEvent on the default EventBus only when the last order is
        // gone.
        if (size == 0) {
            EventBus.getDefault().post(new OrderBaseFragment.RefreshEvent());
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(String oid, final int position) {
        // Unlike delete and cancel, this takes no Context and uses a plain ResponseCallback. Its
        // toasts therefore go through App.appContext, and the result is cast to SimpleMode by
        // hand.
        HttpUtil.post(ApiUrls.CONFIRM_RECEIPT, HttpUtil.newParams().put("uid", App.uid).put("oid", oid), new ResponseCallback() {
            @Override
            public void onResponse(Object result, int id) {
                handleResult((SimpleMode) result, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Leaves failures to ResponseCallback's own error handling.
                super.onError(call, e, id);
            }

            public void handleResult(SimpleMode result, int id) {
                if (HttpUtil.isSuccess(result.getStatus())) {
                    ToastUtils.show(App.appContext, result.getData());
                    // Uses the same oid lookup as the other requests, so a stale position never
                    // removes the wrong row.
                    int index = indexOfOid(oid);
                    if (index >= 0) {
                        OrderAdapter.this.removeItem(index);
                    }
                } else {
                    ToastUtils.show(App.appContext, result.getError());
                }
            }
        }, 1);
    }

    private void bindOrderFields(ViewHolder holder, Order.DataEntity data) {
        Context context = holder.itemView.getContext();

        String reducePrice = data.getReduce();
        // The reduction line appears only for a non-empty value other than the exact string "0".
        // For example, "5" shows as "- " followed by the formatted amount.
        if (!TextUtils.isEmpty(reducePrice) && !"0".equals(reducePrice)) {
            holder.orderReducePrice.setVisibility(View.VISIBLE);
            holder.orderReduce.setVisibility(View.VISIBLE);
            holder.orderReducePrice.setText("- " + PriceFormatter.formatMoney(context, reducePrice));
        } else {
            holder.orderReducePrice.setVisibility(View.GONE);
            holder.orderReduce.setVisibility(View.GONE);
        }

        String totalPrice = PriceFormatter.formatMoney(context, data.getPay_money());
        holder.orderTotalPriceText.setText(totalPrice);

        // The count of product lines, not of units, fills the shop-count format string.
        int count = ListUtil.size(data.getDetails());
        String shopCount = String.format(context.getString(R.string.order_shop_count), count);
        holder.orderShopCount.setText(shopCount);

        // These defaults are reset on every bind because holders are reused. Without them, a row
        // recycled from a closed or reviewed order would keep its hidden buttons or visible tips.
        holder.buttonOther.setVisibility(View.GONE);
        holder.buttonLeft.setVisibility(View.VISIBLE);
        holder.buttonRight.setVisibility(View.VISIBLE);
        holder.buttonLeft.setVisibility(View.VISIBLE);
        holder.orderTips.setVisibility(View.GONE);

        // The deposit and balance views start hidden, and only presale statuses "0" and "1" show
        // them again below.
        setDepositVisibility(holder, View.GONE);
        switch (data.getStatus()) {
            case STATUS_PENDING_PAYMENT://待付款
                // A presale order in pending payment has three sub-states. "1" is awaiting the
                // final payment, with the left button hidden. "0" is awaiting the deposit, with
                // cancel offered. "2" shows the plain pending state with neither button, since
                // the right button's payment knows only the deposit and the final payment.
                PresaleInfo presaleInfo = data.getPresale_info();
                if (presaleInfo != null) {
                    String depositTextStr = PriceFormatter.formatMoney(context, presaleInfo.getPay_money_head());//定金
                    String paymentStr = PriceFormatter.formatMoney(context, presaleInfo.getPay_money_end());//尾款
                    holder.orderTotalPriceDeposit.setText(depositTextStr);
                    holder.orderTotalPriceBalancePayment.setText(paymentStr);
                    String status = presaleInfo.getStatus();
                    if ("1".equals(status)) {//待付尾款
                        holder.orderTips.setVisibility(View.VISIBLE);
                        setDepositVisibility(holder, View.VISIBLE);
                        // The final-payment window comes from pay_start_time and pay_end_time,
                        // parsed to a long and formatted as dates. The deposit branch below uses
                        // start_time and end_time instead.
                        String start = PriceFormatter.formatDate(PriceFormatter.parseLong(presaleInfo.getPay_start_time()));
                        String end = PriceFormatter.formatDate(PriceFormatter.parseLong(presaleInfo.getPay_end_time()));
                        holder.orderTips.setText(String.format(context.getString(R.string.order_tips_pay_the_balance_payment), start, end));

                        holder.orderTotalPriceDepositName.setText(R.string.pay_done_deposit);
                        holder.orderTotalPriceBalancePaymentName.setText(R.string.dfwk);
                        holder.orderStateText.setText(R.string.order_state_dfwk);
                        holder.buttonRight.setText(R.string.pay_the_balance_payment);
                        holder.buttonLeft.setVisibility(View.GONE);

                    } else if ("0".equals(status)) {//待付定金
                        holder.orderTips.setVisibility(View.VISIBLE);
                        setDepositVisibility(holder, View.VISIBLE);
                        String start = PriceFormatter.formatDate(PriceFormatter.parseLong(presaleInfo.getStart_time()));
                        String end = PriceFormatter.formatDate(PriceFormatter.parseLong(presaleInfo.getEnd_time()));
                        holder.orderTips.setText(String.format(context.getString(R.string.order_tips_to_pay_a_deposit), start, end));

                        holder.orderTotalPriceDepositName.setText(R.string.pay_no_done_deposit);
                        holder.orderTotalPriceBalancePaymentName.setText(R.string.dfwk);
                        holder.orderStateText.setText(R.string.order_state_dfdj);
                        holder.buttonRight.setText(R.string.to_pay_a_deposit);
                        holder.buttonLeft.setText(R.string.cancel_order);
                        holder.buttonLeft.setVisibility(View.VISIBLE);

                    } else if ("2".equals(status)) {
                        holder.orderStateText.setText(R.string.order_state_dfk);
                        holder.buttonLeft.setVisibility(View.GONE);
                        holder.buttonRight.setVisibility(View.GONE);
                    }
                } else {
                    holder.orderStateText.setText(R.string.order_state_dfk);
                    holder.buttonLeft.setText(R.string.cancel_order);
                    holder.buttonLeft.setVisibility(View.VISIBLE);
                    holder.buttonRight.setText(R.string.now_pay);
                }
                break;
            // Shipped and awaiting receipt share one layout: logistics on the left, confirm
            // receipt on the right, and buttonOther shown for the dialer.
            case STATUS_SHIPPED:
            case STATUS_AWAITING_RECEIPT:
                holder.orderStateText.setText(R.string.order_state_dsh);
                holder.buttonLeft.setText(R.string.see_logistics);
                holder.buttonRight.setText(R.string.confirm_the_goods);
                holder.buttonOther.setText("联系客服");
                holder.buttonOther.setVisibility(View.VISIBLE);
                break;
            // Both buttons are hidden, and the state text depends only on whether is_evaluation
            // equals "1".
            case STATUS_AWAITING_REVIEW:
                holder.buttonLeft.setVisibility(View.GONE);
                holder.buttonRight.setVisibility(View.GONE);
                String is_evaluation = data.getIs_evaluation();
                if (is_evaluation.equals("1")) {//是否评价过
                    holder.orderStateText.setText(R.string.order_state_done);
                } else {
                    holder.orderStateText.setText(R.string.order_state_dpj);
                }
                break;
            case STATUS_CLOSED://已关闭
                // The right button becomes delete, which handleRightAction turns into a confirm
                // dialog and then the delete request.
                holder.orderStateText.setText(R.string.order_state_close);
                holder.buttonLeft.setVisibility(View.GONE);
                holder.buttonRight.setVisibility(View.VISIBLE);
                holder.buttonRight.setText(R.string.order_delete);
                break;
        }
    }

    /**
     * Shows or hides all four deposit and balance views together, so they never appear in part.
     */
    private void setDepositVisibility(ViewHolder holder, int visibility) {
        holder.orderTotalPriceDepositName.setVisibility(visibility);
        holder.orderTotalPriceDeposit.setVisibility(visibility);
        holder.orderTotalPriceBalancePaymentName.setVisibility(visibility);
        holder.orderTotalPriceBalancePayment.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        // orders is never null after the constructor, so for any list this returns its size.
        return ListUtil.isEmpty(orders) ? 0 : orders.size();
    }

    /**
     * Its fields are filled through the matching ViewBinder when ButterKnife.bind runs in the
     * constructor. The nested product adapter lives here so that each reused row keeps its own.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_house_text)
        TextView orderHouseText;
        @Bind(R.id.order_number_text)
        TextView orderNumberText;
        @Bind(R.id.order_tips_text)
        TextView orderTips;
        @Bind(R.id.order_state_text)
        TextView orderStateText;
        @Bind(R.id.order_reduce)
        TextView orderReduce;
        @Bind(R.id.order_reduce_price)
        TextView orderReducePrice;
        @Bind(R.id.order_total_price_text)
        TextView orderTotalPriceText;
        @Bind(R.id.order_total_price_text_name)
        TextView orderTotalPriceTextName;
        @Bind(R.id.order_total_price_deposit)
        TextView orderTotalPriceDeposit;
        @Bind(R.id.order_total_price_deposit_name)
        TextView orderTotalPriceDepositName;
        @Bind(R.id.order_total_price_balance_payment)
        TextView orderTotalPriceBalancePayment;
        @Bind(R.id.order_total_price_balance_payment_name)
        TextView orderTotalPriceBalancePaymentName;
        @Bind(R.id.order_shop_count)
        TextView orderShopCount;
        @Bind(R.id.order_btn_other)
        Button buttonOther;
        @Bind(R.id.order_btn_left)
        Button buttonLeft;
        @Bind(R.id.order_btn_right)
        Button buttonRight;
        /**
         * Created once per holder and refilled with the row's products in onBindViewHolder.
         */
        OrderShopAdapter shopAdapter;

        /**
         * Builds the nested product list once per holder. Nested scrolling is off so the outer
         * list does all the scrolling. The holder's own shopAdapter is what is used per row.
         */
        ViewHolder(View view) {
            super(view);
            Context context = itemView.getContext();

            RecyclerView shopRecyclerView = itemView.findViewById(R.id.order_shop_recycler_view);
            shopRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            shopRecyclerView.setHasFixedSize(true);
            // Each product line in the nested list is separated by the search-empty divider
            // drawable.
            shopRecyclerView.addItemDecoration(new DividerDecoration(context.getResources().getDrawable(R.drawable.divider_search_empty)));
            shopRecyclerView.setNestedScrollingEnabled(false);

            shopAdapter = new OrderShopAdapter(false);
            shopRecyclerView.setAdapter(shopAdapter);
            // Binding runs last. Nothing above reads the @Bind fields, which stay null until this
            // call.
            ButterKnife.bind(this, view);
        }
    }
}
