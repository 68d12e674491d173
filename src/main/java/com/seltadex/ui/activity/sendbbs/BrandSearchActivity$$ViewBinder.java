/*
 * Binds BrandSearchActivity's brand list: bind finds the required list view by id in the source
 * and stores it in the target field, and unbind sets that field back to null.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BrandSearchActivity$$ViewBinder<T extends com.seltadex.ui.activity.sendbbs.BrandSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mListViewBrand = finder.castView((View) finder.findRequiredView(source, R.id.list_view_brand, "field 'mListViewBrand'"), R.id.list_view_brand, "field 'mListViewBrand'");
  }

  @Override public void unbind(T target) {
    target.mListViewBrand = null;
  }
}
