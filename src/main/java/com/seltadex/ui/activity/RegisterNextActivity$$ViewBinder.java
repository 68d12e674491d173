/*
 * Binds RegisterNextActivity's password field and commit button from the layout, attaching a
 * listener to the button that the description pairs with clickCommit. unbind clears both fields
 * but leaves the listener on the button view.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class RegisterNextActivity$$ViewBinder<T extends RegisterNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.<MyEditText>castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    // The button must be present and castable to Button, or the finder reports the field and
    // method named here.
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickCommit'");
    target.mButtonCommit = finder.<Button>castView(view, R.id.button_commit, "field 'mButtonCommit'");
    view.setOnClickListener(new RegisterNextCommitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mEditTextPassWord = null;
    target.mButtonCommit = null;
  }
}
