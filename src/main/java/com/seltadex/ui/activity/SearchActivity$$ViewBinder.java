/*
 * Binds SearchActivity's toolbar, back button, search box, search button, history list and root
 * layout to their ids. It also puts click listeners on the back and search views. unbind clears
 * the six fields but leaves the listeners in place.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes bind throw with
   * the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // One lookup here serves both a field and a click handler. The description names both, and the
    // listener goes on the same view that is stored in the field.
    view = finder.findRequiredView(source, R.id.text_view_back, "field 'mTextViewBack' and method 'backClick'");
    target.mTextViewBack = finder.castView(view, R.id.text_view_back, "field 'mTextViewBack'");
    view.setOnClickListener(new SearchBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'mEditTextSearch'");
    target.mEditTextSearch = finder.castView(view, R.id.edit_text_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.text_view_search, "field 'mTextViewSearch' and method 'searchClick'");
    target.mTextViewSearch = finder.castView(view, R.id.text_view_search, "field 'mTextViewSearch'");
    view.setOnClickListener(new SearchClickListener(this,target));
    view = finder.findRequiredView(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'");
    target.mRecyclerViewHistory = finder.castView(view, R.id.recycler_view_history, "field 'mRecyclerViewHistory'");
    view = finder.findRequiredView(source, R.id.search_activity, "field 'searchActivity'");
    target.searchActivity = finder.castView(view, R.id.search_activity, "field 'searchActivity'");
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTextViewBack = null;
    target.mEditTextSearch = null;
    target.mTextViewSearch = null;
    target.mRecyclerViewHistory = null;
    target.searchActivity = null;
  }
}
