/*
 * Stores the has-password reply on SettingActivity's passwordInfo and sets mTextViewModify from
 * it. Ishavepwd 1 shows the modify string, and any other value shows the setting string. Non-200
 * replies and errors leave both the field and the label as they were.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.HavePassWord;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class HasPasswordCallback extends OkHttpResultCallback {
    final SettingActivity activity;

    HasPasswordCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleHasPassword((HavePassWord) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void handleHasPassword(HavePassWord havePassWord) {
        if (havePassWord.getStatus() == 200) {
            activity.passwordInfo = havePassWord.getData();
            if (activity.passwordInfo.getIshavepwd() == 1) {
                activity.mTextViewModify.setText(R.string.modify);
            } else {
                activity.mTextViewModify.setText(R.string.setting);
            }
        }
    }
}
