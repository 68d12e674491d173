/*
 * Shows the detail page of a presale product. When its view is created it binds the layout, then
 * sends independent server requests for the product, its top comment, brand story, same-brand
 * items, presale users, parameters and service instructions, and reads local search history on an
 * io thread, which then drives a recommendation request. Each response callback first checks
 * getView(), so that a reply arriving after onDestroyView, when the bound fields have been
 * cleared, is dropped. The product id must be set with setProduceId before the view is created,
 * because every request reads it at that moment. Product state is broadcast on the EventBus, and a
 * tap on the comment count posts a refresh event.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.miaobuy.viewpagerindicator.CirclePageIndicator;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.seltadex.application.App;
import com.seltadex.mode.BrandStory;
import com.seltadex.mode.InstructionsMode;
import com.seltadex.mode.PreSaleUsers;
import com.seltadex.mode.ProductBase;
import com.seltadex.mode.RecommendMode;
import com.seltadex.mode.SameBrandMode;
import com.seltadex.mode.SameBrandOrRecommend;
import com.seltadex.mode.SearchHistory;
import com.seltadex.mode.ShopParams;
import com.seltadex.mode.TopComment;
import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.ShareAcivity;
import com.seltadex.ui.activity.ShopInstructionsActivity;
import com.seltadex.ui.adapter.CommentPictursAdapter;
import com.seltadex.ui.adapter.FragmentPagesAdapter;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.ui.adapter.ShopParamsAdapter;
import com.seltadex.ui.adapter.UserHeaderAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * The host creates it, calls setProduceId, and may call share once the product has loaded.
 */
public class PreSellVerticalFragment extends BaseFragment {
    @Bind(R.id.lvp_shop_details)
    LoopViewPager mLvpShopDetails;
    @Bind(R.id.indicator)
    CirclePageIndicator mIndicator;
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
    @Bind(R.id.user_pre_sell)
    TextView mUserPreSell;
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
    @Bind(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @Bind(R.id.img_header)
    ImageView mImgHeader;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_commnet)
    TextView mTvCommnet;
    @Bind(R.id.shop_details_comment_picture)
    RecyclerView mShopDetailsCommentPicture;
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
    @Bind(R.id.rl)
    RelativeLayout mRl;
    @Bind(R.id.custScrollView)
    CustScrollView mCustScrollView;
    @Bind(R.id.img_sell_out)
    ImageView mImgSellOut;
    @Bind(R.id.recycler_view_params)
    RecyclerView mRecyclerViewParams;
    @Bind(R.id.comment_container)
    RelativeLayout mRlCommentContainer;
    @Bind(R.id.view_3)
    View mView3;
    /**
     * Created by the first successful parameters response and reused for later ones, which only
     * update its data.
     */
    private ShopParamsAdapter paramsAdapter;

    /**
     * Set through setProduceId; it is read by onCreateView's requests, by share and by
     * openInstructions.
     */
    private String produceId;

    /**
     * Stays null until a product response arrives with status 200; share does nothing while it is
     * null.
     */
    private ProductBase.DataEntity product;
    private BannerPagerAdapter imageAdapter;
    /**
     * Written by the search-history callback just before that callback calls loadRecommend, so the
     * recommendation request always reads a value set by this load.
     */
    private String keywords;
    /**
     * Records whether the reported stock equals "0"; it is sent in ProductStateEvent.
     */
    private boolean soldOut;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached, which the fragment framework requires
        // because it attaches the view itself.
        View view = inflater.inflate(R.layout.pre_sell_vertical_fragment, container, false);
        // This must run before any bound field is used; the lines after it all depend on the
        // fields being set.
        ButterKnife.bind(this, view);
        mTotleComment.setText("往期评价");
        mTvAtivityType.setVisibility(View.GONE);
        // Sets the banner pager's width and height both to the screen width, so it is always
        // square whatever the layout declares.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PriceFormatter.getScreenWidth(), PriceFormatter.getScreenWidth());
        mLvpShopDetails.setLayoutParams(layoutParams);
        // The loads run in parallel and their replies can arrive in any order; each one fills only
        // its own section of the page.
        loadProduct(produceId, App.uid);
        loadComments(produceId);
        loadBrandStory(produceId);
        loadSameBrand();
        // This one reads the local database instead of the network and ends by starting the
        // recommendation request.
        loadSearchHistory();
        loadPreSaleUsers();
        bindClickListeners();
        loadShopParams();
        loadInstructions();
        return view;
    }

    /**
     * Must be called before the view is created; a later call does not resend the requests.
     */
    public void setProduceId(String produceId) {
        this.produceId = produceId;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's automatic paging while the fragment is not in the foreground;
        // onResume restarts it.
        mLvpShopDetails.pauseAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLvpShopDetails.resumeAutoPlay();
    }

    private void bindClickListeners() {
        // A tap on the comment count does not open comments here; it posts a refresh event for
        // another component to handle.
        ViewUtil.setOnClick(mTvCommentNum, v -> postVerticalEvent(v));
        ViewUtil.setOnClick(mTvService, v -> openInstructions(v));
    }

    private void openInstructions(Object v) {
        // Opens the full instructions screen for the same product id the summary text was loaded
        // from.
        ShopInstructionsActivity.start(getContext(), produceId);
    }

    /**
     * Static because it touches no fragment state; the argument is ignored and every call posts a
     * fresh RefreshEvent.
     */
    static void postVerticalEvent(Object v) {
        EventBus.getDefault().post(new VerticalFragment1.RefreshEvent());
    }

    public void share() {
        // Sharing needs the loaded product for its name and first main image; before the product
        // response arrives the call is ignored.
        if (product != null) {
            ShareAcivity.start(getContext(), product.getName(),
                    product.getMain_image().get(0),
                    String.format("http://wx.m.store.example/app/produce/%s", produceId),
                    String.format("http://m.store.example/app/produce/%s", produceId),
                    getResources().getString(R.string.advertis));
        }
    }

    /**
     * uid identifies the current user; the reply includes the praise flag that is forwarded in
     * ProductStateEvent.
     */
    private void loadProduct(String produceId, int uid) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId)
                .put("uid", uid);
        HttpUtil.post(ApiUrls.PRODUCT_DETAIL, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // After onDestroyView getView() is null and the bound views are cleared, so the
                // reply is discarded.
                if (getView() == null) return;
                onProductLoaded((ProductBase) response, id);
            }

            public void onProductLoaded(ProductBase entity, int id) {
                // A non-200 status leaves the page unchanged and product stays null.
                if (entity.getStatus() == 200) {
                    product = entity.getData();
                    // Only the exact string "0" counts as sold out; any other stock value,
                    // including an empty one, shows the item as available.
                    if ("0".equals(product.getStoke())) {
                        mImgSellOut.setVisibility(View.VISIBLE);
                        soldOut = true;
                    } else {
                        soldOut = false;
                        mImgSellOut.setVisibility(View.GONE);
                    }
                    // Broadcasts the sold-out flag, the same_level_count parsed to an int, and the
                    // praise flag to subscribers outside this fragment.
                    EventBus.getDefault().post(new VerticalFragment1.ProductStateEvent(soldOut, PriceFormatter.parseInt(product.getSame_level_count()), product.getIs_praise()));
                    ImageLoader.display(product.getCountry_log(), mContryFlag);
                    mTvActivityName.setText(product.getTitle());
                    mTvShopName.setText(product.getName());
                    // The head (deposit) amount is shown behind a fixed label, while the next line
                    // shows the activity price as the total.
                    mTvSellPrice.setText("定金 " + PriceFormatter.formatMoney(getActivity(), product.getPay_money_head()));
                    mTvMarkctPrice.setText("总价" + PriceFormatter.formatMoney(getActivity(), product.getActivity_price()));
                    mTvStorage.setText("由" + product.getWarehouse_name() + "发货");
                    imageAdapter = new BannerPagerAdapter(getContext(), product.getMain_image(), produceId);
                    // The adapter is wrapped in a looping pager; the numeric arguments are passed
                    // through to LoopViewPager unchanged.
                    mLvpShopDetails.setLoopAdapter(imageAdapter, true, true, LoopViewPager.DIRECTION_FORWARD, 5000, 5000);
                    // The dot indicator is attached only when there is more than one image, so a
                    // single image shows no dots.
                    if (imageAdapter.getCount() > 1) {
                        mIndicator.setViewPager(mLvpShopDetails);
                    }
                }
            }
        }, 1);
    }

    /**
     * Fetches the single top comment shown in the comment box together with its star rating and
     * the total review count.
     */
    private void loadComments(String produceId) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.TOP_COMMENT, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onCommentLoaded((TopComment) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onCommentLoaded(TopComment entity, int id) {
                if (entity.getStatus() == 200) {
                    TopComment.DataEntity data = entity.getData();
                    // No data or an empty reviewer name hides the whole comment box rather than
                    // showing empty fields.
                    if (data == null || TextUtils.isEmpty(data.getName())) {
                        mRlCommentContainer.setVisibility(View.GONE);
                    } else {
                        mRlCommentContainer.setVisibility(View.VISIBLE);
                        showStars(data.getStars());
                        // Counts are capped for display: 1200 shows "999+" and the same label,
                        // while 999 shows "999" followed by the label.
                        if (data.getCount() > 999) {
                            mTvCommentNum.setText("999+已评");
                        } else {
                            mTvCommentNum.setText(data.getCount() + "已评");
                        }
                        // Without a head image a bundled default icon is shown, so the avatar slot
                        // is never left blank.
                        if (TextUtils.isEmpty(data.getHead_image())) {
                            ImageLoader.display(R.mipmap.me_icon_not_login, mImgHeader, 360, 0, 0);
                        } else {
                            ImageLoader.display(data.getHead_image(), mImgHeader, 360, 0, 0);
                        }
                        mTvUserName.setText(data.getName());
                        mTvCommnet.setText(data.getContent());
                        // FullyLinearLayoutManager is used for the horizontal picture strip in
                        // place of a plain LinearLayoutManager.
                        LinearLayoutManager manager = new FullyLinearLayoutManager(getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mShopDetailsCommentPicture.setLayoutManager(manager);
                        CommentPictursAdapter adapter = new CommentPictursAdapter(data.getImages(), getContext());
                        mShopDetailsCommentPicture.setAdapter(adapter);
                    }
                }
            }
        }, 1);
    }

    /**
     * Fills the brand story section; all of its views, including the divider mView3, are shown or
     * hidden together.
     */
    private void loadBrandStory(String produceId) {
        HttpUtil.RequestParams params = HttpUtil.newParams()
                .put("produce_id", produceId);
        HttpUtil.post(ApiUrls.BRAND_STORY, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onBrandStoryLoaded((BrandStory) response, id);
            }

            public void onBrandStoryLoaded(BrandStory entity, int id) {
                if (entity.getStatus() == 200) {
                    BrandStory.DataEntity data = entity.getData();
                    // An empty brand logo is taken to mean there is no story, and the section
                    // collapses.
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
                        // The link to the brand page appears only when is_selected is exactly "1";
                        // otherwise it is hidden after being made visible just above.
                        if (!"1".equals(data.getIs_selected())) {
                            mTvGotoStory.setVisibility(View.GONE);
                        } else {
                            ViewUtil.setOnClick(mTvGotoStory, v -> openBrandDetails(data, v));
                        }
                    }
                }
            }

            private void openBrandDetails(BrandStory.DataEntity data, Object v) {
                // The brand id arrives as a string and is parsed to an int before the brand screen
                // is opened.
                BrandDetailsActivity.start(getContext(), PriceFormatter.parseInt(data.getProduce_bid()), data.getBrand_logo());
            }
        }, 1);
    }

    /**
     * Lights the first N of the five stars and dims the rest; a value outside 0 to 5 matches no
     * case and leaves the icons as they were.
     */
    private void showStars(int stars) {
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
     * Each page of the pager is a child fragment, so the child fragment manager is used and the
     * pages belong to this fragment's lifecycle.
     */
    private void showSameBrand(List<SameBrandMode.DataEntity> data) {
        FragmentPagesAdapter pagesAdapter = new FragmentPagesAdapter(getChildFragmentManager(), buildSameBrandPages(data));
        mVpSameBrand.setAdapter(pagesAdapter);
        // Keeps one page on each side of the current page in memory.
        mVpSameBrand.setOffscreenPageLimit(1);
        mTabSameBrand.setViewPager(mVpSameBrand);
    }

    private void showRecommend(List<RecommendMode.DataEntity> data) {
        FragmentPagesAdapter pagesAdapter = new FragmentPagesAdapter(getChildFragmentManager(), buildRecommendPages(data));
        mVpEditorRecomment.setAdapter(pagesAdapter);
        mVpEditorRecomment.setOffscreenPageLimit(1);
        mTabRecomment.setViewPager(mVpEditorRecomment);
    }

    /**
     * Converts same-brand items into the shared SameBrandOrRecommend type and splits them into
     * pages of three.
     */
    private List<Fragment> buildSameBrandPages(List<SameBrandMode.DataEntity> brand) {
        List<Fragment> pages = new ArrayList<>();
        SameBrandFragment fragment1;
        SameBrandFragment fragment2;
        SameBrandFragment fragment3;
        int size = brand.size();
        List<SameBrandOrRecommend> brands = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SameBrandMode.DataEntity entity = brand.get(i);
            SameBrandOrRecommend brand1 = new SameBrandOrRecommend();
            brand1.setMain_image(entity.getMain_image());
            brand1.setName(entity.getName());
            brand1.setProduce_id(entity.getProduce_id());
            brand1.setSell_price(entity.getSell_price());
            brand1.setStoke(entity.getStoke());
            brands.add(brand1);
        }
        // three products per page
        int pageCount = size % 3 == 0 ? size / 3 : size / 3 + 1;
        // Only page counts 1 to 3 build pages: more than nine items match no case, and the
        // returned list is empty.
        switch (pageCount) {
            case 1:
                fragment1 = new SameBrandFragment();
                fragment1.setBrands(brands);
                pages.add(fragment1);
                break;
            case 2:
                fragment1 = new SameBrandFragment();
                fragment2 = new SameBrandFragment();
                fragment1.setBrands(brands.subList(0, 3));
                // The last page takes whatever is left: for 5 items the pages hold items 0 to 2
                // and 3 to 4.
                fragment2.setBrands(brands.subList(3, brand.size()));
                pages.add(fragment1);
                pages.add(fragment2);
                break;
            case 3:
                fragment1 = new SameBrandFragment();
                fragment2 = new SameBrandFragment();
                fragment3 = new SameBrandFragment();
                fragment1.setBrands(brands.subList(0, 3));
                fragment2.setBrands(brands.subList(3, 6));
                // For 7 items, 7 % 3 is 1, so pageCount is 7 / 3 + 1 = 3, and the pages are
                // subLists [0,3), [3,6) and [6,7).
                fragment3.setBrands(brands.subList(6, brand.size()));
                pages.add(fragment1);
                pages.add(fragment2);
                pages.add(fragment3);
                break;
        }
        return pages;
    }

    /**
     * Repeats the same-brand paging for recommendation items; both lists end up in
     * SameBrandFragment pages.
     */
    private List<Fragment> buildRecommendPages(List<RecommendMode.DataEntity> brand) {
        List<Fragment> pages = new ArrayList<>();
        SameBrandFragment fragment1;
        SameBrandFragment fragment2;
        SameBrandFragment fragment3;
        int size = brand.size();
        List<SameBrandOrRecommend> brands = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            RecommendMode.DataEntity entity = brand.get(i);
            SameBrandOrRecommend brand1 = new SameBrandOrRecommend();
            brand1.setMain_image(entity.getMain_image());
            brand1.setName(entity.getName());
            brand1.setProduce_id(entity.getProduce_id());
            brand1.setSell_price(entity.getSell_price());
            brand1.setStoke(entity.getStoke());
            brands.add(brand1);
        }
        // three products per page
        int pageCount = size % 3 == 0 ? size / 3 : size / 3 + 1;

        switch (pageCount) {
            case 1:
                fragment1 = new SameBrandFragment();
                fragment1.setBrands(brands);
                pages.add(fragment1);
                break;
            case 2:
                fragment1 = new SameBrandFragment();
                fragment2 = new SameBrandFragment();
                fragment1.setBrands(brands.subList(0, 3));
                fragment2.setBrands(brands.subList(3, brand.size()));
                pages.add(fragment1);
                pages.add(fragment2);
                break;
            case 3:
                fragment1 = new SameBrandFragment();
                fragment2 = new SameBrandFragment();
                fragment3 = new SameBrandFragment();
                fragment1.setBrands(brands.subList(0, 3));
                fragment2.setBrands(brands.subList(3, 6));
                fragment3.setBrands(brands.subList(6, brand.size()));
                pages.add(fragment1);
                pages.add(fragment2);
                pages.add(fragment3);
                break;
        }
        return pages;
    }

    private void loadSameBrand() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.SAME_BRAND, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onSameBrandLoaded((SameBrandMode) response, id);
            }

            public void onSameBrandLoaded(SameBrandMode entity, int id) {
                if (entity.getStatus() == 200) {
                    List<SameBrandMode.DataEntity> data = entity.getData();
                    // An empty or missing list leaves the same-brand pager without an adapter.
                    if (!ListUtil.isEmpty(data)) {
                        showSameBrand(data);
                    }
                }
            }
        }, 1);
    }

    private void loadSearchHistory() {
        // The database read runs on an io thread and the result is delivered on the main thread,
        // where the views are touched.
        Observable.just((Object) null)
                .subscribeOn(Schedulers.io())
                .map(ignored -> findSearchHistory(ignored))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object histories) {
                        // The getView() check comes before the cast, so a late result for a
                        // destroyed view never runs loadRecommend.
                        if (getView() == null) return;
                        onHistoryLoaded((List) histories);
                    }

                    // recommendations are keyed by the three most recent searches
                    public void onHistoryLoaded(List<SearchHistory> data) {
                        if (!ListUtil.isEmpty(data)) {
                            // Reverses the stored list in place before taking items, so the last
                            // three stored entries come first.
                            Collections.reverse(data);
                            StringBuilder sb = new StringBuilder();
                            // For stored entries a, b, c, d the reversed list is d, c, b, a; the
                            // first three give "d,c,b," and the trailing comma is then removed,
                            // leaving "d,c,b".
                            for (int i = 0; i < data.size(); i++) {
                                if (i < 3)
                                    sb.append(data.get(i).getStr()).append(",");
                            }
                            sb.deleteCharAt(sb.lastIndexOf(","));
                            keywords = sb.toString();
                        } else {
                            // With no history the recommendation request is still sent, with an
                            // empty keyword string.
                            keywords = "";
                        }
                        loadRecommend();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * LitePal's findAll returns every stored SearchHistory row; the argument only fits the map
     * step's signature.
     */
    private static List findSearchHistory(Object ignored) {
        return DataSupport.findAll(SearchHistory.class);
    }

    /**
     * Runs only from the search-history callback, after keywords has been set; it also sends the
     * device id.
     */
    private void loadRecommend() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("keywords", keywords);
        params.put("did", App.deviceId);
        HttpUtil.post(ApiUrls.RECOMMEND, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onRecommendLoaded((RecommendMode) response, id);
            }

            public void onRecommendLoaded(RecommendMode entity, int id) {
                if (entity.getStatus() == 200) {
                    List<RecommendMode.DataEntity> data = entity.getData();
                    if (!ListUtil.isEmpty(data)) {
                        showRecommend(data);
                    }
                }
            }
        }, 1);
    }

    /**
     * Fills the count line and the horizontal strip of avatars for the users who joined the
     * presale.
     */
    private void loadPreSaleUsers() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.PRE_SALE_USERS, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onPreSaleUsersLoaded((PreSaleUsers) response, id);
            }

            public void onPreSaleUsersLoaded(PreSaleUsers entity, int id) {
                if (entity.getStatus() == 200) {
                    PreSaleUsers.DataEntity data = entity.getData();
                    // The join count is passed as a format argument to getString, so the resource
                    // string holds the placeholder.
                    mUserPreSell.setText(String.format(getString(R.string.pre_sell_users, data.getJoin_num())));
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    UserHeaderAdapter adapter = new UserHeaderAdapter(data.getJoin_user());
                    mRecyclerViewUser.setAdapter(adapter);
                    mRecyclerViewUser.setLayoutManager(manager);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; any request that returns after this sees getView() as null and
        // stops.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the product parameters list; unlike the other loads, a non-200 reply shows the
     * server's error text in a toast.
     */
    private void loadShopParams() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.SHOP_PARAMS, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onShopParamsLoaded((ShopParams) response, id);
            }

            public void onShopParamsLoaded(ShopParams params, int id) {
                if (params.getStatus() == 200) {
                    List<ShopParams.DataEntity> data = params.getData();
                    if (!ListUtil.isEmpty(data)) {
                        // The first successful reply creates the adapter and layout manager; a
                        // later reply reuses the adapter and passes true to updateData.
                        if (paramsAdapter == null) {
                            paramsAdapter = new ShopParamsAdapter(data);
                            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerViewParams.setLayoutManager(layoutManager);
                            mRecyclerViewParams.setAdapter(paramsAdapter);
                        } else {
                            paramsAdapter.updateData(data, true);
                        }
                    }
                } else {
                    ToastUtils.show(getContext(), params.getError());
                }
            }
        });
    }

    /**
     * Builds the short service summary from the instruction titles; a tap opens the full list in
     * openInstructions.
     */
    private void loadInstructions() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.INSTRUCTIONS, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (getView() == null) return;
                onInstructionsLoaded((InstructionsMode) response, id);
            }

            public void onInstructionsLoaded(InstructionsMode entity, int id) {
                if (entity.getStatus() == 200) {
                    List<InstructionsMode.DataEntity> data = entity.getData();
                    if (!ListUtil.isEmpty(data)) {
                        String titles = "";
                        // At most four titles are used: for titles A, B, C, D, E the text becomes
                        // "A,B,C,D,", and the last character is then cut.
                        if (data.size() > 4) {
                            for (int i = 0; i < 4; i++) {
                                InstructionsMode.DataEntity dataEntity = data.get(i);
                                titles += dataEntity.getTitle() + ",";
                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                InstructionsMode.DataEntity dataEntity = data.get(i);
                                titles += dataEntity.getTitle() + ",";
                            }
                        }
                        // Cuts the final comma; the list is non-empty here, so at least one comma
                        // exists to remove.
                        mTvService.setText(titles.substring(0, titles.length() - 1));
                    }
                }
            }
        });
    }
}
