/*
 * Connects the overlay comment box's views to their fields. bind finds each required view by id in
 * the source and stores it on the target, failing if the layout lacks one. unbind nulls the same
 * five fields. No click listeners are set here; the activity wires its clicks itself after
 * binding.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PublishCommentActivity_A_B_Test$$ViewBinder<T extends com.seltadex.ui.activity.PublishCommentActivity_A_B_Test> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // viewBg is declared as a plain View, so it is stored without a cast.
    target.viewBg = view;
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'editComment'");
    target.editComment = finder.castView(view, R.id.edit_comment, "field 'editComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend'");
    target.tvCommentSend = finder.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'");
    view = finder.findRequiredView(source, R.id.ll_comment_container, "field 'llCommentContainer'");
    target.llCommentContainer = finder.castView(view, R.id.ll_comment_container, "field 'llCommentContainer'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind(T target) {
    target.viewBg = null;
    target.editComment = null;
    target.tvCommentSend = null;
    target.llCommentContainer = null;
    target.rootView = null;
  }
}
