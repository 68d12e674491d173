/*
 * Shows a notification screen with two tabs, each backed by a fragment in a ViewPager. onCreate
 * binds the views, sets the title and tab titles, and then builds the pager before the tab strip,
 * because setupTabLayout links the TabLayout to pageContent and reads pagerAdapter, and
 * setupViewPager is what fills both. The tabTitles array is shared by the adapter and by
 * createTabView, so its length and order must match the fragment list from createFragments. The
 * activity listens to its own pager so the selected tab follows page changes.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.fragment.ActivityInfromFragment;
import com.seltadex.ui.fragment.SystemInformFragment;
import com.seltadex.ui.view.ToolbarCenterTextView;

import java.util.ArrayList;
import java.util.List;

public class InformActivity extends ToolbarActivity implements ViewPager.OnPageChangeListener {

    private TabPagerAdapter pagerAdapter;
    @Bind(R.id.image_view_center)
    ImageView imageViewCenter;
    @Bind(R.id.pageContent)
    ViewPager pageContent;
    @Bind(R.id.relative_center)
    RelativeLayout relativeCenter;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.text_view_center)
    ToolbarCenterTextView textViewCenter;
    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_right)
    TextView textViewRight;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.toolbar_line)
    View toolbarLine;

    String[] tabTitles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        textViewCenter.setText("我的通知");
        // Index 0 titles the first fragment and index 1 the second; createTabView reads these by
        // tab position, so a third fragment would also need a third title.
        tabTitles = new String[]{"系统消息", "活动通知"};
        setupViewPager();
        setupTabLayout();
        textViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupTabLayout() {
        //设置mTabLayout的模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //将TabLayout与ViewPager关联起来
        tabLayout.setupWithViewPager(pageContent);
        //根据PagerAdapter生成选项卡
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        //使用自定义的选项卡View
        customizeTabViews();
    }


    //使用自定义的View作为标题
    private void customizeTabViews() {
        // The tab count comes from the adapter's getCount, two here, and each tab gets a custom
        // view carrying its title.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        //选中第一页
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    //为每一个tab（序号为position）添加自定义的view
    private View createTabView(int position) {
        // The tab_order layout is inflated with no parent and is then handed to the tab as its
        // custom view.
        View tabView = getLayoutInflater().inflate(R.layout.tab_order, null);
        TextView text = tabView.findViewById(R.id.tvTabOrder);
        TextView sum = tabView.findViewById(R.id.tvTabOrderSum);
        // The count view in the tab layout is hidden, because these tabs show only a title.
        sum.setVisibility(View.GONE);
        text.setText(tabTitles[position]);
        return tabView;
    }

    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles);
        pageContent.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two pages, so once both fragments are created they stay
        // alive when the user swipes between them.
        pageContent.setOffscreenPageLimit(3);
        pageContent.setOnPageChangeListener(this);
    }

    /**
     * When the activity restarts, this looks up the fragment for the current page and calls its
     * onStart directly. If that page is not a SystemInformFragment, the cast throws, and the catch
     * prints the trace instead of crashing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            SystemInformFragment fragment = (SystemInformFragment) pagerAdapter.getItem(pageContent.getCurrentItem());
            fragment.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //构造ViewPager的页面数据
    private List<Fragment> createFragments() {
        // The order of this list sets the page order: index 0 is SystemInformFragment and index 1
        // is ActivityInfromFragment.
        List<Fragment> list = new ArrayList<>();
        SystemInformFragment systemInformFragment = new SystemInformFragment();
        ActivityInfromFragment activityInfromFragment = new ActivityInfromFragment();
        list.add(systemInformFragment);
        list.add(activityInfromFragment);
        return list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selects the matching tab so the strip stays in step when the page changes by a swipe.
        tabLayout.getTabAt(position).select();
        try {
            SystemInformFragment fragment = (SystemInformFragment) pagerAdapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //定义ViewPager的适配器
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        private String[] titles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created once in createFragments and never builds new ones, so
            // repeated calls give the same fragment for the same position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return fragments == null ? 0 : fragments.size();
        }


    }

    /**
     * Supplies this screen's layout resource, which must contain every id the binder requires.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_inform;
    }

}
