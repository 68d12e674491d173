/*
 * Fills LogisticsActivity from a logistics response. On status 200 with data, it stores the data
 * on the activity, writes the company and tracking-number labels and binds the tracking records to
 * a LogisticsAdapter. A non-200 status, missing data or a network error shows the empty view
 * instead. The stored expressData is what ExpressNumberCopyListener later copies from.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.mode.LogisticsInfo;
import com.seltadex.ui.adapter.LogisticsAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class LogisticsInfoCallback extends OkHttpResultCallback {
    final LogisticsActivity activity;

    LogisticsInfoCallback(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleLogisticsInfo((LogisticsInfo)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        e.printStackTrace();
        this.activity.showEmptyView();
    }

    public void handleLogisticsInfo(LogisticsInfo info) {
        if(info.getStatus() == 200) {
            this.activity.expressData = info.getData();
            if(this.activity.expressData != null) {
                // Empty or null names and numbers become an empty string, so the labels never read
                // "null".
                String companyName = TextUtils.isEmpty(this.activity.expressData.getExpress_name())?"":this.activity.expressData.getExpress_name();
                this.activity.mTextViewKdgs.setText("快递公司: " + companyName);
                this.activity.mTextViewKdgsNumber.setText("快递单号: " + (TextUtils.isEmpty(this.activity.expressData.getExpress_sn())?"":this.activity.expressData.getExpress_sn()));
                // Without records only the title is hidden; the adapter is still built with the
                // same list, whether empty or null.
                if(this.activity.expressData.getExpress_record() == null || this.activity.expressData.getExpress_record().isEmpty()) {
                    this.activity.mTextViewTitle.setVisibility(View.INVISIBLE);
                }

                this.activity.adapter = new LogisticsAdapter(this.activity, this.activity.expressData.getExpress_record());
                this.activity.mListViewLogistics.setAdapter(this.activity.adapter);
            } else {
                this.activity.showEmptyView();
            }
        } else {
            this.activity.showEmptyView();
        }

    }
}
