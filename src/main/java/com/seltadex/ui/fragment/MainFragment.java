/*
 * Builds the home screen list out of sections, each fetched by its own HTTP request and added to
 * one HomeModelListAdapter under a sort number from the SECTION_ constants. This keeps the list
 * order fixed in whatever order the responses arrive. addSection is the common entry: it replaces
 * or appends items, notifies the list and copies the adapters into sectionCache. lazyLoad either
 * starts all requests or, after stopLoad has dropped the adapter, rebuilds the list from that
 * cache and restores the saved scroll position. The fragment also runs the daily version check,
 * the update download dialog, pull-to-refresh, feed paging and the toolbar show and hide
 * animations.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.AnalyticsManager;
import de.greenrobot.event.EventBus;
import com.seltadex.NetworkReceiver;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.R;
import com.seltadex.application.App;
import rx.schedulers.Schedulers;
import android.support.v4.view.ViewCompat;
import com.seltadex.mode.CheckUpdate;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.mode.homemodel.BigBrand;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.mode.homemodel.Country;
import com.seltadex.mode.Goods;
import com.seltadex.mode.homemodel.Sale;
import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.mode.homemodel.modeladapter.AnimatorCountryModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.BaseHomeModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.BigBrandModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.CommunityScrollModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.FooterModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.GoodsModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.GoodsModelAdapter2;
import com.seltadex.mode.homemodel.modeladapter.MainProduceDoubleModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.SaleModelAdapter2;
import com.seltadex.mode.homemodel.modeladapter.SnapUpModelAdapter2ABTest;
import com.seltadex.ApiUrls;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MyInfoActivity;
import com.seltadex.ui.activity.SearchActivity;
import com.seltadex.ui.adapter.HomeModelListAdapter;
import com.seltadex.ui.adapter.SaleAdapter;
import com.seltadex.ui.service.DownUpdateApkIntentService;
import com.seltadex.ui.view.HomeListView;
import com.seltadex.ui.view.MyPtrFrameLayout;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ScrollHelper;
import com.seltadex.utils.UserInfoStore;
import com.seltadex.utils.ViewVisibilityAnimator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainFragment extends LazyLoadFragment {

    public static final String FROM_TROLLEY_KEY = "IS_FROM_TROLLEY";
    public static final String TAG = MainFragment.class.getSimpleName();

    /**
     * Sort numbers passed to the adapter with each item and used as sectionCache keys.
     * rebuildSections walks the cache in ascending key order, so SECTION_FOOTER, the largest,
     * comes last.
     */
    public static final int SECTION_BANNER = 0;
    public static final int SECTION_COUNTRY = 1;
    public static final int SECTION_SNAP_UP = 2;
    public static final int SECTION_SALE = 3;
    public static final int SECTION_GOODS = 4;
    public static final int SECTION_BIG_BRAND = 5;
    public static final int SECTION_HOT_TOPICS = 6;
    public static final int SECTION_NEWS = 7;
    public static final int SECTION_FEED = 8;
    public static final int SECTION_FOOTER = 9;

    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.swipe_refresh)
    MyPtrFrameLayout mSwipeRefreshLayout;
    @Bind(R.id.trolley_container)
    RelativeLayout mCar;
    @Bind(R.id.img_to_top)
    ImageView mToTop;
    @Bind(R.id.list_view_main)
    HomeListView mListView;
    /**
     * loadHomeFeed checks this flag and skips the feed request while it is set; resetAndReload
     * clears it.
     */
    boolean isRequesting;
    private TextView progressText;
    private ProgressBar progressBar;
    private AlertDialog downloadDialog;
    private HomeModelListAdapter mainAdapter;

    /**
     * First visible row, saved by stopLoad and restored by notifyAdapterChanged.
     */
    private int listPosition;
    /**
     * Feed page number, starting at 1. loadNextPage increments it and resetAndReload resets it; on
     * page 1 the first product row is marked as top.
     */
    int page = 1;

    private NetworkReceiver networkReceiver = new NetworkReceiver();

    /**
     * Adapters last added for each section key. They are kept across stopLoad so that lazyLoad can
     * refill a new adapter without network requests.
     */
    private SparseArrayCompat<List<BaseHomeModelAdapter>> sectionCache = new SparseArrayCompat<>();
    /**
     * When true, an append into an existing cache entry first empties that entry, so the entry
     * keeps only the latest adapter.
     */
    boolean shouldClearCache = true;
    private ScrollHelper scrollTracker = new ScrollHelper();
    ViewVisibilityAnimator scrollAnimator = new ViewVisibilityAnimator();
    /**
     * Tab id sent with the sale request; onSaleSelected sets it back to 1.
     */
    int saleTabId = 1;
    /**
     * Read by updateSaleSection: index 0 fills the sale items and index 1 the tomorrow items.
     * Either may be null.
     */
    List<Sale.DataEntity>[] saleData = new List[2];
    /**
     * Tab handed to a newly built SaleModelAdapter2, taken from the mode of the last SaleEndEvent.
     */
    private int selectedSaleTab = 0;

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.app_bar_main, container, false);
        // Views must be bound before anything below touches mCar, mSwipeRefreshLayout or
        // mListView.
        ButterKnife.bind(this, root);
        // Undone in onDestroyView, so the onEventMainThread handlers only receive events while
        // this view exists.
        EventBus.getDefault().register(this);
        mCar.setVisibility(View.INVISIBLE);
        setupRefresh();
        setupScrollListener();
        // The version check starts together with the view; checkUpdateIfDue decides whether a
        // request is actually sent.
        checkUpdateIfDue();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when the inherited flags say the fragment is visible and nothing is shown
        // yet, so coming back to a fragment that already shows data does not reload it.
        if (isVisibleToUser && !isDataShown) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why notifyAdapterChanged and stopLoad
        // check mListView.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(MainFragment.this);
    }

    @Override
    public void lazyLoad() {
        // A fresh adapter may be needed here because stopLoad sets mainAdapter to null.
        ensureAdapter();
        // An empty cache means nothing has been loaded yet, so the footer goes in first and every
        // section request starts. Otherwise the cached adapters are re-added without any request.
        if (sectionCache.size() == 0) {
            addFooter();
            loadAllSections();
        } else {
            // subscribeOn moves only the emission to the io scheduler. observeOn brings both
            // restoreSections and notifyAdapterChanged back to the main thread, where the list may
            // be changed.
            Observable.just(sectionCache)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::restoreSections)
                    .subscribe(this::notifyAdapterChanged);
        }
        // Set at once, before any request or the cache replay has finished.
        isDataShown = true;
    }

    void restoreSections(SparseArrayCompat cache) {
        // The count comes from the cache passed in, which is the same sectionCache that
        // rebuildSections reads by index.
        rebuildSections(cache.size());
    }

    void notifyAdapterChanged(SparseArrayCompat data) {
        // The view may have been unbound, or stopLoad may have dropped the adapter, by the time
        // this queued step runs, so both are checked.
        if (mainAdapter != null && mListView != null) {
            mainAdapter.notifyDataSetChanged();
            // Restores the row saved by stopLoad; it stays 0 until stopLoad has run once.
            mListView.setSelection(listPosition);
        }
    }

    private void ensureAdapter() {
        // Created lazily so that every path that adds items still works after stopLoad has set the
        // adapter to null.
        if (mainAdapter == null) {
            mainAdapter = new HomeModelListAdapter();
            mListView.setAdapter(mainAdapter);
        }
    }

    private void addFooter() {
        ensureAdapter();
        // Added with isRefresh true and fromLoadMore false, so an existing footer is removed first
        // and the list is notified. The footer is cached like any other section.
        addSection(new FooterModelAdapter(new ArrayList<>(), getActivity()), SECTION_FOOTER, true, false);
    }

    @Override
    public void stopLoad() {
        if (mListView != null) {
            // Saves the scroll row and detaches the adapter, so the list holds no items while
            // hidden. The cache keeps the adapters for lazyLoad to add again.
            listPosition = mListView.getFirstVisiblePosition();
            mainAdapter = null;
            mListView.setAdapter(mainAdapter);
            isDataShown = false;
        }
    }

    private void rebuildSections(int sectionCount) {
        // Walks the keys in ascending order, as keyAt returns them, and adds every item without a
        // refresh. It sorts once after the last key. For example, keys 0, 1 and 9 add banner,
        // country and footer, and then sortItems runs. A count of 0 does nothing and leaves the
        // adapter unsorted.
        for (int i = 0; i < sectionCount; ++i) {
            int key = sectionCache.keyAt(i);
            List<BaseHomeModelAdapter> homeModel = sectionCache.get(key);
            if (homeModel != null && !homeModel.isEmpty()) {
                if (homeModel.size() == 1) {
                    mainAdapter.addItem(homeModel.get(0), key, false);
                } else {
                    for (BaseHomeModelAdapter model : homeModel) {
                        mainAdapter.addItem(model, key, false);
                    }
                }
            }
            if (i == sectionCount - 1) {
                mainAdapter.sortItems();
            }
        }
    }

    final void showRateDialog() {
        // Builds a non-cancelable dialog from update_new. Each of its three text views gets a
        // listener that is handed the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.update_new, null);
        TextView likeView = contentView.findViewById(R.id.text_view_like);
        TextView tucaoView = contentView.findViewById(R.id.text_view_tucao);
        TextView calcelView = contentView.findViewById(R.id.text_view_cancel);
        builder.setView(contentView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        likeView.setOnClickListener(new GoToAppStoreClickListener(this, alertDialog));
        tucaoView.setOnClickListener(new GoToAppStoreDialogClickListener(this, alertDialog));
        calcelView.setOnClickListener(new DismissRateDialogClickListener(this, alertDialog));
    }

    void openUrl(String url) {
        // Opens the url with ACTION_VIEW; startActivity throws if no installed app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void setupRefresh() {
        // Shifts the refresh layout down by 48 dp, converted to pixels for the screen density
        // through DensityUtils.
        ViewCompat.offsetTopAndBottom(mSwipeRefreshLayout, DensityUtils.dpToPx(App.appContext, 48.0F));
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getContext());
        // The same header view serves as the visible header and as a UI handler, so it receives
        // the layout's pull and refresh state changes.
        mSwipeRefreshLayout.setHeaderView(refreshHeaderView);
        mSwipeRefreshLayout.addPtrUIHandler(refreshHeaderView);
        mSwipeRefreshLayout.setPtrHandler(new MainFragmentRefreshHandler(this));
    }

    private void setupScrollListener() {
        // The fragment's scroll listener is registered on scrollTracker, and scrollTracker is what
        // the list is given. Setting another OnScrollListener on mListView would replace it.
        scrollTracker.addListener(new MainFragmentScrollListener(this));
        mListView.setOnScrollListener(scrollTracker);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy. Both go through the activity, so the two
        // calls must stay paired.
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void loadHomeFeed(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        // Skipped while isRequesting is set. The page number goes into the feed URL, and the
        // callback receives the section key and flags it needs to add the results.
        if (!isRequesting) {
            String feedPageUrl = String.format(ApiUrls.FEED_PAGE_URL, page);
            OkHttpUtils.get().url(feedPageUrl).build().execute(new MainProduceCallback(this, isRefresh, sectionType, fromLoadMore));
        }
    }

    final void removeFooter() {
        // Removes the footer by its sort number and notifies the list at once.
        ensureAdapter();
        mainAdapter.removeBySortNumber(SECTION_FOOTER);
        mainAdapter.notifyDataSetChanged();
    }

    // Groups the products into rows of two; an odd last product gets a row of its own.
    List<MainProduceDoubleModelAdapter> pairProduceItems(List<ProduceListEntity> produces) {
        // Example: 5 products give remainder 1 and 3 rows, while 4 products give remainder 0 and 2
        // rows. An empty list gives 0 rows and an empty result.
        int remainder = produces.size() % 2;
        int rows = remainder == 1 ? (produces.size() / 2) + 1 : produces.size() / 2;
        return Stream.range(0, rows)
                .map(index -> createProduceItem(produces, rows, remainder, index))
                .collect(Collectors.toList());
    }

    MainProduceDoubleModelAdapter createProduceItem(List produces, int rows, int remainder, Integer index) {
        // Row index takes products 2*index and 2*index+1; only the last row of an odd-length list
        // takes a single product. With 5 products and 3 rows, index 2 takes only product 4. Only
        // the first row of page 1 is marked top.
        List<ProduceListEntity> pairData = new ArrayList<>();
        pairData.add((ProduceListEntity) produces.get(index * 2));
        if (index == rows - 1) {
            if (remainder != 1) {
                pairData.add((ProduceListEntity) produces.get((index * 2) + 1));
            }
        } else {
            pairData.add((ProduceListEntity) produces.get((index * 2) + 1));
        }
        MainProduceDoubleModelAdapter adapter = new MainProduceDoubleModelAdapter(pairData, getActivity());
        if (page == 1 && index == 0) {
            adapter.setTop(true);
        }
        return adapter;
    }

    private void loadBannerSection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        OkHttpUtils.get().url(ApiUrls.BANNER_URL).build().execute(new BannerCallback2(this, sectionType, isRefresh, fromLoadMore));
    }

    private void loadSnapUpSection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        // The old snap-up items are removed before the request, so the section is missing until
        // the response is added. mainAdapter must already exist at this point.
        mainAdapter.removeBySortNumber(SECTION_SNAP_UP);
        OkHttpUtils.get().url(ApiUrls.SNAP_UP_URL).build().execute(new SnapUpCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    void addSnapUpSection(SnapUp snap, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        SnapUp.DataEntity data = snap.getData();
        // Adds nothing when data or its product list is null or empty.
        if (data != null) {
            List<SnapUp.DataEntity.ProduceListEntity> produceList = data.getProduce_list();
            if (produceList != null && produceList.size() > 0) {
                List<SnapUp.DataEntity> list = new ArrayList<>(1);
                list.add(data);
                addSection(new SnapUpModelAdapter2ABTest(list, getActivity()), sectionType, isRefresh, fromLoadMore);
            }
        }
    }

    public void onEventMainThread(MyInfoActivity.EmptyHolder e) {
    }

    private void loadAllSections() {
        // Each call starts its own request, so sections arrive in any order and their sort numbers
        // restore the layout. Big brand and feed are passed isRefresh false and fromLoadMore true.
        // They therefore append to any existing items of their key without an immediate notify.
        loadBannerSection(SECTION_BANNER, true, false);
        loadCountrySection(SECTION_COUNTRY, true, false);
        loadSnapUpSection(SECTION_SNAP_UP, true, false);
        loadSaleSection(SECTION_SALE, true, false);
        loadHotTopics(SECTION_HOT_TOPICS, true, false);
        loadPopularGoods(SECTION_GOODS, true, false);
        loadBigBrandSection(SECTION_BIG_BRAND, false, true);
        loadCommunitySection(SECTION_NEWS, true, false);
        loadHomeFeed(SECTION_FEED, false, true);
    }

    final void loadSaleSection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        // The sale URL carries the user id and saleTabId.
        String saleUrl = String.format(ApiUrls.SALE_URL_FORMAT, App.uid, saleTabId);
        OkHttpUtils.get().url(saleUrl).build().execute(new SaleCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    final void updateSaleSection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        ensureAdapter();
        // The item stored under this sort number must be a SaleModelAdapter2. There are three
        // cases. With no sale item yet, one is built from saleData. With data in index 0, the
        // existing adapter's lists are replaced in place and its timer restarts. With no data, the
        // timer stops and the section is removed.
        SaleModelAdapter2 saleAdapter = (SaleModelAdapter2) mainAdapter.findBySortNumber(sectionType);
        if (saleAdapter == null) {
            addSection(new SaleModelAdapter2(saleData[0], getActivity(), saleData[1], selectedSaleTab), sectionType, isRefresh, fromLoadMore);
        } else if (saleData[0] != null && !saleData[0].isEmpty()) {
            saleAdapter.getData().clear();
            saleAdapter.getData().addAll(saleData[0]);
            if (saleData[1] != null && !saleData[1].isEmpty()) {
                saleAdapter.getTomorrowData().clear();
                saleAdapter.getTomorrowData().addAll(saleData[1]);
            } else {
                saleAdapter.getTomorrowData().clear();
            }
            saleAdapter.startTimer();
            saleAdapter.notifyDataSetChanged();
        } else {
            // Stops the timer before the item leaves the list.
            saleAdapter.stopTimer();
            mainAdapter.removeBySortNumber(sectionType);
            mainAdapter.notifyDataSetChanged();
        }
    }

    private void loadHotTopics(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        OkHttpUtils.get().url(ApiUrls.HOT_TOPICS_URL).build().execute(new BannerCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    private void loadPopularGoods(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        OkHttpUtils.get().url(ApiUrls.POPULAR_GOODS_URL).build().execute(new BigBrandCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    void addBigBrandSection(BigBrand bigBrand, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        // Only responses with status 200 are shown.
        if (bigBrand.getStatus() == 200) {
            List<BigBrand.DataEntity> data = bigBrand.getData();
            if (data != null && data.size() >= 0) {
                addSection(new BigBrandModelAdapter(data, getActivity()), sectionType, isRefresh, fromLoadMore);
            }
        }
    }

    private void loadBigBrandSection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        String bigBrandUrl = String.format(ApiUrls.BIG_BRAND_URL, App.uid);
        OkHttpUtils.get().url(bigBrandUrl).build().execute(new GoodsCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    private void addGoodsSection(Goods goods, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        if (goods.getStatus() == 200) {
            List<Goods.DataEntity> data = goods.getData();
            if (data != null && data.size() > 0) {
                addSection(new GoodsModelAdapter(data, getActivity()), sectionType, isRefresh, fromLoadMore);
            }
        }
    }

    final void addGoodsSectionSplit(Goods goods, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        if (goods.getStatus() == 200) {
            List<Goods.DataEntity> data = goods.getData();
            if (data != null && data.size() > 0) {
                // Gives each product its own GoodsModelAdapter2 under the same key, with the first
                // marked top. With isRefresh false, the items before the last are added without a
                // notify and the last is added with refresh true, so the list is notified once.
                // Callers must pass fromLoadMore true to keep all the items, because otherwise
                // each addSection removes the items added before it.
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    List<Goods.DataEntity> list = new ArrayList<>();
                    list.add(data.get(i));
                    GoodsModelAdapter2 adapter = new GoodsModelAdapter2(list, getActivity());
                    if (i == 0) {
                        adapter.setTop(true);
                    }
                    if (i == size - 1) {
                        if (!isRefresh) {
                            addSection(adapter, sectionType, true, fromLoadMore);
                        }
                    } else {
                        addSection(adapter, sectionType, isRefresh, fromLoadMore);
                    }
                }
            }
        }
    }

    private void loadCommunitySection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        String cummUrl = String.format(ApiUrls.COMMUNITY_URL, App.uid);
        OkHttpUtils.get().url(cummUrl).build().execute(new CommunityCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    void addCommunitySection(Community community, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        if (community.getStatus() == 200) {
            List<Community.DataEntity> data = community.getData();
            if (data != null && data.size() > 0) {
                addSection(new CommunityScrollModelAdapter(data, getActivity()), sectionType, isRefresh, fromLoadMore);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics is initialised on every resume, and its session is ended in onDestroy.
        AnalyticsManager.getInstance().init(App.appContext);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.image_view_search)
    public void serachClick(View v) {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    public void onEventMainThread(LoginSuccess successEvent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().endSession(App.appContext);
        // Pairs with the registration in onActivityCreated.
        getActivity().unregisterReceiver(networkReceiver);
    }

    private void loadCountrySection(int sectionType, boolean isRefresh, boolean fromLoadMore) {
        OkHttpUtils.get().url(ApiUrls.COUNTRY_URL).build().execute(new CountryCallback(this, sectionType, isRefresh, fromLoadMore));
    }

    void addCountrySection(Country country, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        List<Country.DataEntity> data = country.getData();
        if (data != null && !data.isEmpty()) {
            addSection(new AnimatorCountryModelAdapter(data, getActivity()), sectionType, isRefresh, fromLoadMore);
        }
    }

    void addSection(BaseHomeModelAdapter adapter, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        ensureAdapter();
        // Without fromLoadMore, the key's earlier items are removed so the new adapter replaces
        // them; with it, the adapter is appended.
        if (!fromLoadMore) {
            mainAdapter.removeBySortNumber(sectionType);
        }
        mainAdapter.addItem(adapter, sectionType, isRefresh);
        // With isRefresh false the list is not notified, so a later add with isRefresh true or an
        // explicit notify has to follow.
        if (isRefresh) {
            mainAdapter.notifyDataSetChanged();
        }
        // The cache is updated on every add, so a later rebuild shows the same items.
        cacheSection(adapter, sectionType, fromLoadMore);
    }

    // Keeps the section's adapters so the list can be rebuilt after the fragment's view is recreated.
    private void cacheSection(BaseHomeModelAdapter adapter, int sectionType, boolean fromLoadMore) {
        // indexOfKey is negative when the key is absent, and the first adapter for a key starts a
        // new list. Example: appending feed page 2 with shouldClearCache true empties the entry
        // and keeps only page 2; with the flag false, pages 1 and 2 both stay.
        if (sectionCache.indexOfKey(sectionType) <= -1) {
            List<BaseHomeModelAdapter> models = new ArrayList<>();
            models.add(adapter);
            sectionCache.put(sectionType, models);
        } else {
            List<BaseHomeModelAdapter> models = sectionCache.get(sectionType);
            if (fromLoadMore) {
                if (shouldClearCache) {
                    models.clear();
                }
                models.add(adapter);
            } else {
                models.clear();
                models.add(adapter);
            }
        }
    }

    public void resetAndReload() {
        // Clears isRequesting so that the feed request below is not skipped. Then it empties the
        // adapter's items and starts again from page 1 before re-adding the footer and reloading
        // every section.
        shouldClearCache = true;
        isRequesting = false;
        ensureAdapter();
        mainAdapter.getItems().clear();
        page = 1;
        addFooter();
        loadAllSections();
    }

    // Checks for a new version at most once a day.
    private void checkUpdateIfDue() {
        // A stored time of -1 means no refusal is recorded, so the check runs at once. Otherwise
        // it runs only when more than DAY_IN_MS has passed, and the now > refusedTime test also
        // skips a stored time in the future. Example: a refusal 25 hours ago is 90,000,000 ms,
        // which is above 86,400,000, so the check runs.
        long refusedTime = UserInfoStore.getRefusedTime(getActivity());
        if (refusedTime != -1) {
            long now = System.currentTimeMillis();
            if (now > refusedTime && now - refusedTime > DAY_IN_MS) {
                requestVersionCheck();
            }
        } else {
            requestVersionCheck();
        }
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which is computed in int range and then widened to long.
     */
    private static final long DAY_IN_MS = 24 * 60 * 60 * 1000;

    private void requestVersionCheck() {
        String version = "";
        // If the package lookup fails, the default version stays and the request is still sent.
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = packageInfo.versionName;
            // Stores the installed version code at the same time as the check.
            UserInfoStore.saveVersionCode(getActivity(), packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String checkUrl = String.format(ApiUrls.VERSION_CHECK_URL, version);
        OkHttpUtils.get().url(checkUrl).build().execute(new CheckUpdateCallback(this));
    }

    void showUpdateDialog(CheckUpdate.DataEntity data, boolean force) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.update_dialog, null);
        ImageView updateBG = contentView.findViewById(R.id.update_dialog_background);
        TextView updateVersion = contentView.findViewById(R.id.update_dialog_title);
        TextView updateNowBtn = contentView.findViewById(R.id.update_now);
        TextView updateWaitBtn = contentView.findViewById(R.id.update_wait);
        ListView updateContent = contentView.findViewById(R.id.update_content);
        // force marks the background as selected and hides the wait button; without force, both
        // buttons show.
        updateBG.setSelected(force);
        if (force) {
            updateWaitBtn.setVisibility(View.GONE);
            updateNowBtn.setVisibility(View.VISIBLE);
        } else {
            updateWaitBtn.setVisibility(View.VISIBLE);
            updateNowBtn.setVisibility(View.VISIBLE);
        }
        updateVersion.setText("发现新版本V" + data.getV());
        String description = data.getDescription();
        // The description is shown as one row per part between '&' signs. If building that adapter
        // throws, the whole text becomes a single row. An empty description leaves the list
        // without an adapter.
        if (!TextUtils.isEmpty(description)) {
            try {
                String[] strings = description.split("&");
                updateContent.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_update_content, R.id.text_update_content, strings));
            } catch (Exception e) {
                e.printStackTrace();
                updateContent.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_update_content, R.id.text_update_content, new String[]{description}));
            }
        }
        builder.setView(contentView);
        updateNowBtn.setOnClickListener(new UpdateDownloadClickListener(this, data));
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        // A non-forced dialog can only be closed by the wait button. A forced one can be
        // cancelled, and UpdateDialogCancelListener handles that.
        if (!force) {
            updateWaitBtn.setOnClickListener(new RemindLaterClickListener(this, alertDialog));
        } else {
            alertDialog.setCancelable(true);
            alertDialog.setOnCancelListener(new UpdateDialogCancelListener(this, force));
        }
        alertDialog.show();
    }

    void startUpdateDownload(String downloadUrl) {
        DownUpdateApkIntentService.start(getActivity(), downloadUrl);
        // Shows a non-cancelable progress dialog whose bar and text are kept in fields so that
        // progress events can update them.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.update_layout, null);
        progressBar = contentView.findViewById(R.id.progressBar);
        progressText = contentView.findViewById(R.id.text_view_progress);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);
        builder.setCancelable(false);
        downloadDialog = builder.show();
    }

    public void onEventMainThread(DownUpdateApkIntentService.DownloadProgressEvent downloadProgressEvent) {
        // Progress arrives as a fraction, so 0.5 becomes 50. The cast truncates: 0.999 shows 99,
        // and only a fraction of exactly 1.0 gives 100.
        int progress = (int) (downloadProgressEvent.progress * 100F);
        // Assumes startUpdateDownload has run first, since that method assigns progressBar and
        // progressText.
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        if (progress == 100) {
            // Setting the refused time to -1 makes the next checkUpdateIfDue request a check at
            // once.
            UserInfoStore.saveRefusedTime(getActivity(), -1L);
            // The installer is launched only while the progress dialog is still showing, so a
            // completion event after the dialog has closed does nothing more.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the downloaded file in DownUpdateApkIntentService.APK_DIR with the
                    // package-archive type so the system installer handles it. Failures are only
                    // logged.
                    intent.setDataAndType(Uri.fromFile(new File(DownUpdateApkIntentService.APK_DIR + "seltadex.apk")),
                            "application/vnd.android.package-archive");
                    MainFragment.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onEventMainThread(DownUpdateApkIntentService.StorageUnavailableEvent storageUnavailableEvent) {
        // Closes the progress dialog when storage is unavailable.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    public void onEventMainThread(SaleAdapter.SaleEndEvent saleEndEvent) {
        // Waits 400 ms before reloading the sale section.
        Observable.just(saleEndEvent)
                .delay(400, TimeUnit.MILLISECONDS)
                .subscribe(event -> onSaleSelected(saleEndEvent, event));
    }

    void onSaleSelected(SaleAdapter.SaleEndEvent saleEndEvent, SaleAdapter.SaleEndEvent event) {
        // Selects the tab from the event's mode and resets saleTabId to 1. It then reloads the
        // sale section, replacing the old one.
        selectedSaleTab = saleEndEvent.mode;
        saleTabId = 1;
        loadSaleSection(SECTION_SALE, true, false);
    }

    public void onEventMainThread(SnapUpModelAdapter2ABTest.RefreshSnapup refreshSnapup) {
        // After a 400 ms delay the refresh runs on the main thread, since it changes the list
        // adapter.
        Observable.just(refreshSnapup)
                .delay(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshSnapUp);
    }

    void refreshSnapUp(SnapUpModelAdapter2ABTest.RefreshSnapup refreshSnapup) {
        // mainAdapter is null after stopLoad; the refresh is dropped then, and the cache keeps the
        // old snap-up items.
        if (mainAdapter == null) {
            return;
        }
        mainAdapter.removeBySortNumber(SECTION_SNAP_UP);
        mainAdapter.notifyDataSetChanged();
        loadSnapUpSection(SECTION_SNAP_UP, true, false);
    }

    public void loadNextPage() {
        // The page is raised before the request, so the URL asks for the next page, and its
        // results are appended under SECTION_FEED.
        page++;
        loadHomeFeed(SECTION_FEED, false, true);
    }

    @OnClick(R.id.img_to_top)
    public void toTop(View v) {
        // Shows the toolbar, jumps to the first row and fades out the button.
        showToolbar();
        mListView.setSelection(0);
        scrollAnimator.fadeOut(mToTop);
    }

    final void showToolbar() {
        // Requires the host activity to be MainActivity, whose tabLayoutParent moves together with
        // the app bar. Offsets come in pairs per view: the app bar from minus its height to 0, the
        // tab layout from its height to 0, and the refresh layout from 0 to the app bar height.
        MainActivity activity = (MainActivity) getActivity();
        scrollAnimator.showWithOffsets(mAppBarLayout, -mAppBarLayout.getHeight(), 0, activity.tabLayoutParent,
                activity.tabLayoutParent.getHeight(), 0, mSwipeRefreshLayout, 0, mAppBarLayout.getHeight());
    }

    private void hideToolbar() {
        // Passes the same views with each offset pair reversed, so hiding undoes showToolbar.
        MainActivity activity = (MainActivity) getActivity();
        scrollAnimator.hideWithOffsets(mAppBarLayout, 0, -mAppBarLayout.getHeight(), activity.tabLayoutParent,
                0, activity.tabLayoutParent.getHeight(), mSwipeRefreshLayout, mAppBarLayout.getHeight(), 0);
    }
}
