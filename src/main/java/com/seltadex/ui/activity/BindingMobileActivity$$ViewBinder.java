/*
 * Binds the views of the phone-binding screen to the fields of a BindingMobileActivity. Each view
 * is looked up by resource id in the given source, cast to the field's type and assigned to the
 * target. Click listeners are attached to four views: the country-code row, the picture
 * verification image, the get-code button and the commit button. bind has to run before the
 * activity reads any of these fields. unbind sets the same thirteen fields back to null.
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

/**
 * The type bound is BindingMobileActivity or a subclass, and this class sits in the same package,
 * so it can write the activity's package-private view fields directly.
 */
public class BindingMobileActivity$$ViewBinder<T extends BindingMobileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each stored field gets the cast result, and
        // each click listener is set on the uncast view held in this local.
        View view;
        // findRequiredView throws when the source has no view with this id. The description string
        // goes into that error so the missing field can be identified.
        view = finder.findRequiredView(source, R.id.text_country, "field 'textCountry'");
        target.textCountry = finder.castView(view, R.id.text_country, "field 'textCountry'");
        view = finder.findRequiredView(source, R.id.text_view_register_country, "field 'textViewRegisterCountry'");
        target.textViewRegisterCountry = finder.castView(view, R.id.text_view_register_country, "field 'textViewRegisterCountry'");
        view = finder.findRequiredView(source, R.id.relative_country_code, "field 'relativeCountryCode' and method 'clickGetCountryCode'");
        target.relativeCountryCode = finder.castView(view, R.id.relative_country_code, "field 'relativeCountryCode'");
        // The listener is built with this binder and the target. Its description string pairs this
        // view with the activity method clickGetCountryCode.
        view.setOnClickListener(new BindingMobileCountryCodeClick(this,target));
        view = finder.findRequiredView(source, R.id.text_view_country_code, "field 'textViewCountryCode'");
        target.textViewCountryCode = finder.castView(view, R.id.text_view_country_code, "field 'textViewCountryCode'");
        view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'editTextUserName'");
        target.editTextUserName = finder.castView(view, R.id.edit_text_user_name, "field 'editTextUserName'");
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
        view = finder.findRequiredView(source, R.id.edit_text_img_code, "field 'editTextImgCode'");
        target.editTextImgCode = finder.castView(view, R.id.edit_text_img_code, "field 'editTextImgCode'");
        view = finder.findRequiredView(source, R.id.vertical_line2, "field 'verticalLine2'");
        // verticalLine2 is declared as a plain View, so it is stored without a castView call.
        target.verticalLine2 = view;
        view = finder.findRequiredView(source, R.id.qregister_img_pic_verify, "field 'qregisterImgPicVerify' and method 'clickPicVeify'");
        target.qregisterImgPicVerify = finder.castView(view, R.id.qregister_img_pic_verify, "field 'qregisterImgPicVerify'");
        // The description string pairs this listener with clickPicVeify on the activity, which
        // reloads the picture code.
        view.setOnClickListener(new BindingMobilePicVerifyClick(this,target));
        view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
        target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
        view = finder.findRequiredView(source, R.id.edit_text_pass_word, "field 'editTextPassWord'");
        target.editTextPassWord = finder.castView(view, R.id.edit_text_pass_word, "field 'editTextPassWord'");
        view = finder.findRequiredView(source, R.id.button_get_code, "field 'buttonGetCode' and method 'clickGetCode'");
        target.buttonGetCode = finder.castView(view, R.id.button_get_code, "field 'buttonGetCode'");
        // The description string pairs this listener with clickGetCode, which sends the SMS-code
        // request.
        view.setOnClickListener(new BindingMobileGetCodeClick(this,target));
        view = finder.findRequiredView(source, R.id.button_commit, "field 'buttonCommit' and method 'clickCommit'");
        target.buttonCommit = finder.castView(view, R.id.button_commit, "field 'buttonCommit'");
        view.setOnClickListener(new BindingMobileCommitClick(this,target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here. Listeners set in bind stay attached to the
        // views.
        target.textCountry = null;
        target.textViewRegisterCountry = null;
        target.relativeCountryCode = null;
        target.textViewCountryCode = null;
        target.editTextUserName = null;
        target.textView5 = null;
        target.editTextImgCode = null;
        target.verticalLine2 = null;
        target.qregisterImgPicVerify = null;
        target.textView6 = null;
        target.editTextPassWord = null;
        target.buttonGetCode = null;
        target.buttonCommit = null;
    }
}
