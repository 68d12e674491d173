/*
 * Binds CountrySearchActivity's list: bind finds the required list view with id list_view_brand in
 * the source and stores it in the target, and unbind sets the field back to null.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CountrySearchActivity$$ViewBinder<T extends com.seltadex.ui.activity.sendbbs.CountrySearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mListViewBrand = finder.castView((View) finder.findRequiredView(source, R.id.list_view_brand, "field 'mListViewBrand'"), R.id.list_view_brand, "field 'mListViewBrand'");
  }

  @Override public void unbind(T target) {
    target.mListViewBrand = null;
  }
}
