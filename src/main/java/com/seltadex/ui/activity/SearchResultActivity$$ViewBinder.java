/*
 * Binds a SearchResultActivity to its inflated layout. bind looks up each required view by
 * resource id through the Finder, casts it into the matching field on the target, and attaches
 * click listeners that forward to the target's handler methods. unbind clears the same view
 * fields. bind must run after the layout exists in source, because every lookup here is required
 * and a missing id raises an error at that point instead of leaving a null field.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class SearchResultActivity$$ViewBinder<T extends com.seltadex.ui.activity.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id is used only in the error raised when a required
   * view is absent, naming the field or method that needed it. The single local view is reused for
   * every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.list_view_nav, "field 'mListViewNav'");
    target.mListViewNav = finder.castView(view, R.id.list_view_nav, "field 'mListViewNav'");
    view = finder.findRequiredView(source, R.id.text_view_nav_gone, "field 'mTextViewNavGone'");
    target.mTextViewNavGone = finder.castView(view, R.id.text_view_nav_gone, "field 'mTextViewNavGone'");
    view = finder.findRequiredView(source, R.id.linear_layout_nav_content, "field 'mLinearLayoutNavContent'");
    target.mLinearLayoutNavContent = finder.castView(view, R.id.linear_layout_nav_content, "field 'mLinearLayoutNavContent'");
    // This id both fills a field and gets a click handler, so the listener is attached to the view
    // just found before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'mEditTextSearch' and method 'editTextSearchClick'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_text_search, "field 'mEditTextSearch'");
    // DebouncingOnClickListener ignores a repeated click until the current one has been handled on
    // the main thread, then calls doClick, which passes the clicked view to the target's handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.editTextSearchClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'mTextViewEmpty'");
    target.mTextViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'mTextViewEmpty'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.img_menu, "field 'mImgMenu' and method 'menu'");
    target.mImgMenu = finder.castView(view, R.id.img_menu, "field 'mImgMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.menu(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.trolley_container, "field 'mTrolleyContainer' and method 'trolley'");
    target.mTrolleyContainer = finder.castView(view, R.id.trolley_container, "field 'mTrolleyContainer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.trolley(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tvTabOrderSum, "field 'mTvTabOrdereSum'");
    target.mTvTabOrdereSum = finder.castView(view, R.id.tvTabOrderSum, "field 'mTvTabOrdereSum'");
    view = finder.findRequiredView(source, R.id.img_to_top, "field 'toTop' and method 'toTop'");
    target.toTop = finder.castView(view, R.id.img_to_top, "field 'toTop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toTop(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tvTabOrder, "field 'tabOrder'");
    target.tabOrder = finder.castView(view, R.id.tvTabOrder, "field 'tabOrder'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.text_view_confirm, "field 'mTextViewConfirm'");
    target.mTextViewConfirm = finder.castView(view, R.id.text_view_confirm, "field 'mTextViewConfirm'");
    view = finder.findRequiredView(source, R.id.text_view_reset, "field 'mTextViewReset'");
    target.mTextViewReset = finder.castView(view, R.id.text_view_reset, "field 'mTextViewReset'");
    // text_view_back has a handler but no field, so it is looked up but never cast or stored, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.text_view_back, "method 'backClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backClick(
            p0
          );
        }
      });
  }

  /**
   * Nulls each field that bind assigned, in the same order. Click listeners set on the views are
   * left attached.
   */
  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.mListViewNav = null;
    target.mTextViewNavGone = null;
    target.mLinearLayoutNavContent = null;
    target.mEditTextSearch = null;
    target.mTextViewEmpty = null;
    target.mGridView = null;
    target.mImgMenu = null;
    target.mEmptyView = null;
    target.mTrolleyContainer = null;
    target.mTvTabOrdereSum = null;
    target.toTop = null;
    target.tabOrder = null;
    target.mTabLayout = null;
    target.mTextViewConfirm = null;
    target.mTextViewReset = null;
  }
}
