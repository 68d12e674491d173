/*
 * Home-screen clearance module that shows today's and tomorrow's sale lists under two tabs,
 * switching between them with a ViewSwitcher. The constructor builds one SaleAdapter per day,
 * tagged 1 and 2, and applies the starting tab through setSelectedTabPosition, which also passes
 * the tab index to both adapters. notifyDataSetChanged, startTimer and stopTimer each forward to
 * both adapters. onBindItemView fills the tabs, attaches the adapters and aligns the switcher only
 * on a holder's first bind. After that, the tab listener keeps the switcher and
 * mSelectedTabPosition in step.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Sale;
import com.seltadex.ui.adapter.SaleAdapter;
import com.seltadex.ui.view.MyListView;

import java.util.List;

/**
 * 首页模型之清仓模型 今日明日清仓
 */
public class SaleModelAdapter2 extends BaseHomeModelAdapter<Sale.DataEntity, SaleModelAdapter2.ViewHolder> {

    /**
     * Tab titles in index order: index 0 pairs with the today list and index 1 with the tomorrow
     * list.
     */
    private String[] mTitles = {"今日限时", "明日赶早"};
    /**
     * Index of the selected tab. It must be 0 or 1, because getTabAt uses it to find the tab to
     * select on a holder's first bind.
     */
    int mSelectedTabPosition = 0;
    private SaleAdapter mTodayAdapter, mTomorrowAdapter;
    private List<Sale.DataEntity> mTomorrowData;

    /**
     * Both adapters must be assigned before setSelectedTabPosition runs, since it calls into both;
     * moving that call above them would throw a NullPointerException.
     */
    public SaleModelAdapter2(List<Sale.DataEntity> data, Context context, List<Sale.DataEntity> tomorrowData, int selectedTabPosition) {
        super(data, context);
        mTomorrowData = tomorrowData;
        mTodayAdapter = new SaleAdapter(mContext, mData, 1);//今日清仓 int mDateSort为1
        mTomorrowAdapter = new SaleAdapter(mContext, mTomorrowData, 2);

        setSelectedTabPosition(selectedTabPosition);
    }

    public List<Sale.DataEntity> getTomorrowData() {
        return mTomorrowData;
    }

    /**
     * Pushes data changes to both day lists at once, so callers do not need to reach either
     * adapter.
     */
    public void notifyDataSetChanged() {
        if (mTodayAdapter != null)
            mTodayAdapter.notifyDataSetChanged();
        if (mTomorrowAdapter != null)
            mTomorrowAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the countdowns in both day adapters; startTimer below restarts both.
     */
    public void stopTimer() {
        if (mTodayAdapter != null)
            mTodayAdapter.stopTimer();
        if (mTomorrowAdapter != null)
            mTomorrowAdapter.stopTimer();
    }

    public void startTimer() {
        if (mTodayAdapter != null)
            mTodayAdapter.startTimer();
        if (mTomorrowAdapter != null)
            mTomorrowAdapter.startTimer();
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_modle_sale_2, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(final ViewHolder holder, final int position) {
        // Tabs are added only when the holder has none, so this whole setup, including the
        // listener, runs once per holder. Later binds of the same holder change nothing.
        if (holder.mTabLayout.getTabCount() == 0) {
            holder.mTabLayout.addTab(holder.mTabLayout.newTab().setText(mTitles[0]));
            holder.mTabLayout.addTab(holder.mTabLayout.newTab().setText(mTitles[1]));
            holder.mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            // The tab is selected before the listener below is attached, so this selection does
            // not switch lists. The switcher is aligned by hand just after.
            holder.mTabLayout.getTabAt(mSelectedTabPosition).select();

            // The first list gets today's adapter and the second gets tomorrow's, matching the
            // order of mTitles.
            if (holder.mListView1.getAdapter() == null) {
                holder.mListView1.setAdapter(mTodayAdapter);
                holder.mListView2.setAdapter(mTomorrowAdapter);
            }

            // Compares the switcher's current child with the today list by id. If today is showing
            // but tab 1 is selected, it moves forward; if the other list is showing but tab 0 is
            // selected, it moves back. For example, a starting position of 1 on a fresh holder
            // calls showNext once.
            if (holder.mViewSwitcher.getCurrentView().getId() == holder.mListView1.getId()) {
                if (mSelectedTabPosition == 1)
                    holder.mViewSwitcher.showNext();
            } else {
                if (mSelectedTabPosition == 0)
                    holder.mViewSwitcher.showPrevious();
            }

            // The listener captures holder, so each holder's tabs drive only that holder's
            // switcher.
            holder.mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Updating the position first passes it to both adapters and lets the checks
                    // below read the new value.
                    setSelectedTabPosition(tab.getPosition());
                    if (holder.mViewSwitcher.getCurrentView().getId() == holder.mListView1.getId()) {
                        if (mSelectedTabPosition == 1) {

                            // Animations are set only in this listener, so the first alignment
                            // above uses whatever animation the switcher already has. Moving to
                            // tomorrow uses the right_left pair, and returning to today uses the
                            // left_right pair.
                            holder.mViewSwitcher.setInAnimation(mContext,R.anim.right_left_in);
                            holder.mViewSwitcher.setOutAnimation(mContext,R.anim.right_left_out);

                            holder.mViewSwitcher.showNext();
                        }
                    } else {
                        if (mSelectedTabPosition == 0) {

                            holder.mViewSwitcher.setInAnimation(mContext,R.anim.left_right_in);
                            holder.mViewSwitcher.setOutAnimation(mContext,R.anim.left_right_out);

                            holder.mViewSwitcher.showPrevious();
                        }
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Because the method is final, the constructor's call cannot reach a subclass override. It
     * stores the index and passes the same index to both adapters' setLikesHidden.
     */
    final void setSelectedTabPosition(int position) {
        mSelectedTabPosition = position;
        mTomorrowAdapter.setLikesHidden(mSelectedTabPosition);
        mTodayAdapter.setLikesHidden(mSelectedTabPosition);
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from the inflated clearance
     * layout.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {

        @Bind(R.id.tab_layout_sale)
        TabLayout mTabLayout;
        @Bind(R.id.frame_layout_sale_content)
        FrameLayout mContent;
        @Bind(R.id.view_pager_sale)
        ViewPager mViewPager;
        @Bind(R.id.list_view_fragment_sale_1)
        MyListView mListView1;
        @Bind(R.id.list_view_fragment_sale_2)
        MyListView mListView2;
        @Bind(R.id.view_switcher_sale)
        ViewSwitcher mViewSwitcher;

        ViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
