/*
 * Shows the products of one presale in a grid. The title and the presale id both come from the
 * intent. The id is POSTed as activity_presale_id, and the returned products go into a
 * SearchResultAdapter, the same adapter the search results use.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.ui.adapter.SearchResultAdapter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;

/**
 * 预售列表: the products of one presale event from the home page; a tap opens the product.
 */
public class PreSaleListActivity extends ToolbarActivity {

    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_PRESALE_ID = "PRESALE_ID";

    GridView mGridView;

    public static void start(Context context, String title, String presaleId) {
        Intent intent = new Intent(context, PreSaleListActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PRESALE_ID, presaleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title is whatever text the caller passed, so this screen has no fixed title
        // of its own.
        centerTextView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        disableRightButton();
        mGridView = findViewById(R.id.grid_view);
        // The intent extra is read again here instead of being stored in a field; a missing id
        // sends null.
        HttpUtil.post(ApiUrls.PRE_SALE_LIST,
                HttpUtil.newParams().put("activity_presale_id", getIntent().getStringExtra(EXTRA_PRESALE_ID)),
                new ResponseCallback<Search>() {
                    @Override
                    public void onResponse(Search response, int id) {
                        // A status other than 200 or no data leaves the grid empty, with nothing
                        // shown to the user.
                        if (response.getStatus() == 200 && response.getData() != null) {
                            mGridView.setAdapter(new SearchResultAdapter(PreSaleListActivity.this, response.getData()));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_sale_list;
    }
}
