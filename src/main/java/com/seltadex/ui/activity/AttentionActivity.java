/*
 * Shows a "my follows" screen whose four tabs each show a fragment inside a ViewPager. onCreate
 * binds the views and sets the title, then builds the adapter from four fragment instances, links
 * the TabLayout to the pager, and swaps each tab for a custom inflated view. titles is shared by
 * the adapter and the tab views, so it has to be filled before initViewPager and setupTabs run.
 * onStart and onPageSelected look up fragments through the adapter and cast them to the first
 * tab's fragment type, catching the exception that occurs when the cast fails.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.fragment.BqAttentionFragment;
import com.seltadex.ui.fragment.MhwAttentionFragment;
import com.seltadex.ui.fragment.PpAttentionFragment;
import com.seltadex.ui.fragment.XsAttentionFragment;
import com.seltadex.ui.view.ToolbarCenterTextView;

import java.util.ArrayList;
import java.util.List;

public class AttentionActivity extends TimedBaseActivity implements ViewPager.OnPageChangeListener {
    String[] titles;
    private TabPagerAdapter adapter;
    @Bind(R.id.text_view_center)
    ToolbarCenterTextView textViewCenter;
    @Bind(R.id.pageContent)
    ViewPager pageContent;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.text_view_left)
    TextView textViewLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        ButterKnife.bind(this);
        textViewCenter.setText("我的关注");
        // These four labels line up by index with the fragments in createFragments. They are set
        // here because both initViewPager and createTabView read them.
        titles = new String[] {"标签", "品牌", "限时", "喵好物"};
        initViewPager();
        setupTabs();
        textViewLeft.setOnClickListener(new AttentionBackClickListener(this));
    }

    private void setupTabs() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(pageContent);
        // The adapter does not override getPageTitle, so the tab text comes from the custom views
        // set in customizeTabViews.
        tabLayout.setTabsFromPagerAdapter(this.adapter);
        customizeTabViews();
    }

    private void customizeTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Marks the first tab's custom view as selected so its selected styling shows before any
        // page change. This needs at least one tab to exist.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    private View createTabView(int position) {
        View view = getLayoutInflater().inflate(R.layout.tab_order, null);
        TextView text = view.findViewById(R.id.tvTabOrder);
        TextView sum = view.findViewById(R.id.tvTabOrderSum);
        // The count badge in the shared tab layout is hidden; these tabs show only a title.
        sum.setVisibility(View.GONE);
        text.setText(titles[position]);
        return view;
    }

    private void initViewPager() {
        this.adapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments(), titles);
        pageContent.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive, since the current page plus up to
        // three on each side covers all of them.
        pageContent.setOffscreenPageLimit(3);
        pageContent.setOnPageChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The cast succeeds only when the current page is index 0. On any other page a
            // ClassCastException is caught and printed, so no extra onStart call is made.
            BqAttentionFragment fragment = (BqAttentionFragment) this.adapter.getItem(pageContent.getCurrentItem());
            fragment.onStart();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private List<Fragment> createFragments(){
        List<Fragment> fragments = new ArrayList<>();
        BqAttentionFragment bqAttentionFragment = new BqAttentionFragment();
        PpAttentionFragment ppAttentionFragment = new PpAttentionFragment();
        XsAttentionFragment xsAttentionFragment = new XsAttentionFragment();
        MhwAttentionFragment mhwAttentionFragment = new MhwAttentionFragment();
        fragments.add(bqAttentionFragment);
        fragments.add(ppAttentionFragment);
        fragments.add(xsAttentionFragment);
        fragments.add(mhwAttentionFragment);
        return fragments;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab selection in step when the user swipes between pages.
        tabLayout.getTabAt(position).select();
        try {
            BqAttentionFragment fragment = (BqAttentionFragment) adapter.getItem(position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * getItem returns the stored instance instead of creating a new one, so lookups from onStart
     * and onPageSelected get the same object that was given to the pager.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] titles;

        public TabPagerAdapter(final FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(final int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            return this.fragments == null ? 0 : this.fragments.size();
        }
    }
}
