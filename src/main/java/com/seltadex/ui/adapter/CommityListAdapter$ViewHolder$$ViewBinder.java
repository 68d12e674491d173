/*
 * Wires the post body row's views into a CommityListAdapter.ViewHolder. bind finds each of the
 * holder's twenty-two views by id in the inflated row, casts it to the field's declared type and
 * stores it, and unbind nulls the same fields. The ids and field names here match the @Bind
 * annotations on ViewHolder, so a field added or removed there must be added or removed here in
 * both methods.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * CommityListAdapter$ViewHolder$$ViewBinder
 * Generated based on annotations inside {@code CommityListAdapter}
 */
public class CommityListAdapter$ViewHolder$$ViewBinder<T extends CommityListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the row layout lacks an id, findRequiredView throws with the
   * quoted field name, so one missing view fails the whole bind rather than leaving a null field.
   * The third argument is only that message text.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    T holder = target;
    View view;
    view = finder.findRequiredView(source, R.id.comminty_image, "field 'commintyImage'");
    holder.commintyImage = finder.castView(view, R.id.comminty_image, "field 'commintyImage'");
    view = finder.findRequiredView(source, R.id.tv_comminty_content, "field 'tvCommintyContent'");
    holder.tvCommintyContent = finder.castView(view, R.id.tv_comminty_content, "field 'tvCommintyContent'");
    view = finder.findRequiredView(source, R.id.tv_priase, "field 'tvPriase'");
    holder.tvPriase = finder.castView(view, R.id.tv_priase, "field 'tvPriase'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    holder.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment'");
    holder.tvAllComment = finder.castView(view, R.id.tv_all_comment, "field 'tvAllComment'");
    // lineView is declared as a plain View, so the found view is stored without going through
    // castView.
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    holder.lineView = view;
    view = finder.findRequiredView(source, R.id.tv_comment_user_1, "field 'tvCommentUser1'");
    holder.tvCommentUser1 = finder.castView(view, R.id.tv_comment_user_1, "field 'tvCommentUser1'");
    view = finder.findRequiredView(source, R.id.tv_comment_content_1, "field 'tvCommentContent1'");
    holder.tvCommentContent1 = finder.castView(view, R.id.tv_comment_content_1, "field 'tvCommentContent1'");
    view = finder.findRequiredView(source, R.id.tv_comment_user_2, "field 'tvCommentUser2'");
    holder.tvCommentUser2 = finder.castView(view, R.id.tv_comment_user_2, "field 'tvCommentUser2'");
    view = finder.findRequiredView(source, R.id.tv_comment_content_2, "field 'tvCommentContent2'");
    holder.tvCommentContent2 = finder.castView(view, R.id.tv_comment_content_2, "field 'tvCommentContent2'");
    view = finder.findRequiredView(source, R.id.tv_comment_user_3, "field 'tvCommentUser3'");
    holder.tvCommentUser3 = finder.castView(view, R.id.tv_comment_user_3, "field 'tvCommentUser3'");
    view = finder.findRequiredView(source, R.id.tv_comment_content_3, "field 'tvCommentContent3'");
    holder.tvCommentContent3 = finder.castView(view, R.id.tv_comment_content_3, "field 'tvCommentContent3'");
    view = finder.findRequiredView(source, R.id.tv_add_comment, "field 'tvAddComment'");
    holder.tvAddComment = finder.castView(view, R.id.tv_add_comment, "field 'tvAddComment'");
    view = finder.findRequiredView(source, R.id.image_prise, "field 'imagViewPrise'");
    holder.imagViewPrise = finder.castView(view, R.id.image_prise, "field 'imagViewPrise'");
    view = finder.findRequiredView(source, R.id.image_collection, "field 'imageCollection'");
    holder.imageCollection = finder.castView(view, R.id.image_collection, "field 'imageCollection'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    holder.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // castView casts to the field's type, here the custom frame layout, and fails with this
    // field's name when the layout has a different view class under that id.
    view = finder.findRequiredView(source, R.id.frame_layout_comminty_list, "field 'mFrameLayout'");
    holder.mFrameLayout = finder.castView(view, R.id.frame_layout_comminty_list, "field 'mFrameLayout'");
    view = finder.findRequiredView(source, R.id.ll_comment_container, "field 'llCommentContainer'");
    holder.llCommentContainer = finder.castView(view, R.id.ll_comment_container, "field 'llCommentContainer'");
    // The tag list is a RecyclerView; the adapter gives it a layout manager and an adapter each
    // time a row is bound.
    view = finder.findRequiredView(source, R.id.recycler_view_tags, "field 'mTags'");
    holder.mTags = finder.castView(view, R.id.recycler_view_tags, "field 'mTags'");
    view = finder.findRequiredView(source, R.id.ll_comment_1, "field 'llComment_1'");
    holder.llComment_1 = finder.castView(view, R.id.ll_comment_1, "field 'llComment_1'");
    view = finder.findRequiredView(source, R.id.ll_comment_2, "field 'llComment_2'");
    holder.llComment_2 = finder.castView(view, R.id.ll_comment_2, "field 'llComment_2'");
    view = finder.findRequiredView(source, R.id.ll_comment_3, "field 'llComment_3'");
    holder.llComment_3 = finder.castView(view, R.id.ll_comment_3, "field 'llComment_3'");
  }

  /**
   * Clears every field that bind set, so the holder stops referencing the row's views; the holder
   * must be bound again before any of them is used.
   */
  @Override public void unbind(T target) {
    T holder = target;
    holder.commintyImage = null;
    holder.tvCommintyContent = null;
    holder.tvPriase = null;
    holder.tvShare = null;
    holder.tvAllComment = null;
    holder.lineView = null;
    holder.tvCommentUser1 = null;
    holder.tvCommentContent1 = null;
    holder.tvCommentUser2 = null;
    holder.tvCommentContent2 = null;
    holder.tvCommentUser3 = null;
    holder.tvCommentContent3 = null;
    holder.tvAddComment = null;
    holder.imagViewPrise = null;
    holder.imageCollection = null;
    holder.tvCollection = null;
    holder.mFrameLayout = null;
    holder.llCommentContainer = null;
    holder.mTags = null;
    holder.llComment_1 = null;
    holder.llComment_2 = null;
    holder.llComment_3 = null;
  }
}
