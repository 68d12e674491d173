/*
 * Binds the after-sale progress screen's order number, progress text, return button and step list
 * to the activity's fields, and sends taps on the return button to returnGoods. The click goes
 * through DebouncingOnClickListener, which ignores a further click until the current one has been
 * handled. unbind clears the four fields but leaves the listener on the view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class AfterSalesingActivity$$ViewBinder<T extends com.seltadex.ui.activity.AfterSalesingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_order_number, "field 'mTextViewOrderNumber'");
    target.mTextViewOrderNumber = finder.castView(view, R.id.text_view_order_number, "field 'mTextViewOrderNumber'");
    view = finder.findRequiredView(source, R.id.text_view_progress, "field 'mTextViewProgress'");
    target.mTextViewProgress = finder.castView(view, R.id.text_view_progress, "field 'mTextViewProgress'");
    // One view, id text_view_pay, backs both the mTextViewPost field and the returnGoods handler,
    // so the description names both.
    view = finder.findRequiredView(source, R.id.text_view_pay, "field 'mTextViewPost' and method 'returnGoods'");
    target.mTextViewPost = finder.castView(view, R.id.text_view_pay, "field 'mTextViewPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnGoods(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.mTextViewOrderNumber = null;
    target.mTextViewProgress = null;
    target.mTextViewPost = null;
    target.mListView = null;
  }
}
