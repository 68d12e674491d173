/*
 * Binds the single condition text view of a search-condition row into the holder and nulls it on
 * unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SearchConditionsAdapter$ViewHolder$$ViewBinder<T extends SearchConditionsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_search_conditions_text, "field 'itemSearchConditionsText'");
    target.itemSearchConditionsText = finder.castView(view, R.id.item_search_conditions_text, "field 'itemSearchConditionsText'");
  }

  @Override public void unbind(T target) {
    target.itemSearchConditionsText = null;
  }
}
