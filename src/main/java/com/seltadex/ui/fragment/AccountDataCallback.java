/*
 * Fills four MyFragment text views from an AccountData response when the request succeeds; request
 * errors are ignored, so the views keep their previous text. onResponse hands the parsed model
 * straight to updateAccountData.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.AccountData;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class AccountDataCallback extends OkHttpResultCallback<AccountData> {
    final MyFragment fragment;

    AccountDataCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(AccountData response) {
        updateAccountData(response);
    }

    public void updateAccountData(AccountData accountData) {
        // Only a status of 200 updates the views. Only myfgmImgvPicExp is null-checked, and when
        // it is null none of the four views is set.
        if (accountData.getStatus() == 200 && this.fragment.myfgmImgvPicExp != null) {
            this.fragment.myfgmImgvPicExp.setText(accountData.getData().getGrow());
            this.fragment.myfgmImgvPicVip.setText(accountData.getData().getLevel());
            this.fragment.myfgmTvIntegral.setText(accountData.getData().getPoints());
            this.fragment.myfgmTvMb.setText(accountData.getData().getCoin());
        }
    }
}
