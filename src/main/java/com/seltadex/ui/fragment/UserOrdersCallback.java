/*
 * Sets three badges on MyFragment from the no_evaluation, no_pay and no_receive counts of a
 * UserOrders response, and ignores request errors. Each count arrives as a string and follows the
 * same rule: empty or "0" hides the badge, and any other value shows it with its text, capped at
 * "99+".
 */
package com.seltadex.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.mode.UserOrders;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserOrdersCallback extends OkHttpResultCallback<UserOrders> {
    final MyFragment fragment;

    UserOrdersCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(UserOrders response) {
        updateOrderCounts(response);
    }

    public void updateOrderCounts(UserOrders userOrders) {
        // Only myfgmTvNoEvaluation is null-checked before all three badges are updated. A non-200
        // status leaves every badge as it was.
        if (userOrders.getStatus() == 200 && this.fragment.myfgmTvNoEvaluation != null) {
            String noPay = userOrders.getData().getNo_pay();
            String noReceive = userOrders.getData().getNo_receive();
            String noEvaluation = userOrders.getData().getNo_evaluation();
            if (!TextUtils.isEmpty(noEvaluation)) {
                // The comparison is on text, so "00" is not equal to "0" and is shown as "00".
                if (!noEvaluation.equals("0")) {
                    // The cap works on string length, not value: "7" and "42" show as is, while
                    // "100" or "007" becomes "99+".
                    if (noEvaluation.length() > 2) {
                        this.fragment.myfgmTvNoEvaluation.setText("99+");
                    } else {
                        this.fragment.myfgmTvNoEvaluation.setText(noEvaluation);
                    }
                    this.fragment.myfgmTvNoEvaluation.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.myfgmTvNoEvaluation.setVisibility(View.GONE);
                }
            } else {
                this.fragment.myfgmTvNoEvaluation.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(noPay)) {
                if (!noPay.equals("0")) {
                    if (noPay.length() > 2) {
                        this.fragment.myfgmTvNoPay.setText("99+");
                    } else {
                        this.fragment.myfgmTvNoPay.setText(noPay);
                    }
                    this.fragment.myfgmTvNoPay.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.myfgmTvNoPay.setVisibility(View.GONE);
                }
            } else {
                this.fragment.myfgmTvNoPay.setVisibility(View.GONE);
            }
            // The same rule as the two badges above, with the empty test in the outer condition
            // instead of the else branch.
            if (TextUtils.isEmpty(noReceive)) {
                this.fragment.myfgmTvNoReceive.setVisibility(View.GONE);
            } else if (!noReceive.equals("0")) {
                if (noReceive.length() > 2) {
                    this.fragment.myfgmTvNoReceive.setText("99+");
                } else {
                    this.fragment.myfgmTvNoReceive.setText(noReceive);
                }
                this.fragment.myfgmTvNoReceive.setVisibility(View.VISIBLE);
            } else {
                this.fragment.myfgmTvNoReceive.setVisibility(View.GONE);
            }
        }
    }
}
