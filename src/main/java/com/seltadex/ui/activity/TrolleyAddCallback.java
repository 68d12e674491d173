/*
 * Reads the raw JSON reply to an add-to-cart request for GoodsEvaluateActivity. Status 200 toasts
 * a confirmation and posts a TrolleyNum event on the default EventBus. Any other status toasts the
 * reply's error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TrolleyAddCallback extends OkHttpResultCallbackDialog<String> {
  final GoodsEvaluateActivity activity;

  TrolleyAddCallback(GoodsEvaluateActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  public void handleTrolleyResult(String response) {
    super.onResponse(response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      // getInt throws JSONException if status is missing or not a number, as does a malformed
      // reply. The catch below only prints the trace and shows no toast.
      int status = jsonObject.getInt("status");
      if (status == 200) {
        ToastUtils.show(activity, "小主，宝贝已经在车车里等你了哦");
        EventBus.getDefault().post(new TrolleyNum());
      } else {
        // A non-200 reply without an error field throws here and also falls into the catch.
        ToastUtils.show(activity, jsonObject.getString("error"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Call call, Exception e) {
    super.onError(call, e);
  }

  @Override
  public void onResponse(String response) {
    handleTrolleyResult(response);
  }
}
