/*
 * Connects FindPassWordNextActivity to its layout. bind finds the password field and the commit
 * button by id, stores them in the activity's fields and routes button clicks to clickCommit.
 * unbind clears both fields again.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class FindPassWordNextActivity$$ViewBinder<T extends FindPassWordNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickCommit'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit, "field 'mButtonCommit'");
    // The listener is attached while view still holds the commit button. The debouncing listener
    // drops taps that follow the first too quickly, so a double tap runs clickCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCommit(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEditTextPassWord = null;
    target.mButtonCommit = null;
  }
}
