/*
 * Binds the quick-login screen's views to a QuickLoginActivity's fields and hooks up its click
 * handlers. bind looks up each view by id through the Finder, casts it into the matching field,
 * and attaches a DebouncingOnClickListener to four of them that forwards to the target's handler.
 * unbind clears all ten fields. The activity's fields are only usable between bind and unbind.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class QuickLoginActivity$$ViewBinder<T extends QuickLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is missing
    // from the layout, so a layout without any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.text_country, "field 'mTextCountry'");
    target.mTextCountry = finder.castView(view, R.id.text_country, "field 'mTextCountry'");
    view = finder.findRequiredView(source, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    target.mTextViewRegisterCountry = finder.castView(view, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    view = finder.findRequiredView(source, R.id.relative_country_code, "field 'mRelativeCountryCode' and method 'clickGetCountryCode'");
    target.mRelativeCountryCode = finder.castView(view, R.id.relative_country_code, "field 'mRelativeCountryCode'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap opens the country selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // clickGetCountryCode takes no argument, so the clicked view p0 is dropped here.
        target.clickGetCountryCode();
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    target.mTextViewCountryCode = finder.castView(view, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.castView(view, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mButtonGetCode' and method 'clickGetCode'");
    target.mButtonGetCode = finder.castView(view, R.id.button_get_code, "field 'mButtonGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Unlike the country row, this handler receives the clicked view.
        target.clickGetCode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickCommit'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit, "field 'mButtonCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCommit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text_img_code, "field 'editTextImgCode'");
    target.editTextImgCode = finder.castView(view, R.id.edit_text_img_code, "field 'editTextImgCode'");
    // The field and handler names are used as they stand in QuickLoginActivity.
    view = finder.findRequiredView(source, R.id.qregister_img_pic_verify, "field 'qregisterImgPicVerify' and method 'clickPicVeify'");
    target.qregisterImgPicVerify = finder.castView(view, R.id.qregister_img_pic_verify, "field 'qregisterImgPicVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickPicVeify();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, and each still holds the
   * target.
   */
  @Override public void unbind(T target) {
    target.mTextCountry = null;
    target.mTextViewRegisterCountry = null;
    target.mRelativeCountryCode = null;
    target.mTextViewCountryCode = null;
    target.mEditTextUserName = null;
    target.mButtonGetCode = null;
    target.mEditTextPassWord = null;
    target.mButtonCommit = null;
    target.editTextImgCode = null;
    target.qregisterImgPicVerify = null;
  }
}
