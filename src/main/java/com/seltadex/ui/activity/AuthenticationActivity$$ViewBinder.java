/*
 * Binds the customs-clearance verification screen's views to fields on the activity and wires the
 * submit button. Most fields are found and cast in one step, and unbind nulls the six fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.imgTips = finder.castView(finder.findRequiredView(source, R.id.img_tips, "field 'imgTips'"), R.id.img_tips, "field 'imgTips'");
        target.reciever = finder.castView(finder.findRequiredView(source, R.id.reciever, "field 'reciever'"), R.id.reciever, "field 'reciever'");
        target.tvReciever = finder.castView(finder.findRequiredView(source, R.id.tv_reciever, "field 'tvReciever'"), R.id.tv_reciever, "field 'tvReciever'");
        // viewSpace3 is kept as a plain View, so it needs no cast.
        target.viewSpace3 = finder.findRequiredView(source, R.id.view_space3, "field 'viewSpace3'");
        target.identity = finder.castView(finder.findRequiredView(source, R.id.identity, "field 'identity'"), R.id.identity, "field 'identity'");
        // The et_identity view is stored in the EditText field tvIdentity.
        target.tvIdentity = finder.castView(finder.findRequiredView(source, R.id.et_identity, "field 'tvIdentity'"), R.id.et_identity, "field 'tvIdentity'");

        // The submit button gets only a listener, which leads to commitUserInfo, and no field.
        view = finder.findRequiredView(source, R.id.tv_commit_user_info, "method 'commitUserInfo'");
        view.setOnClickListener(new AuthenticationCommitClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.imgTips = null;
        target.reciever = null;
        target.tvReciever = null;
        target.viewSpace3 = null;
        target.identity = null;
        target.tvIdentity = null;
    }
}
