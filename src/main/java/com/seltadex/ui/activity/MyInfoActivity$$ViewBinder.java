/*
 * Connects MyInfoActivity's annotated view fields to the views in its inflated layout and wires
 * two click handlers. bind looks up each view by id, casts it to the field's type and stores it on
 * the target. unbind clears the same five fields, so the activity stops holding those views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the id is absent, so all
        // five views must exist in the layout.
        view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.relatvie_layout_head_icon, "field 'mRelatvieLayoutHeadIcon' and method 'clickIcon'");
        target.mRelatvieLayoutHeadIcon = finder.castView(view, R.id.relatvie_layout_head_icon, "field 'mRelatvieLayoutHeadIcon'");
        // The head-icon row gets MyInfoIconClickListener, built from this binder and the target;
        // the description string above names clickIcon as the handler for this view.
        view.setOnClickListener(new MyInfoIconClickListener(this, target));
        view = finder.findRequiredView(source, R.id.text_view_name, "field 'mTextViewName'");
        target.mTextViewName = finder.castView(view, R.id.text_view_name, "field 'mTextViewName'");
        view = finder.findRequiredView(source, R.id.edit_text_name, "field 'mEditTextName' and method 'clickName'");
        target.mEditTextName = finder.castView(view, R.id.edit_text_name, "field 'mEditTextName'");
        // The name field gets its own listener in the same way; its description names clickName.
        view.setOnClickListener(new MyInfoNameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.relative_layout_name, "field 'mRelativeLayoutName'");
        target.mRelativeLayoutName = finder.castView(view, R.id.relative_layout_name, "field 'mRelativeLayoutName'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners attached in bind stay on their views.
        target.mImage = null;
        target.mRelatvieLayoutHeadIcon = null;
        target.mTextViewName = null;
        target.mEditTextName = null;
        target.mRelativeLayoutName = null;
    }
}
