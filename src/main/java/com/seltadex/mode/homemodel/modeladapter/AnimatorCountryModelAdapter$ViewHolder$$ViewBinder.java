/*
 * Connects an AnimatorCountryModelAdapter.ViewHolder to its layout: bind finds the root view and
 * the looping pager by id in the source, casts each one and stores it in the holder, and unbind
 * sets both fields back to null.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.RelativeLayoutViewPager;
import com.seltadex.ui.view.viewfow.LoopViewPager;

public class AnimatorCountryModelAdapter$ViewHolder$$ViewBinder<T extends AnimatorCountryModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, a required lookup throws, and the quoted field name appears in that
    // error.
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = (RelativeLayoutViewPager) finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mLoopViewPager'");
    target.mLoopViewPager = (LoopViewPager) finder.castView(view, R.id.view_pager, "field 'mLoopViewPager'");
  }

  @Override public void unbind(T target) {
    target.mRootView = null;
    target.mLoopViewPager = null;
  }
}
