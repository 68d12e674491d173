/*
 * Lazily loaded tab that shows, for one country and category, a header grid of products and a
 * paged list of community posts, both laid out two entries per row. setup supplies the query
 * inputs and any cached rows with their page. lazyLoad builds the adapter and fetches what is
 * missing, and responses arrive through showProduce and showCommunity. Both requests are tagged
 * with the fragment, so stopLoad cancels them together, and each response schedules the progress
 * overlay to hide.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CountryCategory;
import com.seltadex.mode.Produce;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.mode.homemodel.modeladapter.CommunityModelAdapter;
import com.seltadex.mode.homemodel.modeladapter.MainProduceDoubleModelAdapter;
import com.seltadex.ui.adapter.CommunityListAdapter;
import com.seltadex.ui.adapter.HomeModelListAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.ui.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryDetailsFragment extends LazyLoadFragment {
    @Bind(R.id.list_view_country_details)
    LoadMoreListView mListViewCountryDetails;
    @Bind(R.id.progress_bar)
    RelativeLayout mProgressBar;

    private CountryCategory.DataEntity category;
    private String countryId;
    private String subtitle;
    private List<CommunityModelAdapter> items;
    private CommunityListAdapter adapter;
    private boolean noMoreData;
    private int page = 1;
    /**
     * Last page whose community rows were added to the adapter; nextPage requests the one after
     * it.
     */
    private int loadedPage;


    private MyListView headerListView;
    private View headerView;

    public CountryDetailsFragment() {
    }

    public void setup(CountryCategory.DataEntity category, String countryId, String subtitle, List<CommunityModelAdapter> items, int page) {
        this.category = category;
        this.countryId = countryId;
        this.subtitle = subtitle;
        this.items = items;
        this.page = page;
        // With no cached rows, loadedPage is one below page: setup(..., null, 1) gives loadedPage
        // 0, so nextPage asks for page 1; cached rows for page 3 make nextPage ask for page 4.
        this.loadedPage = items == null ? page - 1 : page;
    }

    public List<CommunityModelAdapter> getItems() {
        // Returns the adapter's live model list once a community page has arrived, otherwise the
        // list passed to setup.
        return items;
    }

    public int getPage() {
        return page;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country_details, null);
        ButterKnife.bind(this, view);
        initHeader(inflater);
        return view;
    }

    private void initHeader(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.fragment_country_details_head, null);
        headerListView = headerView.findViewById(R.id.list_view);
        mListViewCountryDetails.addHeaderView(headerView);
        mListViewCountryDetails.setOnLoadMoreListener(CountryDetailsLoadMoreListener.create(this));
    }

    final void nextPage() {
        // Basing this on loadedPage rather than page means a page that came back empty or failed
        // is asked for again: with loadedPage 2, each call requests page 3 until that page
        // arrives.
        page = loadedPage + 1;
        loadCommunity();
    }

    @Override
    public void lazyLoad() {
        initAdapter();
    }

    @Override
    public void stopLoad() {
        // Cancels both the product and the community request, since both are tagged with this
        // fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private boolean hideProgressDelayed() {
        if (mProgressBar == null) {
            return false;
        }
        // Skips posting when the overlay is already INVISIBLE; otherwise the runnable is posted on
        // the overlay and runs 500 ms later.
        if (mProgressBar.getVisibility() != View.INVISIBLE) {
            mProgressBar.postDelayed(CountryDetailsRunnable.create(this), 500);
        }
        return true;
    }

    final void onLoadComplete() {
        hideProgress();
    }

    private void hideProgress() {
        // Null after onDestroyView unbinds views, so a call after the view is destroyed does
        // nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAdapter() {
        if (mListViewCountryDetails != null) {
            adapter = new CommunityListAdapter(items);
            mListViewCountryDetails.setAdapter(adapter);

            ensureData();
        }

    }

    private void ensureData() {
        // Community rows are fetched only when none were cached, while products are requested on
        // every call when a category is set.
        if (items == null) {
            loadCommunity();
        }
        loadCategoryProduce();
    }

    private void loadCategoryProduce() {
        if (category != null) {
            int id = category.getTag_category_id();
            String url = String.format(ApiUrls.CATEGORY_PRODUCE, countryId, id);
            OkHttpUtils.get()
                    .url(url)
                    .tag(this)
                    .build()
                    .execute(new CountryDetailsProduceCallback(this));
        }
    }

    void showProduce(Produce produce) {
        // Any status other than 200, or an empty list, leaves the header grid as it was, but the
        // overlay is still scheduled to hide.
        if (produce.getStatus() == 200) {
            List<ProduceListEntity> data = produce.getData();
            if (data != null && data.size() > 0) {
                HomeModelListAdapter innerAdapter = new HomeModelListAdapter();
                List<MainProduceDoubleModelAdapter> items = buildProduceRows(data);
                for (int i = 0, count = items.size(); i < count; i++) {
                    // The last row is added with true and the others with false; three rows give
                    // false, false, true.
                    if (i == count - 1) {
                        innerAdapter.addItem(items.get(i), 1, true);
                    } else {
                        innerAdapter.addItem(items.get(i), 1, false);
                    }
                }
                headerListView.setAdapter(innerAdapter);
            }
        }
        hideProgressDelayed();
    }

    private List<MainProduceDoubleModelAdapter> buildProduceRows(List<ProduceListEntity> produceList) {
        // Pairs items two per row: 5 items give remainder 1 and rows 3, so the last row holds one
        // item; 4 items give 2 full rows.
        int remainder = produceList.size() % 2;
        int rows = remainder == 1 ? produceList.size() / 2 + 1 : produceList.size() / 2;
        return (List<MainProduceDoubleModelAdapter>) Stream.range(0, rows)
                .map(CountryDetailsMapFunction.create(this, produceList, rows, remainder))
                .collect(Collectors.toList());
    }

    /**
     * Builds one product row from elements index*2 and index*2+1; in the last row the second
     * element is added only when the count is even. With 5 products and 3 rows, index 2 takes
     * element 4 alone.
     */
    final MainProduceDoubleModelAdapter produceRow(List produceList, int rows, int remainder, Integer index) {
        List<ProduceListEntity> pair = new ArrayList<>();
        pair.add((ProduceListEntity) produceList.get(index * 2));
        if (index == rows - 1) {
            if (remainder != 1) {
                pair.add((ProduceListEntity) produceList.get(index * 2 + 1));
            }
        } else {
            pair.add((ProduceListEntity) produceList.get(index * 2 + 1));
        }
        return new MainProduceDoubleModelAdapter(pair, getActivity());
    }


    private void loadCommunity() {
        // Page 1 is requested even after noMoreData is set; later pages stop once an empty page
        // has been seen.
        if (!noMoreData || page == 1) {
            String url = String.format(ApiUrls.COUNTRY_COMMUNITY, App.uid, countryId, page);
            OkHttpUtils.get()
                    .url(url)
                    .tag(this)
                    .build()
                    .execute(new CountryDetailsCommunityCallback(this));
        }
    }

    void showCommunity(Community community) {
        if (community.getStatus() == 200) {
            List<Community.DataEntity> communityList = community.getData();
            // An empty first page does not set noMoreData, so later pages may still be requested.
            if (communityList == null || communityList.isEmpty()) {
                if (page != 1) {
                    noMoreData = true;
                }
            } else {
                if (page == 1) {
                    // Page 1 replaces what the adapter held instead of adding to it.
                    adapter.getModels().clear();
                }
                adapter.getModels().addAll(buildCommunityRows(communityList));
                adapter.notifyDataSetChanged();
                // items now refers to the adapter's own list, and loadedPage advances only here,
                // after rows were added.
                items = adapter.getModels();
                loadedPage = page;
            }
        }
        hideProgressDelayed();

    }

    private List<CommunityModelAdapter> buildCommunityRows(List<Community.DataEntity> communityList) {
        int remainder = communityList.size() % 2;
        // Row count as in buildProduceRows: 7 entries give remainder 1 and 4 rows, the last
        // holding one entry.
        int rows = remainder == 1 ? communityList.size() / 2 + 1 : communityList.size() / 2;
        return (List<CommunityModelAdapter>) Stream.range(0, rows)
                .map(CountryDetailsStaticMapFunction.create(communityList, rows, remainder))
                .map(CountryDetailsListFunction.create(this))
                .collect(Collectors.toList());
    }

    /**
     * Same pairing as produceRow, but it returns the raw pair: for 4 entries and 2 rows, index 1
     * takes entries 2 and 3 because the remainder is 0.
     */
    static List buildPair(List communityList, int rows, int remainder, Integer index) {
        List<Community.DataEntity> pair = new ArrayList<>();
        pair.add((Community.DataEntity) communityList.get(index * 2));
        if (index == rows - 1) {
            if (remainder != 1) {
                pair.add((Community.DataEntity) communityList.get(index * 2 + 1));
            }
        } else {
            pair.add((Community.DataEntity) communityList.get(index * 2 + 1));
        }
        return pair;
    }

    final CommunityModelAdapter communityRow(List pair) {
        return new CommunityModelAdapter(pair, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
