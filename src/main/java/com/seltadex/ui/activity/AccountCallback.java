/*
 * Handles the account reply for UserIntegralActivity. An AccountData result with status 200 fills
 * the level and points text views. Errors and other statuses leave the screen unchanged.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.AccountData;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class AccountCallback extends OkHttpResultCallback
{

    final UserIntegralActivity activity;

    AccountCallback(UserIntegralActivity userintegralactivity)
    {
        super();
        activity = userintegralactivity;
    }

    public void onError(Call call, Exception exception)
    {
    }

    public void onResponse(Object response)
    {
        showAccount((AccountData)response);
    }

    public void showAccount(AccountData accountdata)
    {
        // Any status other than 200 returns before getData is called.
        if (accountdata.getStatus() != 200)
        {
            return;
        } else
        {
            activity.userIntegralTvLv.setText(accountdata.getData().getLevel());
            activity.userIntegralTvJf.setText(accountdata.getData().getPoints());
            return;
        }
    }
}
