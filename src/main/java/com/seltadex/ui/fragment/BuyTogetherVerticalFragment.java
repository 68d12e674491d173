/*
 * Fills a product detail page: a square image carousel, a title, prices, a warehouse line, an
 * activity tag, service titles, the top review and a list of buy-together entries with live
 * countdowns. onCreateView binds the views and then sends three independent POST requests keyed by
 * produceId, for the product, the top comment and the instructions. The product callback sends a
 * fourth request for the buy-together list, because that list's adapter needs the product's first
 * main image. Each callback checks getView() before it touches any view. The list drives a
 * one-second interval that lowers end times in place until onDetach unsubscribes it.
 */
package com.seltadex.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miaobuy.viewpagerindicator.CirclePageIndicator;
import rx.Observable;
import com.seltadex.R;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.mode.BuyTogetherListMode;
import com.seltadex.mode.InstructionsMode;
import com.seltadex.mode.ProductBase;
import com.seltadex.mode.TopComment;
import com.seltadex.ui.activity.ShareAcivity;
import com.seltadex.ui.activity.ShopInstructionsActivity;
import com.seltadex.ui.adapter.BuyTogetherAdapter;
import com.seltadex.ui.adapter.CommentPictursAdapter;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.ui.view.CustScrollView;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.ui.view.VerticalFragment1;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BuyTogetherVerticalFragment extends BaseFragment {
    @Bind(R.id.custScrollView)CustScrollView mCustScrollView;
    @Bind(R.id.lvp_shop_details) LoopViewPager mLvpShopDetails;
    @Bind(R.id.indicator) CirclePageIndicator mIndicator;
    @Bind(R.id.contry_flag)ImageView mContryFlag;
    @Bind(R.id.tv_activity_name)TextView mTvActivityName;
    @Bind(R.id.tv_shop_name) TextView mTvShopName;
    @Bind(R.id.tv_market_price)TextView mTvMarketPrice;
    @Bind(R.id.tv_sell_price) TextView mTvSellPrice;
    @Bind(R.id.view)LinearLayout mView;
    @Bind(R.id.method)
    FrameLayout mMethod;
    @Bind(R.id.user_buy_together)TextView mUserBuyTogether;
    @Bind(R.id.recycler_view_user)
    RecyclerView mRecyclerViewUser;
    @Bind(R.id.tv_ativity_type)
    TextView mTvAtivityType;
    @Bind(R.id.tv_storage)
    TextView mTvStorage;
    @Bind(R.id.tv_service)
    TextView mTvService;
    @Bind(R.id.totle_comment)
    TextView mTotleComment;
    @Bind(R.id.star_1)
    ImageView mStars_1;
    @Bind(R.id.star_2)
    ImageView mStars_2;
    @Bind(R.id.star_3)
    ImageView mStars_3;
    @Bind(R.id.star_4)
    ImageView mStars_4;
    @Bind(R.id.star_5)
    ImageView mStars_5;
    @Bind(R.id.tv_comment_num)TextView mTvCommentNum;
    @Bind(R.id.img_header)
    ImageView mImgHeader;
    @Bind(R.id.tv_user_name) TextView mTvUserName;
    @Bind(R.id.tv_commnet) TextView mTvCommnet;
    @Bind(R.id.shop_details_comment_picture) RecyclerView mShopDetailsCommentPicture;
    @Bind(R.id.view_8) View view_8;
    @Bind(R.id.rl)    RelativeLayout mRl;
    @Bind(R.id.comment_container) RelativeLayout mRlCommentContainer;
    /**
     * Sent with every request, and also passed to the instructions screen, the banner adapter and
     * the share targets. It stays null until setProduceId is called.
     */
    private String produceId;
    /**
     * Rebuilt from product.getMain_image() on each successful product response.
     */
    private BannerPagerAdapter imageAdapter;
    /**
     * Set only by a status-200 product response. share() does nothing while it is null, and
     * loadBuyTogetherUsers is only started after it has been set.
     */
    private ProductBase.DataEntity product;

    /**
     * Kept so that onDetach can stop the ticks started in startCountdown.
     */
    private Subscription countdownSubscription;
    /**
     * Binding comes first because the layout change and all later callbacks write to bound fields.
     * The three requests run independently and can finish in any order.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buy_together_vetical_fragment, container, false);
        ButterKnife.bind(BuyTogetherVerticalFragment.this, view);
        // Makes the carousel a square with the screen width as its side, for example 1080 x 1080
        // on a screen 1080 pixels wide. This replaces the layout params that came from the XML.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PriceFormatter.getScreenWidth(), PriceFormatter.getScreenWidth());
        mLvpShopDetails.setLayoutParams(layoutParams);
        loadProduct(produceId, App.uid);
        loadComments(produceId);
        loadServices();

        // A tap on the service titles opens the instructions screen, and a tap on the comment
        // count posts a RefreshEvent on the default EventBus.
        ViewUtil.setOnClick(mTvService, this::openInstructions);
        ViewUtil.setOnClick(mTvCommentNum, BuyTogetherVerticalFragment::postRefreshEvent);
        return view;
    }

    /**
     * The click argument is ignored; only the value of produceId at tap time is passed on.
     */
    final void openInstructions(Object click){
        ShopInstructionsActivity.start(getContext(), produceId);
    }

    /**
     * Declared static because it reads no fragment state.
     */
    private static void postRefreshEvent(Object click) {
        EventBus.getDefault().post(new VerticalFragment1.RefreshEvent());
    }


    /**
     * Only stores the id and starts no loading, so it has to be called before onCreateView for any
     * request to carry it.
     */
    public void setProduceId(String produceId) {
        this.produceId = produceId;

    }
    /**
     * Only the view bindings are released here; the countdown subscription is stopped in onDetach.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(BuyTogetherVerticalFragment.this);
    }

    /**
     * Posts produce_id and uid to the product detail endpoint. The response reaches showProduct
     * through the callback.
     */
    private void loadProduct(String produce_id, int uid) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produce_id)
            .put("uid",uid);
        HttpUtil.post(ApiUrls.PRODUCT_DETAIL,params, new ResponseCallback(){

            @Override
            public void onResponse(Object response, int id) {
                showProduct((ProductBase)response, id);
            }

            public void showProduct(ProductBase productBase, int id) {
                // A status other than 200, or a view that no longer exists, leaves the page
                // unchanged and never starts the buy-together request.
                if(productBase.getStatus() == 200 && getView() != null){
                    product = productBase.getData();
                    ImageLoader.display(product.getCountry_log(),mContryFlag);
                    mTvActivityName.setText(product.getTitle());
                    mTvShopName.setText(product.getName());
                    mTvSellPrice.setText(PriceFormatter.formatMoney(getActivity(),product.getActivity_price()));
                    // The market price gets a label prefix and is struck through. setFlags
                    // replaces the paint's whole flag set with the strike-through flag.
                    mTvMarketPrice.setText("原价" + PriceFormatter.formatMoney(getActivity(), product.getSell_price()));
                    mTvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mTvStorage.setText("由"+product.getWarehouse_name()+"发货");
                    // An empty or null activity name hides the activity tag; otherwise the tag
                    // shows that name.
                    if(TextUtils.isEmpty(product.getActivity().getActivity_name())){
                        mTvAtivityType.setVisibility(View.GONE);
                    }else{
                        mTvAtivityType.setText(product.getActivity().getActivity_name());
                    }
                    //设置产品所有图片
                    imageAdapter = new BannerPagerAdapter(getContext(), product.getMain_image(), produceId);
                    mLvpShopDetails.setLoopAdapter(imageAdapter,true,true,LoopViewPager.DIRECTION_FORWARD,5000L,5000L);
                    // The dot indicator is attached only when the carousel has two or more images.
                    if(imageAdapter.getCount() > 1){
                        mIndicator.setViewPager(mLvpShopDetails);
                    }

                    // Started here and not in onCreateView, because the list adapter reads
                    // product's first main image.
                    loadBuyTogetherUsers();
                }
            }


        }, 1);
    }

    //加载评论
    private void loadComments(String produce_id) {
        // Posts produce_id to the top-comment endpoint and fills the review block from the first
        // review returned.
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produce_id);
        HttpUtil.post(ApiUrls.TOP_COMMENT,params, new ResponseCallback(){
            @Override
            public void onResponse(Object response, int id) {
                showComment((TopComment)response, id);
            }

            // Only delegates to the base handler, so a failed request changes no views.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void showComment(TopComment comment, int id) {
                if(comment.getStatus() == 200 && getView() != null){
                    TopComment.DataEntity data = comment.getData();
                    // Missing data or an empty reviewer name hides the whole review block and
                    // stops, so stars, count and pictures are never filled.
                    if(data == null || TextUtils.isEmpty(data.getName())){
                        mRlCommentContainer.setVisibility(View.GONE);
                        return;
                    }
                    // Set to visible explicitly, so the block shows only once a review with a name
                    // has arrived.
                    mRlCommentContainer.setVisibility(View.VISIBLE);

                    setStars(data.getStars());
                    // Counts above 999 are capped in the text. For example, 1500 shows as "999+"
                    // with the rated label, while 999 still shows as 999.
                    if(data.getCount() > 999){
                        mTvCommentNum.setText("999+"+"已评");
                    }else{
                        mTvCommentNum.setText(data.getCount()+"已评");
                    }
                    // With no head image, a built-in not-logged-in icon is used instead. Both
                    // branches pass the same three display arguments.
                    if(TextUtils.isEmpty(data.getHead_image())){
                        ImageLoader.display(R.mipmap.me_icon_not_login, mImgHeader, 360.0f, 0f, 0);

                    }else{
                        ImageLoader.display(data.getHead_image(), mImgHeader, 360.0f, 0f, 0);
                    }
                    mTvUserName.setText(data.getName());
                    mTvCommnet.setText(data.getContent());

                    // A horizontal FullyLinearLayoutManager is used for the picture strip. The
                    // layout manager and the adapter are created fresh for each successful
                    // response.
                    LinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getContext());
                    fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mShopDetailsCommentPicture.setLayoutManager(fullyLinearLayoutManager);
                    CommentPictursAdapter adapter = new CommentPictursAdapter(data.getImages(), getContext());
                    mShopDetailsCommentPicture.setAdapter(adapter);

                }
            }
        },1);
    }

    /**
     * Highlights the first starCount icons and shows the rest as normal. For example, 3 lights
     * stars 1 to 3 and leaves 4 and 5 normal. A value outside 0 to 5 matches no case and leaves
     * the icons as they were.
     */
    private void setStars(int starCount){
        switch (starCount) {
            case 0:
                mStars_1.setImageResource(R.mipmap.star_normal);
                mStars_2.setImageResource(R.mipmap.star_normal);
                mStars_3.setImageResource(R.mipmap.star_normal);
                mStars_4.setImageResource(R.mipmap.star_normal);
                mStars_5.setImageResource(R.mipmap.star_normal);
                break;
            case 1:
                mStars_1.setImageResource(R.mipmap.start_highlight);
                mStars_2.setImageResource(R.mipmap.star_normal);
                mStars_3.setImageResource(R.mipmap.star_normal);
                mStars_4.setImageResource(R.mipmap.star_normal);
                mStars_5.setImageResource(R.mipmap.star_normal);
                break;
            case 2:
                mStars_1.setImageResource(R.mipmap.start_highlight);
                mStars_2.setImageResource(R.mipmap.start_highlight);
                mStars_3.setImageResource(R.mipmap.star_normal);
                mStars_4.setImageResource(R.mipmap.star_normal);
                mStars_5.setImageResource(R.mipmap.star_normal);
                break;
            case 3:
                mStars_1.setImageResource(R.mipmap.start_highlight);
                mStars_2.setImageResource(R.mipmap.start_highlight);
                mStars_3.setImageResource(R.mipmap.start_highlight);
                mStars_4.setImageResource(R.mipmap.star_normal);
                mStars_5.setImageResource(R.mipmap.star_normal);
                break;
            case 4:
                mStars_1.setImageResource(R.mipmap.start_highlight);
                mStars_2.setImageResource(R.mipmap.start_highlight);
                mStars_3.setImageResource(R.mipmap.start_highlight);
                mStars_4.setImageResource(R.mipmap.start_highlight);
                mStars_5.setImageResource(R.mipmap.star_normal);
                break;
            case 5:
                mStars_1.setImageResource(R.mipmap.start_highlight);
                mStars_2.setImageResource(R.mipmap.start_highlight);
                mStars_3.setImageResource(R.mipmap.start_highlight);
                mStars_4.setImageResource(R.mipmap.start_highlight);
                mStars_5.setImageResource(R.mipmap.start_highlight);
                break;
        }
    }
    /**
     * Posts produce_id to the buy-together list endpoint. It runs only after a successful product
     * response, so product is already set when the adapter is built.
     */
    private void loadBuyTogetherUsers() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.BUY_TOGETHER_LIST,params,new ResponseCallback(){
            @Override
            public void onResponse(Object response, int id) {
                showBuyTogetherUsers((BuyTogetherListMode)response, id);
            }

            public void showBuyTogetherUsers(BuyTogetherListMode buyTogetherListMode, int id) {
                // The view check comes before the status check, so a late response is dropped
                // silently, with no toast even on an error status.
                if(getView() == null){
                    return;
                }
                if(buyTogetherListMode.getStatus() == 200){
                    List<BuyTogetherListMode.DataEntity> data = buyTogetherListMode.getData();
                    // An empty or null list hides only the header text; the recycler view is not
                    // given an adapter.
                    if(ListUtil.isEmpty(data)){
                        mUserBuyTogether.setVisibility(View.GONE);

                    }else{
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        mRecyclerViewUser.setLayoutManager(linearLayoutManager);
                        // The adapter gets the same list object that the countdown changes,
                        // together with the product's first main image.
                        BuyTogetherAdapter adapter = new BuyTogetherAdapter(data, getContext(), produceId,product.getMain_image().get(0));
                        mRecyclerViewUser.setAdapter(adapter);
                        // Each tick changes that shared list and then redraws this adapter, so the
                        // entries show the new end times.
                        startCountdown(data,adapter);
                    }

                }else{
                    // For any status other than 200, the server's error text is shown as a toast.
                    ToastUtils.show(getContext(),buyTogetherListMode.getError());
                }
            }
        });


    }

        /**
         * Does nothing until a product has loaded. It passes the product name, its first main
         * image, two page addresses built by inserting produceId, and an advertising string
         * resource.
         */
        public void share() {
        if(product != null){
            ShareAcivity.start(getContext(), product.getName(), product.getMain_image().get(0),
                    String.format("http://wx.m.shop.example/app/produce/%s", produceId),String.format("http://m.shop.example/app/produce/%s", produceId), getResources().getString(R.string.advertis));
        }
        }

    /**
     * The interval emits at 0 ms and then every 1000 ms on the computation scheduler. Values are
     * delivered on the main thread, so the list changes and notifyDataSetChanged both run on the
     * UI thread. It has no end of its own and runs until it is unsubscribed.
     */
    private void startCountdown(List<BuyTogetherListMode.DataEntity> list, BuyTogetherAdapter adapter) {
        countdownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object tick) {
                        // The tick count is passed along but not used; every tick counts as one
                        // unit.
                        decrementEndTimes((Long) tick);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Each tick takes 1 off every end time above 0, so each team counts down to 0.
                    public void decrementEndTimes(Long tick) {
                        // Worked example: end times 3 and 1 become 2 and 0 at 0 ms, 1 and 0 at 1
                        // s, and 0 and 0 at 2 s. After that they stay at 0, while the adapter is
                        // still redrawn every second.
                        for(int i = 0; i < list.size(); i++){
                            if(list.get(i).getEnd_time() > 0) {
                                list.get(i).setEnd_time(list.get(i).getEnd_time() - 1L);

                            }
                        }
                        if(adapter!=null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The null check covers a detach when no list was ever shown. The isUnsubscribed check avoids
     * unsubscribing twice.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(countdownSubscription != null&& !countdownSubscription.isUnsubscribed()){
            countdownSubscription.unsubscribe();
        }
    }
    /**
     * Posts produce_id to the instructions endpoint and shows the service titles as one
     * comma-separated line.
     */
    private void loadServices() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.PRODUCT_INSTRUCTIONS,params,new ResponseCallback(){
            @Override
            public void onResponse(Object response, int id) {
                showInstructions((InstructionsMode)response, id);
            }

            public void showInstructions(InstructionsMode instructionsMode, int id) {
                if(instructionsMode.getStatus() == 200 && getView() != null){
                    List<InstructionsMode.DataEntity> data = instructionsMode.getData();
                    // An empty or null list leaves the service text as the layout set it.
                    if(!ListUtil.isEmpty(data)){
                        String titles = "";
                        // At most the first four titles are used, each followed by a comma. For
                        // example, six titles A to F build "A,B,C,D,". The two branches differ
                        // only in their loop bound.
                        if(data.size()>4){
                            for(int i = 0; i < 4; i++){
                                InstructionsMode.DataEntity dataEntity = data.get(i);
                                titles += (dataEntity.getTitle()+",");
                            }
                        }else{
                            for(int i = 0; i < data.size(); i++){
                                InstructionsMode.DataEntity dataEntity = data.get(i);
                                titles += (dataEntity.getTitle()+",");
                            }
                        }

                        // A non-empty list always adds at least one trailing comma, so this cut is
                        // never negative and removes only that comma, giving "A,B,C,D".
                        mTvService.setText(titles.substring(0,titles.length()-1));
                    }


                }
            }
        });
    }
}
