/*
 * Loads the products of an order for the evaluation screen and binds them to its list. A body with
 * status "200" yields one OrderEvaluationDataEntity per entry of data.produces, each holding
 * main_image and produce_id. The list is stored in evaluationData and shown through a new
 * OrderEvaluationAdapter on mListView. An empty body, a non-200 status or malformed JSON finishes
 * the activity. A non-200 status also toasts the server's error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.seltadex.application.App;
import com.seltadex.mode.OrderEvaluationDataEntity;
import com.seltadex.ui.adapter.OrderEvaluationAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderListCallback extends OkHttpResultCallbackDialog<String> {
    final OrderEvaluationActivity activity;

    OrderListCallback(OrderEvaluationActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        this.onOrderListLoaded(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void onOrderListLoaded(String response) {
        super.onResponse(response);
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // optString turns a numeric JSON 200 into the text "200", so the status matches
                // whether the server sends a number or a string.
                if (object.optString("status").equals("200")) {
                    // getJSONObject throws JSONException when data is missing, and the catch below
                    // then finishes the activity.
                    JSONObject data = object.getJSONObject("data");
                    if (data != null) {
                        // A missing produces array also throws and finishes the activity, while an
                        // empty array binds an empty adapter.
                        JSONArray produces = data.getJSONArray("produces");
                        List<OrderEvaluationDataEntity> list = new ArrayList<>();
                        for (int n = 0; n < produces.length(); ++n) {
                            JSONObject produce = produces.getJSONObject(n);
                            OrderEvaluationDataEntity entity = new OrderEvaluationDataEntity();
                            // optString does not throw for a missing field, so a product lacking
                            // either key is still added to the list.
                            entity.setImage(produce.optString("main_image"));
                            entity.setProduce_id(produce.optString("produce_id"));
                            list.add(entity);
                        }
                        this.activity.evaluationData.setInfo(list);
                        this.activity.adapter = new OrderEvaluationAdapter(this.activity, this.activity.evaluationData.getInfo());
                        this.activity.mListView.setAdapter(this.activity.adapter);
                    }
                } else {
                    String error = object.optString("error");
                    ToastUtils.show(App.appContext, error);
                    this.activity.finish();
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
                this.activity.finish();
            }
        } else {
            this.activity.finish();
        }
    }
}
