/*
 * Product search screen scoped to one region. start passes the region name in the intent.
 * handleIntent stores it and shows it as the title. buildUrl fills REGIONAL_PRODUCE_MORE_URL with
 * that name and the base class's current page.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.seltadex.ApiUrls;

public class RegionalProduceMoreActivity extends BaseSearchProduceActivity {

    private static final String TAG_NAME_KEY = "TAG_NAME";

    private String regionName;

    public static void start(Context context, String tagName) {
        Intent starter = new Intent(context, RegionalProduceMoreActivity.class);
        starter.putExtra(TAG_NAME_KEY, tagName);
        context.startActivity(starter);
    }

    @Override
    protected void handleIntent(Intent intent) {
        regionName = intent.getStringExtra(TAG_NAME_KEY);
        centerTextView.setText(regionName);
    }

    @Override
    protected String buildUrl() {
        // The arguments follow the URL's order: region name, then page number.
        return String.format(ApiUrls.REGIONAL_PRODUCE_MORE_URL, regionName, page);
    }
}
