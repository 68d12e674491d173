/*
 * Binds the evaluation screen's commit button, list and checkbox from the source into the
 * activity's fields, and fails through findRequiredView when an id is absent. unbind sets the same
 * three fields back to null. No listeners are attached here; the activity subscribes to the commit
 * button's clicks itself.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderEvaluationActivity$$ViewBinder<T extends OrderEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_commit_evaluation, "field 'mButtonCommit'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit_evaluation, "field 'mButtonCommit'");
    view = finder.findRequiredView(source, R.id.list_view_evaluation, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_evaluation, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.checkbox_name, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkbox_name, "field 'mCheckBox'");
  }

  @Override public void unbind(T target) {
    target.mButtonCommit = null;
    target.mListView = null;
    target.mCheckBox = null;
  }
}
