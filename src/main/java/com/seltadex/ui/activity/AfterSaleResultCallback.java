/*
 * Feeds after-sale pages into AfterSaleActivity's load-more list. The first non-empty reply
 * creates the adapter and later ones append to it. Empty results show the empty view or a
 * no-more-data toast, depending on the adapter and the activity's page counter. Both the reply
 * path and the error path turn load-more back on, so the list can ask again after a failure.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.AfterSale;
import com.seltadex.ui.adapter.AfterSaleAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class AfterSaleResultCallback extends OkHttpResultCallback {
    final AfterSaleActivity activity;

    AfterSaleResultCallback(AfterSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleAfterSales((AfterSale) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug(e.getMessage());
        ToastUtils.show(this.activity, R.string.service_error);
        this.activity.mListView.setIsLoadMore(true);
        // The empty view appears only when nothing was ever shown; a failed later page keeps the
        // rows already on screen.
        if(this.activity.adapter == null) {
            this.activity.showEmptyView();
        }
    }

    public void handleAfterSales(AfterSale afterSale) {
        try {
            if(afterSale.getStatus() == 200) {
                List<AfterSale.DataEntity> dataList = afterSale.getData();
                if(this.activity.adapter == null) {
                    if(dataList != null && !dataList.isEmpty()) {
                        this.activity.dataList.addAll(dataList);
                        this.activity.adapter = new AfterSaleAdapter(this.activity, dataList);
                        this.activity.mListView.setAdapter(this.activity.adapter);
                    }
                    else {
                        this.activity.showEmptyView();
                        return;
                    }
                }
                else {
                    if(dataList != null && !dataList.isEmpty()) {
                        this.activity.adapter.addItems(dataList);
                    }
                    else {
                        // An empty later page toasts no-more-data unless page is 2, where it
                        // returns silently.
                        if(this.activity.page != 2) {
                            ToastUtils.show(this.activity, R.string.no_more_data);
                            return;
                        }

                        return;
                    }
                }

                this.activity.showListView();
            }
            else {
                // A non-200 reply shows the empty view only while page is 1; on other pages the
                // rows stay.
                if(this.activity.page != 1) {
                    return;
                }

                this.activity.showEmptyView();
                return;
            }
        }
        finally {
            // Runs on every path, early returns and exceptions included.
            this.activity.mListView.setIsLoadMore(true);
        }
    }
}
