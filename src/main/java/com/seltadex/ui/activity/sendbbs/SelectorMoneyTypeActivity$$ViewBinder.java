/*
 * Binds the money-type list and the view shown when that list is empty to
 * SelectorMoneyTypeActivity's fields, and unbind sets both back to null.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SelectorMoneyTypeActivity$$ViewBinder<T extends SelectorMoneyTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_money_type, "field 'mListViewMoneyType'");
    target.mListViewMoneyType = finder.castView(view, R.id.list_view_money_type, "field 'mListViewMoneyType'");
    // Both views are required, so a layout lacking either id fails during binding.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewMoneyType = null;
    target.mEmptyView = null;
  }
}
