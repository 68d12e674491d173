/*
 * Hands the produce reply to the activity's showProduce without checking its status. A failed
 * request changes nothing, so whatever the activity showed before stays.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.Produce;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class RegionalProduceCallback extends OkHttpResultCallback<Produce> {
   final RegionalActivity activity;

  RegionalProduceCallback(RegionalActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
  }

  @Override public void onResponse(Produce response) {
    handleProduce(response);
  }

  public void handleProduce(Produce response) {
    activity.showProduce(response);
  }
}
