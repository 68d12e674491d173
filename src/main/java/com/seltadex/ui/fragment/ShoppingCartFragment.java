/*
 * Shows the user's cart as a list of warehouses, each holding products that hold detail items, and
 * lets the user select, delete and check out those items. createContentView binds and styles the
 * views. onStart, initCart and pull-to-refresh each reset the bottom bar and call loadCart, which
 * posts uid and device id and hands the response to CartLoadCallback. That callback stores the
 * warehouses in trolleyList, switches between the empty and list layouts, and builds or refreshes
 * the adapter, whose listeners keep selection to one warehouse and keep selectedTotal and the buy
 * button in step. The static TrolleyActivity.isEditing decides whether the buy button deletes the
 * selected items or starts checkout, and deletes prune trolleyList locally instead of reloading.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ApiUrls;
import com.seltadex.DeviceIdException;
import com.seltadex.OnResultListener;
import com.seltadex.utils.LoginManager;
import com.seltadex.application.App;
import com.seltadex.mode.TrolleyMode;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.PopConfirmOrderActivity;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.adapter.CartAdapter;
import com.seltadex.ui.adapter.TrolleyStorageAdapter;
import com.seltadex.ui.view.SwipRefreshLayout;
import com.seltadex.util.CartApi;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ListUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;

/**
 * The visibleToUser, loaded and refreshOnStart flags used in onStart, initCart and resetLoaded are
 * not declared in this class, so they come from BaseFragment.
 */
public class ShoppingCartFragment extends BaseFragment {
    /**
     * These fields are set by ButterKnife.bind in createContentView and nulled by
     * ButterKnife.unbind in onDestroyView, so code running after the view is destroyed sees null.
     */
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.trolley_tool_bar)
    RelativeLayout mTrolleyToolBar;
    @Bind(R.id.tv_tips)
    TextView mTvTips;
    @Bind(R.id.tips_container)
    RelativeLayout mTipsContainer;
    @Bind(R.id.totle_money)
    TextView mTotleMoney;
    @Bind(R.id.tv_buy)
    TextView mTvBuy;
    @Bind(R.id.tv_totle_mmoney)
    TextView mTvTotleMmoney;
    @Bind(R.id.rl_buy_container)
    RelativeLayout mRlBuyContainer;
    @Bind(R.id.lv_trolley)
    ListView mLvTrolley;
    @Bind(R.id.imageView)
    ImageView mImageView;
    @Bind(R.id.btn_go_look)
    Button mBtnGoLook;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @Bind(R.id.rl_trolley_container)
    RelativeLayout mRlTrolleyContainer;
    /**
     * A spacer view whose height createContentView sets to the host's status bar height.
     */
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.tv_title)
    TextView mtvTitle;
    @Bind(R.id.ptr_trolley)
    SwipRefreshLayout mSwipRefreshLayout;


    /**
     * Stays null until the first load that returns a non-empty list. removeSelected and
     * removeProduct call setData on it without a null check, so they expect that load to have
     * happened.
     */
    TrolleyStorageAdapter trolleyAdapter;
    /**
     * Replaced as a whole by each successful load. Selection flags are changed in place on these
     * objects, and deletes remove entries from the nested lists.
     */
    List<TrolleyMode.DataEntity> trolleyList;
    /**
     * The latest total string passed to the adapter's total listener. It is read with
     * PriceFormatter.parseLong to enable deleting and with parseInt as the checkout amount.
     */
    String selectedTotal;

    @Override
    public View createContentView(LayoutInflater inflater,
                                  @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_trolley, container, false);
        ButterKnife.bind(this, contentView);

        // The host must be a MainActivity, or this cast fails. It supplies the status bar height
        // used for the spacer.
        MainActivity activity= (MainActivity) getActivity();
        mImgBack.setVisibility(View.GONE);
        mView.setVisibility(View.VISIBLE);
        mView.getLayoutParams().height = activity.getStatusBarHeigth();
        mtvTitle.setTextColor(getResources().getColor(R.color.white));
        mTvEdit.setTextColor(getResources().getColor(R.color.white));
        mTrolleyToolBar.setBackgroundColor(getResources().getColor(R.color.color_f94040));

        // A pull triggers resetState. CartLoadCallback ends the refresh with refreshComplete on
        // both a response and an error, as long as the views still exist.
        mSwipRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                resetState();
            }
        });
        bindListeners();
        return contentView;
    }

    /**
     * Puts the bar back in checkout mode with a total of "0" and buy disabled, then reloads. The
     * button stays disabled until the total listener enables it. onStart and initCart repeat the
     * same steps inline.
     */
    private void resetState() {
        mTvTotleMmoney.setText("0");
        mTvBuy.setText("去结算");
        TrolleyActivity.isEditing = false;
        mTvEdit.setText("编辑");
        mTvBuy.setEnabled(false);
        loadCart();
    }

    /**
     * The first load happens here only when the fragment is visible and not yet loaded.
     * Separately, refreshOnStart repeats the reset and reload on a start whatever loaded holds.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (visibleToUser && !loaded) {
            initCart();
        }
        Logger.debug("xsl", "onStart");
        if (refreshOnStart) {
            mTvTotleMmoney.setText("0");
            mTvBuy.setText("去结算");
            TrolleyActivity.isEditing = false;
            mTvEdit.setText("编辑");
            mTvBuy.setEnabled(false);
            loadCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * loaded is set as soon as the request is issued, not when it succeeds, so a failed load still
     * counts as loaded until resetLoaded clears it.
     */
    @Override
    public void initCart() {
        mTvTotleMmoney.setText("0");
        mTvBuy.setText("去结算");
        TrolleyActivity.isEditing = false;
        mTvEdit.setText("编辑");
        mTvBuy.setEnabled(false);
        loadCart();
        loaded = true;
    }

    /**
     * Clearing the flag lets the next onStart with visibleToUser set call initCart again.
     */
    @Override
    public void resetLoaded() {
        loaded = false;
    }

    /**
     * Request id 1 is passed through to CartLoadCallback's callbacks. When no device id can
     * be found, only a toast is shown and no request is made.
     */
    private void loadCart() {
        try {
            String deviceId = getDeviceId();
            HttpUtil.RequestParams params = HttpUtil.newParams().put("uid", App.uid).put("did", deviceId);
            HttpUtil.post(ApiUrls.TROLLEY, params, new CartLoadCallback(this), 1);
        } catch (DeviceIdException e) {
            ToastUtils.show(getContext(), "您已离开太久请退出后重新进入app");
        }
    }

    private void bindListeners() {

        mTvEdit.setOnClickListener(v -> toggleEditMode(v));

        ViewUtil.setOnClick(mTvBuy, click -> onBuyClick(click));

        // Returns the user to the first tab of MainActivity's bottom navigation.
        ViewUtil.setOnClick(mBtnGoLook, click -> goToHome(click));
    }

    /**
     * In edit mode the buy button deletes, so it is enabled only when something is selected. In
     * checkout mode it follows TrolleyActivity.noTips instead.
     */
    private void toggleEditMode(View v) {
        // The flag is static on TrolleyActivity, so the mode is shared with any code reading that
        // field, not held per fragment.
        TrolleyActivity.isEditing = !TrolleyActivity.isEditing;
        if (TrolleyActivity.isEditing) {
            mTvBuy.setText("删除");
            mTvEdit.setText("完成");
            // With no selection, or a selectedTotal of "0", parseLong gives 0 and deleting stays
            // disabled. A total such as "1500" enables it.
            if (PriceFormatter.parseLong(selectedTotal) > 0) {
                mTvBuy.setEnabled(true);
            } else {
                mTvBuy.setEnabled(false);
            }
        } else {
            mTvBuy.setText("去结算");
            mTvEdit.setText("编辑");
            if (TrolleyActivity.noTips) {
                mTvBuy.setEnabled(true);
            } else {
                mTvBuy.setEnabled(false);
            }
        }
        // Rows are redrawn after the mode change. The adapter can still be null here if no
        // non-empty load has happened.
        if (trolleyAdapter != null) {
            trolleyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes only when the button is enabled, which shows there is a selection. Checkout goes
     * through LoginManager.runIfLoggedIn, which runs checkout() for a logged-in user.
     */
    final void onBuyClick(Object click) {
        if (TrolleyActivity.isEditing) {
            if (mTvBuy.isEnabled()) {
                CartApi.delete(getSelectedIds(), new OnResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        removeSelected();
                        // The delete result can arrive after onDestroyView has nulled the views,
                        // so the UI steps stop here. removeSelected runs first because it changes
                        // only the data and the adapter.
                        if (mTvTotleMmoney == null) {
                            return;
                        }
                        mTvTotleMmoney.setText("0");
                        // Once the last warehouse has been removed, the empty layout is shown and
                        // the bar controls are hidden.
                        if (ListUtil.isEmpty(trolleyList)) {
                            mRlEmpty.setVisibility(View.VISIBLE);
                            mRlBuyContainer.setVisibility(View.GONE);
                            mTvEdit.setVisibility(View.GONE);
                            mTipsContainer.setVisibility(View.GONE);
                            mTotleMoney.setVisibility(View.GONE);
                            mTvTotleMmoney.setVisibility(View.GONE);
                            mTvBuy.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(getContext(), message);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.show(getContext(), message);
                    }
                });
            }
        } else {
            LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), () -> checkout());
        }
    }

    /**
     * When noTips is false, a toast says the warehouse total is over the limit and nothing is
     * ordered. When the selection is empty, nothing happens and no message is shown. The amount
     * passed on is selectedTotal parsed as an int.
     */
    final void checkout() {
        String ids = getSelectedIds();
        if (TrolleyActivity.noTips) {
            if (!TextUtils.isEmpty(ids)) {
                PopConfirmOrderActivity.start(getContext(), ids, 0, PopConfirmOrderActivity.FROM_CART, PriceFormatter.parseInt(selectedTotal));
            }
        } else {
            ToastUtils.show(getContext(), "当前仓库总金额超限,请分开购买");
        }
    }
    private void goToHome(Object click) {
        ((MainActivity) getActivity()).mBottomNavigation.setCurrentItem(0);
    }

    /**
     * Walks three levels: it removes selected detail items, then products left with no items, then
     * warehouses left with no products. Unlike getSelectedIds it does not filter by warehouse id;
     * it relies on deselectOthers having kept the selection in one warehouse. For example, a
     * warehouse whose single product has two items, both selected, ends with an empty item list,
     * so the product goes and then the warehouse goes.
     */
    private void removeSelected() {
        Iterator<TrolleyMode.DataEntity> storageIterator = trolleyList.iterator();
        while (storageIterator.hasNext()) {
            TrolleyMode.DataEntity storage = storageIterator.next();
            List<TrolleyMode.DataEntity.ProduceListEntity> products = storage.getProduce_list();
            Iterator<TrolleyMode.DataEntity.ProduceListEntity> productIterator = products.iterator();
            while (productIterator.hasNext()) {
                List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> items = productIterator.next().getProduce_list_detail();
                for (Iterator<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> iterator = items.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().isSelected()) {
                        iterator.remove();
                    }
                }
                if (items.isEmpty()) {
                    productIterator.remove();
                }
            }
            // The pay money and tax fee are reset to "0" for every warehouse visited, including
            // ones that had nothing selected.
            storage.setWarehouse_pay_money("0");
            storage.setWarehouse_tax_fee("0");
            if (products.isEmpty()) {
                storageIterator.remove();
            }
        }
        trolleyAdapter.setData(trolleyList, true);
    }

    /**
     * Collects only selected items from the warehouse matching
     * TrolleyActivity.warehouseId, so selections in other warehouses are ignored. With ids
     * 12 and 34 selected, the builder holds "12,34," and the trailing comma is trimmed to "12,34".
     * No selection gives "".
     */
    @NonNull
    private String getSelectedIds() {
        Iterator<TrolleyMode.DataEntity> storageIterator = trolleyList.iterator();
        StringBuilder idsBuilder = new StringBuilder();
        while (storageIterator.hasNext()) {
            TrolleyMode.DataEntity storage = storageIterator.next();
            if (storage.getWarehouse_id().equals(TrolleyActivity.warehouseId)) {
                Iterator<TrolleyMode.DataEntity.ProduceListEntity> productIterator = storage.getProduce_list().iterator();
                while (productIterator.hasNext()) {
                    List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> items = productIterator.next().getProduce_list_detail();
                    for (TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity item : items) {
                        if (item.isSelected()) {
                            idsBuilder.append(item.getProduce_id() + ",");
                        }
                    }
                }
            }
        }
        return idsBuilder.length() > 0 ? idsBuilder.deleteCharAt(idsBuilder.lastIndexOf(",")).toString() : "";
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver the event on the main thread, so the views can be
     * touched in the callbacks. The event's productId is deleted on the server and then removed
     * locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartAdapter.StorageEvent e) {
        CartApi.delete(e.productId, new OnResultListener() {
            @Override
            public void onSuccess(String result) {
                removeProduct(e.productId);
                // The displayed total is reset to "0" after every single-item delete.
                mTvTotleMmoney.setText("0");
                if (ListUtil.isEmpty(trolleyList)) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                    mTipsContainer.setVisibility(View.GONE);
                    mTotleMoney.setVisibility(View.GONE);
                    mTvTotleMmoney.setVisibility(View.GONE);
                    mTvBuy.setVisibility(View.GONE);
                    mRlBuyContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

    /**
     * Removes every detail item whose produce id equals productId, in all warehouses, then drops
     * products and warehouses left empty. Here the emptiness check comes before the money reset,
     * so a warehouse already removed from the list still gets its fields zeroed.
     */
    private void removeProduct(String productId) {
        Iterator<TrolleyMode.DataEntity> storageIterator = trolleyList.iterator();
        while (storageIterator.hasNext()) {
            TrolleyMode.DataEntity storage = storageIterator.next();
            List<TrolleyMode.DataEntity.ProduceListEntity> products = storage.getProduce_list();
            Iterator<TrolleyMode.DataEntity.ProduceListEntity> productIterator = products.iterator();
            while (productIterator.hasNext()) {
                List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> items = productIterator.next().getProduce_list_detail();
                for (Iterator<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> iterator = items.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().getProduce_id().equals(productId)) {
                        iterator.remove();
                    }
                }
                if (items.isEmpty()) {
                    productIterator.remove();
                }
            }
            if (products.isEmpty()) {
                storageIterator.remove();
            }
            storage.setWarehouse_pay_money("0");
            storage.setWarehouse_tax_fee("0");
        }
        trolleyAdapter.setData(trolleyList, true);
    }

    /**
     * Uses the cached App.deviceId when it is non-empty. Otherwise it asks PriceFormatter and
     * caches a non-empty result. A null or empty result throws DeviceIdException, which loadCart
     * turns into a toast instead of a request.
     */
    private String getDeviceId() throws DeviceIdException {
        String deviceId;
        if (App.deviceId != null && !App.deviceId.equals("")) {
            deviceId = App.deviceId;
        } else {
            deviceId = PriceFormatter.getDeviceId(getContext());
            if (deviceId != null && !deviceId.equals("")) {
                App.deviceId = deviceId;
            } else {
                throw new DeviceIdException("did 为空了");
            }
        }
        return deviceId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. Callbacks that arrive later must check for null, as
        // CartLoadCallback does with mSwipRefreshLayout.
        ButterKnife.unbind(this);
    }

    /**
     * Response handler for the cart load. It holds the fragment, so it can outlive the fragment's
     * view.
     */
    static class CartLoadCallback extends ResponseCallback {
        /**
         * A strong reference, so a pending request keeps the fragment alive until the callback
         * runs.
         */
        final ShoppingCartFragment fragment;

        CartLoadCallback(ShoppingCartFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The response is expected to be a TrolleyMode. id is the request id 1 from loadCart and
         * is not used by handleCartData.
         */
        @Override
        public void onResponse(Object response, int id) {
            handleCartData((TrolleyMode) response, id);
        }

        /**
         * The base class handles the error first, then the refresh indicator is stopped if the
         * views still exist.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            if (this.fragment.mSwipRefreshLayout != null) {
                this.fragment.mSwipRefreshLayout.refreshComplete();
            }
        }
        /**
         * Does nothing when the views are gone. A status other than 200 stops the refresh but
         * leaves trolleyList and the layout as they were. An empty list shows the empty layout,
         * and a non-empty one shows the list and the bar.
         */
        public void handleCartData(TrolleyMode mode, int id) {
            if (this.fragment.mSwipRefreshLayout != null) {
                this.fragment.mSwipRefreshLayout.refreshComplete();
                if (mode.getStatus() == 200) {
                    this.fragment.trolleyList = mode.getData();
                    if (ListUtil.isEmpty(this.fragment.trolleyList)) {
                        this.fragment.mRlEmpty.setVisibility(View.VISIBLE);
                        this.fragment.mTvEdit.setVisibility(View.GONE);
                        this.fragment.mTipsContainer.setVisibility(View.GONE);
                        this.fragment.mLvTrolley.setVisibility(View.GONE);
                        this.fragment.mRlBuyContainer.setVisibility(View.GONE);
                    } else {
                        this.fragment.mTipsContainer.setVisibility(View.VISIBLE);
                        this.fragment.mRlBuyContainer.setVisibility(View.VISIBLE);
                        this.fragment.mTvEdit.setVisibility(View.VISIBLE);
                        this.fragment.mRlEmpty.setVisibility(View.GONE);
                        this.fragment.mLvTrolley.setVisibility(View.VISIBLE);
                        // The first non-empty load builds the adapter and wires both listeners.
                        // Later loads pass the new list to setData with true.
                        if (this.fragment.trolleyAdapter == null) {
                            this.fragment.trolleyAdapter = new TrolleyStorageAdapter(this.fragment.getContext(), this.fragment.trolleyList);
                            this.fragment.trolleyAdapter.setSelectListener(position -> deselectOthers(position));
                            this.fragment.trolleyAdapter.setTotalListener(total -> showTotal(total));
                            this.fragment.mLvTrolley.setAdapter(this.fragment.trolleyAdapter);
                        } else {
                            this.fragment.trolleyAdapter.setData(this.fragment.trolleyList, true);
                        }
                    }
                }
            }
        }

        // Clears the selection of every warehouse except the one at the given position.
        private void deselectOthers(int position) {
            for(int i = 0; i < this.fragment.trolleyList.size(); ++i) {
                if (i != position) {
                    TrolleyMode.DataEntity storage = this.fragment.trolleyList.get(i);
                    storage.setSelected(false);
                    List<TrolleyMode.DataEntity.ProduceListEntity> products = storage.getProduce_list();

                    // Both the warehouse flag and every detail item flag are cleared. For example,
                    // with three warehouses and position 1, warehouses 0 and 2 lose all their
                    // selections.
                    for(int j = 0; j < products.size(); ++j) {
                        List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> items = products.get(j).getProduce_list_detail();

                        for(int k = 0; k < items.size(); ++k) {
                            items.get(k).setSelected(false);
                        }
                    }
                }
            }

            // Redraws rows so the cleared checkmarks show.
            this.fragment.trolleyAdapter.notifyDataSetChanged();
        }

        /**
         * The total from the adapter is both shown formatted and stored in selectedTotal. The buy button
         * rules here match toggleEditMode.
         */
        private void showTotal(String total) {
            this.fragment.mTvTotleMmoney.setText(PriceFormatter.formatMoney(this.fragment.getContext(), total));
            this.fragment.selectedTotal = total;
            // In edit mode a total of "0" keeps deleting disabled. In checkout mode the total does
            // not matter and noTips alone decides.
            if (TrolleyActivity.isEditing) {
                if (PriceFormatter.parseLong(total) > 0) {
                    this.fragment.mTvBuy.setEnabled(true);
                } else {
                    this.fragment.mTvBuy.setEnabled(false);
                }
            } else if (TrolleyActivity.noTips) {
                this.fragment.mTvBuy.setEnabled(true);
            } else {
                this.fragment.mTvBuy.setEnabled(false);
            }

        }
    }
}
