/*
 * Shows the account tab: either a login prompt or the user's name, avatar and order badges, plus
 * entries that open order, cart, address, coupon and other screens. ButterKnife fills the view
 * fields in onCreateView and clears them in onDestroyView, and viewCreated tracks that window so
 * setUserVisibleHint refreshes the header only when views exist. Each onResume rereads App.uid,
 * switches the header between its logged-out and logged-in layouts, and posts user-info and
 * order-count requests whose callbacks write into the bound views. Most entries go through
 * LoginManager.runIfLoggedIn with a method reference, so their navigation runs only for a
 * logged-in user.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import com.seltadex.application.App;
import com.seltadex.mode.Fans_Attention_Number;
import com.seltadex.mode.UserOrders;
import com.seltadex.mode.User_info;
import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.AfterSaleActivity;
import com.seltadex.ui.activity.MyCouponsActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MyCollectPostActivity;
import com.seltadex.ui.activity.MySpell_List_Activity;
import com.seltadex.ui.activity.InformActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.activity.RedeemCodeActivity;
import com.seltadex.ui.activity.SettingActivity;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.activity.UserInfoAcitvity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ViewUtil;

import okhttp3.Call;

/**
 * 我的模块
 */
public class MeFragment extends BaseFragment {

    /**
     * Prefix for the debug line written in setUserVisibleHint.
     */
    private static final String TAG = "MeFragment";
    @Bind(R.id.me_imgview_set)
    ImageView meImgviewSet;
    @Bind(R.id.me_imgview_news)
    ImageView meImgviewNews;
    @Bind(R.id.user_img_btn_login)
    TextView imgBtnLogin;
    @Bind(R.id.user_no_login_ico)
    RelativeLayout userNoLoginIco;
    @Bind(R.id.me_imgview_user_ico)
    MImageView meImgviewUserIco;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_fensi)
    TextView tvUserFensi;
    @Bind(R.id.tv_user_guanzhu)
    TextView tvUserGuanzhu;
    @Bind(R.id.user_login_info)
    LinearLayout userLoginInfo;
    @Bind(R.id.linout_1)
    RelativeLayout linout1;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.me_call_service)
    RelativeLayout meCallService;
    @Bind(R.id.jump_order)
    RelativeLayout jumpOrder;
    @Bind(R.id.jump_dfk)
    RelativeLayout jumpDfk;
    @Bind(R.id.jump_dsh)
    RelativeLayout jumpDsh;
    @Bind(R.id.jump_dpl)
    RelativeLayout jumpDpl;
    @Bind(R.id.jump_sales)
    RelativeLayout jumpSales;
    @Bind(R.id.jump_trolleyActivity)
    RelativeLayout jumpTrolleyActivity;
    @Bind(R.id.jump_addressListActivity)
    RelativeLayout jumpAddressListActivity;
    @Bind(R.id.jump_my_collect)
    RelativeLayout jumpMyCollect;
    @Bind(R.id.jump_my_spell_list)
    RelativeLayout jumpMySpellList;
    @Bind(R.id.jump_my_coupon)
    RelativeLayout jumpMyCoupon;
    @Bind(R.id.dfk_num)
    TextView dfkNum;
    @Bind(R.id.dsh_num)
    TextView dshNum;
    @Bind(R.id.dpl_num)
    TextView dplNum;
    @Bind(R.id.jump_redeem_code)
    RelativeLayout jumpRedeemCode;
    /**
     * Refreshed from App.uid in onCreateView and onResume. The network requests below read
     * App.uid directly instead of this copy.
     */
    int userId;
    int pageIndex;
    /**
     * True from the end of binding in onCreateView until onDestroyView. setUserVisibleHint can be
     * called before the view exists, so this flag keeps it from reaching the fields too early.
     */
    private boolean viewCreated;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding has to happen before the next lines, which read linout1 and jumpRedeemCode.
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).addStatusBarHeightAndSetPaddingByView(linout1);
        userId = App.uid;
        // Set only after the fields are bound, so setUserVisibleHint never calls refreshLoginState
        // while the fields are still null.
        viewCreated = true;
        // jumpRedeemCode is non-null at this point because binding has just run.
        bindRedeemCodeClick();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, callbacks that arrive late find tvUserName or dplNum null and return without
        // touching views.
        ButterKnife.unbind(this);
        // Keeps setUserVisibleHint from refreshing the header once the fields are cleared.
        viewCreated = false;
    }

    /**
     * The binder wires each listed id to this method, and the switch picks the action from the
     * clicked view's id. jump_redeem_code has no case here; its handling is in onRedeemCodeClick.
     */
    @OnClick({R.id.user_img_btn_login,
            R.id.me_imgview_user_ico,
            R.id.me_imgview_set,
            R.id.me_imgview_news,
            R.id.jump_order,
            R.id.jump_dfk,
            R.id.jump_dsh,
            R.id.jump_dpl,
            R.id.jump_sales,
            R.id.jump_my_spell_list,
            R.id.jump_my_coupon,
            R.id.jump_trolleyActivity,
            R.id.jump_my_collect,
            R.id.jump_addressListActivity,
            R.id.me_call_service,
            R.id.jump_redeem_code
            })
    public void onClick(View view) {
        switch (view.getId()) {
            // Login, profile, settings and notices open directly, with no login check.
            case R.id.user_img_btn_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.me_imgview_user_ico:
                startActivity(new Intent(getActivity(), UserInfoAcitvity.class));
                break;
            case R.id.me_imgview_set:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.me_imgview_news:
                startActivity(new Intent(getActivity(), InformActivity.class));
                break;
            // Order screens are opened through LoginManager.runIfLoggedIn for the current
            // activity, not by starting the activity directly. The navigation method is passed
            // as its action and runs only for a logged-in user.
            case R.id.jump_order:
                // 跳转所有订单
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openAllOrders);
                break;
            case R.id.jump_dfk:
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openOrdersPendingPayment);
                break;
            case R.id.jump_dsh:
                // 跳转待收货页面
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openOrdersPendingReceipt);
                break;
            case R.id.jump_dpl:
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openOrdersPendingReview);
                break;
            case R.id.jump_sales:
                // 售后服务
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openAfterSales);
                break;
            // The cart opens directly, without going through LoginManager.runIfLoggedIn.
            case R.id.jump_trolleyActivity:
                // 购物车
                startActivity(new Intent(getActivity(), TrolleyActivity.class));
                break;
            case R.id.jump_my_spell_list:
                // 我的拼单列表
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openSpellList);
                break;
            case R.id.jump_my_coupon:
                // 我的优惠券
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openCoupons);
                break;
            case R.id.jump_my_collect:
                // 我的收藏
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openMyCollect);
                break;
            case R.id.jump_addressListActivity:
                // 我的地址
                LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openAddressList);
                break;
            case R.id.me_call_service:
                // 联系客服
                Intent i_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(i_call);
                break;
        }
    }

    /**
     * Runs only through runIfLoggedIn from the collect entry.
     */
    final void openMyCollect() {
        startActivity(new Intent(getActivity(), MyCollectPostActivity.class));
    }

    /**
     * The int passed to MyOrderActivity.start selects which order list opens. 0 to 3 are used by the
     * four methods below and must match what OrderActivity expects.
     */
    final void openAllOrders() {
        MyOrderActivity.start(getActivity(), 0);
    }

    final void openOrdersPendingPayment() {
        MyOrderActivity.start(getActivity(), 1);
    }

    final void openOrdersPendingReceipt() {
        MyOrderActivity.start(getActivity(), 2);
    }

    final void openOrdersPendingReview() {
        MyOrderActivity.start(getActivity(), 3);
    }

    final void openAfterSales() {
        startActivity(new Intent(getActivity(), AfterSaleActivity.class));
    }

    final void openAddressList() {
        // Runs only through runIfLoggedIn from the address entry.
        AddrActivity.start(getActivity(), 0, true);
    }

    final void openSpellList() {
        startActivity(new Intent(getActivity(), MySpell_List_Activity.class));
    }

    final void openCoupons() {
        startActivity(new Intent(getActivity(), MyCouponsActivity.class));
    }

    /**
     * Called from onCreateView after binding, when jumpRedeemCode is set. The click goes to
     * onRedeemCodeClick through ViewUtil.setOnClick, not through the onClick switch.
     */
    public void bindRedeemCodeClick() {
        ViewUtil.setOnClick(jumpRedeemCode, this::onRedeemCodeClick);
    }

    /**
     * The Object parameter lets the method reference fit ViewUtil.setOnClick's callback; the
     * argument is ignored.
     */
    final void onRedeemCodeClick(Object v) {
        // Like the order entries, the redeem screen opens only after the logged-in check passes.
        LoginManager.getInstance(getActivity()).runIfLoggedIn(getActivity(), this::openRedeemCode);
    }

    final void openRedeemCode() {
        startActivity(new Intent(getActivity(), RedeemCodeActivity.class));
    }

    /**
     * 加载用户数据  姓名    头像
     */
    public void loadUserInfo() {
        // App.uid is read when the request is built. The response arrives asynchronously, possibly
        // after the view has been destroyed.
        HttpUtil.RequestParams param = HttpUtil.newParams();
        param.put("uid", App.uid);

        HttpUtil.post(ApiUrls.USER_INFO, param, new ResponseCallback<User_info>() {
            @Override
            public void onResponse(User_info response, int id) {
                handleUserInfo(response, id);
            }

            private void handleUserInfo(User_info info, int id) {
                // Because unbind clears all fields together, tvUserName being null shows that
                // every view is gone.
                if (tvUserName == null) { // handle response after activity destroyed
                    return;
                }
                // A failed status or missing data leaves the current name and avatar as they were.
                if (!HttpUtil.isSuccess(info.getStatus()) || info.getData() == null) {
                    return;
                }
                User_info.DataBean data = info.getData();
                if (data != null) {
                    String name = data.getName();
                    // For a null or empty name, a prompt to set a nickname is shown instead.
                    if (TextUtils.isEmpty(name)) {
                        tvUserName.setText("您还未设置昵称");
                    } else {
                        tvUserName.setText(name);
                    }
                    //加载头像
                    ImageLoader.display(info.getData().getThumb(), meImgviewUserIco, 360.0F, 7.0F, Color.rgb(250, 189, 198), 0);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only defers to ResponseCallback's own handling; nothing on screen changes when
                // the request fails.
                super.onError(call, e, id);
            }


        });
    }

    /**
     * 获取粉丝和关注的数目
     */
    public void loadFansAndFollowCount() {
        // The handler writes straight into tvUserFensi and tvUserGuanzhu, so the response has to
        // arrive while the views are bound.
        HttpUtil.RequestParams param = HttpUtil.newParams();
        param.put("uid", App.uid);

        HttpUtil.post(ApiUrls.FANS_ATTENTION_NUMBER, param, new ResponseCallback<Fans_Attention_Number>() {
            @Override
            public void onResponse(Fans_Attention_Number response, int id) {
                handleFansAndFollowCount(response, id);
            }

            public void handleFansAndFollowCount(Fans_Attention_Number number, int id) {
                if (HttpUtil.isSuccess(number.getStatus())) {
                    tvUserFensi.setText(number.getData().getFans_num());
                    tvUserGuanzhu.setText(number.getData().getFollow_num());
                }
            }
        });
    }

    /**
     * 获取各状态订单的数目
     */
    private void loadOrderCounts() {
        // Called from onResume. The response drives the three order badges.
        HttpUtil.RequestParams param = HttpUtil.newParams();
        param.put("uid", App.uid);
        HttpUtil.post(ApiUrls.USER_ORDERS, param, new ResponseCallback<UserOrders>() {
            @Override
            public void onResponse(UserOrders response, int id) {
                handleOrderCounts(response, id);
            }

            public void handleOrderCounts(UserOrders userOrders, int id) {
                // dplNum being null means onDestroyView has already run. Null data, or a status
                // other than 200, skips the update, and the badges keep their previous state.
                if (dplNum != null && userOrders.getData() != null) {
                    if (userOrders.getStatus() == 200) {
                        // The counts arrive as strings, and each badge follows the same display
                        // rule below.
                        String no_pay = userOrders.getData().getNo_pay();
                        String no_receive = userOrders.getData().getNo_receive();
                        String no_evaluation = userOrders.getData().getNo_evaluation();
                        // A null, empty or "0" count hides the badge. A count longer than two
                        // characters shows 99+, so "120" gives 99+, while "7" or "42" is shown as
                        // is. Because the test is on length, "100" is the first value capped.
                        if (!TextUtils.isEmpty(no_evaluation)) {
                            if (!no_evaluation.equals("0")) {
                                if (no_evaluation.length() > 2) {
                                    dplNum.setText("99+");
                                } else {
                                    dplNum.setText(no_evaluation);
                                }
                                dplNum.setVisibility(View.VISIBLE);
                            } else {
                                dplNum.setVisibility(View.GONE);
                            }
                        } else {
                            dplNum.setVisibility(View.GONE);
                        }

                        // The same rule applies to the pending-payment badge here and to the
                        // pending-receipt badge below.
                        if (!TextUtils.isEmpty(no_pay)) {
                            if (!no_pay.equals("0")) {
                                if (no_pay.length() > 2) {
                                    dfkNum.setText("99+");
                                } else {
                                    dfkNum.setText(no_pay);
                                }
                                dfkNum.setVisibility(View.VISIBLE);
                            } else {
                                dfkNum.setVisibility(View.GONE);
                            }
                        } else {
                            dfkNum.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(no_receive)) {
                            if (!no_receive.equals("0")) {
                                if (no_receive.length() > 2) {
                                    dshNum.setText("99+");
                                } else {
                                    dshNum.setText(no_receive);
                                }
                                dshNum.setVisibility(View.VISIBLE);
                            } else {
                                dshNum.setVisibility(View.GONE);
                            }
                        } else {
                            dshNum.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }


    /**
     * Switches the header by App.uid. Zero or a negative value counts as logged out: the prompt
     * and login button are shown, and the user info and all three order badges are hidden. When
     * logged in, only the header is toggled, and the badges are left for loadOrderCounts to set.
     * This method needs bound views, which is why setUserVisibleHint checks viewCreated first.
     */
    public void refreshLoginState() {

        if (App.uid <= 0 || App.uid == 0) {
            userNoLoginIco.setVisibility(View.VISIBLE);
            imgBtnLogin.setVisibility(View.VISIBLE);
            userLoginInfo.setVisibility(View.GONE);
            dshNum.setVisibility(View.GONE);
            dfkNum.setVisibility(View.GONE);
            dplNum.setVisibility(View.GONE);

        } else {
            userNoLoginIco.setVisibility(View.GONE);
            imgBtnLogin.setVisibility(View.GONE);
            userLoginInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, so a login or logout made on another screen shows
        // up here. refreshLoginState runs before the requests are posted.
        userId = App.uid;
        refreshLoginState();
        loadUserInfo();
        loadOrderCounts();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pagers call this to report whether the tab is on screen. Only becoming visible triggers
        // a refresh, and only while the views are bound; hiding the tab just records the flag.
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug(TAG + " setUserVisibleHint()   isVisibleToUser = " + isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser && viewCreated) {
            refreshLoginState();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields once more when the fragment itself is destroyed.
        ButterKnife.unbind(this);

    }
}
