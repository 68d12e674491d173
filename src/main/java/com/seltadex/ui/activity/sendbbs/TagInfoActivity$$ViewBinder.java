/*
 * Binds TagInfoActivity's annotated fields to views found in the source and attaches the done and
 * cancel click handlers; unbind clears the same fields. ButterKnife.bind(activity) finds and calls
 * this binder, so the fields are usable right after onCreate binds them. Each lookup uses
 * findRequiredView, which fails with the quoted field description when the id is missing. castView
 * then converts the result to the field's type.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class TagInfoActivity$$ViewBinder<T extends TagInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One required lookup and cast per field; a layout view whose type doesn't match the field
        // makes the cast fail at bind time rather than later.
        target.mTagInfoViewBrand = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_brand, "field 'mTagInfoViewBrand'"), R.id.tag_info_view_brand, "field 'mTagInfoViewBrand'");
        target.mTagInfoViewBrandName = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_brand_name, "field 'mTagInfoViewBrandName'"), R.id.tag_info_view_brand_name, "field 'mTagInfoViewBrandName'");
        target.mTagInfoViewMoneyType = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_money_type, "field 'mTagInfoViewMoneyType'"), R.id.tag_info_view_money_type, "field 'mTagInfoViewMoneyType'");
        target.mTagInfoViewPrice = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_price, "field 'mTagInfoViewPrice'"), R.id.tag_info_view_price, "field 'mTagInfoViewPrice'");
        target.mTagInfoViewCity = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_city, "field 'mTagInfoViewCity'"), R.id.tag_info_view_city, "field 'mTagInfoViewCity'");
        target.mTagInfoViewWhere = (TagInfoView) finder.castView((View) finder.findRequiredView(source, R.id.tag_info_view_where, "field 'mTagInfoViewWhere'"), R.id.tag_info_view_where, "field 'mTagInfoViewWhere'");
        target.mLinearLayoutTagInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_tag_info, "field 'mLinearLayoutTagInfo'"), R.id.linear_layout_tag_info, "field 'mLinearLayoutTagInfo'");
        // The done view is looked up once and used for both the field and the listener; the
        // description names both so a missing id points to each.
        View view = (View) finder.findRequiredView(source, R.id.text_view_tag_info_done, "field 'mTextViewTagInfoDone' and method 'clickDone'");
        target.mTextViewTagInfoDone = (TextView) finder.castView(view, R.id.text_view_tag_info_done, "field 'mTextViewTagInfoDone'");
        // The listener receives both this binder and the activity, the same pattern
        // AddTagDismissListener uses to reach its activity.
        view.setOnClickListener(new TagInfoDoneClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.text_view_tag_info_cancel, "field 'mTextViewTagInfoCancel' and method 'clickCancel'");
        target.mTextViewTagInfoCancel = (TextView) finder.castView(view, R.id.text_view_tag_info_cancel, "field 'mTextViewTagInfoCancel'");
        view.setOnClickListener(new TagInfoCancelClickListener(this, target));
    }

    /**
     * Only the field references are cleared; click listeners already set on the views stay
     * attached to those views.
     */
    @Override
    public void unbind(T target) {
        target.mTagInfoViewBrand = null;
        target.mTagInfoViewBrandName = null;
        target.mTagInfoViewMoneyType = null;
        target.mTagInfoViewPrice = null;
        target.mTagInfoViewCity = null;
        target.mTagInfoViewWhere = null;
        target.mLinearLayoutTagInfo = null;
        target.mTextViewTagInfoDone = null;
        target.mTextViewTagInfoCancel = null;
    }
}
