package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a delete request for the comment item captured at request time.
 */
class CommentDeleteCallback extends OkHttpResultCallback {

    final CommentListAdapter adapter;
    final Object item;

    CommentDeleteCallback(CommentListAdapter ad, int pos) {
        adapter = ad;
        item = ad.items.get(pos);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(Object response) {
        parseDeleteResult((String) response);
    }

    public void parseDeleteResult(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Only status 200 removes the row and refreshes the list; any other status just shows
            // a failure toast.
            if (object.getInt("status") == 200) {
                // Removal uses the item captured at request time, so earlier removals do not shift
                // which item it hits.
                adapter.items.remove(item);
                adapter.notifyDataSetChanged();
                ToastUtils.show(adapter.context, "删除成功");
            } else {
                ToastUtils.show(adapter.context, "删除失败");
            }
        } catch (JSONException e) {
            // Unparseable replies are logged only; no toast is shown.
            e.printStackTrace();
        }
    }
}
