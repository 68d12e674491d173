/*
 * Shows the shopper's cart as one flat list, lets them select items for checkout or deletion, and
 * keeps the total and the bottom button in step. onStart resets the local selection and fetches
 * the cart; the response flattens the per-warehouse groups into mData and feeds the adapter.
 * Selection changes come back through the handler, while selectAll sets the item flags itself. The
 * bottom button either deletes the chosen items on the server in edit mode, or passes their ids to
 * order confirmation, going through login first when App.uid is not positive.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CheckResult;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.application.App;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.fragment.TrolleyFragment2;
import com.seltadex.constan.Urls;
import com.seltadex.mode.CartList;
import com.seltadex.mode.CartList.DataEntity.ProduceListEntity;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.ui.adapter.TrolleyAdapter;
import com.seltadex.utils.MyResultCallback;
import com.seltadex.utils.OkHttpClientManager;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.PriceFormatter;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static com.seltadex.utils.PriceFormatter.intToString;
import static com.seltadex.utils.PriceFormatter.parseDouble;
import static com.seltadex.utils.PriceFormatter.parseInt;
import static com.seltadex.utils.PriceFormatter.parseLong;

/**
 * 购物车界面
 */
public class TrolleyActivity extends BaseActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    /**
     * ButterKnife.bind in onCreate fills these fields through the generated
     * TrolleyActivity$$ViewBinder, so they stay null until that call and no view work may happen
     * before it.
     */
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.text_view_right)
    TextView tvRight;
    @Bind(R.id.rl_trolley_container)
    RelativeLayout rlTrolley;
    @Bind(R.id.text_view_left)
    TextView imgLeft;
    @Bind(R.id.text_view_center)
    TextView tvTitle;
    @Bind(R.id.rl_empty)
    RelativeLayout llEmpty;
    @Bind(R.id.ll_trolley_bottom)
    LinearLayout llTrolleyBottom;
    @Bind(R.id.trolley_line)
    View trolleyLine;

    /**
     * Shared with the warehouse cart (ShoppingCartFragment and TrolleyStorageAdapter): edit mode,
     * whether the selected warehouse stays within the amount limit, and that warehouse's id.
     */
    public static boolean isEditing;
    public static boolean noTips;
    public static String warehouseId = "";

    /**
     * Holds the quantity sum from the latest getTotleNum call; it is overwritten on every call
     * rather than kept up to date.
     */
    int totleNum;
    double payMoney;
    private TrolleyAdapter adapter;
    /**
     * Every product of every warehouse from the last successful fetch; null until the first status
     * 200 response and replaced by a new list on each refresh. The adapter is only created once
     * mData is set, which is why edit and selectAll can treat a null adapter as no data yet.
     */
    private List<ProduceListEntity> mData;
    int selectedRun = 0;
    boolean hasSelection = false;
    int t = 0;
    private boolean isEdit = false;//是否是编辑状态
    private boolean isSelecetAll = false;//是否是全选状态
    private List<ProduceListEntity> mList = new ArrayList<ProduceListEntity>();//选中的要结算的商品
    /**
     * Called after the adapter reports a selection change and after a delete; rebuilds mList, the
     * total and the select-all icon from each item's selected flag.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            double money = 0;
            // hasSelection ends true only if at least one item is selected; Buy relies on it to refuse
            // checkout with nothing chosen.
            hasSelection = false;
            // mList is rebuilt from scratch on each message, so after the loop it holds exactly
            // the items flagged as selected.
            mList.clear();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isSeleceted()) {
                    mList.add(mData.get(i));
                    // The price in cents is multiplied by the quantity; the sum is divided by 100
                    // below, so price 1250 with quantity 2 shows 25.0.
                    money += (mData.get(i).getPrice() * parseInt(mData.get(i).getNum()));
                    // selectedRun counts consecutive selected items and resets on any unselected one, so
                    // it equals mData.size() only when every item is selected.
                    selectedRun++;
                    t++;
                } else {
                    selectedRun = 0;
                }
                if (hasSelection || mData.get(i).isSeleceted()) {
                    hasSelection = true;
                }

            }

            // With three items all selected, selectedRun ends at 3 and matches the size; one
            // unselected item anywhere leaves it smaller. An empty mData gives 0 equal to 0, so an
            // empty cart shows the select-all icon as checked.
            if (selectedRun == mData.size()) {
                isSelecetAll = true;
            } else {
                isSelecetAll = false;
            }
            tvTotalMoney.setText("合计：￥" + money / 100);

            // In edit mode the button stays a delete action and no count is shown.
            if (!isEdit) {
                tvBuy.setText("结算(" + getTotleNum() + ")");
            } else {
                tvBuy.setText("删除");
            }
            //根据temp和集合总数判定是否是选中所有
            setSelectedAll(isSelecetAll);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trolley);
        // Registered here and unregistered in onDestroy, so LoginSuccess events reach this screen
        // for its whole lifetime, including while another screen is on top of it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        tvTitle.setText("购物车");
        tvRight.setText("编辑");
        listview.setOnItemLongClickListener(this);
        listview.setOnItemClickListener(this);
    }

    /**
     * Lets checkout continue after a login: when the event reports success and App.uid is
     * positive, the ids in mList go to order confirmation, as Buy does for a logged-in shopper.
     */
    public void onEventMainThread(LoginSuccess success) {
        if (success.isLoginSuccess) {
            if (App.uid > 0) {
                String ids = getAllIds(mList);
                ConfirmOrderActivity.start(this, ids, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getData is asynchronous, so the resets below run before the fetched cart arrives.
        getData();
        setTvBuyText(isSelecetAll, isEdit);
        isSelecetAll = false;
        Drawable img_select = getResources().getDrawable(R.mipmap.selcet_ic);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 112 by 112
        // first; with no bounds set the icon would not show.
        img_select.setBounds(0, 0, 112, 112);
        tvSelectAll.setCompoundDrawables(img_select, null, null, null);
        if (mList == null)
            mList = new ArrayList<ProduceListEntity>();
        isEdit = false;
        mList.clear();
        tvBuy.setText("结算(" + getTotleNum() + ")");
        tvTotalMoney.setText("合计：￥ 0");
        selectedRun = 0;
    }

    @OnClick(R.id.text_view_left)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.text_view_right)
    public void edit(View view) {
        // A null adapter means no cart has loaded yet, so there is nothing to toggle.
        if (adapter == null) {
            return;
        }
        isEdit = !isEdit;
        // The static flag on TrolleyFragment2 carries the mode to code outside this activity;
        // notifyDataSetChanged below then redraws the rows.
        TrolleyFragment2.editMode = isEdit;
        if (isEdit) {
            tvRight.setText("完成");
            tvTotalMoney.setVisibility(View.GONE);
            tvBuy.setText("删除");
        } else {
            tvRight.setText("编辑");
            tvBuy.setText("结算(" + getTotleNum() + ")");
            tvTotalMoney.setVisibility(View.VISIBLE);
            // The total is shown again, recomputed from mList in cents and formatted by
            // getTotleMoney.
            tvTotalMoney.setText("合计：￥" + getTotleMoney());

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 购买
     *
     * @param view
     */
    @OnClick(R.id.tv_buy)
    public void Buy(View view) {
        // In edit mode the button deletes: the shown total is zeroed first, then with select-all
        // on every loaded item is sent and the list is emptied wholesale on success, otherwise
        // only the items in mList are sent.
        if (isEdit) {
            setTotalMoney(false);
            if (isSelecetAll) {
                clearCartList(mData, isSelecetAll);
            } else {
                clearCartList(mList, isSelecetAll);
            }
        } else {
            if (!hasSelection) {
                ToastUtils.showShort(this, "请选择要购买的商品");
                return;
            }
            // A positive App.uid counts as logged in; otherwise the shopper is sent to
            // QuickLoginActivity, and checkout can resume from onEventMainThread once a
            // LoginSuccess event arrives.
            if (App.uid > 0) {
                // ids is the comma-joined product ids from getAllIds, for example 12,34, and null
                // when mList is empty.
                String ids = getAllIds(mList);
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort(this, "请选择要购买的商品");
                } else {

                    ConfirmOrderActivity.start(this, ids, true);
                }
            } else {
                startActivity(new Intent(this, QuickLoginActivity.class));
            }

        }

    }

    @OnClick(R.id.tv_select_all)
    public void selectAll(View view) {
        if (adapter == null) {
            return;
        }
        // Toggles from the current state, so a first tap selects and a second clears; hasSelection
        // follows the new state directly instead of waiting for the handler.
        isSelecetAll = !isSelecetAll;

        if (isSelecetAll)
            hasSelection = true;
        else
            hasSelection = false;
        setSelectedAll(isSelecetAll);

        mList.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (isSelecetAll) {
                // Only items with status 1 are selected and added to mList; any other status is
                // forced unselected, so select-all can leave some rows unchecked while the icon
                // shows all.
                if (mData.get(i).getStatus() == 1) {
                    mList.add(mData.get(i));
                    mData.get(i).setSeleceted(true);
                } else {
                    mData.get(i).setSeleceted(false);
                }

            } else {
                mData.get(i).setSeleceted(false);
            }

        }
        // The button count and the total are computed from mList, so they cover only the status 1
        // items just added.
        setTvBuyText(isSelecetAll, isEdit);
        setTotalMoney(isSelecetAll);
        // The adapter receives a new list holding the same entity objects whose flags were just
        // changed above.
        List<ProduceListEntity> datas = new ArrayList<ProduceListEntity>();
        datas.addAll(mData);
        adapter.addItemsOrReset(datas, true);

    }

    @OnClick(R.id.btn_go_look)
    public void goLook(View v) {
        // Opens MainActivity and finishes this screen so the cart is not left on the back stack.
        MainActivity.start(this, true);
        finish();
    }

    /**
     * 设置全选
     *
     * @param isSelecetAll
     */
    private void setSelectedAll(boolean isSelecetAll) {
        if (isSelecetAll) {
            Drawable img_selected = getResources().getDrawable(R.mipmap.selceted_ic);
            // Both branches use the same 112 by 112 bounds so the icon keeps its size when
            // toggled.
            img_selected.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(img_selected, null, null, null);
        } else {
            Drawable img_select = getResources().getDrawable(R.mipmap.selcet_ic);
            img_select.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(img_select, null, null, null);
        }
        // Resets the run counter used by the handler; see the note at the selectedRun increment.
        selectedRun = 0;
    }

    /**
     * 设置空的状态
     */
    private void setGone() {
        // Empty-cart state: hides the bottom bar and the edit button, so neither edit nor checkout
        // can be reached with no items.
        llTrolleyBottom.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 设置有数据的状态
     */
    private void setVisible() {
        llTrolleyBottom.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    /**
     * 设置全选台的总钱数
     *
     * @param isSelecetAll
     */
    private void setTotalMoney(boolean isSelecetAll) {
        // Sums price times quantity over mList in cents in a long and lets
        // PriceFormatter.formatCentAmount produce the shown amount; prices 1250 and 300 with
        // quantities 2 and 1 give 2800 cents. With false the total is simply shown as 0.
        if (isSelecetAll) {
            long money = 0;
            for (int i = 0; i < mList.size(); i++) {
                money = money + (long) mList.get(i).getPrice() * parseInt(mList.get(i).getNum());
            }
            tvTotalMoney.setText("合计：￥ " + PriceFormatter.formatCentAmount(money + ""));
        } else {
            tvTotalMoney.setText("合计：￥ 0");

        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The long-pressed row is wrapped in a one-item list so clearCartList can treat it like a
        // selection; isAll is false so only that item is removed.
        final List<ProduceListEntity> list = new ArrayList<ProduceListEntity>();
        list.add(mData.get(position));
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("你说要我走，确定不想留？")
                .setPositiveButton("走", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearCartList(list, false);
                    }
                }).setNegativeButton("留", null).show();
        // Returning true consumes the long press, so the row's ordinary click does not also open
        // the product page.
        return true;
    }

    /**
     * 设置底部按钮文本
     *
     * @param isSelecetAll
     * @param isEdit
     */
    private void setTvBuyText(boolean isSelecetAll, boolean isEdit) {
        // Edit mode always shows delete; otherwise the count appears only when select-all is on
        // and is shown as 0 when it is off.
        if (isEdit) {
            tvBuy.setText("删除");
        } else {
            if (isSelecetAll) {
                tvBuy.setText("结算(" + getTotleNum() + ")");

            } else {
                tvBuy.setText("结算(0)");
            }
        }

    }

    /**
     * 获取购物车数据
     */
    private void getData() {

        // The format string's placeholders are filled in order with the device id, user id and
        // token.
        String url = String.format(Urls.GET_TROLLEY_LIST, App.deviceId, App.uid, App.token);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<CartList>(this) {

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtils.showShort(TrolleyActivity.this,getResources().getString(R.string.service_error));
            }

            @Override
            public void onResponse(CartList response) {
                super.onResponse(response);
                // Any status other than 200 leaves mData, the adapter and the views as they were.
                if (response.getStatus() == 200) {
                    // The cart comes grouped by warehouse; this screen lists its products.
                    mData = new ArrayList<ProduceListEntity>();
                    // A null data array yields an empty list, which leads to the empty-cart state
                    // below.
                    if (response.getData() != null) {
                        for (CartList.DataEntity group : response.getData()) {
                            mData.addAll(group.getProduce_list());
                        }
                    }
                    if (mData == null || mData.size() == 0) {
                        setGone();
                    } else {
                        setVisible();

                    }
                    // The adapter is created once and wired to the handler so selection changes
                    // come back here; later refreshes reset its items with a new list.
                    if (adapter == null) {
                        adapter = new TrolleyAdapter(TrolleyActivity.this, mData);
                        adapter.setHandler(handler);
                        listview.setAdapter(adapter);
                    } else {

                        List<ProduceListEntity> datas = new ArrayList<ProduceListEntity>();
                        datas.addAll(mData);
                        adapter.addItemsOrReset(datas, true);
                    }
                }
            }
        });
    }

    /**
     * 清空购物车
     */
    private void clearCartList(final List<ProduceListEntity> list,final boolean isAll) {


        // An empty or null list yields null ids, reported as nothing to delete without sending any
        // request.
        String ids = getAllIds(list);
        if (TextUtils.isEmpty(ids))
            ToastUtils.showShort(this, "请选择要删除的商品");
        else {
            // Placeholders are filled with the device id, user id, the comma-joined ids and the
            // token, in that order.
            String url = String.format(Urls.CLEAR_CART_LIST, App.deviceId, App.uid, ids, App.token);
            OkHttpClientManager.getAsyn(url, new MyResultCallback<String>(this) {
                @Override
                public void onError(Request request, Exception e) {
                    // Failure adds nothing beyond the base callback, and the local lists are left
                    // unchanged.
                    super.onError(request, e);

                }

                @Override
                public void onResponse(String response) {
                    super.onResponse(response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("status") == 200) {
                            // When isAll is true the list passed in is mData itself, as Buy sends
                            // it, so the adapter is emptied and the empty state shown without
                            // comparing items.
                            if (isAll) {
                                adapter.clearItems();
                                adapter.notifyDataSetChanged();
                                setGone();
                            } else if (list != null && list.size() != 0) {
                                // removeAll drops the deleted items from mData; the caller's list
                                // is then reused to carry the remaining items into the adapter,
                                // and the empty message makes the handler recompute mList and the
                                // totals.
                                if (mData.removeAll(list)) {
                                    list.clear();
                                    list.addAll(mData);
                                    adapter.addItemsOrReset(list, true);
                                    handler.sendEmptyMessage(0);
                                }
                                if(mData==null ||mData.size()==0){
                                    setGone();
                                }
                            }
                            // Clearing the passed list here also empties mData when mData was the
                            // list passed in with isAll.
                            list.clear();
                            // A TrolleyNum event is posted after every successful delete, for
                            // subscribers elsewhere.
                            EventBus.getDefault().post(new TrolleyNum());
                        } else {
                            // Non-200 responses show the server's error text and leave the lists
                            // unchanged.
                            ToastUtils.showShort(TrolleyActivity.this, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; neither the lists nor the views change.
                        e.printStackTrace();
                    }
                }


            });
        }
    }

    @CheckResult
    private String getAllIds(List<ProduceListEntity> list) {
        String ids = null;
        if (list != null && list.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ProduceListEntity entity : list)
                builder.append(entity.getProduce_id()).append(",");
            // The loop leaves a trailing comma, which this removes: ids 12 and 34 give 12,34.
            builder.deleteCharAt(builder.lastIndexOf(","));
            ids = builder.toString();
        }
        // Returns null, not an empty string, for a null or empty list; Buy and clearCartList test
        // the result with TextUtils.isEmpty.
        return ids;
    }

    /**
     * 获取选中的总数量
     *
     * @return
     */
    private String getTotleNum() {
        // Quantities are stored as strings and parsed here, so nums 2 and 3 give 5; the result is
        // kept in totleNum as well as returned.
        totleNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            totleNum += parseInt(mList.get(i).getNum());
        }
        return intToString(totleNum);
    }

    /**
     * 获取要显示的总钱数
     *
     * @return
     */
    private String getTotleMoney() {
        double totleMoney = 0;
        for (int i = 0; i < mList.size(); i++) {
            // Sums in cents as a double and then formats the cent amount, so price 1250 at
            // quantity 2 is passed on as 2500 cents.
            totleMoney += parseInt(mList.get(i).getNum()) * mList.get(i).getPrice();
        }

        return PriceFormatter.formatCentAmount(PriceFormatter.doubleToString(totleMoney));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while nothing has loaded.
        if (mData == null || mData.size() == 0)
            return;
        ProduceListEntity entity = mData.get(position);
        // Rows with status 0 do not open the product page; any other status does.
        if(entity.getStatus()!=0) {
            ShopDetailsActivity.start(this, entity.getProduce_id(), true);
        }
    }


}
