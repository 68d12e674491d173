/*
 * Looks up the nine views of a comment row by id in the inflated row, casts each one to its
 * field's type and stores it in the matching holder field. unbind clears the same nine fields.
 * bind must run before the holder's fields are read. Every lookup is required, so a layout that
 * lacks any of these ids fails during bind rather than leaving a field null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view by id inside source and then casts it to the declared type
   * of the target field. The quoted field text only labels the field in the error raised when the
   * view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_comminty_content, "field 'tvCommintyContent'");
    target.tvCommintyContent = finder.castView(view, R.id.tv_comminty_content, "field 'tvCommintyContent'");
    view = finder.findRequiredView(source, R.id.img_communty, "field 'imgCommunty'");
    target.imgCommunty = finder.castView(view, R.id.img_communty, "field 'imgCommunty'");
    view = finder.findRequiredView(source, R.id.community_num, "field 'communityNum'");
    target.communityNum = finder.castView(view, R.id.community_num, "field 'communityNum'");
    view = finder.findRequiredView(source, R.id.image_divider, "field 'imageDivider'");
    target.imageDivider = finder.castView(view, R.id.image_divider, "field 'imageDivider'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    // Ids and field names do not always match: img_delete fills delete, and rl_container_heart
    // fills rlPraise.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.img_delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.rl_container_heart, "field 'rlPraise'");
    target.rlPraise = finder.castView(view, R.id.rl_container_heart, "field 'rlPraise'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.tvName = null;
    target.tvCommintyContent = null;
    target.imgCommunty = null;
    target.communityNum = null;
    target.imageDivider = null;
    target.tvCommentTime = null;
    target.delete = null;
    target.rlPraise = null;
  }
}
