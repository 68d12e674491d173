/*
 * Binds the eleven views of the address editing screen to the activity's fields and later releases
 * them. bind looks up each id through the finder against the given source and casts the view to
 * the field's declared type. ButterKnife's findRequiredView throws when an id is absent, and the
 * quoted field description names the culprit in that error. unbind nulls the same fields so the
 * activity stops holding the views. bind must run before the activity reads any of these fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed by the cast on the
        // following line before being overwritten.
        View view;
        // Each pair looks up one id and then casts it. The id, the field and the description
        // string must stay in step, or a wrong view is assigned or the error names the wrong
        // field.
        view = finder.findRequiredView(source, R.id.new_addr, "field 'newAddr'");
        target.newAddr = finder.castView(view, R.id.new_addr, "field 'newAddr'");
        view = finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'");
        target.etCardNum = finder.castView(view, R.id.et_card_num, "field 'etCardNum'");
        view = finder.findRequiredView(source, R.id.et_name_rec, "field 'mEtNameRec'");
        target.mEtNameRec = finder.castView(view, R.id.et_name_rec, "field 'mEtNameRec'");
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'mEtPhoneNum'");
        target.mEtPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'mEtPhoneNum'");
        view = finder.findRequiredView(source, R.id.et_addr, "field 'mEtAddr'");
        target.mEtAddr = finder.castView(view, R.id.et_addr, "field 'mEtAddr'");
        view = finder.findRequiredView(source, R.id.et_addr_Detail, "field 'mEtAddrDetail'");
        target.mEtAddrDetail = finder.castView(view, R.id.et_addr_Detail, "field 'mEtAddrDetail'");
        view = finder.findRequiredView(source, R.id.ll_isDefualt_addr, "field 'mLlIsDefualtAddr'");
        target.mLlIsDefualtAddr = finder.castView(view, R.id.ll_isDefualt_addr, "field 'mLlIsDefualtAddr'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave'");
        target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
        view = finder.findRequiredView(source, R.id.img_default_btn, "field 'mImgDefualtBtn'");
        target.mImgDefualtBtn = finder.castView(view, R.id.img_default_btn, "field 'mImgDefualtBtn'");
        view = finder.findRequiredView(source, R.id.default_bg, "field 'mDefaultBg'");
        target.mDefaultBg = finder.castView(view, R.id.default_bg, "field 'mDefaultBg'");
        view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so a field added to bind also
     * needs a line here.
     */
    @Override
    public void unbind(T target) {
        target.newAddr = null;
        target.etCardNum = null;
        target.mEtNameRec = null;
        target.mEtPhoneNum = null;
        target.mEtAddr = null;
        target.mEtAddrDetail = null;
        target.mLlIsDefualtAddr = null;
        target.mTvSave = null;
        target.mImgDefualtBtn = null;
        target.mDefaultBg = null;
        target.flContainer = null;
    }
}
