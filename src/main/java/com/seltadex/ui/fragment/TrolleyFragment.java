/*
 * Shows the shopping cart. getData fetches cart rows into mData, moves rows with status -1 to the
 * end, and hands a copy to TrolleyAdapter together with handler. The adapter signals selection
 * changes through handler, which rebuilds mList (the selected rows), the total, anySelected and
 * the select-all icon from the row flags. The bottom button checks out the ids in mList, or
 * deletes rows through clearCartList when in edit mode. A user who is not logged in is sent to
 * login first, and checkout resumes in onEventMainThread. onStart reloads the data and resets the
 * edit and selection state each time the fragment starts.
 */
package com.seltadex.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.mode.CartList;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.ui.activity.ConfirmOrderActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.QuickLoginActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.adapter.TrolleyAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.MyResultCallback;
import com.seltadex.utils.OkHttpClientManager;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.PriceFormatter;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrolleyFragment extends BaseFragment implements
        AdapterView.OnItemLongClickListener,
        AdapterView.OnItemClickListener {
    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.rl_trolley_container)
    RelativeLayout rlTrolley;
    @Bind(R.id.trolley_line)
    View trolleyLine;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.text_view_center)
    TextView tvTitle;
    @Bind(R.id.text_view_right)
    TextView tvRight;//编辑
    @Bind(R.id.text_view_left)
    TextView imgLeft;
    @Bind(R.id.ll_trolley_bottom)
    LinearLayout llTrolleyBottom;
    @Bind(R.id.rl_empty)
    RelativeLayout llEmpty;

    public static class MyTrolley {
        public int tab;

        public MyTrolley(int tab) {
            this.tab = tab;
        }
    }

    /**
     * Created on the first successful getData response and reused after that; edit does nothing
     * while it is still null.
     */
    private TrolleyAdapter adapter;
    /**
     * Toggled by edit and reset to false by onStart; while true, tvBuy deletes instead of checking
     * out.
     */
    private boolean isEdit = false;//是否是编辑模式，默认不是

    private boolean mIsFromShopDetails;

    private boolean isSelecetAll = false;

    /**
     * Rows from the last successful getData response, with status -1 rows placed last; it stays
     * null until a response arrives.
     */
    private List<CartList.DataEntity> mData;

    /**
     * Holds the currently selected rows. It is rebuilt by handler and makeSelectAll, and checkout
     * takes its ids from here.
     */
    private List<CartList.DataEntity> mList = new ArrayList<>();

    /**
     * selectedRun counts consecutive selected rows and is reset to 0 by any unselected row. It equals
     * mData.size() only when every row is selected.
     */
    int selectedRun = 0;

    /**
     * anySelected is true when at least one row is selected. Buy refuses to check out while it is false.
     */
    boolean anySelected = false;

    double payMoney;

    //切换编辑模式
    @OnClick(R.id.text_view_right)
    public void edit(View v) {
        if (adapter == null) {
            return;
        }
        isEdit = !isEdit;
        adapter.setIsedit(isEdit);
        // Entering edit mode hides the total and turns the buy button into delete; leaving it
        // recomputes the count and total from mList.
        if (isEdit) {
            tvRight.setText("完成");
            tvTotalMoney.setVisibility(View.GONE);
            tvBuy.setText("删除");
        } else {
            tvRight.setText("编辑");
            tvBuy.setText("结算" + "(" + getTotleNum() + ")");

            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoney.setText("合计：￥" + getTotleMoney());
        }
        // Forces every row to redraw so the adapter's new edit flag takes effect.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_buy)
    public void Buy(View v) {
        if (isEdit) {//编辑模式下按钮用于删除
            // The shown total is zeroed before the delete request is sent, whatever its outcome.
            setTotalMoney(false);
            // With select-all on, every row in mData is sent, and clearCartList then empties the
            // adapter as a whole instead of removing rows one by one.
            if (isSelecetAll) {
                clearCartList(mData, isSelecetAll);
            } else {
                clearCartList(mList, isSelecetAll);//删除mList
            }
        } else {
            if (!anySelected) {
                ToastUtils.showShort(App.appContext, "请选择要购买的商品");
                return;
            }
            // A uid above zero is treated as logged in.
            if (App.uid > 0) {
                //已登录，直接拿App.uid就行了
                if (!TextUtils.isEmpty(getAllIds(mList))) {
                    ConfirmOrderActivity.startActivity(getActivity(), getAllIds(mList), true);
                } else {
                    ToastUtils.showShort(App.appContext, "请选择要购买的商品");
                }
            } else {
                startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                //登录成功后在onEventMainThread中进入结算界面
            }
        }
    }

    /**
     * The parameter shadows the field. Price and num are multiplied as longs and the sum is
     * formatted as cents, for example price "1250" and num "2" give 2500.
     */
    private void setTotalMoney(boolean isSelecetAll) {
        if (isSelecetAll) {
            long money = 0;
            for (int i = 0; i < mList.size(); i++) {
                money += PriceFormatter.parseLong(mList.get(i).getPrice()) * PriceFormatter.parseInt(mList.get(i).getNum());
            }
            tvTotalMoney.setText("合计：￥ " + PriceFormatter.formatCentAmount("" + money));
        } else {
            tvTotalMoney.setText("合计：￥ 0");
        }
    }

    @OnClick(R.id.tv_select_all)
    public void selectAll(View v) {
        // anySelected follows the new toggle state directly, and makeSelectAll then rebuilds mList
        // to match.
        isSelecetAll = !isSelecetAll;
        if (isSelecetAll) {
            anySelected = true;
        } else {
            anySelected = false;
        }
        setSelectedAll(isSelecetAll);
        makeSelectAll();
    }

    /**
     * With select-all on, only rows whose status is 1 are added to mList and flagged. For statuses
     * [1,0,1], rows 0 and 2 are selected and row 1 is unflagged.
     */
    private void makeSelectAll() {
        if (mList == null || mData == null)
            return;
        mList.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (isSelecetAll) {

                if (mData.get(i).getStatus() == 1) {
                    mList.add(mData.get(i));
                    mData.get(i).setIsSeleceted(true);
                } else {
                    mData.get(i).setIsSeleceted(false);
                }
            } else {
                mData.get(i).setIsSeleceted(false);
            }
        }
        setTvBuyText(isSelecetAll, isEdit);
        setTotalMoney(isSelecetAll);
        // The adapter receives a new list holding mData's rows rather than mData itself.
        List<CartList.DataEntity> list = new ArrayList<>();
        list.addAll(mData);
        adapter.addAllItem(list, true);
    }

    private void setSelectedAll(boolean isSelecetAll) {
        if (isSelecetAll) {
            Drawable drawable = getResources().getDrawable(R.mipmap.selceted_ic);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set
            // explicitly to 112 by 112 first.
            drawable.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.selcet_ic);
            drawable.setBounds(0, 0, 112, 112);
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        }
        // Resetting here means the next handler pass counts its run of selected rows from zero.
        selectedRun = 0;
    }

    @OnClick(R.id.text_view_left)
    public void textViewLeft(View v) {
        getActivity().finish();
    }

    /**
     * Runs after the adapter signals a selection change. It rebuilds mList, the total, anySelected and
     * the select-all state from the flags on the rows in mData.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //总金额
            double money = 0;
                    // Cleared before the recount, so the flag reflects only the current row flags.
                    anySelected = false;

            mList.clear();
            for (int i = 0; i < mData.size(); i++) {
                  if (mData.get(i).isSeleceted()){
                      mList.add(mData.get(i));
                      // Money is accumulated in cents as a double. For price "1250" and num 2 it
                      // adds 2500, which is later shown as 25.0.
                      money += PriceFormatter.parseDouble(mData.get(i).getPrice())
                              * PriceFormatter.parseInt(mData.get(i).getNum());
                      // For flags [T,F,T,T] the run goes 1,0,1,2 and ends at 2, which is not 4, so
                      // select-all turns off.
                      selectedRun++;
                  } else {
                      selectedRun = 0;
                  }
                // Once any row is selected, anySelected stays true for the rest of this loop.
                if (anySelected || mData.get(i).isSeleceted()) {
                    anySelected = true;
                }
            }

            // If mData is empty, selectedRun is also 0, so select-all turns on.
            if (selectedRun == mData.size()) {
                isSelecetAll = true;
            } else {
                isSelecetAll = false;
            }

            tvTotalMoney.setText("合计：￥"+ money/100.0);

            if (!isEdit){
                tvBuy.setText("结算" + "(" + getTotleNum() + ")");
            } else {
                tvBuy.setText("删除");
            }

            // Besides updating the icon, this zeroes selectedRun ready for the next message.
            setSelectedAll(isSelecetAll);

        }

    };

    /**
     * Set after the first load triggered by a visible hint, and cleared by any other hint.
     */
    private boolean mHasLoadedOnce = false;//是否加载过数据

    private boolean mReload = false;

    /**
     * 对用户是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false before the view is attached, so early hints only clear the flag.
        if (isVisible()) {//如果Fragment可见
            if (isVisibleToUser && !mHasLoadedOnce) {//可见，在那之前没有被执行到（即只有执行一次）
                // Assumes the host is MainActivity. Here the back button follows the activity's
                // flag, not the fragment arguments.
                MainActivity activity = (MainActivity) getActivity();
                //getActivity()  MainActivity的引用
                if (activity.mIsFromShopDetails) {
                    imgLeft.setVisibility(View.VISIBLE);
                } else {
                    imgLeft.setVisibility(View.GONE);
                }
                getData();//读取数据
                mHasLoadedOnce = true;

            } else {
                // A repeated visible hint after a load also lands here, so the hint after that
                // loads again.
                mHasLoadedOnce = false;
            }
        } else {
            mHasLoadedOnce = false;//不可见
        }

        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive LoginSuccess; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_trolley, container, false);
        // Must run before any bound field is touched below.
        ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to false when the argument key is absent.
            mIsFromShopDetails = bundle.getBoolean("IS_FROM_SHOP_DETAILS", false);
        }
        if (mIsFromShopDetails) {
            imgLeft.setVisibility(View.VISIBLE);
        } else {
            imgLeft.setVisibility(View.GONE);
        }
        tvTitle.setText("购物车");
        tvRight.setText("编辑");

        listview.setOnItemLongClickListener(this);
        listview.setOnItemClickListener(this);
        return v;

    }

    /**
     * greenrobot EventBus delivers to this method on the main thread. It resumes checkout with the
     * rows still in mList and does nothing when none are selected.
     */
    public void onEventMainThread(QuickLoginActivity.LoginSuccess loginSuccess) {
        if (loginSuccess.isLoginSuccess && App.uid > 0){//利用App的ID来判断是否已经登陆
            String ids = getAllIds(mList);
            if (!TextUtils.isEmpty(ids)) {
                Logger.debug(TrolleyFragment.this.getClass().getSimpleName() + " onEventMainThread loginSuccess");
                ConfirmOrderActivity.startActivity(getActivity(), ids, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load is asynchronous, so the resets below run before the response arrives.
        getData();
        // Called with the previous isSelecetAll, before it is reset on the next line.
        setTvBuyText(isSelecetAll, isEdit);
        isSelecetAll = false;//是否已经全选，默认是没有的

        Drawable drawable = getResources().getDrawable(R.mipmap.selcet_ic);
        drawable.setBounds(0, 0, 112, 112);
        tvSelectAll.setCompoundDrawables(drawable, null, null, null);

        if (mList == null) {
            mList = new ArrayList<>();
        }
        isEdit = false;
        // With mList emptied, getTotleNum on the next line counts zero items.
        mList.clear();
        tvBuy.setText("结算" + "(" + getTotleNum() + ")");
        tvTotalMoney.setText("合计：￥ 0");

        selectedRun = 0;

    }

    @OnClick(R.id.btn_go_look)
    public void goLook(View v) {

        // Selects the host's first tab; this assumes the host is MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        activity.mTabLayout.getTabAt(0).select();
    }

    private void setVisible() {
        llTrolleyBottom.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    private void setGone() {
        llTrolleyBottom.setVisibility(View.GONE);
        // The edit button is hidden along with the bottom bar, since there is nothing to edit.
        tvRight.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 购物车长按删除弹出窗口提示
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A one-row list is passed with isSelecetAll false, so clearCartList removes only that row
        // and clears tempList, not mList.
        final List<CartList.DataEntity> tempList = new ArrayList<>();
        tempList.add(mData.get(position));
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("你说要我走，确定不想留？")
                .setPositiveButton("走", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearCartList(tempList, false);
                    }
                }).setNegativeButton("留", null).show();
        // Returning true consumes the long press so no item click follows it.
        return true;
    }

    private void setTvBuyText(boolean isSelecetAll, boolean isEdit) {
        if (isEdit) {
            tvBuy.setText("删除");
        } else {
            if (isSelecetAll) {
                tvBuy.setText("结算" + "(" + getTotleNum() + ")");
            } else {
                // With select-all off the count is fixed at 0 rather than taken from mList.
                tvBuy.setText("结算(0)");
            }
        }
    }

    /**
     * 获取购物车中的数据
     */
    private void getData() {
        // The format fills deviceId, uid and token into Urls.GET_TROLLEY_LIST in that order.
        String url = String.format(Urls.GET_TROLLEY_LIST, App.deviceId, App.uid, App.token);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<CartList>(getActivity()) {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
            }

            @Override
            public void onResponse(CartList response) {
                super.onResponse(response);

                // Responses with any status other than 200 leave mData and the list unchanged.
                if (response.getStatus() == 200) {
                    mData = response.getData();
                    // A null data field becomes an empty list, so the loops and size checks below
                    // can run.
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    if (mData == null || mData.size() == 0) {
                        setGone();
                    } else {
                        setVisible();
                    }//有数据则显示列表，没有则显示空容器

                    List<CartList.DataEntity> tempList = new ArrayList<>();
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the pass. Statuses [-1,1,0,-1] end up ordered [1,0,-1,-1].
                    for (Iterator<CartList.DataEntity> iterator = mData.iterator(); iterator.hasNext(); ) {
                        CartList.DataEntity data = iterator.next();
                        if (data.getStatus() == -1) {
                            tempList.add(data);
                            iterator.remove();
                        }
                    }
                    mData.addAll(tempList);//状态为-1的商品移到末尾

                    // The first response creates the adapter and hands it handler so selection
                    // changes come back to this fragment; later responses replace its items with a
                    // copy.
                    if (adapter == null) {
                        adapter = new TrolleyAdapter(getActivity(), mData);
                        adapter.setDate(handler);
                        listview.setAdapter(adapter);
                    } else {
                        List<CartList.DataEntity> list = new ArrayList<>();
                        list.addAll(mData);
                        adapter.addAllItem(list, true);

                        // Reapplies select-all to the freshly loaded rows.
                        if (isSelecetAll) {
                            makeSelectAll();
                        }
                    }
                }
            }
        });
    }

    /**
     * 从购物车删除商品
     */
    private void clearCartList(final List<CartList.DataEntity> list, final boolean isSelecetAll) {
        // getAllIds returns null for an empty list, which is caught here before any request is
        // made.
        String produce_ids = getAllIds(list);
        if (TextUtils.isEmpty(produce_ids)) {
            ToastUtils.showShort(getContext(), "请选择要删除的商品");
            return;
        }
        String url = String.format(Urls.CLEAR_CART_LIST, App.deviceId, App.uid, produce_ids, App.token);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<String>(getActivity()) {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status") == 200) {
                        // This is the parameter, not the field, so the branch follows how the
                        // caller chose the list.
                        if (isSelecetAll) {
                            adapter.clear();//清空数据
                            adapter.notifyDataSetChanged();

                            setGone();

                        } else if (list != null && list.size() != 0) {
                            //从数据源中删除选中的商品，删除成功返回true
                            if (mData.removeAll(list)) {
                                //用剩余的数据刷新ListView
                                list.clear();
                                list.addAll(mData);
                                adapter.addAllItem(list, true);
                            }
                            if (mData == null || mData.size() == 0) {
                                setGone();
                            }
                        }
                        // The caller's list is emptied here; when it is mList, this also clears
                        // the selection.
                        list.clear();

                        // Subscribers of TrolleyNum are notified after each successful delete.
                        EventBus.getDefault().post(new TrolleyNum());

                        //删除成功
                    } else {
                        // Non-200 responses show the server's error text; a malformed body is only
                        // printed.
                        ToastUtils.showShort(getActivity(), object.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @CheckResult
    private String getAllIds(List<CartList.DataEntity> mList) {//得到所有id
        // Returns null rather than "" for a null or empty list.
        if (mList == null || mList.size() == 0)
            return null;
        StringBuilder ids = new StringBuilder();
        for (CartList.DataEntity data : mList) {
            ids.append(data.getProduce_id()).append(",");
        }
        // The list is non-empty, so a trailing comma exists; ids 5 and 9 give "5,9," and then
        // "5,9".
        ids.deleteCharAt(ids.lastIndexOf(","));
        return ids.toString();
    }

    int totleNum;

    private String getTotleNum() {
        // The sum of num over mList is also kept in the totleNum field.
        totleNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            totleNum += PriceFormatter.parseInt(mList.get(i).getNum());
        }
        return PriceFormatter.intToString(totleNum);
    }

    private String getTotleMoney() {
        double totleMoney = 0;
        for (int i = 0; i < mList.size(); i++) {
            // Price times num is summed as doubles, converted to a string, and then formatted as
            // cents.
            totleMoney += PriceFormatter.parseInt(mList.get(i).getNum()) * PriceFormatter.parseDouble(mList.get(i).getPrice());
        }
        return PriceFormatter.formatCentAmount(PriceFormatter.doubleToString(totleMoney));
    }

    //list的点击事件，跳转商品详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mData == null || mData.size() == 0)
            return;
        CartList.DataEntity dataEntity = mData.get(position);
        // Rows with status 0 do not open details; any other status, including -1, does.
        if (dataEntity.getStatus() != 0) {
            ShopDetailsActivity.start(getActivity(), dataEntity.getProduce_id(), true);
        }
    }


}
