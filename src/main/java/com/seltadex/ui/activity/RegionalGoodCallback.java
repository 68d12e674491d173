/*
 * Hands the regional goods reply to the activity's showRegionalGoods without checking its status.
 * A failed request changes nothing, so whatever was shown before stays.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.RegionalGood;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class RegionalGoodCallback extends OkHttpResultCallback<RegionalGood> {
   final RegionalActivity activity;

  RegionalGoodCallback(RegionalActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
  }

  @Override public void onResponse(RegionalGood response) {
    handleGood(response);
  }

  public void handleGood(RegionalGood response) {
    activity.showRegionalGoods(response);
  }
}
