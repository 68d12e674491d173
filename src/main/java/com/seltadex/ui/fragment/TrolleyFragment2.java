/*
 * Shows the shopping cart as warehouse groups of products and keeps per-product selection state in
 * cartList. From that state it derives the bottom bar: the selected quantity, the tax-inclusive
 * total, and whether checkout is allowed. loadCart fetches the cart, and TrolleyListCallback is
 * given this fragment to apply the response. EventBus events from the adapters then trigger
 * recalculation of the select-all flag and the bottom bar, and removal of emptied warehouses. The
 * static buyEnabled and editMode flags, reset on every start, decide whether the bottom button
 * deletes or checks out and how it is coloured. buildProductIds produces the comma-separated id
 * list used by both checkout and deleteProducts.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CartList;
import com.seltadex.ui.activity.ConfirmOrderActivityNew;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.QuickLoginActivity;
import com.seltadex.ui.adapter.TrolleyAdapter;
import com.seltadex.ui.adapter.TrolleyAdapter2;
import com.seltadex.ui.view.ToolbarCenterTextView;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.TaxCalculator;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrolleyFragment2 extends LazyLoadFragment {

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.btn_go_look)
    Button btnGoLook;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Bind(R.id.ll_trolley_bottom)
    LinearLayout llTrolleyBottom;
    @Bind(R.id.rl_trolley_container)
    RelativeLayout rlTrolleyContainer;
    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    ToolbarCenterTextView textViewCenter;
    @Bind(R.id.image_view_center)
    ImageView imageViewCenter;
    @Bind(R.id.relative_center)
    RelativeLayout relativeCenter;
    @Bind(R.id.text_view_right)
    TextView textViewRight;
    @Bind(R.id.toolbar_line)
    View toolbarLine;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.trolley_line)
    View trolleyLine;
    /**
     * 是否全选
     */
    public boolean allSelected;

    /**
     * Cart groups in display order. Every selection, count, total and limit check iterates this
     * list, and removeEmptyCarts prunes groups whose product list has become empty.
     */
    List<CartList.DataEntity> cartList = new ArrayList<>();


    /**
     * Never assigned in this class; edit and selectAll do nothing while it is null.
     */
    TrolleyAdapter2 adapter;

    /**
     * Set only from the IS_FROM_SHOP_DETAILS argument in createContentView; onStart and lazyLoad
     * read MainActivity.isFromShopDetails instead.
     */
    private boolean fromShopDetails;

    /**
     * Refilled by every buildProductIds call with the products whose ids went into the returned
     * string.
     */
    List<CartList.DataEntity.ProduceListEntity> selectedProducts = new ArrayList<>();
    /**
     * 是否可以结算(没有仓库超过限额),默认为是
     */
    public static boolean buyEnabled = true;

    /**
     * 是否编辑状态
     */
    public static boolean editMode = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The lazy load runs here only when the page is visible and has not shown data yet; both
        // flags come from LazyLoadFragment.
        if (isVisibleToUser && !isDataShown) {
            lazyLoad();
        }
        if (isViewCreated) {
            MainActivity activity = (MainActivity) getActivity();
            buyEnabled = true;
            editMode = false;
            allSelected = false;
            if (activity.isFromShopDetails) {
                textViewLeft.setVisibility(View.VISIBLE);
            } else {
                textViewLeft.setVisibility(View.GONE);
            }
            updateSelectAllIcon();
            tvBuy.setText("结算(0)");
            tvTotalMoney.setText("合计：￥ 0");
            textViewRight.setText("编辑");
            updateBuyButton(buyEnabled, editMode);
            loadCart();
        }
    }

    /**
     * Recomputes allSelected after a checkbox changes: flag turns false at the first unselected
     * product, and both loops stop there. An empty cart leaves flag true, so allSelected turns on.
     * The icon and bottom bar are then refreshed.
     */
    public void onEventMainThread(TrolleyAdapter.SelectionEvent event) {
        //重新计算是否全部选中
        boolean flag = true;

        // The "&& flag" condition stops the outer loop once the inner break has cleared flag.
        for (int i = 0; i < cartList.size() && flag; i++) {
            List<CartList.DataEntity.ProduceListEntity> produce_list = cartList.get(i).getProduce_list();
            for (int j = 0; j < produce_list.size(); j++) {
                flag = flag && produce_list.get(j).isSeleceted();
                if (!flag) {
                    break;
                }
            }
        }
        allSelected = flag;
        updateSelectAllIcon();
        updateBottomBar();
    }

    /**
     * Drops groups left without products after an adapter deletion, and switches to the empty view
     * if none remain.
     */
    public void onEventMainThread(TrolleyAdapter.DeleteEvent event) {
        removeEmptyCarts();
    }

    /**
     * Refreshes only the bottom-bar texts; selection flags are left untouched.
     */
    public void onEventMainThread(TrolleyAdapter.ReloadEvent event) {
        updateBottomBar();
    }


    /**
     * Outside edit mode, derives buyEnabled from the warehouses' showTips flags. The first
     * warehouse with tips shown disables checkout and returns, and each clean warehouse before it
     * re-enables it. In edit mode, or with an empty cart, neither the flag nor the colour changes.
     */
    public void onEventMainThread(TrolleyAdapter2.SelectionFlag event) {
        if (!editMode) {
            for (int i = 0; i < cartList.size(); i++) {
                if (cartList.get(i).isShowTips()) {

                    buyEnabled = false;
                    updateBuyButton(false, editMode);
                    return;
                } else {

                    buyEnabled = true;
                    updateBuyButton(true, editMode);
                }
            }
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_trolley, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);//注册事件
        Bundle arguments = getArguments();
        // Without arguments, fromShopDetails stays false and the left text, which closes the
        // activity, is hidden.
        if (arguments != null) {
            fromShopDetails = arguments.getBoolean("IS_FROM_SHOP_DETAILS", false);
        }



        if (fromShopDetails) {
            textViewLeft.setVisibility(View.VISIBLE);
        } else {
            textViewLeft.setVisibility(View.GONE);
        }
        textViewCenter.setText("购物车");
        textViewRight.setText("编辑");
        return view;
    }

    @Override
    public void lazyLoad() {
        MainActivity activity = (MainActivity) getActivity();
        buyEnabled = true;
        editMode = false;
        allSelected = false;
        if (activity.isFromShopDetails) {
            textViewLeft.setVisibility(View.VISIBLE);
        } else {
            textViewLeft.setVisibility(View.GONE);
        }
        updateSelectAllIcon();
        tvBuy.setText("结算(0)");
        tvTotalMoney.setText("合计：￥ 0");
        textViewRight.setText("编辑");
        updateBuyButton(buyEnabled, editMode);
        loadCart();
        isDataShown = true;
    }

    @Override
    public void stopLoad() {
        isDataShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载购物车
     */
    final void loadCart() {
        // Fills ApiUrls.cartListUrl with channel, uid and deviceId in that order. The asynchronous
        // response goes to TrolleyListCallback with this fragment and its activity.
        String url = String.format(ApiUrls.cartListUrl, App.channel, App.uid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new TrolleyListCallback(this, getActivity()));
    }

    @OnClick(R.id.text_view_right)
    public void edit(View view) {
        if (adapter != null) {
            editMode = !editMode;
            adapter.setShowTips(!editMode);
            updateBottomBar();
            adapter.notifyDataSetChanged();

            if (!editMode) {
                for (int i = 0; i < cartList.size(); i++) {//读取所有仓库,只要有仓库超过限额,则不能点击按钮
                    if (cartList.get(i).isShowTips()) {
                        buyEnabled = false;
                        updateBuyButton(false, editMode);
                        break;
                    } else {
                        buyEnabled = true;
                        updateBuyButton(true, editMode);
                    }
                }
            } else {
                updateBuyButton(true, editMode);
            }
        }
    }


    /**
     * 更新底部的按钮
     */
    void updateBottomBar() {

        // In edit mode the button reads as delete and the total is hidden. Otherwise it shows
        // getSelectedCount and the total from getTotalPriceText, formatted by PriceFormatter.
        if (editMode) {
            textViewRight.setText("完成");
            tvTotalMoney.setVisibility(View.GONE);
            tvBuy.setText("删除");
        } else {

            textViewRight.setText("编辑");
            tvBuy.setText("结算(" + getSelectedCount() + ")");
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoney.setText("合计:" + PriceFormatter.formatMoney(getContext(), getTotalPriceText()));
        }

    }

    /**
     * Switches the host MainActivity to its first tab; the cast requires the host to be a
     * MainActivity.
     */
    @OnClick(R.id.btn_go_look)
    public void goLook(View view) {
        ((MainActivity) getActivity()).tabLayout.getTabAt(0).select();
    }

    /**
     * Closes the hosting activity; the text is visible only when the cart was opened from shop
     * details.
     */
    @OnClick(R.id.text_view_left)
    public void textViewLeft(View view) {
        getActivity().finish();
    }

    /**
     * Flips allSelected and copies it onto every product. It then redraws the list, refreshes the
     * bottom bar and re-runs the limit check, because selecting everything can push a warehouse
     * over the limit.
     */
    @OnClick(R.id.tv_select_all)
    public void selectAll(View view) {
        if (adapter == null) {
            return;
        }
        allSelected = !allSelected;
        selectAllProducts();
        adapter.notifyDataSetChanged();
        updateBottomBar();
        checkProductLimits();//检查仓库限额
    }

    /**
     * In edit mode the button deletes the selection. Otherwise checkout needs buyEnabled, at least
     * one selected product and a uid above zero. Without a login, QuickLoginActivity opens instead
     * of the order screen.
     */
    @OnClick(R.id.tv_buy)
    public void buyOrDelete(View view) {//结算
        if (editMode) {//删除逻辑
            deleteProducts(cartList, allSelected);
            return;
        }

        if (buyEnabled) {
            String productIds = buildProductIds(cartList);
            // isEmpty covers both the null returned for an empty cart and the empty string
            // returned when nothing is selected.
            if (TextUtils.isEmpty(productIds)) {
                ToastUtils.show(App.appContext, "请选择要购买的商品");
                return;
            }

            if (App.uid > 0) {
                ConfirmOrderActivityNew.startFromCar(getActivity(), productIds);
            } else {
                startActivity(new Intent(getActivity(), QuickLoginActivity.class));
            }
        } else {

            ToastUtils.show(getContext(), "部分仓库商品超过限额了,先选部分结算吧!");
            return;
        }


    }


    private void checkProductLimits() {//遍历检索所有仓库超标
        // Starts permissive, so the AND at the end of each warehouse can only clear it.
        buyEnabled = true;
        for (int i = 0; i < cartList.size(); i++) {
            CartList.DataEntity dataEntity = cartList.get(i);
            List<CartList.DataEntity.ProduceListEntity> produce_list = dataEntity.getProduce_list();
            if (allSelected) {
                boolean withinLimit = true;
                int warehouseProductsPrice = 0;
                for (int j = 0; j < produce_list.size(); j++) {
                    int num = PriceFormatter.parseInt(produce_list.get(j).getNum());
                    int singleProductPrice = produce_list.get(j).getPrice() * num;
                    warehouseProductsPrice += singleProductPrice;

                    // App.orderAmountLimit is used as the warehouse limit here. A single line over
                    // the limit only blocks checkout when its quantity is not 1.
                    if (singleProductPrice > App.orderAmountLimit) {//如果超出该仓库的限额,如果数量不等于1,则显示提示
                        if (num != 1) {
                            dataEntity.setShowTips(true);
                            updateBuyButton(false, editMode);
                            withinLimit = false;
                            break;
                        } else {//购买数量等于1的不予考虑
                            dataEntity.setShowTips(false);
                            updateBuyButton(true, editMode);
                        }
                    } else {
                        dataEntity.setShowTips(false);
                        updateBuyButton(true, editMode);
                    }
                }
                // The whole warehouse total over the limit only blocks checkout when the warehouse
                // has more than one product. If the total is within the limit, the earlier withinLimit is
                // overwritten with true.
                if (warehouseProductsPrice > App.orderAmountLimit) {//如果是总价超标,如果商品多于1种,则显示提示
                    if (produce_list.size() > 1) {
                        dataEntity.setShowTips(true);
                        updateBuyButton(false, editMode);
                        withinLimit = false;
                    }
                } else {
                    dataEntity.setShowTips(false);
                    updateBuyButton(true, editMode);
                    withinLimit = true;
                }
                // One warehouse over the limit is enough to block checkout.
                buyEnabled = buyEnabled && withinLimit;//结果逻辑赋值
            } else {
                cartList.get(i).setShowTips(false);
                buyEnabled = true;
                updateBuyButton(true, editMode);
            }
        }
        // The colours set inside the loop are overwritten here by the combined result.
        updateBuyButton(buyEnabled, editMode);
        // Redraws so that the changed showTips flags appear in the list; the adapter must already
        // be set.
        adapter.notifyDataSetChanged();
    }

    private void updateBuyButton(boolean enabled, boolean editing) {
        // In edit mode the button is always red whatever enabled says. Outside edit mode a false enabled
        // makes it grey.
        if (editing) {
            tvBuy.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
        } else {
            if (enabled) {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
            } else {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
            }
        }
    }

    /**
     * 设定全选
     */
    private void selectAllProducts() {
        // Writes allSelected onto every product, so the flip in selectAll becomes the state of the
        // whole cart.
        for (int i = 0; i < cartList.size(); i++) {
            List<CartList.DataEntity.ProduceListEntity> produce_list = cartList.get(i).getProduce_list();
            for (int j = 0; j < produce_list.size(); j++) {
                produce_list.get(j).setSeleceted(allSelected);
            }
        }
        updateSelectAllIcon();
    }

    /**
     * A drawable's bounds start empty, and setCompoundDrawables draws with the current bounds.
     * Without setBounds the icon would not appear, so it is sized to 112 x 112 pixels.
     */
    private void updateSelectAllIcon() {
        if (allSelected) {
            Drawable drawable = getResources().getDrawable(R.mipmap.selceted_ic);
            drawable.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.selcet_ic);
            drawable.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        }
    }


    /**
     * 获取选中的商品数量
     */
    private int getSelectedCount() {
        // Counts units rather than lines: selected lines with quantities 2 and 3 give 5.
        // Unselected products and empty groups add nothing.
        int selectCount = 0;
        for (int i = 0; i < cartList.size(); i++) {
            List<CartList.DataEntity.ProduceListEntity> produce_list = cartList.get(i).getProduce_list();
            for (int j = 0; j < produce_list.size(); j++) {
                if (produce_list.get(j).isSeleceted()) {
                    selectCount += PriceFormatter.parseInt(produce_list.get(j).getNum());
                }
            }
        }
        return selectCount;
    }

    /**
     * 获取选中的商品总价
     */
    private String getTotalPriceText() {
        // Sums price times quantity plus tax for each selected product as a double, then rounds
        // half up to a whole number. For example, 1000 plus tax of 118.5 gives 1118.5, returned as
        // 1119. An empty selection returns 0.
        double totalprice = 0d;
        for (int i = 0; i < cartList.size(); i++) {
            List<CartList.DataEntity.ProduceListEntity> produce_list = cartList.get(i).getProduce_list();
            for (int j = 0; j < produce_list.size(); j++) {
                if (produce_list.get(j).isSeleceted()) {
                    int num = PriceFormatter.parseInt(produce_list.get(j).getNum());
                    totalprice += produce_list.get(j).getPrice() * num + getTaxAmount(produce_list.get(j));
                }
            }
        }

        // Passing the double through its string form gives BigDecimal the short decimal text
        // rather than the exact binary value, so 1118.5 rounds as written.
        BigDecimal bd1 = new BigDecimal(totalprice + "");
        bd1 = bd1.setScale(0, BigDecimal.ROUND_HALF_UP);

        return bd1.toString();
    }

    /**
     * 获取税额
     */
    private double getTaxAmount(CartList.DataEntity.ProduceListEntity produceListEntity) {
        // Tax is the numerator times the line amount, divided by divisor x 1000.0; the double
        // literals make the division floating point. For example, numerator 119, divisor 1,
        // quantity 2 and price 500 give 119 x 1000 / 1000 = 119.
        int divisor = TaxCalculator.taxDenominator(produceListEntity.getTax_rate());
        return TaxCalculator.taxNumerator(produceListEntity.getTax_rate()) * (PriceFormatter.parseInt(produceListEntity.getNum()) * produceListEntity.getPrice()) / (divisor * 10.0 * 100.0);
    }


    /**
     * 生成产品id列表文本
     */
    @CheckResult
    private String buildProductIds(List<CartList.DataEntity> cartList) {
        // selectedProducts is cleared on every call, including the empty-cart return. A null or
        // empty cart returns null, no selection returns an empty string, and selected ids 12 and
        // 34 give "12,34".
        selectedProducts.clear();
        if (cartList == null || cartList.size() == 0) return null;

        StringBuilder sb = new StringBuilder();
        for (CartList.DataEntity dataEntity : cartList) {
            List<CartList.DataEntity.ProduceListEntity> produce_list = dataEntity.getProduce_list();
            for (CartList.DataEntity.ProduceListEntity produceListEntity : produce_list) {
                if (produceListEntity.isSeleceted()) {
                    selectedProducts.add(produceListEntity);
                    sb.append(produceListEntity.getProduce_id()).append(",");
                }
            }
        }

        // Only the trailing comma is removed; the guard keeps lastIndexOf from returning -1 when
        // nothing was appended.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }

        return sb.toString();
    }

    /**
     * 删除产品
     */
    private void deleteProducts(List<CartList.DataEntity> cartList, final boolean allSeleceted) {
        // Sends the selected ids, together with channel, uid and deviceId, to
        // ApiUrls.deleteCartUrl. TrolleyDeleteCallback receives allSeleceted and the same cart
        // list.
        final String productIds = buildProductIds(cartList);
        if (TextUtils.isEmpty(productIds)) {
            ToastUtils.show(getContext(), "请选择要删除的商品");
            return;
        }

        String url = String.format(ApiUrls.deleteCartUrl, App.channel, App.uid, productIds, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new TrolleyDeleteCallback(this, getActivity(), allSeleceted, cartList));

    }


    /**
     * 显示空view
     */
    void showEmptyView(boolean show) {
        // While the empty layout shows, the bottom bar and the edit text are hidden, so checkout,
        // delete and edit cannot be tapped on an empty cart.
        if (show) {
            llTrolleyBottom.setVisibility(View.GONE);
            textViewRight.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            llTrolleyBottom.setVisibility(View.VISIBLE);
            textViewRight.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
    }

    void removeEmptyCarts() {
        // Empty groups are collected first and removed with removeAll, because removing inside the
        // index loop would skip the element after each removal. This method only turns the empty
        // view on, never off.
        List<CartList.DataEntity> removed = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getProduce_list().isEmpty()) {
                removed.add(cartList.get(i));
            }
        }
        cartList.removeAll(removed);
        removed.clear();
        adapter.notifyDataSetChanged();
        if (cartList.isEmpty()) {
            showEmptyView(true);
        }
    }
}
