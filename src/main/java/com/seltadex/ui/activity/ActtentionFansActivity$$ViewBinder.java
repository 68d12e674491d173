/*
 * Wires the two tab views of ActtentionFansActivity: each required view is looked up, cast into
 * its field and given a debounced click listener that calls the matching tab method, while unbind
 * only clears the two fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class ActtentionFansActivity$$ViewBinder<T extends ActtentionFansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not found, so both ids
    // must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.radio_button_1, "field 'mRadioButton1' and method 'myActtention'");
    target.mRadioButton1 = finder.castView(view, R.id.radio_button_1, "field 'mRadioButton1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myActtention(p0);
      }
    });
    // The second tab repeats the same steps, calling myFans instead of myActtention.
    view = finder.findRequiredView(source, R.id.radio_button_2, "field 'mRadioButton2' and method 'myFans'");
    target.mRadioButton2 = finder.castView(view, R.id.radio_button_2, "field 'mRadioButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myFans(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRadioButton1 = null;
    target.mRadioButton2 = null;
  }
}
