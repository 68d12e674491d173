/*
 * Connects the eleven view fields of NewAddrActivity to views in the given source, looking each
 * one up by its resource id and casting it to the field's declared type, and sets the same fields
 * back to null on unbind. ButterKnife.bind in the activity drives this class, and bind must run
 * before any of those fields is read.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * Find field views annotated with @Bind annotation.
 */
public class NewAddrActivity$$ViewBinder<T extends NewAddrActivity>  implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so an id absent from the layout stops binding with an
     * error that names the field. castView fails the same way when the view is not of the field's
     * type. Assignments run in order, so a failure leaves every later field unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        /** Find views annotated with @Bind and assignment to target's fields. */
        target.imgLeft = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_view_left, "field 'imgLeft'"),
                R.id.text_view_left, "field 'imgLeft'");

        target.tvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_view_center, "field 'tvTitle'"),
                R.id.text_view_center, "field 'tvTitle'");

        target.etNameRec = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_name_rec, "field 'etNameRec'"),
                R.id.et_name_rec, "field 'etNameRec'");

        target.etPhoneNum = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'"),
                R.id.et_phone_num, "field 'etPhoneNum'");

        // The et_addr view is cast to Button, which matches the field type in the activity, so the
        // layout must declare a Button or a subclass of it under that id.
        target.etAddr = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_addr, "field 'etAddr'"),
                R.id.et_addr, "field 'etAddr'");

        target.etAddrDetail = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_addr_Detail, "field 'etAddrDetail'"),
                R.id.et_addr_Detail, "field 'etAddrDetail'");

        target.imgIsDefualtAddr = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.img_isDefualt_addr, "field 'imgIsDefualtAddr'"),
                R.id.img_isDefualt_addr, "field 'imgIsDefualtAddr'");

        target.llIsDefualtAddr = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_isDefualt_addr, "field 'llIsDefualtAddr'"),
                R.id.ll_isDefualt_addr, "field 'llIsDefualtAddr'");

        target.tvSaveanduse = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_saveanduse, "field 'tvSaveanduse'"),
                R.id.tv_saveanduse, "field 'tvSaveanduse'");

        target.newAddr = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.new_addr, "field 'newAddr'"),
                R.id.new_addr, "field 'newAddr'");

        target.etCardNum = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'"), R.id.et_card_num, "field 'etCardNum'");
    }

    /**
     * Clears exactly the fields set in bind. A field added to one method needs adding to the
     * other, so that no view is held after unbinding.
     */
    @Override public void unbind(T target) {
        target.imgLeft = null;
        target.tvTitle = null;
        target.etNameRec = null;
        target.etPhoneNum = null;
        target.etAddr = null;
        target.etAddrDetail = null;
        target.imgIsDefualtAddr = null;
        target.llIsDefualtAddr = null;
        target.tvSaveanduse = null;
        target.newAddr = null;
        target.etCardNum = null;
    }
}
