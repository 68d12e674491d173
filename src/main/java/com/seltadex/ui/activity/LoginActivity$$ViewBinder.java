/*
 * Binds LoginActivity's form fields, country picker and third-party login views to its fields and
 * attaches their click handlers. Each view is found by id, which fails if the layout lacks it,
 * then cast to its field type and assigned. Views that also drive a method get a
 * DebouncingOnClickListener that forwards the click to the named activity method, so rapid repeat
 * taps are dropped. unbind clears only the fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.castView(view, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mButtonGetCode'");
    target.mButtonGetCode = finder.castView(view, R.id.button_get_code, "field 'mButtonGetCode'");
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    // The description names both the field and the method, so an error about a missing id points
    // to both.
    view = finder.findRequiredView(source, R.id.image_button_show_pass, "field 'mImageButtonShowPass' and method 'clickShowPass'");
    target.mImageButtonShowPass = finder.castView(view, R.id.image_button_show_pass, "field 'mImageButtonShowPass'");
    // The listener captures the final target, so clicks call into this activity for as long as the
    // view keeps the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickShowPass(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mButtonCommit' and method 'clickLogin'");
    target.mButtonCommit = finder.castView(view, R.id.button_commit, "field 'mButtonCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_quick_login, "field 'mTextViewQuickLogin' and method 'clickQuickLogin'");
    target.mTextViewQuickLogin = finder.castView(view, R.id.text_view_quick_login, "field 'mTextViewQuickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickQuickLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_forget_password, "field 'mTextViewForgetPassword' and method 'forgetPassword'");
    target.mTextViewForgetPassword = finder.castView(view, R.id.text_view_forget_password, "field 'mTextViewForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgetPassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_country, "field 'mTextCountry'");
    target.mTextCountry = finder.castView(view, R.id.text_country, "field 'mTextCountry'");
    view = finder.findRequiredView(source, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    target.mTextViewRegisterCountry = finder.castView(view, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    view = finder.findRequiredView(source, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    target.mTextViewCountryCode = finder.castView(view, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    view = finder.findRequiredView(source, R.id.relative_country_code, "field 'mRelativeCountryCode' and method 'clickGetCountryCode'");
    target.mRelativeCountryCode = finder.castView(view, R.id.relative_country_code, "field 'mRelativeCountryCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // clickGetCountryCode takes no argument, so the clicked view is not passed on.
        target.clickGetCountryCode();
      }
    });
    // The image and the text each get their own handler, and both activity methods start the same
    // OAuth request.
    view = finder.findRequiredView(source, R.id.imvw_longin_wx, "field 'imvwLonginWx' and method 'clickLoinWx'");
    target.imvwLonginWx = finder.castView(view, R.id.imvw_longin_wx, "field 'imvwLonginWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLoinWx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_longin_wx, "field 'tvLonginWx' and method 'clickLoinWxtv'");
    target.tvLonginWx = finder.castView(view, R.id.tv_longin_wx, "field 'tvLonginWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLoinWxtv(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEditTextUserName = null;
    target.mButtonGetCode = null;
    target.mEditTextPassWord = null;
    target.mImageButtonShowPass = null;
    target.mButtonCommit = null;
    target.mTextViewQuickLogin = null;
    target.mTextViewForgetPassword = null;
    target.mTextCountry = null;
    target.mTextViewRegisterCountry = null;
    target.mTextViewCountryCode = null;
    target.mRelativeCountryCode = null;
    target.imvwLonginWx = null;
    target.tvLonginWx = null;
  }
}
