package com.seltadex.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class IsModifyStringCallback extends StringCallback {
    final MyFragment fragment;

    IsModifyStringCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        parseModify(response);
    }

    public void parseModify(String response) {
        try {
            // Any is_modify other than "1" sets nameUnmodified to 1; a value of "1" leaves it
            // unchanged, and missing keys only log the parse error.
            if (!new JSONObject(response).getJSONObject("data").getString("is_modify").equals("1")) {
                this.fragment.nameUnmodified = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
