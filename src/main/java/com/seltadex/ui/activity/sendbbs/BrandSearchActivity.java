/*
 * Runs a two-step picker. In brand mode the typed word is sent to the brand search endpoint, and
 * picking a row makes that row's name the brand and switches to goods mode. In goods mode the
 * search fetches goods for that brand, and picking a row sets the name and closes. Row 0 of the
 * adapter always carries the typed word, so the user can pick text that no result matches. The
 * brand and name held when the activity is destroyed are posted as a BrandEvent, whether the user
 * picked or cancelled.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.SearchBrand;
import com.seltadex.ui.activity.SearchBaseActivity;
import com.seltadex.utils.KeyboardUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class BrandSearchActivity extends SearchBaseActivity implements AdapterView.OnItemClickListener {

    public static final String EXTRA_BRAND = "BRAND";
    public static final String EXTRA_BRAND_NAME = "BRAND_NAME";
    public static final String EXTRA_IS_FROM_BRAND_CLICK = "IS_FROM_BRAND_CLICK";

    private String brand;
    private String brandName;

    @Bind(R.id.list_view_brand)
    ListView mListViewBrand;

    BrandSearchAdapter adapter;
    private boolean isFromBrandClick;

    /**
     * isFromBrandClick chooses the starting mode: true starts in brand mode with brand in the
     * search box, and false starts in goods mode with brand shown as a tag and brandName in the
     * box.
     */
    public static void start(Context context, String brand, String brandName, boolean isFromBrandClick) {
        Intent intent = new Intent(context, BrandSearchActivity.class);
        intent.putExtra(EXTRA_BRAND, brand);
        intent.putExtra(EXTRA_BRAND_NAME, brandName);
        intent.putExtra(EXTRA_IS_FROM_BRAND_CLICK, isFromBrandClick);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        searchView.setText("取消");

        adapter = new BrandSearchAdapter(this);
        mListViewBrand.setAdapter(adapter);
        mListViewBrand.setOnItemClickListener(this);

        if (!isFromBrandClick) {
            searchEditText.setHint("请输入商品名称");
            searchTagView.setText(brand);
            searchTagView.setVisibility(View.VISIBLE);
            searchEditText.setText(brandName);
            // The cursor goes after the prefilled text, so brandName here, and brand in the other
            // branch, must be non-null or length() throws.
            searchEditText.setSelection(brandName.length());
        } else {
            searchEditText.setHint("请输入品牌");
            searchEditText.setText(brand);
            searchEditText.setSelection(brand.length());
        }
    }

    private void initViews() {
        Intent intent = getIntent();
        brand = intent.getStringExtra(EXTRA_BRAND);
        brandName = intent.getStringExtra(EXTRA_BRAND_NAME);
        // A missing flag defaults to false, so a start without it opens in goods mode.
        isFromBrandClick = intent.getBooleanExtra(EXTRA_IS_FROM_BRAND_CLICK, false);
    }

    @Override
    public void onSearchTextChanged(String text) {
        search(text);
    }

    @Override
    public void onSearchSubmit(String text) {
        search(text);
    }

    @Override
    public void onSearchViewClick(TextView searchView) {
        finish();
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            // Empty text hides the list and sends no request.
            mListViewBrand.setVisibility(View.GONE);
        } else {
            mListViewBrand.setVisibility(View.VISIBLE);
            // Row 0 is updated before the request is sent, so typing "ab" puts "ab" in the first
            // row at once while the server reply is still pending.
            adapter.updateFirstItemName(word);
            // Brands are searched by the typed word, goods by the chosen brand
            String url;
            if (isFromBrandClick) {
                url = String.format(ApiUrls.SEARCH_BRAND, App.uid, word);
            } else {
                // In goods mode the URL uses brand, not word, so every keystroke refetches the
                // same brand's goods while only row 0 follows the text.
                url = String.format(ApiUrls.SEARCH_GOODS_BY_BRAND, App.uid, brand);
            }
            OkHttpUtils.get().url(url).build().execute(new BrandSearchCallback(this));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brand_search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<SearchBrand.DataEntity> entities = adapter.getEntities();
        // Position indexes the adapter's list directly, and row 0 holds the last typed word, which
        // search sets before it makes the list visible.
        SearchBrand.DataEntity entity = entities.get(position);
        if (isFromBrandClick) {
            brand = entity.getName();
            searchTagView.setVisibility(View.VISIBLE);
            searchTagView.setText(brand);
            searchEditText.setText(null);
            // The flag is cleared before search() runs, so the search fetches goods for the new
            // brand; setText(null) above may also start an empty-text search first.
            isFromBrandClick = false;
            search(brand);
            searchEditText.setHint("请输入商品名称");
        } else {
            searchEditText.setHint("请输入商品名称");
            brandName = entity.getName();
            // brandName is only stored here, and onDestroy publishes it.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(searchEditText, this);
        EventBus.getDefault().post(new BrandEvent(brand, brandName));
    }

    public static class BrandEvent {
        public String brand;
        public String brandName;

        public BrandEvent(String brand, String brandName) {
            this.brand = brand;
            this.brandName = brandName;
        }
    }
}
