/*
 * Shows one country's product categories as scrollable tabs over a pager, one page per category.
 * start puts the country id and a title into the intent. onCreate reads them, sets the toolbar
 * title and requests the category list for that id. handleCategories takes a category response
 * and, only for a status of 200 with at least one category, builds one fragment per category and
 * attaches an adapter that ties tab titles to pages. The right-hand button then opens a fuller
 * product listing for the category on the page now shown.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.CountryCategory;
import com.seltadex.ui.fragment.CountryDetailsFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class CountryDetailsActivity extends ToolbarActivity {
    private static final String COUNTRY_ID_KEY = "COUNTRY_ID";
    private static final String ACTIVITY_TITLE_KEY = "ACTIVITY_TITLE";

    /**
     * Both views are filled in by the generated view binder from the same ids.
     */
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.pageContent)
    ViewPager mViewPager;

    private String countryId;
    private String activityTitle;

    /**
     * The two extras are read back under the same keys by readIntentExtras.
     */
    public static void start(Context context, String countryId, String activityTitle) {
        Intent intent = new Intent(context, CountryDetailsActivity.class);
        intent.putExtra(COUNTRY_ID_KEY, countryId);
        intent.putExtra(ACTIVITY_TITLE_KEY, activityTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read before setupViews, which puts activityTitle into the title, and
        // before loadCategories, which puts countryId into the request URL.
        readIntentExtras();
        setupViews();
        loadCategories();
    }

    @Override
    public void clickRight(View v) {
        // The adapter exists only after showTabs has run, so before a usable category response the
        // button does nothing.
        CountryTabAdapter adapter = (CountryTabAdapter) mViewPager.getAdapter();
        if (adapter != null) {
            int item = mViewPager.getCurrentItem();
            // The toolbar text, prefix included, is passed on as the country name, together with
            // the tag name of the category at the current page index.
            CountryDetailsProduceMoreActivity.startWithCountryName(CountryDetailsActivity.this,
                    centerTextView.getText().toString(), countryId,
                    adapter.categories.get(item).getTag_name());
        }
    }

    private void setupViews() {
        disableRightButton();
        // The title is the miao string followed by activityTitle; a missing extra leaves
        // activityTitle null, which string concatenation renders as "null".
        centerTextView.setText(getString(R.string.miao) + activityTitle);
        rootLayout.setBackgroundColor(Color.WHITE);
    }

    private void loadCategories() {
        // countryId fills the placeholder in the category URL format.
        String url = String.format(ApiUrls.COUNTRY_CATEGORY_URL, countryId);
        OkHttpUtils.get().url(url).build().execute(new CountryCategoryCallback(this));
    }

    void handleCategories(CountryCategory data) {
        // Any status other than 200 leaves the pager without an adapter and the tab strip empty.
        if(data.getStatus() != 200) {
            return;
        }
        List<CountryCategory.DataEntity> categories = data.getData();
        // An empty or missing list is handled the same way, so no tabs and no "更多" label appear.
        if(categories == null || categories.size() <= 0) {
            return;
        }
        showTabs(categories);
    }

    private void showTabs(List<CountryCategory.DataEntity> categories) {
        List<CountryDetailsFragment> fragments = createFragments(categories);
        // categories and fragments are indexed by the same position, which the adapter relies on
        // for titles and pages.
        mViewPager.setAdapter(new CountryTabAdapter(getSupportFragmentManager(), categories, fragments));
        // Scrollable mode lets many categories scroll sideways instead of squeezing into the
        // width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tabs are built from the adapter's count and getPageTitle, so the adapter must be set
        // first.
        mTabLayout.setupWithViewPager(mViewPager);
        rightTextView.setText("更多");
    }

    private List<CountryDetailsFragment> createFragments(List<CountryCategory.DataEntity> categories) {
        // Produces one fragment per category in the same order, so index i in both lists refers to
        // the same category.
        return Stream.of(categories).map(CountryDetailsActivity::createFragment).collect(Collectors.toList());
    }

    /**
     * The category argument is not used here; each fragment receives its category later, in
     * getItem.
     */
    static CountryDetailsFragment createFragment(CountryCategory.DataEntity category) {
        return new CountryDetailsFragment();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        countryId = intent.getStringExtra(COUNTRY_ID_KEY);
        activityTitle = intent.getStringExtra(ACTIVITY_TITLE_KEY);
    }

    private class CountryTabAdapter extends FragmentStatePagerAdapter {

        private List<CountryCategory.DataEntity> categories;
        private List<CountryDetailsFragment> fragments;

        public CountryTabAdapter(FragmentManager fm, List<CountryCategory.DataEntity> categories, List<CountryDetailsFragment> fragments) {
            super(fm);
            this.categories = categories;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Each time the pager asks for a page, the stored fragment is set up again with its
            // category plus the items and page number held by the fragment at the pager's current
            // index. When position equals the current index, a fragment receives its own items and
            // page back.
            CountryDetailsFragment fragment = fragments.get(position);
            CountryDetailsFragment currentFragment = fragments.get(mViewPager.getCurrentItem());
            fragment.setup(categories.get(position), countryId, activityTitle, currentFragment.getItems(),currentFragment.getPage());

            return fragment;
        }

        @Override
        public int getCount() {
            // fragments was built from categories, so both lists have the same size and
            // getPageTitle stays in range.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels come straight from each category's tag name.
            return categories.get(position).getTag_name();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_details;
    }
}
