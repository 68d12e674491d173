/*
 * Butter Knife binder for CustomDiaLogUserDataActivity: bind finds the close and OK buttons by id
 * in the source and casts them into the dialog's fields, and unbind clears both fields.
 */
package com.seltadex.utils;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CustomDiaLogUserDataActivity$$ViewBinder<T extends CustomDiaLogUserDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing view fails here, and the field description is used in the error message.
        view = finder.findRequiredView(source, R.id.dialog_btn_close, "field 'dialogBtnClose'");
        target.dialogBtnClose = finder.castView(view, R.id.dialog_btn_close, "field 'dialogBtnClose'");
        view = finder.findRequiredView(source, R.id.dialog_btn_ok, "field 'dialogBtnOk'");
        target.dialogBtnOk = finder.castView(view, R.id.dialog_btn_ok, "field 'dialogBtnOk'");
    }

    @Override public void unbind(T target) {
        target.dialogBtnClose = null;
        target.dialogBtnOk = null;
    }
}
