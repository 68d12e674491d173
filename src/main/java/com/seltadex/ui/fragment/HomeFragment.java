/*
 * Builds the home screen as one vertical list whose sections (Banner, GrabTheHour, SpellGroup,
 * Operate, PreSale, Goods and a paged Shopping grid) each come from their own POST request and are
 * added to a shared HomeAdapter under a fixed integer key. Before posting, each section loader
 * marks its key as in flight in requestStates, and its onAfter clears the mark; pull-to-refresh
 * clears the list and reloads everything only when no key is still marked. The Shopping grid pages
 * through currentPage and noMoreData: load-more advances the page, and a failed request rolls it
 * back. Scrolling retints the toolbar and cart icon, and an EventBus GrabEndEvent reloads the
 * GrabTheHour section.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHHelper;
import com.seltadex.ApiUrls;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.homemodel.Banner;
import com.seltadex.mode.Goods;
import com.seltadex.mode.GrabTheHour;
import com.seltadex.mode.GrabTheHourReal;
import com.seltadex.mode.HotSearch;
import com.seltadex.mode.Operate;
import com.seltadex.mode.PreSale;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.mode.Shopping;
import com.seltadex.mode.SpellGroup;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.activity.SearchActivity;
import com.seltadex.ui.adapter.home.BannerItemTypeAdapter;
import com.seltadex.ui.adapter.home.BaseHomeItemAdapter;
import com.seltadex.ui.adapter.home.GoodsItemTypeAdapter;
import com.seltadex.ui.adapter.home.GrabTheHourItemTypeAdapter;
import com.seltadex.ui.adapter.home.HomeAdapter;
import com.seltadex.ui.adapter.home.OperateOneItemTypeAdapter;
import com.seltadex.ui.adapter.home.OperateTwoItemTypeAdapter;
import com.seltadex.ui.adapter.home.PreSaleItemTypeAdapter;
import com.seltadex.ui.adapter.home.ShoppingRowItemTypeAdapter;
import com.seltadex.ui.adapter.home.SpellGroupItemTypeAdapter;
import com.seltadex.ui.view.HintAnimTextView;
import com.seltadex.ui.view.LoadMoreRecyclerView;
import com.seltadex.ui.view.ScrollingLinearLayoutManager;
import com.seltadex.ui.view.SwipRefreshLayout;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ListUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ToolbarAlphaHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    private static final String TAG = "HomeFragment";
    /**
     * Each key is used in requestStates and also passed to homeAdapter as the section key. The
     * values are 1000 Banner, 2000 GrabTheHour, 2200 SpellGroup, 2400 Operate, 2500 PreSale, 2600
     * Goods and 3000 Shopping, so they are all distinct and rise in the order loadAllData issues
     * its requests.
     */
    private static final int KEY_BANNER = 1000;
    private static final int KEY_GRAB_THE_HOUR = KEY_BANNER + 1000;
    private static final int KEY_SPELL_GROUP = KEY_GRAB_THE_HOUR + 200;
    private static final int KEY_OPERATE = KEY_BANNER + 1400;
    private static final int KEY_PRE_SALE = KEY_OPERATE + 100;
    private static final int KEY_GOODS = KEY_PRE_SALE + 100;
    private static final int KEY_SHOPPING = KEY_BANNER + 2000;

    @Bind(R.id.home_toolbar) LinearLayout homeToolBar;
    @Bind(R.id.edit_text_search) HintAnimTextView editTextSearch;
    @Bind(R.id.image_shopping_cart) ImageView imageShoppingCart;
    @Bind(R.id.recycler_view) LoadMoreRecyclerView recyclerView;
    @Bind(R.id.swr_layout) SwipRefreshLayout mSwipRefreshLayout;
    /**
     * Holds every section item. initRecyclerView creates a new one for each view, and it stays set
     * after onDestroyView, so stopGrabTheHourCountdown can still reach it.
     */
    private HomeAdapter homeAdapter;
    /**
     * Supplies the scroll offset that the toolbar scroll listener reads.
     */
    private ScrollingLinearLayoutManager layoutManager;
    /** 热搜词 */
    private List<String> hotSearchList;
    /** RecyclerView 是否处于静止状态 */
    private boolean isScrollIdle;
    /* 没有更多的数据可以请求了，停止 loadMore */
    private boolean noMoreData;
    /**
     * Maps a section key to true while that section's request is in flight. KEY_SPELL_GROUP is not
     * seeded in onCreate and appears only once loadSpellGroup first puts it.
     */
    private SparseBooleanArray requestStates = new SparseBooleanArray();
    /** 分页加载的当前页 */
    private int currentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's lifetime.
        EventBus.getDefault().register(this);
        // Seeds the known keys as idle so onPullRefresh's scan finds them before any request has
        // run.
        requestStates.put(KEY_BANNER, false);
        requestStates.put(KEY_GRAB_THE_HOUR, false);
        requestStates.put(KEY_OPERATE, false);
        requestStates.put(KEY_PRE_SALE, false);
        requestStates.put(KEY_GOODS, false);
        requestStates.put(KEY_SHOPPING, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before anything below touches the bound fields, which it fills through
        // HomeFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).addStatusBarHeightAndSetPaddingByView(homeToolBar);
        // 先显示默认的 Hint
        setDefaultSearchHint();
        // The adapter has to exist before loadAllData, because its callbacks add items to
        // homeAdapter.
        initRecyclerView();
        // A pull goes through onPullRefresh, which may decline the refresh and simply end it.
        mSwipRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onPullRefresh();
            }
        });
        // The same fragment instance can get a new view after onDestroyView, so paging state is
        // reset here and not left to the field initialisers.
        currentPage = 1;
        noMoreData = false;
        loadAllData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initRecyclerView() {
        layoutManager = new ScrollingLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Load-more requests arrive in onLoadMore.
        recyclerView.setOnLoadMoreListener(this);
        homeAdapter = new HomeAdapter();
        recyclerView.setAdapter(homeAdapter);
        initToolbarAndScroll();
    }

    private void initToolbarAndScroll() {
        // The value is 234 dp converted to pixels. It is the distance passed to ToolbarAlphaHelper
        // and also the offset at which the cart icon switches to white.
        final int alphaHeight = DensityUtils.dpToPx(App.getInstance(), 234.0F);
        final int homeToolbarColor = App.getInstance().getResources().getColor(R.color.home_toolbar_color);
        final int colorPrimary = App.getInstance().getResources().getColor(R.color.colorPrimary);
        final Drawable drawable = App.getInstance().getResources().getDrawable(R.mipmap.icon_home_shopping_cart_normal);
        // The cart icon starts white before any scroll event.
        Drawable tinted = AHHelper.getTintDrawable(drawable, Color.WHITE, false);
        imageShoppingCart.setImageDrawable(tinted);
        // 首页监听滑动更改 toolbar 透明度
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the layout manager's offset rather than summing the dy of each event.
                int offset = layoutManager.getScrollOffset();
                ToolbarAlphaHelper.apply(alphaHeight, homeToolbarColor, colorPrimary, offset, homeToolBar);
                // Between 0 and alphaHeight the icon keeps its last tint. For example, with
                // alphaHeight at 700 px an offset of 700 or more gives white, exactly 0 gives
                // gray, and 350 leaves the icon unchanged.
                if (offset >= alphaHeight) {
                    Drawable tinted = AHHelper.getTintDrawable(drawable, Color.WHITE, false);
                    imageShoppingCart.setImageDrawable(tinted);
                } else if (offset == 0) {
                    Drawable tinted = AHHelper.getTintDrawable(drawable, Color.parseColor("#8E8E93"), false);
                    imageShoppingCart.setImageDrawable(tinted);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // isScrollIdle is true whenever scrolling has stopped, whatever the position.
                // scrollToTop relies on this to avoid jumping during a fling.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollIdle = true;
                } else {
                    isScrollIdle = false;
                }
            }
        });
    }

    /**
     * 加载首页的所有数据
     */
    private void loadAllData() {
        // All requests go out at once and may complete in any order, so where a section lands
        // depends only on the key it is added under. isLast asks addItem to show the footer, and
        // each list loader also forces it on for its final element.
        loadHotSearch();
        loadBanner(KEY_BANNER, true, false);
        loadGrabTheHour(KEY_GRAB_THE_HOUR, true, false);
        loadSpellGroup(KEY_SPELL_GROUP, false, true);
        loadOperate(KEY_OPERATE, false, true);
        loadPreSale(KEY_PRE_SALE, true, false);
        loadGoods(KEY_GOODS, false, true);
        loadShopping(KEY_SHOPPING, false, true);
    }

    private void loadSpellGroup(final int key, boolean isLast, final boolean isRefresh) {
        // Every loader follows this pattern: mark the key in flight, post, turn the parsed
        // response into items, then clear the mark in onAfter so onPullRefresh can run again.
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.SPELL_GROUP, null, new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((SpellGroup) response, id);
            }
            public void handleResponse(SpellGroup response, int id) {
                addSpellGroupItems(response, key, isLast, isRefresh);
            }
            @Override public void onAfter(int id) {
                super.onAfter(id);
                requestStates.put(key, false);
            }
        }, 1);
    }

    /**
     * Items are added only on a success status, and a null or empty list adds nothing. isLast is
     * forced on for the last entry, so with three entries only the third asks for the footer
     * unless the caller already passed true.
     */
    private void addSpellGroupItems(SpellGroup response, int key, boolean isLast, boolean isRefresh) {
        if (HttpUtil.isSuccess(response.getStatus())) {
            List<SpellGroup.DataEntity> data = response.getData();
            if (ListUtil.isEmpty(data)) return;
            int size = data.size();
            for (int i = 0; i < size; i++) {
                SpellGroupItemTypeAdapter spellGroupItem = new SpellGroupItemTypeAdapter(data.get(i));
                if (i == size - 1) {
                    isLast = true;
                }
                addItem(spellGroupItem, key, isLast, isRefresh);
            }
        }
    }

    /**
     * 加载预售信息
     */
    private void loadPreSale(final int key, boolean isLast, final boolean isRefresh) {
        requestStates.put(key, true);
        // This request sends the current App.uid as the only parameter.
        HttpUtil.post(ApiUrls.PRE_SALE,
                HttpUtil.newParams().put("uid", App.uid),
                new ResponseCallback() {
                    @Override public void onResponse(Object response, int id) {
                        handleResponse((PreSale) response, id);
                    }
                    public void handleResponse(PreSale response, int id) {
                        addPreSaleItem(response, key, isLast, isRefresh);
                    }
                    @Override public void onAfter(int id) {
                        super.onAfter(id);
                        requestStates.put(key, false);
                    }
                }, 1);
    }

    /**
     * Adds a single item, and only when the status is success and the data carries a non-empty
     * presale id; otherwise this section stays empty.
     */
    private void addPreSaleItem(PreSale response, int key, boolean isLast, boolean isRefresh) {
        if (HttpUtil.isSuccess(response.getStatus())) {
            PreSale.DataEntity preSale = response.getData();
            if (null == preSale || TextUtils.isEmpty(preSale.getActivity_presale_id())) return;
            PreSaleItemTypeAdapter preSaleItem = new PreSaleItemTypeAdapter(preSale);
            addItem(preSaleItem, key, isLast, isRefresh);
        }
    }

    /**
     * 加载商品
     */
    private void loadGoods(final int key, boolean isLast, final boolean isRefresh) {
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.GOODS,
                HttpUtil.newParams().put("uid", App.uid), new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((Goods) response, id);
            }
            public void handleResponse(Goods response, int id) {
                addGoodsItems(response, key, isLast, isRefresh);
            }
            @Override public void onAfter(int id) {
                super.onAfter(id);
                requestStates.put(key, false);
            }
        }, 1);
    }

    /**
     * Adds one item per entry without reading the status. The first item shows the section title,
     * and isLast is forced on for the final one.
     */
    private void addGoodsItems(Goods response, int key, boolean isLast, boolean isRefresh) {
        List<Goods.DataEntity> data = response.getData();
        if (ListUtil.isEmpty(data)) return;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            Goods.DataEntity goods = data.get(i);
            GoodsItemTypeAdapter goodsItem = new GoodsItemTypeAdapter(goods);
            if (i == 0) {
                goodsItem.setShowTitle(true);
            }
            if (i == size - 1) {
                isLast = true;
            }
            addItem(goodsItem, key, isLast, isRefresh);
        }
    }

    /**
     * 加载运营位信息
     */
    private void loadOperate(final int key, boolean isLast, final boolean isRefresh) {
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.OPERATE, null, new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((Operate) response, id);
            }
            @Override public void onAfter(int id) {
                super.onAfter(id);
                requestStates.put(key, false);
            }
            @Override public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
            public void handleResponse(Operate response, int id) {
                // For this section the status is checked in the callback rather than in
                // addOperateItems.
                if (HttpUtil.isSuccess(response.getStatus())) {
                    addOperateItems(response, key, isLast, isRefresh);
                }
            }
        }, 1);
    }

    private void addOperateItems(Operate response, int key, boolean isLast, boolean isRefresh) {
        List<Operate.DataEntity> data = response.getData();
        if (ListUtil.isEmpty(data)) {
            return;
        }
        int size = data.size();
        for (int i = 0; i < size; i++) {
            Operate.DataEntity operateItem = data.get(i);
            // A module_type of "2" selects the two-item layout; any other value, including null,
            // selects the one-item layout.
            BaseHomeItemAdapter operate = "2".equals(operateItem.getModule_type()) ?
                    new OperateTwoItemTypeAdapter(operateItem) :
                    new OperateOneItemTypeAdapter(operateItem);
            if (i == size - 1) {
                isLast = true;
            }
            addItem(operate, key, isLast, isRefresh);
        }
    }

    /**
     * 分页加载商品列表
     */
    private void loadShopping(final int key, boolean isLast, final boolean isRefresh) {
        // Records the page this request asks for, so onError can tell whether currentPage has
        // changed since the request was sent.
        final int page = currentPage;
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.SHOPPING,
                HttpUtil.newParams().put("page", String.valueOf(currentPage)),
                new ResponseCallback() {
                    @Override public void onResponse(Object response, int id) {
                        handleResponse((Shopping) response, id);
                    }
                    // Only this loader turns on the callback's dialog and cache options.
                    @Override public boolean isDialogEnabled() { return true; }
                    @Override public boolean isCacheEnabled() { return true; }
                    @Override public void onAfter(int id) {
                        super.onAfter(id);
                        requestStates.put(key, false);
                        // This is the only loader that ends both the pull-refresh and the
                        // load-more indicators, so both stay visible until the Shopping request
                        // finishes. The null check covers a callback that arrives after unbind has
                        // cleared the views.
                        if (null != mSwipRefreshLayout && null != recyclerView) {
                            mSwipRefreshLayout.refreshComplete();
                            recyclerView.finishLoadMore();
                        }
                    }
                    @Override public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Example: load-more for page 3 fails while currentPage is still 3, so it
                        // drops to 2 and the next load-more asks for page 3 again. If a refresh
                        // has reset currentPage to 1 in the meantime, the values differ and
                        // nothing changes. Page 1 is never rolled back.
                        if (page > 1 && currentPage == page) currentPage = page - 1;
                    }
                    public void handleResponse(Shopping response, int id) {
                        if (HttpUtil.isSuccess(response.getStatus())) {
                            // Skips adding items once the view has been destroyed.
                            if (null == mSwipRefreshLayout || null == recyclerView) return;
                            addShoppingItems(response, key, isLast, isRefresh);
                        }
                    }
                }, 1);
    }

    /**
     * An empty page after the first sets noMoreData, and onLoadMore then ignores calls until a
     * refresh or a new view resets it. An empty first page leaves noMoreData false.
     */
    private void addShoppingItems(Shopping response, int key, boolean isLast, boolean isRefresh) {
        if (null == response) return;
        List<ProduceListEntity> shopping = response.getData();
        if (ListUtil.isEmpty(shopping)) {
            if (currentPage > 1) noMoreData = true;
            return;
        }
        List<ShoppingRowItemTypeAdapter> rowItems = splitIntoPairs(shopping);
        int rowSize = rowItems.size();
        for (int i = 0; i < rowSize; i++) {
            ShoppingRowItemTypeAdapter row = rowItems.get(i);
            if (i == rowSize - 1) {
                isLast = true;
            }
            addItem(row, key, isLast, isRefresh);
        }
    }

    /**
     * Groups products in order into rows of two, so an odd count leaves one product alone in the
     * last row. For 5 products the remainder is 1 and rowSize is 3, giving rows [0,1], [2,3] and
     * [4]. For 4 products rowSize is 2, and the last row takes indices 2 and 3.
     */
    private List<ShoppingRowItemTypeAdapter> splitIntoPairs(List<ProduceListEntity> shoppingList) {
        int remainder = shoppingList.size() % 2;
        int rowSize = remainder == 1 ?
                shoppingList.size() / 2 + 1 : shoppingList.size() / 2;
        List<ShoppingRowItemTypeAdapter> rowItems = new ArrayList<>();
        for (int i = 0; i < rowSize; i++) {
            List<ProduceListEntity> pair = new ArrayList<>();
            ProduceListEntity left = shoppingList.get(i * 2);
            pair.add(left);
            if (i == rowSize - 1) {
                if (remainder != 1) {
                    ProduceListEntity right = shoppingList.get(i * 2 + 1);
                    pair.add(right);
                }
            } else {
                ProduceListEntity right = shoppingList.get(i * 2 + 1);
                pair.add(right);
            }
            ShoppingRowItemTypeAdapter rowItem = new ShoppingRowItemTypeAdapter(pair);
            // Only the first row of page 1 shows the section title, so pages appended later do not
            // repeat it.
            if (currentPage == 1) {
                if (i == 0) {
                    rowItem.setShowTitle(true);
                }
            }
            rowItems.add(rowItem);
        }
        return rowItems;
    }

    /**
     * 加载抢好货
     */
    private void loadGrabTheHour(final int key, boolean isLast, final boolean isRefresh) {
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.GRAB_THE_HOUR, null, new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((GrabTheHour) response, id);
            }
            @Override public void onAfter(int id) {
                super.onAfter(id);
                requestStates.put(key, false);
            }
            @Override public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
            public void handleResponse(GrabTheHour response, int id) {
                showGrabTheHour(response, key, isLast, isRefresh);
            }
        }, 1);
    }

    /**
     * 加载抢好货每一批次的三个商品
     */
    private void showGrabTheHour(GrabTheHour response, int key, boolean isLast, boolean isRefresh) {
        // Nothing changes unless the status is success and the current batch has a non-empty
        // produce id, so a failed reload leaves the item that is already shown.
        if (HttpUtil.isSuccess(response.getStatus())) {
            GrabTheHour.DataEntity grabTheHour = response.getData();
            if (null == grabTheHour) return;
            GrabTheHour.DataEntity.Entity current = grabTheHour.getCurrent();
            if (null == current) return;
            if (TextUtils.isEmpty(current.getProduce_id())) return;
            // 上一次可能已经有倒计时了，每次重新加载数据都需要移除以前的
            homeAdapter.removeSection(key);
            // Notifies before the replacement is built, so the list drops the old item even if
            // building the new one stops early.
            homeAdapter.notifyDataSetChanged();
            loadGrabTheHourGoods(key, isLast, isRefresh, grabTheHour);
        }
    }

    private void loadGrabTheHourGoods(final int key, final boolean isLast, final boolean isRefresh, final GrabTheHour.DataEntity grabTheHour) {
        // Checks current again because this method can be reached from outside showGrabTheHour's
        // checks.
        if (null == grabTheHour.getCurrent()) return;

        // No scheduler is given, so RxJava runs this chain synchronously on the calling thread,
        // and the item is added before the method returns. The data becomes a three-entry list,
        // then a GrabTheHourReal carrying last_time, then an adapter item.
        Observable.just(grabTheHour)
                .map(response -> getGrabTheHourEntitiesPair(grabTheHour, response))
                .map(list -> buildGrabTheHourReal(grabTheHour, list))
                .subscribe(grabTheHourReal -> addGrabTheHourItem(key, isLast, isRefresh, grabTheHourReal));
    }

    final List getGrabTheHourEntitiesPair(GrabTheHour.DataEntity grabTheHour, GrabTheHour.DataEntity response) {
        // Both arguments are the same object here, and only the first is read.
        return getGrabTheHourEntities(grabTheHour);
    }

    static GrabTheHourReal buildGrabTheHourReal(GrabTheHour.DataEntity grabTheHour, List list) {
        GrabTheHourReal grabTheHourReal = new GrabTheHourReal();
        grabTheHourReal.setEntityList(list);
        grabTheHourReal.setTime(grabTheHour.getLast_time());
        return grabTheHourReal;
    }

    private void addGrabTheHourItem(int key, boolean isLast, boolean isRefresh, GrabTheHourReal grabTheHourReal) {
        GrabTheHourItemTypeAdapter grabTheHourItem = new GrabTheHourItemTypeAdapter(grabTheHourReal);
        addItem(grabTheHourItem, key, isLast, isRefresh);
    }

    // 依次为上一批、当前批和下一批
    @NonNull private List<GrabTheHour.DataEntity.Entity> getGrabTheHourEntities(GrabTheHour.DataEntity grabTheHour) {
        // Previous and next are added even when null; upstream, only current is checked.
        List<GrabTheHour.DataEntity.Entity> grabTheHourEntities = new ArrayList<>();
        GrabTheHour.DataEntity.Entity previousEntity = grabTheHour.getPrevious();
        grabTheHourEntities.add(previousEntity);
        GrabTheHour.DataEntity.Entity currentEntity = grabTheHour.getCurrent();
        grabTheHourEntities.add(currentEntity);
        GrabTheHour.DataEntity.Entity nextEntity = grabTheHour.getNext();
        grabTheHourEntities.add(nextEntity);
        return grabTheHourEntities;
    }

    /**
     * 加载轮播
     */
    private void loadBanner(final int key, boolean isLast, final boolean isRefresh) {
        requestStates.put(key, true);
        HttpUtil.post(ApiUrls.BANNER, null, new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((Banner) response, id);
            }
            @Override public void onAfter(int id) {
                super.onAfter(id);
                requestStates.put(key, false);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
            public void handleResponse(Banner response, int id) {
                addBannerItems(response, key, isLast, isRefresh);
            }
        }, 1);
    }

    public void addBannerItems(Banner response, int key, boolean isLast, boolean isRefresh) {
        // The whole banner list goes into one item, added only on a success status with a
        // non-empty list.
        if (HttpUtil.isSuccess(response.getStatus())) {
            List<Banner.DataEntity> banners = response.getData();
            if (ListUtil.isEmpty(banners)) return;
            BannerItemTypeAdapter bannerItem = new BannerItemTypeAdapter(banners);
            addItem(bannerItem, key, isLast, isRefresh);
        }
    }

    public void addItem(BaseHomeItemAdapter item, int key, boolean isLast, boolean isRefresh) {
        // A null item is ignored. Otherwise the item is added under its section key, the footer is
        // shown if isLast is set, and the whole list is rebound with notifyDataSetChanged.
        if (null == item) return;
        homeAdapter.addItem(item, key);
        if (isLast) homeAdapter.showFooter();
        homeAdapter.notifyDataSetChanged();
    }

    private void loadHotSearch() {
        // This request is not tracked in requestStates, so it never blocks a refresh.
        HttpUtil.post(ApiUrls.HOT_SEARCH, null, new ResponseCallback() {
            @Override public void onResponse(Object response, int id) {
                handleResponse((HotSearch) response, id);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                setDefaultSearchHint();
            }
            public void handleResponse(HotSearch response, int id) {
                // The view may already be unbound when the response arrives.
                if (null == editTextSearch) return;
                if (HttpUtil.isSuccess(response.getStatus())) {
                    hotSearchList = response.getData();
                    if (!ListUtil.isEmpty(hotSearchList)) {
                        editTextSearch.start(hotSearchList);
                        return;
                    }
                }
                // Reached on a failed status or an empty list, so the search box still shows a
                // hint.
                setDefaultSearchHint();
            }
        }, 1);
    }

    private void setDefaultSearchHint() {
        if (editTextSearch != null) {
            editTextSearch.setTextHint(App.getInstance().getResources()
                    .getString(R.string.search_default_str));
        }
    }

    @OnClick(R.id.image_shopping_cart)
    public void clickShoppingCart(View view) {
        Intent intent = new Intent(getActivity(), TrolleyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.edit_text_search)
    public void clickSearch(View view) {
        String text = editTextSearch.getTextHint();
        // The default hint is not a real search term, so it is sent as empty text; a hot-search
        // hint is passed on as the query.
        if (text.equals(getString(R.string.search_default_str))) text = "";
        SearchActivity.start(getActivity(), false, text);
    }

    public void scrollToTop() {
        // The field is null after ButterKnife.unbind.
        if (null == recyclerView) return;
        if (isScrollIdle) recyclerView.scrollToPosition(0);
    }

    private void onPullRefresh() {
        boolean canRefresh = true;
        // Any section still in flight blocks the reload, including one left over from an earlier
        // refresh.
        for (int i = 0, requestSize = requestStates.size(); i < requestSize; i++) {
            if (requestStates.valueAt(i)) canRefresh = false;
        }
        if (canRefresh) {
            // Stops the GrabTheHour item's timer before the item is dropped from the list.
            GrabTheHourItemTypeAdapter adapter =
                    (GrabTheHourItemTypeAdapter) homeAdapter.findAdapter(KEY_GRAB_THE_HOUR);
            if (null != adapter) adapter.stopTimer();
            homeAdapter.getItems().clear();
            noMoreData = false;
            // Paging restarts, so the Shopping grid reloads from page 1 and can page again.
            currentPage = 1;
            loadAllData();
        } else {
            // Declining still ends the refresh, so the pull indicator does not stay up.
            if (null != mSwipRefreshLayout) mSwipRefreshLayout.refreshComplete();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Restarts the hint rotation with the last hot-search list; onPause stops it.
        editTextSearch.start(hotSearchList);
    }

    @Override public void onPause() {
        super.onPause();
        editTextSearch.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // homeAdapter is still set after unbind, so the countdown can be stopped after the views
        // are cleared.
        stopGrabTheHourCountdown();
    }

    private void stopGrabTheHourCountdown() {
        GrabTheHourItemTypeAdapter grabTheHour = (GrabTheHourItemTypeAdapter) homeAdapter.findAdapter(KEY_GRAB_THE_HOUR);
        if (null != grabTheHour) grabTheHour.stopTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GrabTheHourItemTypeAdapter.GrabEndEvent event) {
        // Reloads only the GrabTheHour section with isLast set to true; showGrabTheHour replaces
        // the old item once a valid response arrives.
        loadGrabTheHour(KEY_GRAB_THE_HOUR, true, false);
    }

    @Override public void onLoadMore() {
        // Set once an empty page arrives after the first page.
        if (noMoreData) return;
        // The page is advanced before the request and is rolled back if the request fails.
        currentPage += 1;
        loadShopping(KEY_SHOPPING, false, true);
    }
}
