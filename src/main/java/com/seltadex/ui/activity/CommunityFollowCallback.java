/*
 * Updates the follow button on the community details screen after a follow request returns a JSON
 * string. Only status 200 changes the button, giving it the followed text and a grey background.
 * Any other status, malformed JSON or a failed request leaves the button as it was.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommunityFollowCallback extends OkHttpResultCallback {
    final CommunityDetailsAtivity activity;

    CommunityFollowCallback(CommunityDetailsAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleFollowResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }


    public void handleFollowResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            int status = responseObj.getInt("status");
            if (status == 200) {
                activity.tvFollow.setText("已关注");
                activity.tvFollow.setBackgroundColor(activity.getResources().getColor(R.color.color_cccccc));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
