/*
 * Finds the required country list view by id in the source, casts it into the target's
 * moreCountryListview field, and unbind clears that field.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MoreCountryActivity$$ViewBinder<T extends com.seltadex.ui.activity.MoreCountryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_country_listview, "field 'moreCountryListview'");
    target.moreCountryListview = finder.castView(view, R.id.more_country_listview, "field 'moreCountryListview'");
  }

  @Override public void unbind(T target) {
    target.moreCountryListview = null;
  }
}
