/*
 * Base for search result screens that list results in a paged grid. onCreate lets the subclass
 * read the launching intent through handleIntent, then sets up the adapter and load-more footer
 * and requests page 1. Each onLoadMore callback raises page by one and requests again. Subclasses
 * supply the request address through buildUrl, and replies go to BaseSearchProduceCallback with
 * this activity as its argument.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import com.seltadex.R;
import com.seltadex.ui.adapter.SearchResultAdapter;
import com.seltadex.ui.view.LoadMoreFooterView;
import com.seltadex.ui.view.LoadMoreGridView;
import com.seltadex.utils.ProgressDialogHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public abstract class BaseSearchProduceActivity extends ToolbarActivity implements LoadMoreGridView.OnLoadMoreListener {
    @Bind(R.id.grid_view)
    LoadMoreGridView mGridView;

    SearchResultAdapter adapter;
    LoadMoreFooterView loadMoreView;
    /**
     * Starts at 1; onLoadMore increments it before every request.
     */
    protected int page = 1;
    boolean noMoreData=false;
    private ProgressDialogHelper loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbs_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before loadData, so any intent state a subclass keeps is in place before buildUrl
        // is first called.
        handleIntent(getIntent());
        disableRightButton();
        mGridView.setOnLoadMoreListener(this);
        adapter = new SearchResultAdapter(BaseSearchProduceActivity.this, new ArrayList<>());
        loadMoreView = new LoadMoreFooterView(this);
        mGridView.addFooterView(loadMoreView);
        mGridView.setAdapter(adapter);
        loadData();
    }

    protected abstract void handleIntent(Intent data);

    /**
     * Skips a request once no more data is left and this is not the first page, so page 1 always
     * reloads.
     */
    private void loadData() {
        if(noMoreData&&page!=1){
           return;
        }
        if(page==1){
            // The dialog is created on first use and reused for later reloads of page 1.
            if (loadingDialog==null){
                loadingDialog=new ProgressDialogHelper(this);
            }
            loadingDialog.show();
        }
        String url = buildUrl();
        OkHttpUtils
                .get()
                .url(url)
                .tag(this).build()
                .execute(new BaseSearchProduceCallback(this));
    }

    protected abstract String buildUrl();

    final void dismissLoading(){
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    /**
     * 加载更多的回调方法
     */
    @Override
    public void onLoadMore() {
        // The page rises even when loadData then skips the request: with page 3 and noMoreData
        // set, this gives page 4 and no request is sent.
        page++;
        loadData();
    }
}
