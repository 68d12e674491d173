/*
 * Binds eight views of the settings screen by id onto the target's fields, failing if any id is
 * missing. Five of those views, the update, about, password and delete rows and the commit button,
 * also get a click listener built from this binder and the target. Their description strings name
 * the paired handler methods: clickCheckUpdate, clickAbout, clickModifyPassWord, clickDel and
 * clickLoginOut. The two text views are bound as fields only.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_update, "field 'mTextViewUpdate'");
    target.mTextViewUpdate = finder.castView(view, R.id.text_view_update, "field 'mTextViewUpdate'");
    // The description string names both the field and its click method. ButterKnife uses it in the
    // error message when the view is missing.
    view = finder.findRequiredView(source, R.id.relatvie_layout_update, "field 'mRelatvieLayoutUpdate' and method 'clickCheckUpdate'");
    target.mRelatvieLayoutUpdate = finder.castView(view, R.id.relatvie_layout_update, "field 'mRelatvieLayoutUpdate'");
    // The listener holds the target activity, so this binding keeps a reference to it while the
    // view is alive.
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.relatvie_about, "field 'mRelatvieAbout' and method 'clickAbout'");
    target.mRelatvieAbout = finder.castView(view, R.id.relatvie_about, "field 'mRelatvieAbout'");
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.relatvie_password, "field 'mRelatviePassword' and method 'clickModifyPassWord'");
    target.mRelatviePassword = finder.castView(view, R.id.relatvie_password, "field 'mRelatviePassword'");
    view.setOnClickListener(new ModifyPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_view_del, "field 'mTextViewDel'");
    target.mTextViewDel = finder.castView(view, R.id.text_view_del, "field 'mTextViewDel'");
    view = finder.findRequiredView(source, R.id.text_view_modify_pass, "field 'mTextViewModify'");
    target.mTextViewModify = finder.castView(view, R.id.text_view_modify_pass, "field 'mTextViewModify'");
    view = finder.findRequiredView(source, R.id.relatvie_del, "field 'mRelatvieDel' and method 'clickDel'");
    target.mRelatvieDel = finder.castView(view, R.id.relatvie_del, "field 'mRelatvieDel'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickLoginOut'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit, "field 'mButtonCommit'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  /**
   * Clears all eight fields. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTextViewUpdate = null;
    target.mRelatvieLayoutUpdate = null;
    target.mRelatvieAbout = null;
    target.mRelatviePassword = null;
    target.mTextViewDel = null;
    target.mTextViewModify = null;
    target.mRelatvieDel = null;
    target.mButtonCommit = null;
  }
}
