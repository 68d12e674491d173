/*
 * Binds AboutActivity's version and rule text views into its fields and sends clicks on the
 * comment view to the activity through AboutCommentClick; unbind clears only the two fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_version, "field 'mTextViewVersion'");
    target.mTextViewVersion = finder.castView(view, R.id.text_view_version, "field 'mTextViewVersion'");
    view = finder.findRequiredView(source, R.id.text_view_rule, "field 'mTextViewRule'");
    target.mTextViewRule = finder.castView(view, R.id.text_view_rule, "field 'mTextViewRule'");
    // The comment view has no field; it is looked up only so the click listener can be attached.
    view = finder.findRequiredView(source, R.id.text_view_comment, "method 'clickComment'");
    view.setOnClickListener(new AboutCommentClick(this, target));
  }

  @Override public void unbind(T target) {
    target.mTextViewVersion = null;
    target.mTextViewRule = null;
  }
}
