package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.TrolleyMode;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.adapter.TrolleyStorageAdapter;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Response handler for the cart load. It holds the fragment in this$0, so it can outlive the
 * fragment's view.
 */
class ShoppingCartFragment$2 extends ResponseCallback {
        final ShoppingCartFragment this$0;

        ShoppingCartFragment$2(ShoppingCartFragment this$0) {
            this.this$0 = this$0;
        }

    @Override
    public void onResponse(Object response, int id) {
        handleCartData((TrolleyMode) response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The view may already be unbound, so the null check stops a crash when the response
        // arrives late.
        if (this.this$0.mSwipRefreshLayout != null) {
            this.this$0.mSwipRefreshLayout.refreshComplete();
        }
    }
    public void handleCartData(TrolleyMode mode, int id) {
        // A null refresh layout means the view is gone, and the whole response is then dropped.
        // Only status 200 updates the list; any other status just ends the refresh.
        if (this.this$0.mSwipRefreshLayout != null) {
            this.this$0.mSwipRefreshLayout.refreshComplete();
            if (mode.getStatus() == 200) {
                this.this$0.trolleyList = mode.getData();
                if (ListUtil.isEmpty(this.this$0.trolleyList)) {
                    this.this$0.mRlEmpty.setVisibility(View.VISIBLE);
                    this.this$0.mTvEdit.setVisibility(View.GONE);
                    this.this$0.mTipsContainer.setVisibility(View.GONE);
                    this.this$0.mLvTrolley.setVisibility(View.GONE);
                    this.this$0.mRlBuyContainer.setVisibility(View.GONE);
                } else {
                    this.this$0.mTipsContainer.setVisibility(View.VISIBLE);
                    this.this$0.mRlBuyContainer.setVisibility(View.VISIBLE);
                    this.this$0.mTvEdit.setVisibility(View.VISIBLE);
                    this.this$0.mRlEmpty.setVisibility(View.GONE);
                    this.this$0.mLvTrolley.setVisibility(View.VISIBLE);
                    // The adapter and its listeners are wired up only once. Later loads swap in
                    // the new list through setData.
                    if (this.this$0.trolleyAdapter == null) {
                        this.this$0.trolleyAdapter = new TrolleyStorageAdapter(this.this$0.getContext(), this.this$0.trolleyList);
                        this.this$0.trolleyAdapter.setSelectListener(position -> deselectOthers(position));
                        this.this$0.trolleyAdapter.setTotalListener(total -> showTotal(total));
                        this.this$0.mLvTrolley.setAdapter(this.this$0.trolleyAdapter);
                    } else {
                        this.this$0.trolleyAdapter.setData(this.this$0.trolleyList, true);
                    }
                }
            }
        }
    }

    // Clears the selection of every warehouse except the one at the given position.
    private void deselectOthers(int position) {
        for(int i = 0; i < this.this$0.trolleyList.size(); ++i) {
            if (i != position) {
                TrolleyMode.DataEntity storage = this.this$0.trolleyList.get(i);
                storage.setSelected(false);
                List<TrolleyMode.DataEntity.ProduceListEntity> products = storage.getProduce_list();

                for(int j = 0; j < products.size(); ++j) {
                    List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> items = products.get(j).getProduce_list_detail();

                    for(int k = 0; k < items.size(); ++k) {
                        items.get(k).setSelected(false);
                    }
                }
            }
        }

        this.this$0.trolleyAdapter.notifyDataSetChanged();
    }

    /**
     * The total from the adapter is both shown formatted and stored in selectedTotal. The buy button
     * rules here match toggleEditMode.
     */
    private void showTotal(String total) {
        this.this$0.mTvTotleMmoney.setText(PriceFormatter.formatMoney(this.this$0.getContext(), total));
        this.this$0.selectedTotal = total;
        if (TrolleyActivity.isEditing) {
            if (PriceFormatter.parseLong(total) > 0) {
                this.this$0.mTvBuy.setEnabled(true);
            } else {
                this.this$0.mTvBuy.setEnabled(false);
            }
        } else if (TrolleyActivity.noTips) {
            this.this$0.mTvBuy.setEnabled(true);
        } else {
            this.this$0.mTvBuy.setEnabled(false);
        }

    }
}
