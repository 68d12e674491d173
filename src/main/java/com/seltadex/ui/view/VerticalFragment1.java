/*
 * Shows one product's detail page: an image banner, prices and activity labels with an optional
 * countdown, a top comment, a brand story, a service line, parameters, an advertise image and two
 * paged rows of related items. onCreateView binds the views and starts one load per block. Each
 * load's callback returns early when its guard view is null and otherwise fills its block on a 200
 * status. productId must be set through setProduceId before the view is created, and productData
 * keeps the last loaded product for the countdown, share and the activity click. EventBus brings
 * in a product switch and sends out state and refresh events.
 */
package com.seltadex.ui.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miaobuy.viewpagerindicator.CirclePageIndicator;
import com.seltadex.ApiUrls;
import com.seltadex.ui.fragment.BaseFragment;
import rx.Observable;
import com.seltadex.R;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.seltadex.application.App;
import com.seltadex.mode.BrandStory;
import com.seltadex.mode.InstructionsMode;
import com.seltadex.mode.ProductBase;
import com.seltadex.mode.RecommendMode;
import com.seltadex.mode.SameBrandMode;
import com.seltadex.mode.SameBrandOrRecommend;
import com.seltadex.mode.SearchHistory;
import com.seltadex.mode.ShopAdvertise;
import com.seltadex.mode.ShopParams;
import com.seltadex.mode.TopComment;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.ShareAcivity;
import com.seltadex.ui.activity.ShopInstructionsActivity;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.adapter.CommentPictursAdapter;
import com.seltadex.ui.adapter.ShopParamsAdapter;
import com.seltadex.ui.adapter.FragmentPagesAdapter;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.ui.fragment.SameBrandFragment;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 商品详情页
 */

public class VerticalFragment1 extends BaseFragment {
    /**
     * Pads hours, minutes and seconds to two digits each, so 1 h 2 min 4 s prints as "01:02:04".
     * Values above 99 simply print wider.
     */
    public static final String TIME_FORMAT = "%02d:%02d:%02d";
    @Bind(R.id.lvp_shop_details)
    LoopViewPager mLvpShopDetails;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.indicator)
    CirclePageIndicator mIndicator;
    @Bind(R.id.img_color_selector)
    ImageView mImgColorSelector;
    @Bind(R.id.img_more_selector)
    ImageView mImgMoreSelector;
    @Bind(R.id.contry_flag)
    ImageView mContryFlag;
    @Bind(R.id.tv_activity_name)
    TextView mTvActivityName;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_sell_price)
    TextView mTvSellPrice;
    @Bind(R.id.tv_markct_price)
    TextView mTvMarkctPrice;
    @Bind(R.id.tv_reduce)
    TextView mTvReduce;
    @Bind(R.id.img_activity)
    ImageView mImgActivity;
    @Bind(R.id.tv_ativity_type)
    TextView mTvAtivityType;
    @Bind(R.id.tv_storage)
    TextView mTvStorage;
    @Bind(R.id.tv_service)
    TextView mTvService;
    @Bind(R.id.totle_comment)
    TextView mTotleComment;
    @Bind(R.id.img_header)
    ImageView mImgHeader;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_commnet)
    TextView mTvCommnet;
    @Bind(R.id.custScrollView)
    CustScrollView mCustScrollView;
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
    @Bind(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @Bind(R.id.shop_details_comment_picture)
    RecyclerView mCommentPicturs;
    @Bind(R.id.product_story_title)
    ImageView mProductStoryTitle;
    @Bind(R.id.tv_product_story)
    TextView mTvProductStory;
    @Bind(R.id.tv_goto_story)
    TextView mTvGotoStory;
    @Bind(R.id.tv_same_brand)
    TextView mTvSameBrand;
    @Bind(R.id.vp_same_brand)
    ViewPager mVpSameBrand;
    @Bind(R.id.tab_same_brand)
    CirclePageIndicator mTabSameBrand;
    @Bind(R.id.tv_editor_recomment)
    TextView mTvEditorRecomment;
    @Bind(R.id.vp_editor_recomment)
    ViewPager mVpEditorRecomment;
    @Bind(R.id.tab_recomment)
    CirclePageIndicator mTabRecomment;
    @Bind(R.id.ll_product_params)
    LinearLayout mLlProductParams;
    @Bind(R.id.img_sell_out)
    ImageView mImgSellOut;
    @Bind(R.id.recycler_view_params)
    RecyclerView mRecyclerViewParams;
    @Bind(R.id.comment_container)
    RelativeLayout mRlCommentContainer;
    @Bind(R.id.view_3)
    View mView3;
    private BannerPagerAdapter bannerAdapter;
    /**
     * Set only by setProduceId and by a trolley event. Every request that names a product reads
     * it, so it has to hold a value before onCreateView starts those requests.
     */
    private String productId;
    /**
     * Non-null only while a countdown runs. startCountdown starts nothing while it is set, so each
     * stop both unsubscribes and nulls it, letting a later start create a new one.
     */
    private Subscription countdownSubscription;
    /**
     * Replaced on each successful product load. The countdown lowers the activity's last_time
     * inside this object, so a reload resets the remaining time to the server's value.
     */
    private ProductBase.DataEntity productData;
    /**
     * Filled from the stored search history and sent as the keywords of the recommend request. It
     * is "" when no history exists.
     */
    private String searchKeywords;
    public static float scaleFactor;
    /**
     * Created by the first non-empty parameter response and then kept. Later lists are passed to
     * updateData instead of building a new adapter.
     */
    private ShopParamsAdapter paramsAdapter;
    /**
     * Holds the sold-out state of the last loaded product. It is sent with the ProductStateEvent
     * that loadProduct posts.
     */
    private boolean soldOut;

    /**
     * Inflates without a parent and binds the views before any load starts, since every callback
     * and listener below refers to the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here but unregistered in onDestroy, so this fragment keeps receiving
        // AddTrolleyEvent after its view is gone until the fragment itself is destroyed; a new
        // view of the same fragment does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View contentView = inflater.inflate(R.layout.vertical_fragment1, null);
        ButterKnife.bind(this, contentView);
        // Makes the banner a square whose side is the screen width, for example 1080 by 1080 on a
        // screen 1080 wide.
        mLvpShopDetails.setLayoutParams(new RelativeLayout.LayoutParams(PriceFormatter.getScreenWidth(), PriceFormatter.getScreenWidth()));//设置bannner底片缩放
        // Each load fills its own block on its own. The recommend request depends on another step:
        // loadSearchHistory sends it after the stored history has been read. App.uid is turned
        // into text by string concatenation.
        loadProduct(productId, App.uid + "");
        loadInstructions();
        loadTopComment( productId);
        loadBrandStory(productId);
        loadSameBrand();
        loadSearchHistory();
        bindClickListeners();
        loadAdvertise();
        loadShopParams();//加载参数
        ViewUtil.setOnClick(mImgColorSelector, o -> {
            //点击暂无操作
        });
        // Pressing the banner pauses auto-play, and lifting the finger resumes it. Returning false
        // leaves the event to the pager, so swiping still works.
        mLvpShopDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLvpShopDetails.pauseAutoPlay();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mLvpShopDetails.resumeAutoPlay();
                }
                return false;
            }
        });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // After unbind nulls the views, a tick must not reach onCountdownTick, so the subscription
        // is released through unsubscribe and the field cleared.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    /**
     * 传入商品编号
     */
    public void setProduceId(String id) {
        this.productId = id;
    }

    /**
     * Auto-play stops while the fragment is paused and restarts in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mLvpShopDetails.pauseAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLvpShopDetails.resumeAutoPlay();
    }

    /**
     * Loads the main product block. The uid goes as text, so an App.uid of 0 is sent as "0".
     * Besides the views, it replaces productData and sends a ProductStateEvent on each success
     * that arrives while the view exists; responses with any other status, and any that arrive
     * after the view is gone, change nothing.
     */
    private void loadProduct(String produceId, String uid) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId).put("uid", uid);
        HttpUtil.post(ApiUrls.PRODUCT_DETAIL, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onProductLoaded((ProductBase) response, requestCode);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onProductLoaded(ProductBase response, int requestCode) {
                if (mImgSellOut == null) return;
                if (response.getStatus() == 200) {
                    productData = response.getData();
                    // Stock is compared as text, so only exactly "0" marks the product sold out. A
                    // null stock or "00" counts as in stock.
                    if ("0".equals(productData.getStoke())) {
                        mImgSellOut.setVisibility(View.VISIBLE);
                        soldOut = true;
                    } else {
                        soldOut = false;
                        mImgSellOut.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new ProductStateEvent(soldOut, PriceFormatter.parseInt(productData.getSame_level_count()), productData.getIs_praise()));//通知上层页面更新收藏对应收藏状态
                    ImageLoader.display(productData.getCountry_log(), mContryFlag);
                    mTvActivityName.setText(productData.getTitle());
                    mTvShopName.setText(productData.getName());
                    // Activity type 0 hides both activity labels. Any other type shows the
                    // activity name and its tag.
                    if (productData.getActivity().getActivity_type() != 0) {
                        mTvReduce.setVisibility(View.VISIBLE);
                        mTvAtivityType.setVisibility(View.VISIBLE);
                        mTvAtivityType.setText(productData.getActivity().getActivity_name());
                        mTvReduce.setText(productData.getActivity().getActivity_name_tag());
                    } else {
                        mTvReduce.setVisibility(View.GONE);
                        mTvAtivityType.setVisibility(View.GONE);
                    }

                    // Type 6 hands the price display to updateActivityPrice. Every other type
                    // stops a running countdown, hides the timer and shows the sell and market
                    // prices, so switching to a product without a timed activity ends the earlier
                    // ticks.
                    if (productData.getActivity().getActivity_type() == 6) {//延时活动
                        updateActivityPrice();
                    } else {
                        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {//关闭计时任务
                            countdownSubscription.unsubscribe();
                            countdownSubscription = null;
                        }
                        mTvStartTime.setVisibility(View.GONE);
                        mTvSellPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getSell_price()));
                        mTvMarkctPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getMarket_price()));
                        mTvMarkctPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    }

                    // Builds "由<warehouse name>发货" from the product's warehouse name.
                    mTvStorage.setText("由" + productData.getWarehouse_name() + "发货");
                    // A new banner adapter over the main images is set on each successful load.
                    bannerAdapter = new BannerPagerAdapter(getContext(), productData.getMain_image(), productId);
                    mLvpShopDetails.setLoopAdapter(bannerAdapter, true, true, LoopViewPager.DIRECTION_FORWARD, 5000, 5000);
                    // The indicator is attached only when the banner has more than one page, so a
                    // single image gets no indicator.
                    if (bannerAdapter.getCount() > 1) {
                        mIndicator.setViewPager(mLvpShopDetails);
                    }
                }
            }
        }, 1);
    }

    /**
     * Chooses the price and timer for activity type 6. If is_current is 0 and last_time is at most
     * 3600, it posts a second ProductStateEvent with soldOut set to true, shows the activity price
     * and starts a countdown. If is_current is 0 and last_time is larger, it shows the sell price
     * and hides the timer. If is_current is anything else, it shows the activity price with a
     * countdown. For example, last_time 1800 with is_current 0 gives the activity price and a
     * timer, while 7200 gives the sell price.
     */
    private void updateActivityPrice() {
        if (productData.getActivity().getIs_current() == 0) {//延时未开始状态
            if (productData.getActivity().getLast_time() <= 60 * 60) {
                EventBus.getDefault().post(new ProductStateEvent(true, PriceFormatter.parseInt(productData.getSame_level_count()), productData.getIs_praise()));//通知上层页面更新收藏对应收藏状态
                mTvSellPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getActivity_price()));
                mTvStartTime.setVisibility(View.VISIBLE);
                startCountdown();
            } else {
                mTvSellPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getSell_price()));
                mTvStartTime.setVisibility(View.GONE);
            }
        } else {//延时开始状态
            mTvSellPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getActivity_price()));
            mTvStartTime.setVisibility(View.VISIBLE);
            startCountdown();
        }
        mTvMarkctPrice.setText(PriceFormatter.formatMoney(getActivity(), productData.getMarket_price()));
        mTvMarkctPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    }

    /**
     * The comment block is shown only when the data is non-null and has a non-empty name, and
     * hidden otherwise. A non-200 status leaves the block as it was.
     */
    private void loadTopComment(String produceId) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.TOP_COMMENT, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onTopCommentLoaded((TopComment) response, requestCode);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onTopCommentLoaded(TopComment response, int requestCode) {
                if (mRlCommentContainer == null) return;
                if (response.getStatus() == 200) {
                    TopComment.DataEntity data = response.getData();
                    if (data != null && !TextUtils.isEmpty(data.getName())) {
                        mRlCommentContainer.setVisibility(View.VISIBLE);
                        setStars(data.getStars());
                        // Counts above 999 are capped in the text, so 1500 shows as "999+已评" and
                        // 42 shows as "42已评".
                        if (data.getCount() > 999) {
                            mTvCommentNum.setText("999+" + "已评");
                        } else {
                            mTvCommentNum.setText(data.getCount() + "已评");
                        }

                        // With no head image the built-in not-logged-in icon is shown. Both
                        // branches pass the same extra display arguments.
                        if (TextUtils.isEmpty(data.getHead_image())) {
                            ImageLoader.display(R.mipmap.me_icon_not_login, mImgHeader, 360, 0, 0);
                        } else {
                            ImageLoader.display(data.getHead_image(), mImgHeader, 360, 0, 0);
                        }

                        mTvUserName.setText(data.getName());
                        mTvCommnet.setText(data.getContent());

                        // A new horizontal layout manager and picture adapter are set on every
                        // successful load, replacing any earlier ones.
                        LinearLayoutManager layoutManger = new FullyLinearLayoutManager(getContext());
                        layoutManger.setOrientation(OrientationHelper.HORIZONTAL);
                        mCommentPicturs.setLayoutManager(layoutManger);
                        CommentPictursAdapter adapter = new CommentPictursAdapter(data.getImages(),getContext());
                        mCommentPicturs.setAdapter(adapter);
                    }else{
                        mRlCommentContainer.setVisibility(View.GONE);
                    }
                }
            }
        }, 1);
    }

    /**
     * Has no onError override. An empty brand_logo hides the logo, the description, the link and
     * mView3 together.
     */
    private void loadBrandStory(String produce_id) {
        HttpUtil.RequestParams params = HttpUtil.newParams().put("produce_id", produce_id);
        HttpUtil.post(ApiUrls.BRAND_STORY, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onBrandStoryLoaded((BrandStory) response, requestCode);
            }

            public void onBrandStoryLoaded(BrandStory response, int requestCode) {
                if (mView3 == null) return;
                if (response.getStatus() == 200) {
                    final BrandStory.DataEntity data = response.getData();
                    if (TextUtils.isEmpty(data.getBrand_logo())) {
                        mProductStoryTitle.setVisibility(View.GONE);
                        mTvProductStory.setVisibility(View.GONE);
                        mTvGotoStory.setVisibility(View.GONE);
                        mView3.setVisibility(View.GONE);
                    } else {
                        mView3.setVisibility(View.VISIBLE);
                        mProductStoryTitle.setVisibility(View.VISIBLE);
                        mTvProductStory.setVisibility(View.VISIBLE);
                        mTvGotoStory.setVisibility(View.VISIBLE);
                        ImageLoader.display(data.getBrand_logo(), mProductStoryTitle);
                        mTvProductStory.setText(data.getBrand_desc());
                        // The link to the brand page shows only when is_selected equals "1". The
                        // click listener below is set either way.
                        if (!"1".equals(data.getIs_selected())) {
                            mTvGotoStory.setVisibility(View.GONE);
                        }
                        ViewUtil.setOnClick(mTvGotoStory, o -> openBrandDetails(data, o));
                    }
                }
            }
            // produce_bid arrives as text and is parsed to an int before the brand page is opened
            // with it and the logo.
            private void openBrandDetails(BrandStory.DataEntity data,Object o) {
                BrandDetailsActivity.start(getContext(), PriceFormatter.parseInt(data.getProduce_bid()), data.getBrand_logo());
            }
        }, 1);
    }

    /**
     * Lights the first n of five stars and dims the rest, so 3 lights stars 1 to 3 and dims 4 and
     * 5. A value outside 0 to 5 matches no case and leaves the icons unchanged.
     */
    private void setStars(int stars) {
        switch (stars) {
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
     * Pages the items three per page. The indicator is attached only for two or more pages, while
     * showRecommend attaches it for any count. An offscreen limit of 1 keeps one neighbour page on
     * each side.
     */
    private void showSameBrand(List<SameBrandMode.DataEntity> list) {
        FragmentPagesAdapter adapter = new FragmentPagesAdapter(getChildFragmentManager(), buildSameBrandFragments(list));
        if (mVpSameBrand != null) {
            mVpSameBrand.setAdapter(adapter);
            mVpSameBrand.setOffscreenPageLimit(1);
            if (adapter.getCount() > 1) {
                mTabSameBrand.setViewPager(mVpSameBrand);
            }
        }
    }

    private void showRecommend(List<RecommendMode.DataEntity> list) {
        FragmentPagesAdapter adapter = new FragmentPagesAdapter(getChildFragmentManager(), buildRecommendFragments(list));
        if (mVpEditorRecomment != null) {
            mVpEditorRecomment.setAdapter(adapter);
            mVpEditorRecomment.setOffscreenPageLimit(1);
             mTabRecomment.setViewPager(mVpEditorRecomment);
        }
    }

    /**
     * Copies each entity into the shared SameBrandOrRecommend model, then splits the models into
     * pages of three SameBrandFragments. Callers pass only non-empty lists.
     */
    private List<Fragment> buildSameBrandFragments(List<SameBrandMode.DataEntity> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = list.size();
        List<SameBrandOrRecommend> models = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SameBrandMode.DataEntity entity = list.get(i);
            SameBrandOrRecommend model = new SameBrandOrRecommend();
            model.setMain_image(entity.getMain_image());
            model.setName(entity.getName());
            model.setProduce_id(entity.getProduce_id());
            model.setSell_price(entity.getSell_price());
            model.setStoke(entity.getStoke());
            models.add(model);
        }
        // Divides by three and rounds up. For example, 7 items give 3 pages, filled from subList
        // ranges 0 to 3, 3 to 6 and 6 to 7.
        int page = size % 3 == 0 ? size / 3 : size / 3 + 1;
        switch (page) {
            case 1:
                SameBrandFragment fragment = new SameBrandFragment();
                fragment.setBrands(models);
                fragmentList.add(fragment);
                break;
            case 2:
                SameBrandFragment fragment1 = new SameBrandFragment();
                SameBrandFragment fragment2 = new SameBrandFragment();
                fragment1.setBrands(models.subList(0, 3));
                // subList returns views backed by models, so each page shares that list's items
                // rather than holding its own copies.
                fragment2.setBrands(models.subList(3, list.size()));
                fragmentList.add(fragment1);
                fragmentList.add(fragment2);
                break;
            case 3:
                SameBrandFragment fragment3 = new SameBrandFragment();
                SameBrandFragment fragment4 = new SameBrandFragment();
                SameBrandFragment fragment5 = new SameBrandFragment();
                fragment3.setBrands(models.subList(0, 3));
                fragment4.setBrands(models.subList(3, 6));
                fragment5.setBrands(models.subList(6, list.size()));
                fragmentList.add(fragment3);
                fragmentList.add(fragment4);
                fragmentList.add(fragment5);
                break;
        }
        return fragmentList;
    }

    /**
     * Uses the same conversion and paging as buildSameBrandFragments, starting from recommend
     * entities, and also builds SameBrandFragment pages, so both rows are shown in the same kind
     * of page.
     */
    private List<Fragment> buildRecommendFragments(List<RecommendMode.DataEntity> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = list.size();
        List<SameBrandOrRecommend> models = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RecommendMode.DataEntity entity = list.get(i);
            SameBrandOrRecommend model = new SameBrandOrRecommend();
            model.setMain_image(entity.getMain_image());
            model.setName(entity.getName());
            model.setProduce_id(entity.getProduce_id());
            model.setSell_price(entity.getSell_price());
            model.setStoke(entity.getStoke());
            models.add(model);
        }

        int page = size % 3 == 0 ? size / 3 : size / 3 + 1;
        switch (page) {
            case 1:
                SameBrandFragment fragment = new SameBrandFragment();
                fragment.setBrands(models);
                fragmentList.add(fragment);
                break;
            case 2:
                SameBrandFragment fragment1 = new SameBrandFragment();
                SameBrandFragment fragment2 = new SameBrandFragment();
                fragment1.setBrands(models.subList(0, 3));
                fragment2.setBrands(models.subList(3, list.size()));
                fragmentList.add(fragment1);
                fragmentList.add(fragment2);
                break;
            case 3:
                SameBrandFragment fragment3 = new SameBrandFragment();
                SameBrandFragment fragment4 = new SameBrandFragment();
                SameBrandFragment fragment5 = new SameBrandFragment();
                fragment3.setBrands(models.subList(0, 3));
                fragment4.setBrands(models.subList(3, 6));
                fragment5.setBrands(models.subList(6, list.size()));
                fragmentList.add(fragment3);
                fragmentList.add(fragment4);
                fragmentList.add(fragment5);
                break;
        }
        return fragmentList;
    }

    /**
     * Shows the row only on a 200 status with a non-empty list. Otherwise the pager keeps what it
     * had, which on the first load is no adapter.
     */
    private void loadSameBrand() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", productId);
        HttpUtil.post(ApiUrls.SAME_BRAND, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onSameBrandLoaded((SameBrandMode) response, requestCode);
            }
            public void onSameBrandLoaded(SameBrandMode response, int requestCode) {
                if (mVpSameBrand == null) return;
                if (response.getStatus() == 200) {
                    List<SameBrandMode.DataEntity> list = response.getData();
                    if (!ListUtil.isEmpty(list)) {
                        showSameBrand(list);
                    }
                }
            }
        }, 1);
    }

    /**
     * Reads the stored search history on the io scheduler and handles it on the main thread, where
     * it always goes on to request recommendations. If the query fails, onError does nothing and
     * no recommend request is sent.
     */
    private void loadSearchHistory() {
        // just(null) emits a single item, so map runs querySearchHistory once.
        Observable.just((Object) null).subscribeOn(Schedulers.io()).map(VerticalFragment1::querySearchHistory).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onSearchHistoryLoaded((List<SearchHistory>) o);
            }

            public void onSearchHistoryLoaded(List<SearchHistory> list) {
                if (!ListUtil.isEmpty(list)) {
                    // Reverses the order the query returned and joins the first three strings with
                    // commas. For example, stored a, b, c, d gives "d,c,b", and a single "a" gives
                    // "a".
                    Collections.reverse(list);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 3) {
                            sb.append(list.get(i).getStr()).append(",");
                        }
                    }

                    // Drops the trailing comma. The list is non-empty, so at least one comma was
                    // appended.
                    sb.deleteCharAt(sb.lastIndexOf(","));
                    searchKeywords = sb.toString();
                } else {
                    searchKeywords = "";
                }
                loadRecommend();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Returns every stored SearchHistory row through LitePal. The argument is ignored and exists
     * only so the method fits map.
     */
    static List querySearchHistory(Object o) {
        return DataSupport.findAll(SearchHistory.class);
    }

    /**
     * Sends the joined keywords and App.deviceId, and shows the row on a 200 status with a
     * non-empty list.
     */
    private void loadRecommend() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("keywords", searchKeywords);
        params.put("did", App.deviceId);
        HttpUtil.post(ApiUrls.RECOMMEND, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onRecommendLoaded((RecommendMode) response, requestCode);
            }

            public void onRecommendLoaded(RecommendMode response, int requestCode) {
                if (mVpEditorRecomment == null) return;
                if (response.getStatus() == 200) {
                    List<RecommendMode.DataEntity> list = response.getData();
                    if (!ListUtil.isEmpty(list)) {
                        showRecommend(list);
                    }
                }
            }
        }, 1);
    }

    /**
     * Does nothing until a product has loaded. After that it opens the share screen with the
     * product name, its first main image, two product links built from productId and a text
     * resource.
     */
    public void share() {
        if (productData == null) return;
        ShareAcivity.start(getContext(), productData.getName(), productData.getMain_image().get(0),
                String.format("http://wx.m.shop.example/app/produce/%s", productId),
                String.format("http://m.shop.example/app/produce/%s", productId),
                getResources().getString(R.string.advertis));
    }

    /**
     * Tapping the activity label opens its web page. Tapping the comment count posts a
     * RefreshEvent. Tapping the service line opens the instructions screen for productId.
     */
    private void bindClickListeners() {
        ViewUtil.setOnClick(mTvAtivityType, this::openActivityPage);
        ViewUtil.setOnClick(mTvCommentNum, VerticalFragment1::postRefresh);
        ViewUtil.setOnClick(mTvService, this::openInstructions);
    }
    /**
     * Takes the activity name, image and URL from productData, the last loaded product.
     */
    final void openActivityPage(Object o) {
        WebViewActivity.startActivity(getContext(), productData.getActivity().getActivity_name(), getContext().getResources().getString(R.string.advertis), productData.getActivity().getActivity_image(), productData.getActivity().getActivity_url());
        }

    /**
     * Static because it reads no instance state. The click argument is ignored.
     */
    static void postRefresh(Object click) {
        EventBus.getDefault().post(new RefreshEvent());
    }

    private void openInstructions(Object o) {
        ShopInstructionsActivity.start(getContext(), productId);
    }

    /**
     * Sends no parameters. The image shows only when its URL is non-empty, and its click opens a
     * web page with the title, description, image and URL from this same response, which the
     * lambda captures.
     */
    private void loadAdvertise() {
        HttpUtil.post(ApiUrls.SHOP_ADVERTISE, HttpUtil.newParams(), new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onAdvertiseLoaded((ShopAdvertise) response, requestCode);
            }
            public void onAdvertiseLoaded(final ShopAdvertise response, int requestCode) {
                if (mImgActivity == null) return;
                if (response.getStatus() == 200) {
                    if (!TextUtils.isEmpty(response.getData().getAdvertise_image())) {
                        mImgActivity.setVisibility(View.VISIBLE);
                        ImageLoader.display(response.getData().getAdvertise_image(), mImgActivity);
                        ViewUtil.setOnClick(mImgActivity, o -> openAdvertise(response, o));
                    } else {
                        mImgActivity.setVisibility(View.GONE);
                    }
                }
            }

            private void openAdvertise(ShopAdvertise response,Object o) {
                WebViewActivity.startActivity(getContext(), response.getData().getAdvert_title(), response.getData().getDescribes(), response.getData().getAdvertise_image(), response.getData().getAdvertise_url());
            }
        }, 1);
    }

    /**
     * Delivered on the main thread. It switches to the event's product and reloads the product,
     * services, advertise, top comment and parameters. The brand story, same-brand and recommend
     * rows stay those of the earlier product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddTrolleyActivity.AddTrolleyEvent event) {
        productId = event.produceId;
        loadProduct(productId, App.uid + "");
        loadInstructions();
        loadAdvertise();
        loadTopComment(productId);
        loadShopParams();
    }

    /**
     * Undoes the register in onCreateView before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The first tick comes at once because the delay is 0, then one every 1000 ms, timed on the
     * computation scheduler and delivered on the main thread. A call while a countdown runs keeps
     * that countdown, which reads whatever productData then holds.
     */
    private void startCountdown() {//启动一个倒计时订阅任务
        if (countdownSubscription == null) {//开始倒计时
            countdownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCountdownTick);
        }
    }

    /**
     * Each tick lowers the activity's last_time in productData by one second and shows what is
     * left as h:m:s. Multiplying by 1000, subtracting 1000 and dividing back equals subtracting
     * one second. For example, 3725 becomes 3724, which is 1 h, 124 s left, so 2 min and 4 s,
     * shown as "01:02:04".
     */
    private void onCountdownTick(Long tick) {
        long lastTime = productData.getActivity().getLast_time();
        long second = 0, minute = 0, hour = 0;
        // At zero or below, the product is reloaded and the countdown stops. This same tick still
        // writes 00:00:00 with its suffix.
        if (lastTime <= 0) {//倒计时归零
            loadProduct(productId, App.uid + "");
            if (!countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
                countdownSubscription = null;
            }
        } else {
            lastTime = lastTime * 1000;
            lastTime -= 1000;
            productData.getActivity().setLast_time(lastTime / 1000);
            long totalSeconds = lastTime / 1000;
            hour = (totalSeconds / 3600);//时
            minute = (totalSeconds % 3600) / 60;//分
            second = totalSeconds - hour * 3600 - minute * 60;//秒
        }
        // is_current equal to 1 uses the time_end string as the suffix. Any other value uses
        // time_start.
        if (productData.getActivity().getIs_current() == 1) {
                mTvStartTime.setText(String.format(TIME_FORMAT, hour, minute, second) + getString(R.string.time_end));
        } else {
                mTvStartTime.setText(String.format(TIME_FORMAT, hour, minute, second) + getString(R.string.time_start));
        }
    }

    /**
     * A 200 status with a non-empty list fills the parameter list. A non-200 status shows
     * response.getError() as a toast. Unlike most requests here, no request code is passed.
     */
    private void loadShopParams() {
        HttpUtil.post(ApiUrls.SHOP_PARAMS, HttpUtil.newParams().put("produce_id", productId), new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onShopParamsLoaded((ShopParams) response, requestCode);
            }
            public void onShopParamsLoaded(ShopParams response, int requestCode) {
                if (mRecyclerViewParams == null) return;
                if (response.getStatus() == 200) {
                    List<ShopParams.DataEntity> list = response.getData();
                    if (!ListUtil.isEmpty(list)) {
                        if (paramsAdapter == null) {
                            paramsAdapter = new ShopParamsAdapter(list);
                            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerViewParams.setLayoutManager(linearLayoutManager);
                            mRecyclerViewParams.setAdapter(paramsAdapter);
                        } else {
                            paramsAdapter.updateData(list, true);
                        }
                    }
                } else {
                    ToastUtils.show(getContext(), response.getError());
                }
            }
        });
    }

    /**
     * Shows at most the first four service titles joined by commas. For example, six titles A to F
     * give "A,B,C,D" and two give "A,B". An empty list or a non-200 status leaves the text
     * unchanged.
     */
    private void loadInstructions() {
        HttpUtil.post(ApiUrls.INSTRUCTIONS, HttpUtil.newParams().put("produce_id", productId), new ResponseCallback() {
            @Override
            public void onResponse(Object response, int requestCode) {
                onInstructionsLoaded((InstructionsMode) response, requestCode);
            }

            public void onInstructionsLoaded(InstructionsMode response, int requestCode) {
                if (mTvService == null) return;
                if (response.getStatus() == 200) {
                    List<InstructionsMode.DataEntity> list = response.getData();
                    if (!ListUtil.isEmpty(list)) {
                        String services = "";
                        if (list.size() > 4) {
                            for (int i = 0; i < 4; i++) {
                                services += list.get(i).getTitle() + ",";
                            }
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                services += list.get(i).getTitle() + ",";
                            }
                        }
                        // Cuts the last comma. The list is not empty here, so services always
                        // ends with one.
                        mTvService.setText(services.substring(0, services.length() - 1));
                    }
                }
            }
        });
    }

    /**
     * Carries no data. It is posted when the comment count is tapped.
     */
    public static class RefreshEvent {
    }

    /**
     * 通知上层页面更新收藏对应收藏状态
     */
    public static class ProductStateEvent {
        /**
         * Reflects the loaded stock of "0" when sent from loadProduct, and is forced to true by
         * updateActivityPrice before a timed activity that starts within 3600.
         */
        private boolean soldOut;
        /**
         * same_level_count from the product, parsed to an int through PriceFormatter.parseInt.
         */
        private int sameLevelCount;
        /**
         * is_praise as returned with the product, passed on unchanged.
         */
        private int isPraise;

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        /**
         * Every field is set here. The setters let a receiver change a received event afterwards.
         */
        public ProductStateEvent(boolean soldOut, int sameLevelCount, int isPraise) {
            this.soldOut = soldOut;
            this.sameLevelCount = sameLevelCount;
            this.isPraise = isPraise;
        }

        public int getSameLevelCount() {
            return sameLevelCount;
        }

        public void setSameLevelCount(int sameLevelCount) {
            this.sameLevelCount = sameLevelCount;
        }

        public boolean isSoldOut() {
            return soldOut;
        }

        public void setSoldOut(boolean soldOut) {
            this.soldOut = soldOut;
        }
    }
}
