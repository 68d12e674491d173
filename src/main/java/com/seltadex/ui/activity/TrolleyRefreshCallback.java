/*
 * Parses the raw JSON string reply. When its status field is 200, it posts a new TrolleyNum event
 * on the default EventBus. Malformed JSON or a missing status is printed, the raw reply is logged
 * at debug level every time, and request errors are ignored.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TrolleyRefreshCallback extends OkHttpResultCallback
{
	final ConfirmOrderActivityNew confirmOrderActivity;

	TrolleyRefreshCallback(ConfirmOrderActivityNew activity)
	{
		confirmOrderActivity = activity;
	}

	public void onResponse(Object response)
	{
		handleTrolleyResult((String)response);
	}

	public void onError(Call call, Exception ex)
	{

	}

	public void handleTrolleyResult(String data)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(data);
			// getInt throws JSONException when status is absent or not numeric, which skips the
			// post and goes to the catch.
			int code = jsonObject.getInt("status");
			if (code == 200)
			{
				EventBus.getDefault().post(new TrolleyNum());
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		Logger.debug(data);
	}
}
