/*
 * Lists products for one country and category tag, leaving the list handling to the base search
 * activity. Both start methods store the extras. handleIntent reads them back and sets the title.
 * buildUrl fills the product URL with the country id, the tag and the page number kept by the base
 * class.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seltadex.ApiUrls;

public class CountryDetailsProduceMoreActivity extends BaseSearchProduceActivity {

    private static final String COUNTRY_ID_KEY = "COUNTRY_ID";
    private static final String TAG_NAME_KEY = "TAG_NAME";
    private static final String COUNTRY_NAME_KEY = "COUNTRY_NAME";

    private String countryName;
    private String countryId;
    private String tagName;

    public static void start(Context context, String countryId, String tagName) {
        Intent intent = new Intent(context, CountryDetailsProduceMoreActivity.class);
        intent.putExtra(COUNTRY_ID_KEY, countryId);
        intent.putExtra(TAG_NAME_KEY, tagName);
        context.startActivity(intent);
    }

    /**
     * This variant adds a country name, which changes only the title.
     */
    public static void startWithCountryName(Context context, String countryName, String countryId, String tagName) {
        Intent intent = new Intent(context, CountryDetailsProduceMoreActivity.class);
        intent.putExtra(COUNTRY_NAME_KEY, countryName);
        intent.putExtra(COUNTRY_ID_KEY, countryId);
        intent.putExtra(TAG_NAME_KEY, tagName);
        context.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        countryName = intent.getStringExtra(COUNTRY_NAME_KEY);
        countryId = intent.getStringExtra(COUNTRY_ID_KEY);
        tagName = intent.getStringExtra(TAG_NAME_KEY);
        // Without a country name the title is the tag alone; with one it is "name~tag", for
        // example "Japan~Snacks".
        if(TextUtils.isEmpty(countryName)) {
            centerTextView.setText(tagName);
        } else {
        centerTextView.setText(countryName + "~" + tagName);}
    }

    @Override
    protected String buildUrl() {
        // page is inherited, so each request uses whatever page the base class holds when it
        // builds the URL.
        return String.format(ApiUrls.COUNTRY_PRODUCTS_URL, countryId, tagName, page);
    }
}
