/*
 * Shows product search results in a paged grid, with four tabs along the top and a right-side
 * drawer of country, brand and price filters. onCreate reads the query, country id and
 * country-mode flag from the intent, requests the filter options and the first page of results,
 * builds the tabs, and attaches the adapter and loading footer. Requests go through OkHttpUtils
 * with callback classes that are given this activity. The fields page, sortType, countryId, brand
 * and priceRange form the shared query state: every sort or filter change resets page to 1 and
 * reloads, while onLoadMore advances page. EventBus delivers filter-change and finish events on
 * the main thread.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import rx.android.schedulers.AndroidSchedulers;
import de.greenrobot.event.EventBus;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Search;
import com.seltadex.mode.SearchFilter;
import com.seltadex.ui.adapter.SearchFilterAdapter;
import com.seltadex.ui.adapter.SearchResultAdapter;
import com.seltadex.ui.view.LoadMoreFooterView;
import com.seltadex.ui.view.LoadMoreGridView;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ProgressDialogHelper;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.ViewVisibilityAnimator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends TimedBaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, AbsListView.OnScrollListener, LoadMoreGridView.OnLoadMoreListener {

    public static final String TAG = SearchResultActivity.class.getSimpleName();

    /**
     * Intent extra keys written by start and read back in onCreate.
     */
    public static final String EXTRA_SEARCH_CONTENT = "SEARCH_CONTENT";
    public static final String EXTRA_IS_FROM_COUNTRY = "ISFROMCONTRY";
    public static final String EXTRA_COUNTRY_ID = "COUNTRY_ID";

    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.list_view_nav)
    ListView mListViewNav;
    @Bind(R.id.text_view_nav_gone)
    TextView mTextViewNavGone;
    @Bind(R.id.linear_layout_nav_content)
    LinearLayout mLinearLayoutNavContent;
    @Bind(R.id.edit_text_search)
    EditText mEditTextSearch;
    @Bind(R.id.text_view_empty)
    TextView mTextViewEmpty;
    @Bind(R.id.grid_view)
    LoadMoreGridView mGridView;
    @Bind(R.id.img_menu)
    ImageView mImgMenu;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.trolley_container)
    RelativeLayout mTrolleyContainer;
    @Bind(R.id.tvTabOrderSum)
    TextView mTvTabOrdereSum;
    @Bind(R.id.img_to_top)
    ImageView toTop;
    @Bind(R.id.tvTabOrder)
    ImageView tabOrder;
    @Bind(R.id.tab_layout)
    LinearLayout mTabLayout;
    @Bind(R.id.text_view_confirm)
    TextView mTextViewConfirm;
    @Bind(R.id.text_view_reset)
    TextView mTextViewReset;
    /**
     * page is 1-based. loadSearchResults treats 1 as a fresh query: it shows the progress dialog
     * and ignores isLoading.
     */
    int page = 1;
    String searchContent = "";
    String countryId = "";
    SearchResultAdapter searchResultAdapter;
    /**
     * Read by loadSearchResults to skip pages after the first while it is true. This class only
     * reads it.
     */
    boolean isLoading;
    boolean isFromCountry;
    LoadMoreFooterView loadingFooterView;
    ProgressDialogHelper loadingDialogHelper;
    SearchFilterAdapter filterAdapter;
    /**
     * Query parameters formatted into the search URL, where an empty string means no filter.
     * sortType is "1" or "2" from tabs 0 and 1, and "3" or "4" for the two price directions.
     */
    private String brand = "";
    private String priceRange = "";
    private String sortType = "";
    private int selectedTab = 0;
    /**
     * Raw country id from the intent, which may be null if the extra is absent. In country mode,
     * clickNavReset restores countryId to this value.
     */
    private String defaultCountryId = "";
    private boolean isTabReselectedFlag;
    private ViewVisibilityAnimator toTopAnimator = new ViewVisibilityAnimator();

    /**
     * In keyword mode loadSearchResults queries by searchContent. When isFromCountry is true it
     * queries by countryId and ignores the text.
     */
    public static void start(Context context, String searchContent, String countryId, boolean isFromCountry) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(EXTRA_SEARCH_CONTENT, searchContent);
        intent.putExtra(EXTRA_COUNTRY_ID, countryId);
        intent.putExtra(EXTRA_IS_FROM_COUNTRY, isFromCountry);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two onEventMainThread handlers
        // receive events only between those calls.
        EventBus.getDefault().register(this);

        searchContent = getIntent().getStringExtra(EXTRA_SEARCH_CONTENT);
        isFromCountry = getIntent().getBooleanExtra(EXTRA_IS_FROM_COUNTRY, false);

        // defaultCountryId keeps the raw extra, while countryId is normalised to "" so the later
        // equals calls and URL formatting never see null.
        defaultCountryId = countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);
        if (TextUtils.isEmpty(countryId)) {
            countryId = "";
        }
        mEditTextSearch.setText(searchContent);
        mGridView.setOnLoadMoreListener(this);
        mGridView.setOnScrollListener(this);
        initListeners();
        loadFilterOptions();
        loadSearchResults();
        // initTabs runs after the first load is requested. Because it leaves the price tab state
        // at 0, building the tabs starts no second request.
        initTabs();
        searchResultAdapter = new SearchResultAdapter(this, new ArrayList<Search.DataEntity>());
        loadingFooterView = new LoadMoreFooterView(this);
        mGridView.addFooterView(loadingFooterView);
        mGridView.setAdapter(searchResultAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The order-count request runs on every onStart, so it repeats each time the activity
        // becomes visible again, not only once.
        loadServerInfo();
    }

    private void initListeners() {
        mTextViewConfirm.setOnClickListener(new NavConfirmClickListener(this));
        mTextViewReset.setOnClickListener(new SearchResetClickListener(this));
        mDrawerLayout.setDrawerListener(new NavDrawerListener(this));
    }

    private void initTabs() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        for (int i = 0; i < 4; i++) {
            View tab = createTabView(i);
            // The plain tag holds the index that onClick switches on. The price tab also stores
            // its sort state under a keyed tag, starting at 0. updatePriceSortIcon reads that key,
            // so the tag must be set before the call.
            tab.setTag(i);
            tab.setOnClickListener(this);
            mTabLayout.addView(tab, params);
            if (i == 2) {
                tab.setTag(R.id.search_result_activity_tab_layout_price, 0);
                updatePriceSortIcon();
            }
        }
        (mTabLayout.getChildAt(0)).setSelected(true);
    }

    /**
     * Index i picks the label from the search_conditions string array, which must have at least
     * four entries. Only tab 3 gets the filter icon; tab 2's image is replaced later by
     * updatePriceSortIcon.
     */
    private View createTabView(int i) {
        View view = getLayoutInflater().inflate(R.layout.tab_search_result, null);
        TextView textView = view.findViewById(R.id.text_view_search_tab);
        ImageView imageView = view.findViewById(R.id.image_view_search_tab);
        if (i == 3)
            imageView.setImageResource(R.mipmap.search_filter_image);
        textView.setText(getResources().getStringArray(R.array.search_conditions)[i]);
        return view;
    }

    /**
     * Switches to the empty state and requests a page-1 keyword search with every parameter empty,
     * handled by SearchEmptyRecommendCallback.
     */
    final void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        toTop.setVisibility(View.GONE);
        tabOrder.setVisibility(View.GONE);
        mTvTabOrdereSum.setVisibility(View.INVISIBLE);
        // 无搜索结果时推荐商品
        OkHttpUtils.get().url(String.format(ApiUrls.KEYWORD_SEARCH_URL, "", 1, "", "", "", "")).build()
                .execute(new SearchEmptyRecommendCallback(this));
    }

    final void showGridView() {
        mEmptyView.setVisibility(View.GONE);
        mGridView.setVisibility(View.VISIBLE);
        tabOrder.setVisibility(View.VISIBLE);
        mTvTabOrdereSum.setVisibility(View.VISIBLE);
    }


    /**
     * Page 1 always proceeds, because tab and filter changes reset page to 1 and must replace the
     * results; later pages are skipped while isLoading is true. Example: a tab click sets page =
     * 1, so this call shows the dialog and fetches even if a page-2 request is still running.
     */
    private void loadSearchResults() {
        if (!isLoading || page == 1) {
            if (page == 1) {
                if (loadingDialogHelper == null) {
                    loadingDialogHelper = new ProgressDialogHelper(this);
                }
                loadingDialogHelper.show();
            }


            // Country mode uses only countryId for its location. Keyword mode URL-encodes
            // searchContent. Both pass countryId, brand, priceRange and sortType, so the filter
            // state applies in either mode.
            String url = isFromCountry ?
                    String.format(ApiUrls.COUNTRY_SEARCH_URL, page, countryId, brand, priceRange, sortType) :
                    String.format(ApiUrls.KEYWORD_SEARCH_URL, PriceFormatter.urlEncode(searchContent), page, countryId, brand, priceRange, sortType);

            // Tagging the request with this activity lets OkHttpUtils cancel it by tag.
            OkHttpUtils
                    .get()
                    .url(url)
                    .tag(this)
                    .build()
                    .execute(new SearchResultCallback2(this));
        }
    }

    private void dismissLoading() {
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismiss();
        }
    }

    @OnClick(R.id.img_to_top)
    public void toTop(View view) {
        mGridView.smoothScrollToPosition(0);
    }

    /**
     * Finishes only when the event is marked as coming from search results. A FinishEvent without
     * that flag leaves this activity open.
     */
    public void onEventMainThread(SearchActivity.FinishEvent finishEvent) {
        if (finishEvent.fromSearchResult) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.edit_text_search)
    public void editTextSearchClick(View view) {
        SearchActivity.start(this, true, searchContent);

    }

    @OnClick(R.id.text_view_back)
    public void backClick(View view) {
        finish();
    }

    @OnClick(R.id.img_menu)
    public void menu(View view) {
        // A new popup is inflated on each tap. Its only wired item, tv_home, goes to
        // HomeBackClickListener, and touches on the content go to PopupDismissTouchListener.
        View contentView = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new HomeBackClickListener(this));
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // A background drawable, here fully transparent, is what lets a focusable PopupWindow
        // close on outside touches and the back key on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        contentView.setOnTouchListener(new PopupDismissTouchListener(this,popupWindow));
        popupWindow.showAtLocation((View) findViewById(R.id.img_menu), Gravity.TOP | Gravity.RIGHT, getResources().getDimensionPixelSize(R.dimen.menu_margin_right), getResources().getDimensionPixelOffset(R.dimen.menu_margin_top));
    }

    @OnClick(R.id.trolley_container)
    public void trolley(View view) {
        MainActivity.start(this, true);
    }

    private void loadServerInfo() {

        // The URL carries the static App.channel, App.uid and App.deviceId values.
        OkHttpUtils.get().url(String.format(ApiUrls.ORDER_COUNT_URL, App.channel, App.uid, App.deviceId)).build()
                .execute(new OrderCountCallback(this));

    }

    @Override
    public void onLoadMore() {
        Logger.debug("onLoadMore");
        page++;
        loadSearchResults();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Hides the back-to-top button while the grid is scrolled less than one screen height and
        // fades it in beyond that. The check runs only when the scroll state changes, not on every
        // scroll frame.
        if (mGridView.getScrollOffset() <= PriceFormatter.getScreenHeight()) {
            toTopAnimator.fadeOut(toTop);
        } else {
            toTopAnimator.fadeIn(toTop);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Positions 0 and 1 set sortType to "1" or "2" and reload from page 1. Position 2 only records
     * selectedTab. Any other position only sets isTabReselectedFlag.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.debug("onTabSelected : " + tab.getPosition());
        int position = tab.getPosition();
        if (position == 2) {
            selectedTab = position;

        } else if (position == 0) {
            selectedTab = position;
            sortType = "1";
            page = 1;
            loadSearchResults();
        } else if (position == 1) {
            selectedTab = position;
            sortType = "2";
            page = 1;
            loadSearchResults();
        } else {
            isTabReselectedFlag = true;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Logger.debug("onTabUnselected : " + tab.getPosition());
        if (tab.getPosition() == 2) {
            tab.setTag(0);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Logger.debug("onTabReselected : " + tab.getPosition());
        if (tab.getPosition() == 2) {
            int sort = (int) tab.getTag() + 1;
        }
    }

    /**
     * Reads the price tab's keyed tag. A value of 0 or -1 shows the neutral icon and does not
     * reload. A value of 1 or 2 sets sortType to "3" or "4", resets page and reloads, so calling
     * this is what triggers price sorting, not only an icon update. Any other value leaves both
     * the icon and sortType unchanged.
     */
    private void updatePriceSortIcon() {
        View tabView = mTabLayout.getChildAt(2);
        ImageView imageView = tabView.findViewById(R.id.image_view_search_tab);
        int sort = (int) tabView.getTag(R.id.search_result_activity_tab_layout_price);
        switch (sort) {
            case 0:
            case -1:
                imageView.setImageResource(R.mipmap.up_down_normal);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.down_to_up);
                sortType = "3";
                page = 1;
                loadSearchResults();
                break;
            case 2:
                imageView.setImageResource(R.mipmap.up_to_down);
                sortType = "4";
                page = 1;
                loadSearchResults();
                break;
        }
    }

    /**
     * Shows the progress dialog on every call, including repeats from filter events and reset.
     * Country mode formats only countryId into the URL; keyword mode formats searchContent and
     * countryId.
     */
    private void loadFilterOptions() {
        if (loadingDialogHelper == null) {
            loadingDialogHelper = new ProgressDialogHelper(this);
        }
        loadingDialogHelper.show();
        requestFilterOptions(isFromCountry ? String.format(ApiUrls.COUNTRY_FILTER_URL, countryId) : String.format(ApiUrls.KEYWORD_FILTER_URL, searchContent, countryId));
    }

    private void requestFilterOptions(String url) {
        OkHttpUtils.get().url(url).build().execute(new SearchFilterCallback(this));
    }

    /**
     * Subscription and the SearchFilterFunc mapping run on the io scheduler. Results then reach
     * SearchFilterSubscriber on the main thread, where views may be touched.
     */
    void observeFilterData(Observable<SearchFilter> filterObservable) {
        filterObservable.subscribeOn(Schedulers.io()).map(new SearchFilterFunc(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchFilterSubscriber(this));
    }

    @Nullable
    SparseArray<List<SearchFilterAdapter.FilterItem>> buildFilterOptions(SearchFilter response) {
        if (response.getStatus() == 200) {
            SparseArray<List<SearchFilterAdapter.FilterItem>> mSparseArrays = new SparseArray<>(2);
            SearchFilter.DataEntity data = response.getData();
            if (data != null) {
                List<SearchFilter.DataEntity.CountryDataEntity> countryDataEntities = data.getCountry_data();
                if (countryDataEntities != null && !countryDataEntities.isEmpty()) {
                    List<SearchFilterAdapter.FilterItem> filterItems = new ArrayList<>(countryDataEntities.size());
                    for (int i = 0; i < countryDataEntities.size(); i++) {
                        SearchFilter.DataEntity.CountryDataEntity countryDataEntity = countryDataEntities.get(i);
                        SearchFilterAdapter.FilterItem filterItem = new SearchFilterAdapter.FilterItem(countryDataEntity.getCountry_id(), countryDataEntity.getZh_name());
                        if (isFromCountry && countryDataEntity.getCountry_id().equals(countryId)) {
                            filterItem.checked = true;
                        }
                        filterItems.add(filterItem);
                    }
                    mSparseArrays.put(0, filterItems);
                }
                List<SearchFilter.DataEntity.BrandDataEntity> brandDataEntities = data.getBrand_data();
                if (brandDataEntities != null && !brandDataEntities.isEmpty()) {
                    List<SearchFilterAdapter.FilterItem> filterItems = new ArrayList<>(brandDataEntities.size());
                    for (int i = 0; i < brandDataEntities.size(); i++) {
                        SearchFilter.DataEntity.BrandDataEntity brandDataEntity = brandDataEntities.get(i);
                        SearchFilterAdapter.FilterItem filterItem = new SearchFilterAdapter.FilterItem(brandDataEntity.getProduce_bid(), brandDataEntity.getName());
                        filterItems.add(filterItem);
                    }
                    mSparseArrays.put(1, filterItems);
                }
                return mSparseArrays;
            }
        }
        return null;
    }

    /**
     * Hides the drawer's filter content and shows the placeholder text in its place.
     */
    final void showNoFilterData() {
        mLinearLayoutNavContent.setVisibility(View.GONE);
        mTextViewNavGone.setVisibility(View.VISIBLE);
        mTextViewNavGone.setText("暂无筛选数据");
    }

    /**
     * A value of "-1" clears the country choice: keyword mode drops the country filter, while
     * country mode keeps its countryId. Any other value is a country id, and picking the current
     * one returns early with no request. A change refetches only the filter options; results
     * reload on confirm.
     */
    public void onEventMainThread(SearchFilterAdapter.FilterChangedEvent event) {
        if (!event.value.equals("-1")) {
            if (countryId.equals(event.value)) {
                return;
            }
            countryId = event.value;
        } else {
            if (!isFromCountry) {
                countryId = "";
            }
        }
        loadFilterOptions();
    }

    public void clickNavConfirm(View view) {
        // The adapter reports "-1" as countryId when no country is chosen. That case follows the
        // same rule as the filter-change event handler.
        Map<String, String> filters = filterAdapter.getSelectedFilters();
        brand = filters.get("brand");
        String lowPrice = filters.get("lowPrice");
        String heightPrice = filters.get("heightPrice");
        String selectedCountryId = filters.get("countryId");
        if (!selectedCountryId.equals("-1")) {

            countryId = selectedCountryId;
        } else {
            if (!isFromCountry) {
                countryId = "";
            }

        }
        // Filling in only one price bound is rejected with a toast. Leaving both empty clears the
        // price filter.
        if (!TextUtils.isEmpty(lowPrice)) {
            if (TextUtils.isEmpty(heightPrice)) {
                ToastUtils.show(this, "请输入正确的价格区间");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(heightPrice)) {
                ToastUtils.show(this, "请输入正确的价格区间");
                return;
            }

        }
        if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(heightPrice)) {
            // Price text that is not a number is rejected with a toast and nothing is reloaded.
            double lowPriceD;
            double heightPriceD;
            try {
                lowPriceD = Double.parseDouble(lowPrice);
                heightPriceD = Double.parseDouble(heightPrice);
            } catch (NumberFormatException e) {
                ToastUtils.show(this, "请输入正确的价格区间");
                return;
            }
            // Example: low 50 and high 20 fails the order check. Low 20 and high 50 gives
            // priceRange "20,50", built from the raw text rather than the parsed numbers, so an
            // entry of "20.0" stays "20.0".
            if (lowPriceD < 0 || heightPriceD < 0) {
                ToastUtils.show(this, "价格不能为负数");
                return;
            }
            if (lowPriceD > heightPriceD) {
                ToastUtils.show(this, "最低价不能大于最高价");
                return;
            }
            priceRange = lowPrice + "," + heightPrice;
        } else {
            priceRange = "";
        }
        page = 1;
        loadSearchResults();
        // onClick opens the drawer with Gravity.RIGHT, and it is closed here with Gravity.END. In
        // a left-to-right layout these name the same side.
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Restores the intent's country in country mode and clears brand and price, then refetches the
     * filter options. Results are not reloaded until the next confirm or sort change.
     */
    public void clickNavReset(View view) {
        if (!isFromCountry) {
            countryId = "";
        } else {
            countryId = defaultCountryId;
        }
        priceRange = "";
        brand = "";
        filterAdapter.resetFilter();
        loadFilterOptions();
    }


    public void clickBottom(View view) {

    }

    /**
     * Selection is tracked only through each tab view's selected state. Returns -1 if no tab is
     * selected.
     */
    private int getSelectedTabIndex() {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            if (mTabLayout.getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    private boolean isTabSelected(int index) {
        return getSelectedTabIndex() == index;
    }

    /**
     * With selectNow true, it does nothing when index is already selected. With false, it always
     * clears every tab and selects index.
     */
    private void selectTab(int index, boolean selectNow) {
        if (!selectNow || !isTabSelected(index)) {
            for (int i = 0; i < mTabLayout.getChildCount(); i++) {
                mTabLayout.getChildAt(i).setSelected(false);
            }
            mTabLayout.getChildAt(index).setSelected(true);
        }
    }

    /**
     * Dispatches on the index tag set in initTabs. Tabs 0 and 1 first set the price state to 0, so
     * updatePriceSortIcon only restores the neutral icon and adds no reload of its own before they
     * request their sort.
     */
    @Override
    public void onClick(View v) {
        try {
            int index = (int) v.getTag();
            switch (index) {
                case 0:
                    mTabLayout.getChildAt(2).setTag(R.id.search_result_activity_tab_layout_price, 0);
                    updatePriceSortIcon();
                    selectTab(index, true);
                    sortType = "1";
                    page = 1;
                    loadSearchResults();
                    break;
                case 1:
                    mTabLayout.getChildAt(2).setTag(R.id.search_result_activity_tab_layout_price, 0);
                    updatePriceSortIcon();
                    selectTab(index, true);
                    sortType = "2";
                    page = 1;
                    loadSearchResults();
                    break;
                case 2:
                    selectTab(index, true);
                    // Adding 1 cycles the price state: from 0 or 2 it becomes 1, and from 1 it
                    // becomes 2. Taps therefore alternate between 1 and 2, and each one reloads
                    // through updatePriceSortIcon. A state of -1 gives sort 0, which is stored as
                    // 0 and shows the neutral icon.
                    int sort = (int) mTabLayout.getChildAt(2).getTag(R.id.search_result_activity_tab_layout_price) + 1;
                    if (sort != 0) {
                        if (sort % 2 == 1) {
                            mTabLayout.getChildAt(2).setTag(R.id.search_result_activity_tab_layout_price, 1);
                        } else {
                            mTabLayout.getChildAt(2).setTag(R.id.search_result_activity_tab_layout_price, 2);
                        }
                    } else {
                        mTabLayout.getChildAt(2).setTag(R.id.search_result_activity_tab_layout_price, sort);
                    }
                    updatePriceSortIcon();
                    break;
                case 3:
                    // The filter tab only opens the drawer and is never marked selected, so the
                    // current sort tab stays highlighted.
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
