/*
 * Fills the ten view fields of an EditAddrActivity from its layout and clears them again. Each
 * bind line finds the view by id through the finder, which requires it to exist and names the
 * field when it does not, then casts it to the field's declared type. unbind sets every field back
 * to null so the activity stops holding the views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class EditAddrActivity$$ViewBinder<T extends EditAddrActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The left toolbar text view is bound to imgLeft, a TextView, despite the field name.
        target.imgLeft = finder.castView((View) finder.findRequiredView(source, R.id.text_view_left, "field 'imgLeft'"), R.id.text_view_left, "field 'imgLeft'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_view_center, "field 'tvTitle'"), R.id.text_view_center, "field 'tvTitle'");
        target.etNameRec = finder.castView((View) finder.findRequiredView(source, R.id.et_name_rec, "field 'etNameRec'"), R.id.et_name_rec, "field 'etNameRec'");
        target.etPhoneNum = finder.castView((View) finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'"), R.id.et_phone_num, "field 'etPhoneNum'");
        target.etAddr = finder.castView((View) finder.findRequiredView(source, R.id.et_addr, "field 'etAddr'"), R.id.et_addr, "field 'etAddr'");
        // Resource ids are matched exactly, including mixed case such as et_addr_Detail.
        target.etAddrDetail = finder.castView((View) finder.findRequiredView(source, R.id.et_addr_Detail, "field 'etAddrDetail'"), R.id.et_addr_Detail, "field 'etAddrDetail'");
        // The ids and field names use the same spelling as the layout, so both must change
        // together.
        target.imgIsDefualtAddr = finder.castView((View) finder.findRequiredView(source, R.id.img_isDefualt_addr, "field 'imgIsDefualtAddr'"), R.id.img_isDefualt_addr, "field 'imgIsDefualtAddr'");
        target.llIsDefualtAddr = finder.castView((View) finder.findRequiredView(source, R.id.ll_isDefualt_addr, "field 'llIsDefualtAddr'"), R.id.ll_isDefualt_addr, "field 'llIsDefualtAddr'");
        target.tvSaveanduse = finder.castView((View) finder.findRequiredView(source, R.id.tv_saveanduse, "field 'tvSaveanduse'"), R.id.tv_saveanduse, "field 'tvSaveanduse'");
        target.etCardNum = finder.castView((View) finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'"), R.id.et_card_num, "field 'etCardNum'");
    }

    @Override
    public void unbind(T target) {
        // After this, every bound field is null, and any click handler touching them would see
        // null.
        target.imgLeft = null;
        target.tvTitle = null;
        target.etNameRec = null;
        target.etPhoneNum = null;
        target.etAddr = null;
        target.etAddrDetail = null;
        target.imgIsDefualtAddr = null;
        target.llIsDefualtAddr = null;
        target.tvSaveanduse = null;
        target.etCardNum = null;
    }
}
