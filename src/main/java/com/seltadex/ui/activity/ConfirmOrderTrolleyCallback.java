/*
 * After a cart request from ConfirmOrderActivity, posts a TrolleyNum event on the default EventBus
 * for its subscribers, but only when the JSON reply has status 200.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmOrderTrolleyCallback extends OkHttpResultCallback {
    final ConfirmOrderActivity activity;

    ConfirmOrderTrolleyCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleTrolleyResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }


    public void handleTrolleyResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            int status = responseObj.getInt("status");

            if (status == 200) {
                EventBus.getDefault().post(new TrolleyNum());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The raw reply is logged after parsing, whether or not it was valid JSON; a failed
        // request is not logged.
        Logger.debug(response);
    }
}
