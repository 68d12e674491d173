/*
 * Fills the refund timeline of HandleAfterSellActivity from a status-200 reply. The refund amount
 * is computed once, then the refund status code picks a stage. Each stage sets the rows of the
 * earlier stages as well as its own. A code other than 700, 701 or 702 leaves every view as it
 * was. Errors get only the base dialog handling.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.RefundSuccess;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;

import okhttp3.Call;

class RefundStatusCallback extends OkHttpResultCallbackDialog<RefundSuccess> {
  final HandleAfterSellActivity activity;

  RefundStatusCallback(HandleAfterSellActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  public void showRefundStatus(RefundSuccess refundSuccess) {
    super.onResponse(refundSuccess);
    if (refundSuccess.getStatus() == 200) {
      // Price, number and reduce arrive as strings and are parsed by PriceFormatter; the number is
      // read as an int and multiplied into a long.
      RefundSuccess.DataEntity.DetailEntity detailEntity = refundSuccess.getData().getDetail();
      // The refund amount is price × number − reduce, in cents (divided by 100 for display).
      // For example, price 1000, number 2 and reduce 300 give 1700.
      long refundAmount = PriceFormatter.parseLong(detailEntity.getPrice())
              * PriceFormatter.parseInt(detailEntity.getNumber()) - PriceFormatter.parseLong(detailEntity.getReduce());
      // The status is a string parsed to an int before the switch.
      switch (PriceFormatter.parseInt(refundSuccess.getData().getStatus())) {
        case 700: {//退款申请已提交
          // apply_time is treated as seconds and turned into milliseconds for formatting, so 1
          // becomes 1000.
          activity.tvTime1.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getApply_time())*1000L));
          activity.tvMessageState1.setText("提交退款申请");
          activity.tvMessageReason.setText(activity.getString(R.string.messgae_reason) + refundSuccess.getData().getReason());
          // Dividing by 100.0 keeps the fraction, so 1750 shows as 17.5 rather than 17.
          activity.tvMessageMoney.setText(activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((refundAmount / 100.0)));
          // Only the application row is shown. The later rows are hidden even if an earlier reply
          // showed them.
          activity.llAply.setVisibility(View.VISIBLE);
          activity.llReturnGoods.setVisibility(View.GONE);
          activity.llRefunding.setVisibility(View.GONE);
          activity.llRefundSuccess.setVisibility(View.GONE);
          break;
        }
        case 701: {//退款中
          activity.tvTime1.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getApply_time())*1000L));
          activity.tvMessageState1.setText("提交退款申请");
          activity.tvMessageReason.setText(activity.getString(R.string.messgae_reason) + refundSuccess.getData().getReason());
          activity.tvMessageMoney.setText(activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((refundAmount / 100.0)));
          activity.tvMessageState2.setText("退款中");
          // refund_time, also in seconds, fills the second row.
          activity.tvTime2.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getRefund_time())*1000L));
          activity.llAply.setVisibility(View.VISIBLE);
          activity.llReturnGoods.setVisibility(View.VISIBLE);
          // The return row is shown with its address line hidden.
          activity.tvMessageAddress.setVisibility(View.GONE);
          activity.llRefunding.setVisibility(View.GONE);
          activity.llRefundSuccess.setVisibility(View.GONE);
          break;
        }
        case 702: {//退款完成
          // The three rows are made visible here and again after the texts are set, and the
          // refunding row stays hidden.
          activity.llAply.setVisibility(View.VISIBLE);
          activity.llReturnGoods.setVisibility(View.VISIBLE);
          activity.llRefundSuccess.setVisibility(View.VISIBLE);
          activity.tvTime1.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getApply_time())*1000L));
          activity.tvMessageState1.setText("提交退款申请");
          activity.tvMessageReason.setText(activity.getString(R.string.messgae_reason) + refundSuccess.getData().getReason());
          activity.tvMessageMoney.setText(activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((refundAmount / 100.0)));
          activity.tvMessageState2.setText("退款中");
          activity.tvTime2.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getRefund_time())*1000L));
          activity.llAply.setVisibility(View.VISIBLE);
          activity.llReturnGoods.setVisibility(View.VISIBLE);
          activity.llRefundSuccess.setVisibility(View.VISIBLE);
          activity.tvMessageAddress.setVisibility(View.GONE);
          activity.llRefunding.setVisibility(View.GONE);
          // complete_time, also in seconds, fills the completion row.
          activity.tvTime4.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(refundSuccess.getData().getComplete_time())*1000L));
          activity.tvMessageState4.setText("退款完成");
          // The refunded amount shown is the same computed refundAmount, not a separate value from the
          // server.
          activity.tvMessageRefundMoney.setText(activity.getString(R.string.message_refund_money) + PriceFormatter.formatPrice((refundAmount / 100.0)));
          break;
        }
      }
    }
  }

  @Override
  public void onError(Call call, Exception e) {
    super.onError(call, e);
  }

  @Override
  public void onResponse(RefundSuccess refundSuccess) {
    showRefundStatus(refundSuccess);
  }
}
