/*
 * Wires ARedEnvelopeActivity's views by id. It finds the text view and the button and stores them
 * in the activity's fields. It also attaches listener objects that send clicks on the button and
 * on the close image to the activity. unbind clears the two fields but leaves the listeners set.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ARedEnvelopeActivity$$ViewBinder<T extends ARedEnvelopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_red_envelope, "field 'mTextViewRedEnvelope'");
    target.mTextViewRedEnvelope = finder.castView(view, R.id.text_view_red_envelope, "field 'mTextViewRedEnvelope'");
    // findRequiredView fails when the id is absent from the layout; the description string only
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.button_red_envelope, "field 'mButtonRedEnvelope' and method 'clickButton'");
    target.mButtonRedEnvelope = finder.castView(view, R.id.button_red_envelope, "field 'mButtonRedEnvelope'");
    view.setOnClickListener(new RedEnvelopeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.image_view_close, "method 'clickClose'");
    view.setOnClickListener(new RedEnvelopeCloseListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTextViewRedEnvelope = null;
    target.mButtonRedEnvelope = null;
  }
}
