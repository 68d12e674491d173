/*
 * Binds each view field of a CommentAdapter.ViewHolder to the view with the matching id in the
 * comment item layout, and clears those fields on unbind. Every lookup goes through
 * findRequiredView, so a layout that lacks any of the ids fails at bind time instead of leaving a
 * null field. castView then converts the found view to the field's declared type, and the quoted
 * field name is only used in the error message. unbind nulls all eleven fields so the holder stops
 * referencing the item views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Pairs of calls run in field order: locate the view by id under source, then cast it and store
   * it on target; the same view local is reused for every pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fantastic_comment, "field 'mTvFantasticComment'");
    target.mTvFantasticComment = finder.castView(view, R.id.tv_fantastic_comment, "field 'mTvFantasticComment'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'mImgHeader'");
    target.mImgHeader = finder.castView(view, R.id.img_header, "field 'mImgHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    // The five star fields are bound one by one, matching the five separate ImageViews that
    // setStars in the adapter updates.
    view = finder.findRequiredView(source, R.id.star_1, "field 'mStar1'");
    target.mStar1 = finder.castView(view, R.id.star_1, "field 'mStar1'");
    view = finder.findRequiredView(source, R.id.star_2, "field 'mStar2'");
    target.mStar2 = finder.castView(view, R.id.star_2, "field 'mStar2'");
    view = finder.findRequiredView(source, R.id.star_3, "field 'mStar3'");
    target.mStar3 = finder.castView(view, R.id.star_3, "field 'mStar3'");
    view = finder.findRequiredView(source, R.id.star_4, "field 'mStar4'");
    target.mStar4 = finder.castView(view, R.id.star_4, "field 'mStar4'");
    view = finder.findRequiredView(source, R.id.star_5, "field 'mStar5'");
    target.mStar5 = finder.castView(view, R.id.star_5, "field 'mStar5'");
    view = finder.findRequiredView(source, R.id.tv_commnet, "field 'mTvCommnet'");
    target.mTvCommnet = finder.castView(view, R.id.tv_commnet, "field 'mTvCommnet'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvCommentTime'");
    target.mTvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'mTvCommentTime'");
    view = finder.findRequiredView(source, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
    target.mShopDetailsCommentPicture = finder.castView(view, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
  }

  /**
   * Resets exactly the fields that bind set, including the nested picture list.
   */
  @Override public void unbind(T target) {
    target.mTvFantasticComment = null;
    target.mImgHeader = null;
    target.mTvUserName = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mTvCommnet = null;
    target.mTvCommentTime = null;
    target.mShopDetailsCommentPicture = null;
  }
}
