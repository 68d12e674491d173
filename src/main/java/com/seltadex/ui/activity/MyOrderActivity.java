/*
 * Shows the user's orders as four tabs backed by a ViewPager of order fragments, titled from the
 * all, dfk, dsh and done order strings. onCreate builds the titles, then the pager, then the tabs
 * that depend on its adapter, and finally jumps to the page index passed in the intent. Selecting
 * a page syncs its tab and asks that fragment to refresh, and activity start and stop are
 * forwarded to the current page. The activity listens on EventBus and closes itself on a
 * failed-login event or a FinishEvent.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.seltadex.ui.fragment.AllOrderFragment;
import com.seltadex.ui.fragment.OrderTabFragment;
import com.seltadex.ui.fragment.OrderTypeThreeFragment;
import com.seltadex.ui.fragment.OrderTypeTwoFragment;
import com.seltadex.ui.fragment.ParentOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends ToolbarActivity implements ViewPager.OnPageChangeListener { // 我的订单

    /**
     * Intent key for the starting page index, 0 to 3 in createFragments order; when it is absent
     * the value is -1 and the pager stays on page 0.
     */
    public static final String EXTRA_ORDER_STATE = "ORDER_STATE";
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.pageContent)
    ViewPager mPageContent;
    private String[] titles;
    private OrderPagerAdapter pagerAdapter;
    private int currentState = -1;

    /**
     * Example: start(context, 2) opens the third page, OrderTypeTwoFragment.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_STATE, position);
        context.startActivity(intent);
    }

    public int getCurrentTab() {
        return mPageContent.getCurrentItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        isLogin();
        // titles must be filled before initPager and initViews, because both the adapter and
        // createTabView read this array.
        titles = new String[]{getString(R.string.all_order), getString(R.string.dfk_order), getString(R.string.dsh_order), getString(R.string.done_order)};
        centerTextView.setText(R.string.my_order);
        initPager();
        initViews();
        // Runs after the listener and tabs exist, so a jump to a new index fires onPageSelected,
        // which selects the matching tab; false skips the scroll animation.
        currentState = getIntent().getIntExtra(EXTRA_ORDER_STATE, -1);
        if (currentState != -1) {
            mPageContent.setCurrentItem(currentState, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    private void initViews() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mPageContent);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);

        initTabViews();
    }

    private void initTabViews() {
        // Replaces each tab's default view with the tab_order layout, then marks tab 0's custom
        // view selected by hand. getTabAt(0) needs at least one tab, and the four titles supply
        // four.
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if(tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    private View createTabView(int position) {
        View layout = getLayoutInflater().inflate(R.layout.tab_order, null);
        TextView tvTabOrder = layout.findViewById(R.id.tvTabOrder);
        TextView tvTabCount = layout.findViewById(R.id.tvTabOrderSum);
        // The count badge starts hidden; setTabCount fills it in and shows it.
        tvTabCount.setVisibility(View.GONE);
        tvTabOrder.setText(titles[position]);
        return layout;
    }

    private void setTabCount(int position, String count) {
        // The tab at position must already carry the custom view from initTabViews, or
        // getCustomView returns null here.
        TextView textView = mTabLayout.getTabAt(position).getCustomView().findViewById(R.id.tvTabOrderSum);
        textView.setText(count);
        textView.setVisibility(View.VISIBLE);
    }

    private void initPager() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), createFragments(), titles);
        mPageContent.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every page's fragment view alive whichever page is
        // shown.
        mPageContent.setOffscreenPageLimit(3);
        mPageContent.setOnPageChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The adapter hands back the same fragment instance for each index, so this reaches
            // the live page. A failed lookup or cast is printed and does not stop the activity.
            ParentOrderFragment fragment =  (ParentOrderFragment) pagerAdapter.getItem(mPageContent.getCurrentItem());
            fragment.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            ParentOrderFragment fragment =  (ParentOrderFragment) pagerAdapter.getItem(mPageContent.getCurrentItem());
            fragment.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The list order fixes the page indexes: 0 AllOrderFragment, 1 OrderTabFragment, 2
     * OrderTypeTwoFragment, 3 OrderTypeThreeFragment. It must match the order of titles.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment defaultFragment = new AllOrderFragment();
        Fragment awaitPayFragment = new OrderTabFragment();
        Fragment dshOrderFragment = new OrderTypeTwoFragment();
        Fragment doneOrderFragment = new OrderTypeThreeFragment();
        fragments.add(defaultFragment);
        fragments.add(awaitPayFragment);
        fragments.add(dshOrderFragment);
        fragments.add(doneOrderFragment);
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the page listener that initPager added.
        mPageContent.removeOnPageChangeListener(this);
    }

    /**
     * Finishes only when the event reports that login failed; a successful login leaves the screen
     * open.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        if (!loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step with swipes, then refreshes the page's fragment each time it
        // becomes current.
        mTabLayout.getTabAt(position).select();
        try {
            ParentOrderFragment orderFragment = (ParentOrderFragment) pagerAdapter.getItem(position);
            orderFragment.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves fragments that were created once up front instead of building them in getItem;
     * getCount is 0 for a null list.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] titles;

        public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title indexes match fragment indexes; a position past the array throws.
            return titles[position];
        }
    }

    /**
     * Any FinishEvent closes the screen, whatever its contents.
     */
    public void onEventMainThread(SuccessFailedActivity.FinishEvent event) {
        finish();
    }

}
