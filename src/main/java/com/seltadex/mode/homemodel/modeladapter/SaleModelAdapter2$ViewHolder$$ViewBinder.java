/*
 * Connects the six view fields of SaleModelAdapter2.ViewHolder to views in the inflated clearance
 * layout: the tab strip, content frame, pager, two lists and the switcher. bind looks each id up
 * as a required view, so an id missing from the layout fails at bind time, and casts it to the
 * field's declared type. unbind sets all six fields back to null so the holder releases the views.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SaleModelAdapter2$ViewHolder$$ViewBinder<T extends SaleModelAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout_sale, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout_sale, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.frame_layout_sale_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.frame_layout_sale_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.view_pager_sale, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager_sale, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.list_view_fragment_sale_1, "field 'mListView1'");
        target.mListView1 = finder.castView(view, R.id.list_view_fragment_sale_1, "field 'mListView1'");
        view = finder.findRequiredView(source, R.id.list_view_fragment_sale_2, "field 'mListView2'");
        target.mListView2 = finder.castView(view, R.id.list_view_fragment_sale_2, "field 'mListView2'");
        view = finder.findRequiredView(source, R.id.view_switcher_sale, "field 'mViewSwitcher'");
        target.mViewSwitcher = finder.castView(view, R.id.view_switcher_sale, "field 'mViewSwitcher'");
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mContent = null;
        target.mViewPager = null;
        target.mListView1 = null;
        target.mListView2 = null;
        target.mViewSwitcher = null;
    }
}
