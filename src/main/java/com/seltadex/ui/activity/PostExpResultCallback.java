/*
 * Handles the reply to posting an express number after the dialog base class has seen it. Status
 * 200 posts an ExpCompanyIndex event carrying the activity's position and finishes the activity.
 * Other statuses toast the server's error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class PostExpResultCallback extends OkHttpResultCallbackDialog<String> {
    final PostExpNumActicity activity;

    PostExpResultCallback(PostExpNumActicity postExpNumActicity, Activity activity) {
        super(activity);
        this.activity = postExpNumActicity;
    }

    @Override
    public void onResponse(String response) {
        this.onPostExpResult(response);
    }

    public void onPostExpResult(String response) {
        super.onResponse(response);
        try {
            JSONObject object = new JSONObject(response);
            // getInt throws JSONException when status is missing or not numeric, and the catch
            // only prints the trace, which leaves the activity open with no message.
            if (object.getInt("status") == 200) {
                EventBus.getDefault().post(new PostExpNumActicity.ExpCompanyIndex(this.activity.position));
                this.activity.finish();
            } else {
                ToastUtils.show(this.activity, object.getString("error"));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
