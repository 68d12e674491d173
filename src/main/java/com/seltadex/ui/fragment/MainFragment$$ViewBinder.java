/*
 * Connects MainFragment to its inflated layout. bind looks up each required view by id in source,
 * casts it to the field's type and assigns it, then attaches click listeners for the scroll-to-top
 * and search images. unbind clears the same fields when the view goes away.
 */
package com.seltadex.ui.fragment;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        android.view.View view;
        view = (android.view.View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = (android.support.design.widget.AppBarLayout) finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = (android.view.View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (com.seltadex.ui.view.MyPtrFrameLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        view = (android.view.View) finder.findRequiredView(source, R.id.trolley_container, "field 'mCar'");
        target.mCar = (android.widget.RelativeLayout) finder.castView(view, R.id.trolley_container, "field 'mCar'");
        // The img_to_top view is both the mToTop field and a click source, so the listener goes on
        // the same view that was just cast.
        view = (android.view.View) finder.findRequiredView(source, R.id.img_to_top, "field 'mToTop' and method 'toTop'");
        target.mToTop = (android.widget.ImageView) finder.castView(view, R.id.img_to_top, "field 'mToTop'");
        view.setOnClickListener(new MainFragmentToTopClickListener(this, target));
        view = (android.view.View) finder.findRequiredView(source, R.id.list_view_main, "field 'mListView'");
        target.mListView = (com.seltadex.ui.view.HomeListView) finder.castView(view, R.id.list_view_main, "field 'mListView'");
        // The search image has no field; it is looked up only so it can receive its click
        // listener.
        view = (android.view.View) finder.findRequiredView(source, R.id.image_view_search, "method 'serachClick'");
        view.setOnClickListener(new MainFragmentSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the click listeners stay attached to the views.
        target.mAppBarLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mCar = null;
        target.mToTop = null;
        target.mListView = null;
    }
}
