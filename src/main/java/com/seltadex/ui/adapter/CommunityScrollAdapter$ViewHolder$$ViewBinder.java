/*
 * Finds the seven views of a community card by id inside the inflated item, casts each one to its
 * field's type and stores it on the holder. unbind sets the same seven fields back to null. bind
 * must run before any of these fields are read. Every lookup is required, so an item layout that
 * lacks one of these ids fails during bind instead of leaving a field null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CommunityScrollAdapter$ViewHolder$$ViewBinder<T extends CommunityScrollAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup searches source for the id, then casts the view to the target field's declared
   * type. The quoted field text only names the field in the error raised when a view is missing or
   * the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_community, "field 'mImageViewCommunity'");
    target.mImageViewCommunity = finder.castView(view, R.id.image_view_community, "field 'mImageViewCommunity'");
    view = finder.findRequiredView(source, R.id.image_view_head_community, "field 'mImageViewHeadCommunity'");
    target.mImageViewHeadCommunity = finder.castView(view, R.id.image_view_head_community, "field 'mImageViewHeadCommunity'");
    view = finder.findRequiredView(source, R.id.text_view_user_name_community, "field 'mTextViewUserNameCommunity'");
    target.mTextViewUserNameCommunity = finder.castView(view, R.id.text_view_user_name_community, "field 'mTextViewUserNameCommunity'");
    view = finder.findRequiredView(source, R.id.text_view_title_community, "field 'mTextViewTitleCommunity'");
    target.mTextViewTitleCommunity = finder.castView(view, R.id.text_view_title_community, "field 'mTextViewTitleCommunity'");
    view = finder.findRequiredView(source, R.id.text_view_comments_community, "field 'mTextViewCommentsCommunity'");
    target.mTextViewCommentsCommunity = finder.castView(view, R.id.text_view_comments_community, "field 'mTextViewCommentsCommunity'");
    view = finder.findRequiredView(source, R.id.text_view_likes_community, "field 'mTextViewLikesCommunity'");
    target.mTextViewLikesCommunity = finder.castView(view, R.id.text_view_likes_community, "field 'mTextViewLikesCommunity'");
    // relative_community is the card's root container; the adapter later replaces its layout
    // params to fix the card width.
    view = finder.findRequiredView(source, R.id.relative_community, "field 'mRelativeCommunity'");
    target.mRelativeCommunity = finder.castView(view, R.id.relative_community, "field 'mRelativeCommunity'");
  }

  /**
   * Clears exactly the fields set in bind, so the holder stops referencing the card's views.
   */
  @Override public void unbind(T target) {
    target.mImageViewCommunity = null;
    target.mImageViewHeadCommunity = null;
    target.mTextViewUserNameCommunity = null;
    target.mTextViewTitleCommunity = null;
    target.mTextViewCommentsCommunity = null;
    target.mTextViewLikesCommunity = null;
    target.mRelativeCommunity = null;
  }
}
