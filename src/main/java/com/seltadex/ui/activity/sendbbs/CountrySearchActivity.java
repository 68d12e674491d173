/*
 * Runs a two-step country-then-place picker on the brand search layout. In country mode any
 * non-empty text requests the country list for the current user. Picking a row sets the country,
 * clears the rows and switches to place mode, where no request is sent and the adapter's items are
 * cleared on each search. Picking a row there sets the place and closes. The held country and
 * place are posted as a CountryEvent when the activity is destroyed.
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

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.activity.SearchBaseActivity;
import com.seltadex.utils.KeyboardUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class CountrySearchActivity extends SearchBaseActivity implements AdapterView.OnItemClickListener {

    public static final String EXTRA_COUNTRY = "BRAND";
    public static final String EXTRA_PLACE = "BRAND_NAME";
    /**
     * These key strings have the same values as BrandSearchActivity's extras.
     */
    public static final String EXTRA_IS_FROM_COUNTRY_CLICK = "IS_FROM_BRAND_CLICK";

    private String country;
    private String place;

    @Bind(R.id.list_view_brand)
    ListView mListViewBrand;

    CountrySearchAdapter adapter;
    private boolean isFromCountryClick;

    /**
     * isFromCountryClick set to true opens in country mode with country in the box, and false
     * opens in place mode with country shown as a tag and place in the box.
     */
    public static void start(Context context, String country, String place, boolean isFromCountryClick) {
        Intent intent = new Intent(context, CountrySearchActivity.class);
        intent.putExtra(EXTRA_COUNTRY, country);
        intent.putExtra(EXTRA_PLACE, place);
        intent.putExtra(EXTRA_IS_FROM_COUNTRY_CLICK, isFromCountryClick);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        searchView.setText("取消");

        adapter = new CountrySearchAdapter(this);
        mListViewBrand.setAdapter(adapter);
        mListViewBrand.setOnItemClickListener(this);

        // In place mode place must not be null, or length() throws.
        if (!isFromCountryClick) {
            searchEditText.setHint("请输入购买地点");
            searchTagView.setText(country);
            searchTagView.setVisibility(View.VISIBLE);
            searchEditText.setText(place);
            searchEditText.setSelection(place.length());
        } else {
            searchEditText.setHint("请输入国家");
            searchEditText.setText(country);
            // In country mode country must not be null for the same reason.
            searchEditText.setSelection(country.length());
        }
    }

    private void initViews() {
        Intent intent = getIntent();
        country = intent.getStringExtra(EXTRA_COUNTRY);
        place = intent.getStringExtra(EXTRA_PLACE);
        // A missing flag reads as false, which opens in place mode.
        isFromCountryClick = intent.getBooleanExtra(EXTRA_IS_FROM_COUNTRY_CLICK, false);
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
        // Empty text hides the list without touching the adapter.
        if (TextUtils.isEmpty(word)) {
            mListViewBrand.setVisibility(View.GONE);
        } else {
            mListViewBrand.setVisibility(View.VISIBLE);
            // The typed word is handed to the adapter before the mode branch, in both modes.
            adapter.setFirstItemName(word);
            // Only the country step loads a list from the server
            if (isFromCountryClick) {
                // The URL carries only the user id, so the typed word does not narrow the request,
                // and each non-empty keystroke refetches the same list.
                String url = String.format(ApiUrls.COUNTRY_LIST, App.uid);
                OkHttpUtils.get().url(url).build().execute(new CountrySearchCallback(this));
            } else {
                adapter.clearItems();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brand_search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CountryList.Country item = adapter.getItems().get(position);
        if (isFromCountryClick) {
            country = item.getName();
            searchTagView.setVisibility(View.VISIBLE);
            searchTagView.setText(country);
            searchEditText.setText(null);
            // Clearing the items before search(country) keeps the old country rows out of place
            // mode, and search clears them again because the flag is already false by then.
            adapter.clearItems();
            isFromCountryClick = false;
            search(country);
            searchEditText.setHint("请输入购买地点");
        } else {
            searchEditText.setHint("请输入购买地点");
            place = item.getName();
            // place is only stored here, and onDestroy publishes it.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(searchEditText, this);
        // Like BrandEvent, this is posted on every destroy, including cancel.
        EventBus.getDefault().post(new CountryEvent(country, place));
    }

    public static class CountryEvent {
        /**
         * countryName receives the place value that onDestroy passes.
         */
        public String country;
        public String countryName;

        public CountryEvent(String country, String countryName) {
            this.country = country;
            this.countryName = countryName;
        }
    }
}
