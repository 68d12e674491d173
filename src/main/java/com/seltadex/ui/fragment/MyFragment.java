/*
 * Personal-center tab that inflates a profile layout and binds its views with ButterKnife. It
 * wires click handlers that open order, coupon, address, profile, post, follow and login screens,
 * and fetches user data over HTTP. Most entries go through navigateTo or navigateWith, which hand
 * a TaskAction to LoginManager.runIfLoggedIn, while the four order-status rows test App.uid
 * themselves and open LoginActivity when it is not positive. createContentView must run first,
 * since every @Bind field stays null until ButterKnife.bind, and lazyLoad and onResume skip their
 * requests until isViewCreated is set. Each load method formats the user id into an ApiUrls
 * template and passes the response to a callback built with this fragment.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.seltadex.AnalyticsManager;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.activity.ActtentionFansActivity;
import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.AfterSaleActivity;
import com.seltadex.ui.activity.AttentionActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.MyCollectPostActivity;
import com.seltadex.ui.activity.MyCouponsActivity;
import com.seltadex.ui.activity.MyLikeGoodsActivity;
import com.seltadex.ui.activity.MyOrderActivity;
import com.seltadex.ui.activity.MySendPostActivity;
import com.seltadex.ui.activity.SettingActivity;
import com.seltadex.ui.activity.UserDataActivity;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.TaskAction;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 我的
 */
public class MyFragment extends LazyLoadFragment {

    /** Current user's userId used to load profile etc. */
    int userId;

    int nameUnmodified;

    //-------PERSONAL-CENTER-VIEWS----------------
    //header
    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    //title
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    //把右按钮设为我的消息
    @Bind(R.id.text_view_right)
    TextView textViewRight;

    //---------CENTER-ORDERS--------------
    //1.全部订单
    @Bind(R.id.myfgm_llout_jump_order)
    LinearLayout myfgmLloutJumpOrder;
    //2.优惠券
    @Bind(R.id.myfgm_llout_jump_coupons)
    LinearLayout myfgmLloutJumpCoupons;
    //3 地址设置
    @Bind(R.id.myfgm_llout_jump_Addr)
    LinearLayout myfgmLloutJumpAddr;

    //--------CENTER-USER-PROFILE--------------
    //4.myPinfo.

    @Bind(R.id.myfgm_llout_jump_userdata)
    LinearLayout myfgmLloutJumpUserdata;
    //display user-nickname
    @Bind(R.id.myfgm_tv_user_name)
    TextView myfgm_tv_user_name;
    //display user-pic
    @Bind(R.id.myfgm_imgv_pic)
    ImageView myfgmImgvPic;
    //display vip_level
    @Bind(R.id.myfgm_imgv_pic_vip)
    TextView myfgmImgvPicVip;
    //display experience
    @Bind(R.id.myfgm_imgv_pic_exp)
    TextView myfgmImgvPicExp;
    //display gain memb-points
    @Bind(R.id.myfgm_tv_integral)
    TextView myfgmTvIntegral;
    //display user's soc-bill
    @Bind(R.id.myfgm_tv_mb)
    TextView myfgmTvMb;
    //display myfollow-numbs
    @Bind(R.id.myfgm_tv_follow)
    TextView myfgmTvFollow;
    //display user's fans-numbs
    @Bind(R.id.myfgm_tv_fans)
    TextView myfgmTvFans;


    // 搜藏帖子
    @Bind(R.id.myfgm_llout_jump_collect_post)
    LinearLayout myfgmLloutJumpCollectPost;
    // 关注店铺
    @Bind(R.id.myfgm_llout_jump_attention)
    LinearLayout myfgmLloutJumpAttention;
    // 关注
    @Bind(R.id.myfgm_rl_jump_follow)
    LinearLayout myfgmRlJumpFollow;
    // 粉丝
    @Bind(R.id.myfgm_rl_jump_finas)
    LinearLayout myfgmRlJumpFinas;
    //5.my-send post
    @Bind(R.id.myfgm_llout_jump_my_post)
    LinearLayout myfgmLloutJumpMyPost;



    //--------center-orders--------------
    //显示当前订单的对应数量
    //display orders to pay
    @Bind(R.id.myfgm_tv_no_pay)
    TextView myfgmTvNoPay;
    //display orders to receive
    @Bind(R.id.myfgm_tv_no_receive)
    TextView myfgmTvNoReceive;
    //display orders to comment
    @Bind(R.id.myfgm_tv_no_evaluation)
    TextView myfgmTvNoEvaluation;

    //show specified orders by state.
    @Bind(R.id.wait_payment)
    RelativeLayout mWaitPayment;
    @Bind(R.id.wait_sh)
    RelativeLayout mWaitSh;
    @Bind(R.id.wait_commit)
    RelativeLayout mWaitCommit;
    @Bind(R.id.wait_service)
    RelativeLayout mWaitService;

    /**
     * All four order-status handlers follow the same rule: App.uid of 0 or below means no
     * signed-in user, so LoginActivity opens with false. Otherwise MyOrderActivity opens with a
     * per-row value: 1 here, 2 for wait_sh and 3 for wait_commit.
     */
    @OnClick({R.id.wait_payment})
    public void clickWaitPay(View v){
        if (App.uid <= 0){
            LoginActivity.start(getActivity(), false);
        }
        else {
            MyOrderActivity.start(getActivity(), 1);
        }
    }
    @OnClick({R.id.wait_sh})
    public void clickWaitSh(View v){
        if (App.uid <= 0){
            LoginActivity.start(getActivity(), false);
        }
        else {
            MyOrderActivity.start(getActivity(), 2);
        }
    }
    @OnClick({R.id.wait_commit})
    public void clickWaitDone(View v){
        if (App.uid <= 0){
            LoginActivity.start(getActivity(), false);
        }
        else {
            MyOrderActivity.start(getActivity(), 3);
        }
    }
    /**
     * Same uid check as the handlers above, but a signed-in user gets AfterSaleActivity through a
     * plain Intent instead of MyOrderActivity.
     */
    @OnClick({R.id.wait_service})
    public void clickService(View v){
        if (App.uid <= 0){
            LoginActivity.start(getActivity(), false);
        }
       else startActivity(new Intent(getActivity(), AfterSaleActivity.class));
    }

    /**
     * 封装未登录时需跳转的操作为TaskAction.
     * @param targetClass 跳转的目标Activity.
     */
    void navigateTo(Class<?> targetClass){
        // The target class is wrapped together with this fragment in MyFragmentClassTask and
        // handed to runIfLoggedIn along with the activity. No uid test happens in this method
        // itself.
        LoginManager.getInstance(App.appContext).runIfLoggedIn(getActivity(), MyFragmentClassTask.create(this, targetClass));
    }

    /**
     * Starts clazz directly with no login routing, unlike navigateTo.
     */
    void startActivityOf(Class clazz){
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * Same routing as navigateTo, for callers that supply their own TaskAction, such as the
     * address, follow and fans tasks, instead of a bare class.
     */
    private void navigateWith(TaskAction action){
        LoginManager.getInstance(App.appContext).runIfLoggedIn(getActivity(), action);
    }


    final void onOrderClick(View view){
        navigateTo(MyOrderActivity.class);
    }

    final void onCouponsClick(View view){
        navigateTo(MyCouponsActivity.class);
    }

    final void onAddressClick(View view){
        // The address screen is opened by jumpToAddress with extra arguments, so it goes through a
        // dedicated task rather than navigateTo.
        navigateWith(MyFragmentAddressTask.create(this));
    }

    final void jumpToAddress(){
        // Uses getContext rather than getActivity; -2 and true are passed to AddrActivity.start as
        // they stand.
        AddrActivity.start(getContext(), -2, true);
    }

    final void onUserDataClick(View v){
        navigateTo(UserDataActivity.class);
    }

    final void onSettingClick(View v){
        navigateTo(SettingActivity.class);
    }

    final void onCollectPostClick(View v){
        navigateTo(MyCollectPostActivity.class);
    }

    /**
     * "Follow" routes to FansTask and "Fans" to FollowTask; each task class is named for the other
     * tab, so keep the calls as they stand.
     */
    final void onFollowClick(View v){
        navigateWith(MyFragmentFansTask.create(this));
    }
    /**
     * Opens ActtentionFansActivity on ACTTENTION_TAB; jumpToFans opens the same activity on
     * FANS_TAB.
     */
    final void jumpToFollow(){
        ActtentionFansActivity.start(getActivity(),ActtentionFansActivity.ACTTENTION_TAB);
    }
    final void onFansClick(View v){
        navigateWith(MyFragmentFollowTask.create(this));
    }
    final void jumpToFans(){
        ActtentionFansActivity.start(getActivity(),ActtentionFansActivity.FANS_TAB);
    }

    final void onMyPostClick(View v){
        navigateTo(MySendPostActivity.class);
    }

    final void onLikeGoodsClick(View v){
        navigateTo(MyLikeGoodsActivity.class);
    }


    @Override
    @Nullable
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching here as well would add it twice.
        View contentView = inflater.inflate(R.layout.activity_personal_center, container, false);
        // Must come before any field access below, because every @Bind field is null until this
        // call. It also installs the four order-status listeners.
        ButterKnife.bind(this, contentView);

        //initViews
        textViewLeft.setBackgroundResource(R.mipmap.act_myfgm_ico_setting);
        textViewRight.setBackgroundResource(R.mipmap.myfragment_inform_ico);
        textViewRight.setOnClickListener(new InformClickListener(this));
        textViewCenter.setText("个人中心");

        // Runs after bind because it dereferences thirteen bound fields.
        bindClickListeners();

        return contentView;
    }

    @Override
    public void lazyLoad() {
        // isViewCreated, inherited from LazyLoadFragment, stops the two requests from being sent
        // before the content view exists.
        if (!isViewCreated) return;
        loadFollowCount();
        loadOrderCounts();
    }

    @Override
    public void stopLoad() {

    }




    /**
     * Every listener here is created with this fragment. textViewRight is not set here;
     * createContentView gives it an InformClickListener.
     */
    public void bindClickListeners(){
        //跳转设置
        textViewLeft.setOnClickListener(MyFragmentSettingClickListener.create(this));
        //跳转我的订单
        myfgmLloutJumpOrder.setOnClickListener(MyFragmentOrderClickListener.create(this));
        //跳转我的优惠券
        myfgmLloutJumpCoupons.setOnClickListener(CouponsClickLambda.create(this));
        //跳转地址管理
        myfgmLloutJumpAddr.setOnClickListener(AddressClickLambda.create(this));
        //跳转个人资料
        myfgmLloutJumpUserdata.setOnClickListener(UserDataClickLambda.create(this));
        //跳转收藏
        myfgmLloutJumpCollectPost.setOnClickListener(CollectPostClickLambda.create(this));
        //关注
        myfgmRlJumpFollow.setOnClickListener(FollowClickLambda.create(this));
        //粉丝
        myfgmRlJumpFinas.setOnClickListener(FinanceClickLambda.create(this));
        //我的帖子
        myfgmLloutJumpMyPost.setOnClickListener(MyFragmentPostClickListener.create(this));
        //跳转我喜欢的商品
        myfgmLloutJumpMyEvaluateGoods.setOnClickListener(MyFragmentLikeGoodsClickListener.create(this));
        //跳转登陆
        myfgmLloutJumpLogin.setOnClickListener(MyFragmentLoginClickListener.create(this));
        //跳转我的关注店铺
        myfgmLloutJumpAttention.setOnClickListener(MyFragmentAttentionClickListener.create(this));
        //跳转个人资料设置
        myfgmImgvPic.setOnClickListener(new UserDataClickListener(this));
    }





    //PersonalCenter UI
    //-------center-my-login-----------------
    @Bind(R.id.myfgm_llout_jump_login)
    RelativeLayout myfgmLloutJumpLogin;
    //我的秒秒
    @Bind(R.id.myfgm_llout_jump_my_evaluate_goods)
    LinearLayout myfgmLloutJumpMyEvaluateGoods;
    //上方区域
    @Bind(R.id.myfgm_rlout_hand)
    RelativeLayout myfgmRloutHand;





    /**
     * Starts LoginActivity with a plain Intent and no uid check. Its entry row is visible only
     * when updateLoginViews sees uid 0 or below.
     */
    void onLoginClick(View view){
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    void onAttentionClick(View view){
        navigateTo(AttentionActivity.class);
    }


    public void loadPersonalInfo(){
        userId = App.uid;
        // String.format fills the template with userId. The request is sent even when userId is 0,
        // and AccountDataCallback handles the reply asynchronously.
        String url = String.format(ApiUrls.PERSONAL_INFO_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new AccountDataCallback(this));
    }

    //load user's name and thumb
    public void loadNameAndThumb(){
        userId = App.uid;
        // The URL comes from ApiUrls.FANS_COUNT_URL; UserNameThumbCallback handles the reply.
        String url = String.format(ApiUrls.FANS_COUNT_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserNameThumbCallback(this));
    }
    //load my follow numbers
    public void loadFollowCount(){
        userId = App.uid;
        // Only a nonzero uid sends the request. With uid 0 the method returns with no request and
        // no callback, while a negative uid still passes this test.
        if (userId != 0){
            String url = String.format(ApiUrls.FOLLOW_COUNT_URL, userId);
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new FansAttentionNumberCallback(this));
        }
    }
    public void loadOrderCounts(){
        userId = App.uid;
        // There is no uid test here, so lazyLoad and onResume send this request even when no user
        // is signed in.
        String url = String.format(ApiUrls.MEMBER_DATA_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserOrdersCallback(this));
    }

    @Override
    public void onDestroyView(){
        // super runs first, then the analytics session ends, and unbind comes last. After unbind
        // every bound field is null until createContentView binds again.
        super.onDestroyView();
        AnalyticsManager.getInstance().endSession(App.appContext);
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume(){
        // Requests are sent only once the view exists. loadUserProfile is limited here to uid
        // above 0, loadFollowCount applies its own nonzero test, and the other loads run
        // regardless. updateLoginViews then switches the visible sections for the current uid.
        if (isViewCreated) {
            if (App.uid > 0) loadUserProfile();
            loadPersonalInfo();
            loadNameAndThumb();
            loadFollowCount();
            loadOrderCounts();
            updateLoginViews();
        }
        // Analytics init runs on every resume, whether or not the view exists, and always before
        // super.onResume.
        AnalyticsManager.getInstance().init(App.appContext);
        super.onResume();
    }


    //update login views
    public void updateLoginViews(){
        // Uses the same uid > 0 test as the order-status handlers. A uid of 0 or below shows the
        // login entry and hides both profile areas.
        if (App.uid > 0){
            //没登录
            myfgmLloutJumpLogin.setVisibility(View.GONE);
            //原资料
            myfgmLloutJumpUserdata.setVisibility(View.VISIBLE);
            //上方资料
            myfgmRloutHand.setVisibility(View.VISIBLE);
        }
        else {
            //登录标识
            myfgmLloutJumpLogin.setVisibility(View.VISIBLE);
            //原资料
            myfgmLloutJumpUserdata.setVisibility(View.GONE);
            //上方资料
            myfgmRloutHand.setVisibility(View.GONE);
        }
    }

    public void loadUserProfile(){
        // Reads App.uid directly, so unlike the other load methods it leaves the userId field
        // unchanged; IsModifyStringCallback handles the reply.
        String url = String.format(ApiUrls.USER_PROFILE_URL, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new IsModifyStringCallback(this));
    }
}
