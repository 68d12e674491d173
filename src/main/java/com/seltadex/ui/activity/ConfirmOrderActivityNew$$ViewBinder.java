/*
 * Binds three views of the order confirmation screen to the activity's fields and wires the commit
 * button, looking each view up by id in the given source. findRequiredView fails with the quoted
 * field or method name when an id is missing. unbind drops only the three field references.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ConfirmOrderActivityNew$$ViewBinder<T extends ConfirmOrderActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView turns the found View into the field's declared type and reports the same field name
    // if the type does not match.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTextViewTotalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price, "field 'mTextViewTotalPrice'"), R.id.text_view_price, "field 'mTextViewTotalPrice'");
    target.mTextViewPriceSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_second, "field 'mTextViewPriceSecond'"), R.id.text_view_price_second, "field 'mTextViewPriceSecond'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.button_commit_order, "method 'clickCommit'");
    ((View) view).setOnClickListener(new ConfirmOrderNewCommitClickListener(this, target));
  }

  /**
   * The click listener on the commit button is left in place; only the activity fields are nulled.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTextViewTotalPrice = null;
    target.mTextViewPriceSecond = null;
  }
}
