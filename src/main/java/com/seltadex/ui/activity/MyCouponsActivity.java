/*
 * Shows the user's coupons in two swipeable tabs backed by two instances of the same fragment,
 * told apart only by a type of 1 or 2. onCreate registers for EventBus events, fills the titles,
 * and builds the pager before the tabs, because the tabs are made from the pager's adapter. A
 * LoginSuccess event that reports a logout closes the screen, and the registration is undone in
 * onDestroy.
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

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.fragment.DoNotUseCouponsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends ToolbarActivity {
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.pageContent)
    ViewPager mPageContent;
    private CouponsPagerAdapter pagerAdapter;
    private String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        disableRightButton();
        isLogin();
        centerTextView.setText(R.string.my_coupons);
        // The titles must exist before setupViewPager and createTabView, which both index into
        // this array.
        titles = new String[]{getString(R.string.do_not_use), getString(R.string.expired)};
        setupViewPager();
        setupTabs();
    }

    /**
     * Runs on the main thread for each LoginSuccess event; only isLoginSuccess false, a logout,
     * finishes the activity.
     */
    public void onEventMainThread(LoginSuccess loginSuccess){
        //退出登陆
        if (!loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupViewPager() {
        pagerAdapter = new CouponsPagerAdapter(getSupportFragmentManager(), initViews(), titles);
        mPageContent.setAdapter(pagerAdapter);
        // With two pages and a limit of 1, the page next to the shown one is kept alive, so both
        // fragments stay in memory.
        mPageContent.setOffscreenPageLimit(1);
    }
    private List<Fragment> initViews(){
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        DoNotUseCouponsFragment doNotUseCouponsFragment = new DoNotUseCouponsFragment();
        // The first page gets type 1 and the second gets type 2; getItem applies the same mapping
        // again.
        doNotUseCouponsFragment.setType(1);
        DoNotUseCouponsFragment expiredFragment = new DoNotUseCouponsFragment();
        expiredFragment.setType(2);
        fragmentList.add(doNotUseCouponsFragment);
        fragmentList.add(expiredFragment);
        return fragmentList;
    }
    private void setupTabs() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mPageContent);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        setupTabViews();
    }

    private void setupTabViews() {
        // Swaps each tab's view for an inflated custom view that shows its title; a null tab is
        // skipped.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Marks the first tab's custom view as selected so it looks active before any swipe; this
        // needs at least one tab.
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    private View createTabView(int index) {
        View view = getLayoutInflater().inflate(R.layout.tab_order, null);
        TextView tvTab = view.findViewById(R.id.tvTabOrder);
        TextView tvTabSum = view.findViewById(R.id.tvTabOrderSum);
        // The count text in the shared tab layout is hidden.
        tvTabSum.setVisibility(View.GONE);
        tvTab.setText(titles[index]);
        return view;
    }

    private class CouponsPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public CouponsPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Casts the stored fragment and sets its type from the position: 0 gives 1 and any
            // other position gives 2, so list order decides each page's type.
            DoNotUseCouponsFragment couponsFragment = (DoNotUseCouponsFragment) this.fragments.get(position);
            couponsFragment.setType(position==0?1:2);
            return couponsFragment;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

    }
}
