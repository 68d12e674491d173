/*
 * Connects RegisterActivity's view fields to the inflated layout and routes its click events. bind
 * looks up each id through the finder as a required view, casts it to the field's type and stores
 * it on the target. For the five clickable views it also attaches a listener object that holds
 * both this binder and the target. unbind clears the twelve fields again so the target stops
 * referring to the views. bind must run before the activity reads any of these fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup: each view is found, then cast and stored, so any
    // listener attached below goes on the same instance the field now holds.
    View view;
    // The description string is what the finder puts in its error if the id is absent from the
    // layout, which is why it names the field.
    view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.<MyEditText>castView(view, R.id.edit_text_user_name, "field 'mEditTextUserName'");
    // This description names both the field and the click method, so a missing view reports both
    // in one message.
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mTextViewGetCode' and method 'clickGetCode'");
    target.mTextViewGetCode = finder.<Button>castView(view, R.id.button_get_code, "field 'mTextViewGetCode'");
    // Per the description above, this listener is the one paired with the target's clickGetCode
    // handler; it gets the target so the click can reach the activity.
    view.setOnClickListener(new RegisterGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    target.mEditTextPassWord = finder.<MyEditText>castView(view, R.id.edit_text_pass_word, "field 'mEditTextPassWord'");
    view = finder.findRequiredView(source, R.id.button_commit, "field 'mTextViewCommit' and method 'clickCommit'");
    target.mTextViewCommit = finder.<Button>castView(view, R.id.button_commit, "field 'mTextViewCommit'");
    view.setOnClickListener(new RegisterCommitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_country, "field 'mTextCountry'");
    target.mTextCountry = finder.<TextView>castView(view, R.id.text_country, "field 'mTextCountry'");
    view = finder.findRequiredView(source, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    target.mTextViewRegisterCountry = finder.<TextView>castView(view, R.id.text_view_register_country, "field 'mTextViewRegisterCountry'");
    view = finder.findRequiredView(source, R.id.relative_country_code, "field 'mRelativeCountryCode' and method 'clickGetCountryCode'");
    target.mRelativeCountryCode = finder.<RelativeLayout>castView(view, R.id.relative_country_code, "field 'mRelativeCountryCode'");
    view.setOnClickListener(new RegisterCountryCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    target.mTextViewCountryCode = finder.<TextView>castView(view, R.id.text_view_country_code, "field 'mTextViewCountryCode'");
    view = finder.findRequiredView(source, R.id.text_view_agreement, "field 'mTextViewAgreement' and method 'clickAgreement'");
    target.mTextViewAgreement = finder.<TextView>castView(view, R.id.text_view_agreement, "field 'mTextViewAgreement'");
    view.setOnClickListener(new RegisterAgreementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_text_pic_verify, "field 'editTextPicVerify'");
    target.editTextPicVerify = finder.<MyEditText>castView(view, R.id.edit_text_pic_verify, "field 'editTextPicVerify'");
    // verticalLine2 is declared as a plain View, so it is stored directly without a castView step.
    view = finder.findRequiredView(source, R.id.vertical_line2, "field 'verticalLine2'");
    target.verticalLine2 = view;
    view = finder.findRequiredView(source, R.id.register_img_pic_verify, "field 'registerImgPicVerify' and method 'clickGetImgCode'");
    target.registerImgPicVerify = finder.<ImageView>castView(view, R.id.register_img_pic_verify, "field 'registerImgPicVerify'");
    // The image-code view is bound last, and its listener is paired with clickGetImgCode, which
    // reloads the picture.
    view.setOnClickListener(new RegisterImgCodeClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay attached to the views
    // themselves.
    target.mEditTextUserName = null;
    target.mTextViewGetCode = null;
    target.mEditTextPassWord = null;
    target.mTextViewCommit = null;
    target.mTextCountry = null;
    target.mTextViewRegisterCountry = null;
    target.mRelativeCountryCode = null;
    target.mTextViewCountryCode = null;
    target.mTextViewAgreement = null;
    target.editTextPicVerify = null;
    target.verticalLine2 = null;
    target.registerImgPicVerify = null;
  }
}
