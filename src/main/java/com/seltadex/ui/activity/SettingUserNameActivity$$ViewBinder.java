/*
 * Connects SettingUserNameActivity's four view fields to views in its layout. bind looks each one
 * up by resource id in source and casts it to the field's type, and unbind sets every field back
 * to null.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SettingUserNameActivity$$ViewBinder<T extends com.seltadex.ui.activity.SettingUserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout missing any of these four views stops binding here.
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.setting_user_name_edt_name, "field 'settingUserNameEdtName'");
    target.settingUserNameEdtName = finder.castView(view, R.id.setting_user_name_edt_name, "field 'settingUserNameEdtName'");
    view = finder.findRequiredView(source, R.id.text_view_right, "field 'textViewRight'");
    target.textViewRight = finder.castView(view, R.id.text_view_right, "field 'textViewRight'");
  }

  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.settingUserNameEdtName = null;
    target.textViewRight = null;
  }
}
