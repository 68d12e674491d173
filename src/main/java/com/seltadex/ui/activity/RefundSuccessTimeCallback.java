/*
 * Shows the refund's update time on the refund-success screen, with the dialog handled by the base
 * class. Status 200 writes the formatted time into the refund time view. Any other status, or a
 * network error, shows a service-error toast.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.RefundSuccess;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RefundSuccessTimeCallback extends OkHttpResultCallbackDialog<RefundSuccess> {
   final RefundSuccessActivity activity;

  RefundSuccessTimeCallback(RefundSuccessActivity activity, Activity dialogActivity) {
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
    super.onResponse(response);
    if (response.getStatus() == 200) {
      String updateTime = response.getData().getUpdate_time();
      long updateTimeLong = PriceFormatter.parseLong(updateTime);
      // The base class has already handled the reply. The parsed time is multiplied by 1000 before
      // formatting, so 1500000000 becomes 1500000000000.
      activity.refundTime.setText(PriceFormatter.formatDate(updateTimeLong * 1000));
    } else {
      ToastUtils.show(activity, activity.getString(R.string.service_error));
    }
  }
}
