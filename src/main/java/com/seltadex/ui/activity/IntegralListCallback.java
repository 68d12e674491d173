/*
 * Handles one page of the points list for UserIntegralActivity. Page 1 builds a fresh
 * UserIntegralAdapter on lvJf, later pages append to the adapter's list, and an empty later page
 * sets noMoreData. IntegralLoadMoreListener increments page before asking for more, so this
 * callback reads page as the number that was requested.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.UserIntegralList;
import com.seltadex.ui.adapter.UserIntegralAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class IntegralListCallback extends OkHttpResultCallbackDialog
{

    final UserIntegralActivity activity;

    IntegralListCallback(UserIntegralActivity userintegralactivity, Activity dialogActivity)
    {
        super(dialogActivity);
        activity = userintegralactivity;
    }

    public void onError(Call call, Exception exception)
    {
        super.onError(call, exception);
        // loadComplete also runs on errors, so the list's loading state is reset whatever the
        // outcome.
        activity.lvJf.loadComplete();
    }

    public void onResponse(Object response)
    {
        showIntegralList((UserIntegralList)response);
    }

    public void showIntegralList(UserIntegralList userintegrallist)
    {
        Logger.warn("yjztext", (new StringBuilder()).append("   ").append(userintegrallist).toString());
        super.onResponse(userintegrallist);
        if (userintegrallist.getStatus() == 200)
        {
            List<UserIntegralList.DataEntity> data = userintegrallist.getData();
            if (data == null || data.isEmpty())
            {
                // An empty page after the first one means there is nothing more to load
                if (activity.page != 1)
                {
                    activity.noMoreData = true;
                }
            } else
            {
                if (activity.page == 1)
                {
                    activity.integralAdapter = new UserIntegralAdapter(activity, data);
                    activity.lvJf.setAdapter(activity.integralAdapter);
                } else
                {
                    // Appending needs integralAdapter to exist already, and only a non-empty
                    // page-1 reply creates it.
                    activity.integralAdapter.getList().addAll(data);
                }
                activity.integralAdapter.notifyDataSetChanged();
            }
        }
        // Reached for every status, including non-200 replies.
        activity.lvJf.loadComplete();
    }
}
