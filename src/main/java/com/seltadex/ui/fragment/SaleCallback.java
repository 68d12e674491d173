/*
 * Collects two sale replies into MainFragment.saleData, using saleTabId as a two-step state. The
 * first 200 reply fills slot 0, sets saleTabId to 2 and calls loadSaleSection; the second fills
 * slot 1, resets saleTabId to 1 and updates the section unless both slots are null. A non-200
 * reply or an error resets saleTabId to 1, so the next reply starts over at slot 0.
 */
package com.seltadex.ui.fragment;

import com.annimon.stream.Stream;
import com.seltadex.mode.homemodel.Sale;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class SaleCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean isLoadMore;

    SaleCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean isLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        handleSale((Sale) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        fragment.saleTabId = 1;
    }

    /**
     * 处理特价精选数据
     */
    public void handleSale(Sale sale) {

        if (sale.getStatus() == 200) {
            List<Sale.DataEntity> salesData = sale.getData();

            if (fragment.saleTabId == 1) {
                fragment.saleData[0] = salesData;
                fragment.saleTabId = 2;
                fragment.loadSaleSection(sectionType, isRefresh, isLoadMore);

            } else if (fragment.saleTabId == 2) {

                fragment.saleTabId = 1;
                fragment.saleData[1] = salesData;

                // allMatch is true only when both lists are null, so a single empty but non-null
                // list still triggers an update.
                if (! Stream.of(fragment.saleData).allMatch(NullListPredicate.instance())) {
                    fragment.updateSaleSection(sectionType, isRefresh, isLoadMore);
                }
            }
        } else {
            fragment.saleTabId = 1;
        }
    }

    static boolean isListNull(List list) {
        boolean result = true;
        if (list != null) {
            result = false;
        }
        return result;
    }
}
