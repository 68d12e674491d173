/*
 * ButterKnife binder for UserIntegralActivity. bind looks up six views by resource id in the
 * source and stores each in its matching field. unbind clears those same fields. The activity
 * calls ButterKnife.bind after setContentView, so the views exist when bind runs.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class UserIntegralActivity$$ViewBinder<T extends UserIntegralActivity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted field name goes into the
        // error message.
        view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
        // castView casts the found view to the field's declared type.
        target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
        target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
        view = finder.findRequiredView(source, R.id.lv_jf, "field 'lvJf'");
        target.lvJf = finder.castView(view, R.id.lv_jf, "field 'lvJf'");
        view = finder.findRequiredView(source, R.id.user_integral_tv_lv, "field 'userIntegralTvLv'");
        target.userIntegralTvLv = finder.castView(view, R.id.user_integral_tv_lv, "field 'userIntegralTvLv'");
        view = finder.findRequiredView(source, R.id.user_integral_tv_jf, "field 'userIntegralTvJf'");
        target.userIntegralTvJf = finder.castView(view, R.id.user_integral_tv_jf, "field 'userIntegralTvJf'");
        view = finder.findRequiredView(source, R.id.user_jf_imgv_user_pic, "field 'userJfImgvUserPic'");
        target.userJfImgvUserPic = finder.castView(view, R.id.user_jf_imgv_user_pic, "field 'userJfImgvUserPic'");
    }

    /**
     * Nulling every bound field stops the activity from holding the views after it is unbound.
     */
    @Override public void unbind(T target) {
        target.textViewLeft = null;
        target.textViewCenter = null;
        target.lvJf = null;
        target.userIntegralTvLv = null;
        target.userIntegralTvJf = null;
        target.userJfImgvUserPic = null;
    }
}
