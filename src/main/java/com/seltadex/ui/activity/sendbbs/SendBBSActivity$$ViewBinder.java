/*
 * Binds the eight views of the post-composing screen to SendBBSActivity's fields, casting each one
 * to its declared type. It also attaches click handlers to the location row and the add-tag text.
 * unbind clears every field.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.numa.tagflowlayout.TagFlowLayout;
import com.seltadex.R;

public class SendBBSActivity$$ViewBinder<T extends SendBBSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_bbs_content, "field 'mEditTextBbsContent'");
    target.mEditTextBbsContent = (EditText) finder.castView(view, R.id.edit_text_bbs_content, "field 'mEditTextBbsContent'");
    view = finder.findRequiredView(source, R.id.image_view_bbs, "field 'mImageViewBbs'");
    target.mImageViewBbs = (ImageView) finder.castView(view, R.id.image_view_bbs, "field 'mImageViewBbs'");
    view = finder.findRequiredView(source, R.id.text_view_location, "field 'mTextViewLocation'");
    target.mTextViewLocation = (EditText) finder.castView(view, R.id.text_view_location, "field 'mTextViewLocation'");
    // The description names both the field and the method because this view serves both.
    // ClickLocationListener is built with the target so a click can reach it.
    view = finder.findRequiredView(source, R.id.linear_layout_location, "field 'mLinearLayoutLocation' and method 'clickLocation'");
    target.mLinearLayoutLocation = (LinearLayout) finder.castView(view, R.id.linear_layout_location, "field 'mLinearLayoutLocation'");
    // The listener is set on the found view; the cast field refers to the same object.
    view.setOnClickListener(new ClickLocationListener(this, target));
    // The add-tag text is wired the same way as the location row, through ClickAddTagListener and
    // the target.
    view = finder.findRequiredView(source, R.id.text_view_add, "field 'mTextViewAdd' and method 'clickAddTag'");
    target.mTextViewAdd = (TextView) finder.castView(view, R.id.text_view_add, "field 'mTextViewAdd'");
    view.setOnClickListener(new ClickAddTagListener(this, target));
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mIdFlowlayout'");
    target.mIdFlowlayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'mIdFlowlayout'");
    // The send button and the clear icon get no listener here; SendBBSActivity.onCreate subscribes
    // to their clicks through RxView.
    view = finder.findRequiredView(source, R.id.button_send_bbs, "field 'mButtonSendBbs'");
    target.mButtonSendBbs = (Button) finder.castView(view, R.id.button_send_bbs, "field 'mButtonSendBbs'");
    view = finder.findRequiredView(source, R.id.image_view_location_clear, "field 'mImageViewLocationClear'");
    target.mImageViewLocationClear = (ImageView) finder.castView(view, R.id.image_view_location_clear, "field 'mImageViewLocationClear'");
  }

  @Override
  public void unbind(T target) {
    target.mEditTextBbsContent = null;
    target.mImageViewBbs = null;
    target.mTextViewLocation = null;
    target.mLinearLayoutLocation = null;
    target.mTextViewAdd = null;
    target.mIdFlowlayout = null;
    target.mButtonSendBbs = null;
    target.mImageViewLocationClear = null;
  }
}
