/*
 * Fills the refund-success screen from the server's refund detail, with the dialog handled by the
 * base class. On status 200 it shows the update time and a refund amount worked out from price,
 * quantity and reduction. Any other status, or a network error, shows a service-error toast.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.RefundSuccess;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RefundSuccessDetailCallback extends OkHttpResultCallbackDialog<RefundSuccess> {
   final RefundSuccessActivity activity;

  RefundSuccessDetailCallback(RefundSuccessActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
    super.onError(call, e);
    ToastUtils.show(activity, activity.getString(R.string.service_error));
  }

  @Override public void onResponse(RefundSuccess response) {
    handleSuccess(response);
  }

  public void handleSuccess(RefundSuccess response) {
    // Runs before the status check, so the base class handles every reply.
    super.onResponse(response);
    if (response.getStatus() == 200) {
      String updateTime = response.getData().getUpdate_time();
      long updateTimeLong = PriceFormatter.parseLong(updateTime);
      // The parsed time is multiplied by 1000 before formatting, so 1500000000 becomes
      // 1500000000000.
      activity.refundTime.setText(PriceFormatter.formatDate(updateTimeLong * 1000));

      RefundSuccess.DataEntity data = response.getData();
      RefundSuccess.DataEntity.DetailEntity detail = data.getDetail();
      String price = detail.getPrice();
      String number = detail.getNumber();
      long priceLong = PriceFormatter.parseLong(price);
      long numberLong = PriceFormatter.parseInt(number);
      String reduce = detail.getReduce();
      long reduceLong = PriceFormatter.parseLong(reduce);
      // Amount = quantity × price − reduction, all as longs; for example, 3 × 1200 − 200 = 3400.
      // longToString turns this back into text for formatMoney.
      long countLong = numberLong * priceLong - reduceLong;
      activity.refundMoney.setText(PriceFormatter.formatMoney(activity, PriceFormatter.longToString(countLong)));
    } else {
      ToastUtils.show(activity, activity.getString(R.string.service_error));
    }
  }
}
