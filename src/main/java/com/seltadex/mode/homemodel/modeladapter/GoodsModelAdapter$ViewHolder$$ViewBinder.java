/*
 * Wires a GoodsModelAdapter holder: bind finds the goods text view and the list view by resource
 * id, casts the list to MyListView and stores both in the target. unbind sets both fields back to
 * null.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyListView;

public class GoodsModelAdapter$ViewHolder$$ViewBinder<T extends GoodsModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_goods, "field 'mTextViewGoods'");
    target.mTextViewGoods = (TextView) finder.castView(view, R.id.text_view_goods, "field 'mTextViewGoods'");
    view = finder.findRequiredView(source, R.id.list_view_goods, "field 'mListView'");
    target.mListView = (MyListView) finder.castView(view, R.id.list_view_goods, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mTextViewGoods = null;
    target.mListView = null;
  }
}
