/*
 * Binds the seven views FindPassWordActivity uses into its fields. It attaches four click
 * listeners, on the image code, the get-code button, the country row and the commit button, each
 * handing the click to the activity. Every lookup is required, so the layout must contain all nine
 * ids. unbind nulls the seven fields but leaves the listeners on their views.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class FindPassWordActivity$$ViewBinder<T extends FindPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.castView(view, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    // Bound to the field that clickCommit reads as the SMS code.
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    view = finder.findRequiredView(source, R.id.edit_text_img_code, "field 'editTextImgCode'");
    target.editTextImgCode = finder.castView(view, R.id.edit_text_img_code, "field 'editTextImgCode'");
    // One lookup serves both needs: the image view is stored in its field and also given
    // PicVerifyClickListener.
    view = finder.findRequiredView(source, R.id.img_pic_verify, "field 'imgPicVerify' and method 'clickPicVeify'");
    target.imgPicVerify = finder.castView(view, R.id.img_pic_verify, "field 'imgPicVerify'");
    view.setOnClickListener(new PicVerifyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mButtonGetCode' and method 'clickGetCode'");
    target.mButtonGetCode = finder.castView(view, R.id.button_get_code, "field 'mButtonGetCode'");
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    target.mTextViewRegisterCountry = finder.castView(view, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    view = finder.findRequiredView(source, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    target.mTextViewCountryCode = finder.castView(view, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    // The country row has no field; FindPassWordClickListener is attached to it only.
    view = finder.findRequiredView(source, R.id.relative_country_code, "method 'clickGetCountryCode'");
    view.setOnClickListener(new FindPassWordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_commit, "method 'clickCommit'");
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEditTextUserName = null;
    target.mEditTextPassWord = null;
    target.editTextImgCode = null;
    target.imgPicVerify = null;
    target.mButtonGetCode = null;
    target.mTextViewRegisterCountry = null;
    target.mTextViewCountryCode = null;
  }
}
