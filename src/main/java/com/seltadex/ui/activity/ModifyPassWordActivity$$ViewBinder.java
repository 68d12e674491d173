/*
 * Binds the password screen's views: each required view is found by id in the source, cast and
 * stored in the matching target field, and the commit button also gets a click listener. unbind
 * nulls every field that bind set, so the two must be changed together when a view is added.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class ModifyPassWordActivity$$ViewBinder<T extends com.seltadex.ui.activity.ModifyPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    view = finder.findRequiredView(source, R.id.edit_text_pass_word_old, "field 'mEditTextPassWordOld'");
    target.mEditTextPassWordOld = finder.castView(view, R.id.edit_text_pass_word_old, "field 'mEditTextPassWordOld'");
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickCommit'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit, "field 'mButtonCommit'");
    // The listener goes on the raw view found for button_commit and gets this binder and the
    // target; the description string names clickCommit as the method it serves.
    view.setOnClickListener(new ModifyPassWordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.relatvie_old_pass, "field 'mRelativeLayoutOldPass'");
    target.mRelativeLayoutOldPass = finder.castView(view, R.id.relatvie_old_pass, "field 'mRelativeLayoutOldPass'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine is a plain View, so it needs no cast.
    target.mLine = view;
  }

  @Override public void unbind(T target) {
    target.mEditTextPassWord = null;
    target.mEditTextPassWordOld = null;
    target.mButtonCommit = null;
    target.mRelativeLayoutOldPass = null;
    target.mLine = null;
  }
}
