/*
 * Region page built on one load-more ListView. Two headers sit above a paged list of community
 * posts: a horizontal product strip and a nested list of regional goods. onCreate reads the
 * region's name and id, adds both headers, sets the community adapter, then sends three
 * independent requests: community posts, region products and regional goods. The callbacks return
 * the results through showCommunities, showProduce and showRegionalGoods. Posts are grouped two
 * per row before they reach the adapter. Paging shares page and noMoreData between loadNextPage,
 * loadCommunityPage and showCommunities.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Produce;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.mode.RegionalGood;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.mode.homemodel.modeladapter.CommunityModelAdapter;
import com.seltadex.ui.adapter.CommunityListAdapter;
import com.seltadex.ui.adapter.GoodsRecyclerAdapter;
import com.seltadex.ui.adapter.RegionalAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.ui.view.MyListView;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionalActivity extends ToolbarActivity {

    private static final String TAG_NAME_KEY = "TAG_NAME";
    private static final String TAG_ID_KEY = "TAG_ID";

    @Bind(R.id.list_view_country_regional)
    LoadMoreListView mListView;

    private RecyclerView headRecyclerView;
    private CommunityListAdapter adapter;
    private MyListView headListView;

    /**
     * The page of community posts to request next, starting at 1.
     */
    int page = 1;
    private String regionalId;
    /**
     * 地区的名字
     */
    private String regionalName;
    /**
     * Set only when a page after the first comes back empty. loadCommunityPage then stops sending
     * requests.
     */
    private boolean noMoreData;

    public static void start(Context context, String tagName, String tagId) {
        Intent starter = new Intent(context, RegionalActivity.class);
        starter.putExtra(TAG_NAME_KEY, tagName);
        starter.putExtra(TAG_ID_KEY, tagId);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntent(getIntent());

        initHeaders();

        mListView.setOnLoadMoreListener(RegionalLoadMoreListener.create(this));
        // The headers are added before setAdapter. ListView on older Android versions rejects
        // headers added after the adapter is set.
        adapter = new CommunityListAdapter(new ArrayList<>());
        mListView.setAdapter(adapter);
        loadCommunityPage();

        initViews();

        loadBanner();
    }

    final void loadNextPage() {
        // page is incremented even when loadCommunityPage then returns without a request, so it
        // keeps rising once the data runs out.
        page++;
        loadCommunityPage();
    }

    private void loadBanner() {
        OkHttpUtils.get().url(ApiUrls.REGIONAL_GOOD_URL).build().execute(new RegionalGoodCallback(this));
    }

    void showRegionalGoods(RegionalGood regionalGood) {
        // Any status other than 200, or an empty list, leaves the header list without an adapter.
        if (regionalGood.getStatus() == 200) {
            List<RegionalGood.DataEntity> regionalData = regionalGood.getData();
            if (regionalData != null && !regionalData.isEmpty()) {
                RegionalAdapter regionalAdapter = new RegionalAdapter(this, regionalData);
                headListView.setAdapter(regionalAdapter);
            }
        }
    }

    private void initViews() {
        // Products are looked up by region id, while community posts and the more-products screen
        // use the region name.
        String url = String.format(ApiUrls.REGIONAL_PRODUCE_URL, regionalId);
        OkHttpUtils.get().url(url).build().execute(new RegionalProduceCallback(this));
    }

    void showProduce(Produce produce) {
        if (produce.getStatus() == 200) {
            List<ProduceListEntity> produceListData = produce.getData();
            if (produceListData != null && produceListData.size() > 0) {
                GoodsRecyclerAdapter goodsAdapter = new GoodsRecyclerAdapter(produceListData);
                headRecyclerView.setAdapter(goodsAdapter);
            }
        }
    }

    private void loadCommunityPage() {
        // Page 1 is always requested, even after noMoreData has been set.
        if (noMoreData && page != 1) {
            return;
        }
        String url = String.format(ApiUrls.REGIONAL_COMMUNITY_URL, regionalName, App.uid, page);
        OkHttpUtils.get().url(url).build().execute(new RegionalCommunityCallback(this));
    }


    void showCommunities(Community community) {
        if (community.getStatus() == 200) {
            List<Community.DataEntity> data = community.getData();
            if (data != null && !data.isEmpty()) {
                // Page 1 replaces the current rows, and later pages append to them.
                if (page == 1) {
                    adapter.getModels().clear();
                }
                adapter.getModels().addAll(toAdapterRows(data));
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page leaves the list unchanged and does not set noMoreData.
                if (page != 1) {
                    noMoreData = true;
                }
            }
        }
    }

    List<CommunityModelAdapter> toAdapterRows(List<Community.DataEntity> data) {
        // amount is the number of two-post rows, n/2 rounded up; with 5 posts amount is 3 and even
        // is 1, and with 4 posts amount is 2 and even is 0.
        int amount = data.size() % 2 == 1 ? data.size() / 2 + 1 : data.size() / 2;
        int even = data.size() % 2;
        // The row indices 0 to amount-1 pass through two mapping steps, both given the values
        // computed above, and the results are collected into the adapter's row list.
        return (List<CommunityModelAdapter>) Stream.range(0, amount)
                .map(RegionalItemMapper.create(data, amount, even))
                .map(RegionalListMapper.create(this))
                .collect(Collectors.toList());
    }

    /**
     * Builds the given row from posts 2*row and 2*row+1; with 5 posts, row 2 holds only post
     * 4.
     */
    static List pairRow(List data, int amount, int even, Integer row) {
        // Every row takes post row*2; the second post depends on whether this is the last row.
        List pair = new ArrayList<>();
        pair.add(data.get(row * 2));
        if (row == amount - 1) {
            // On the last row, the second post is added only when even is not 1. With 4 posts, row
            // 1 takes posts 2 and 3.
            if (even != 1) {
                pair.add(data.get(row * 2 + 1));
            }
        } else {
            pair.add(data.get(row * 2 + 1));
        }
        return pair;
    }

    CommunityModelAdapter createAdapter(List<Community.DataEntity> pair) {
        // Each row adapter gets its pair of posts and this activity.
        return new CommunityModelAdapter(pair, this);
    }

    private void readIntent(Intent intent) {
        regionalName = intent.getStringExtra(TAG_NAME_KEY);
        regionalId = intent.getStringExtra(TAG_ID_KEY);
        // Sets the toolbar title from the region name; the base class's right button is disabled
        // on this screen.
        centerTextView.setText(regionalName);
        rootLayout.setBackgroundColor(Color.WHITE);
        disableRightButton();
    }

    private void initHeaders() {
        addHeadOne();
        addHeadTwo();
    }

    private void addHeadOne() {
        View headView = getLayoutInflater().inflate(R.layout.activity_regional_head_one, null);
        TextView textTitle = headView.findViewById(R.id.text_view_country_details_head);
        headRecyclerView = headView.findViewById(R.id.recycler_view_country_details_head);
        headView.findViewById(R.id.head_line).setVisibility(View.GONE);

        headView.findViewById(R.id.image_view_right_more).setOnClickListener(RegionalFirstClickListener.create(this));
        textTitle.setOnClickListener(RegionalSecondClickListener.create(this));

        // The horizontal layout and spacing are set only when the inflated view has no layout
        // manager yet.
        if (headRecyclerView.getLayoutManager() == null) {
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            headRecyclerView.setLayoutManager(llm);
            headRecyclerView.setHasFixedSize(true);

            //添加分割线
            RecyclerView.ItemDecoration decoration = new SpaceItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

            headRecyclerView.addItemDecoration(decoration);
        }
        mListView.addHeaderView(headView);
    }

    void onHeadTitleClick(View view) {
        // The title and the more arrow both open the same screen with the region name.
        RegionalProduceMoreActivity.start(this, regionalName);
    }

    void onHeadMoreClick(View view) {
        RegionalProduceMoreActivity.start(this, regionalName);
    }

    private void addHeadTwo() {
        View headView = getLayoutInflater().inflate(R.layout.activity_regional_head, null);
        headListView = headView.findViewById(R.id.list_view_regional_head);
        // Headers show in the order they are added, so the regional-goods list sits below the
        // product strip.
        mListView.addHeaderView(headView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regional;
    }
}
