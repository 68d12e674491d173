/*
 * Handles the add-to-cart reply for AddTrolleyActivity, reading the raw response string as JSON. A
 * status of 200 shows a toast, posts a TrolleyNum event on the default EventBus and finishes the
 * activity. Any other status toasts the reply's error field.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class AddTrolleyCallback2 extends OkHttpResultCallbackDialog
{

    final AddTrolleyActivity activity;

    AddTrolleyCallback2(AddTrolleyActivity addtrolleyactivity, Activity dialogActivity)
    {
        super(dialogActivity);
        activity = addtrolleyactivity;
    }

    public void onError(Call call, Exception exception)
    {
        super.onError(call, exception);
    }

    public void onResponse(Object response)
    {
        handleAddResult((String)response);
    }

    public void handleAddResult(String s)
    {
        // The superclass response handler runs first, before parsing, for every reply.
        super.onResponse(s);
        try
        {
            JSONObject object = new JSONObject(s);
            if (object.getInt("status") == 200)
            {
                ToastUtils.show(activity, "\u5C0F\u4E3B\uFF0C\u5B9D\u8D1D\u5DF2\u7ECF\u5728\u8F66\u8F66\u91CC\u7B49\u4F60\u4E86\u54E6");
                EventBus.getDefault().post(new TrolleyNum());
                activity.finish();
                return;
            }
            ToastUtils.show(activity, object.getString("error"));
            return;
        }
        catch (JSONException e)
        {
            // Malformed JSON, or a missing status or error key, ends here with only a stack trace,
            // and the activity stays open.
            e.printStackTrace();
        }
    }
}
