/*
 * Handles the reply to an add-to-cart request from the big-picture page. On status 200 it shows a
 * confirmation toast and posts a TrolleyNum event on the default EventBus for any subscribers. Any
 * other status shows the server's error field, and unparsable JSON is only printed.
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

class CartAddCallback extends OkHttpResultCallbackDialog {

  final BigPictureShopDetailsActivity activity;

  CartAddCallback(BigPictureShopDetailsActivity activity, Activity context) {

    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    handleCartResult((String) response);
  }

  @Override
  public void onError(Call call, Exception e) {

    super.onError(call, e);
  }

  public void handleCartResult(String json) {

    super.onResponse(json);
    try {
      JSONObject jsonObject = new JSONObject(json);
      if (jsonObject.getInt("status") == 200) {
        ToastUtils.show(activity, "小主，宝贝已经在车车里等你了哦");
        // The posted event carries no data; it is a freshly created, empty TrolleyNum.
        EventBus.getDefault().post(new TrolleyNum());
      } else {
        ToastUtils.show(activity, jsonObject.getString("error"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
