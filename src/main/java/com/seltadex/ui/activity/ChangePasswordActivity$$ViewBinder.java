/*
 * Fills ChangePasswordActivity's four view fields from the layout by resource id and sends taps on
 * the next button to the activity's onClick. Each lookup is required, so a missing id fails at
 * bind time, and unbind nulls the same four fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ChangePasswordActivity$$ViewBinder<T extends com.seltadex.ui.activity.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEdtPswd = finder.castView((View) finder.findRequiredView(source, R.id.change_edt_pswd, "field 'mEdtPswd'"), R.id.change_edt_pswd, "field 'mEdtPswd'");
    target.mEdtAffirmPswd = finder.castView((View) finder.findRequiredView(source, R.id.change_edt_affirm_pswd, "field 'mEdtAffirmPswd'"), R.id.change_edt_affirm_pswd, "field 'mEdtAffirmPswd'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.change_btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.change_btn_next, "field 'mBtnNext'");
    // Only the next button gets a listener; the debouncing wrapper ignores quick repeat taps, so
    // one press gives one onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });

    target.changeEdtOldPswd = finder.castView((View) finder.findRequiredView(source, R.id.change_edt_old_pswd, "field 'changeEdtOldPswd'"), R.id.change_edt_old_pswd, "field 'changeEdtOldPswd'");
  }

  @Override
  public void unbind(T target) {
    target.mEdtPswd = null;
    target.mEdtAffirmPswd = null;
    target.mBtnNext = null;
    target.changeEdtOldPswd = null;
  }
}
