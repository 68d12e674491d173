/*
 * Shows a paged grid of search results for a keyword and search type. start carries the keyword,
 * the type, and an initial parcelable list; onCreate uses them to set the ellipsized title and
 * seed the adapter, adds a load-more footer, and requests page 1. Each onLoadMore call advances
 * page and calls loadPage again, which sends a tagged GET whose response SearchResultCallback
 * handles. Only page 1 shows the progress dialog, and dismissLoading closes it.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AbsListView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.ui.adapter.SearchResultAdapter;
import com.seltadex.ui.view.LoadMoreFooterView;
import com.seltadex.ui.view.LoadMoreGridView;
import com.seltadex.Logger;
import com.seltadex.utils.ProgressDialogHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class BBsSearchResultActivity extends ToolbarActivity implements AbsListView.OnScrollListener, LoadMoreGridView.OnLoadMoreListener {
    public static final String TAG = BBsSearchResultActivity.class.getSimpleName();
    public static final String EXTRA_PARAMS = "PARAMS";
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_LIST = "LIST";

    /**
     * loadPage skips requests for pages after the first while this is true.
     */
    boolean isLoading;
    /**
     * Set once an empty later page arrives.
     */
    boolean noMoreData;
    /**
     * Page numbers start at 1. onLoadMore increments this before calling loadPage, so the first
     * load-more request asks for page 2.
     */
    int page = 1;
    @Bind(R.id.grid_view)
    LoadMoreGridView mGridView;
    SearchResultAdapter adapter;
    LoadMoreFooterView loadMoreFooter;
    private ProgressDialogHelper loadingDialog;
    private String keyword;

    public static void start(Context context, String params, String searchType, ArrayList<Search.DataEntity> list) {
        Intent intent = new Intent(context, BBsSearchResultActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putExtra(EXTRA_TYPE, searchType);
        intent.putParcelableArrayListExtra(EXTRA_LIST, list);
        context.startActivity(intent);
    }

    private String searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getIntent().getStringExtra(EXTRA_PARAMS);
        searchType = getIntent().getStringExtra(EXTRA_TYPE);
        // A long keyword is cut off with an ellipsis after about 10 ems.
        centerTextView.setMaxEms(10);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setText(keyword);
        disableRightButton();
        mGridView.setOnLoadMoreListener(this);
        mGridView.setOnScrollListener(this);
        ArrayList<Search.DataEntity> dataEntityList = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        // The adapter starts with the list passed to start, before any page has been loaded.
        adapter = new SearchResultAdapter(this, dataEntityList);
        loadMoreFooter = new LoadMoreFooterView(this);
        mGridView.addFooterView(loadMoreFooter);
        mGridView.setAdapter(adapter);
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbs_search_result;
    }

    private void loadPage() {
        // Page 1 is fetched no matter what isLoading holds; page 2 or later is fetched only when
        // isLoading is false.
        if (!isLoading || this.page == 1) {
            if (page == 1) {//第一次刷新的话
                // The dialog is created on the first page-1 load and then reused.
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialogHelper(BBsSearchResultActivity.this);
                }
                loadingDialog.show();
            }
            // The keyword is URI-encoded because it goes into the URL; the format arguments follow
            // the order keyword, page, search type.
            String url = String.format(ApiUrls.SEARCH_LIST, Uri.encode(keyword), page, searchType);
            // Requests are tagged with this activity, which groups them under it in OkHttpUtils.
            OkHttpUtils.get().url(url).tag(this).build()
                    .execute(new SearchResultCallback(BBsSearchResultActivity.this));
        }
    }

    final void dismissLoading() {
        // The null check covers calls made before any page-1 load has created the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onLoadMore() {
        Logger.debug("onLoadMore");
        // page is advanced before loadPage, so the request uses the new page number.
        page++;
        loadPage();
    }
}
