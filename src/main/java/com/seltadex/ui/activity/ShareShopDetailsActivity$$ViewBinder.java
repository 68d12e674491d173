/*
 * Wires ShareShopDetailsActivity's annotated fields to views in the inflated layout and routes
 * clicks on two of those views to the activity's handler methods. bind looks up each id in the
 * source, casts it to the field's type and stores it on the target. unbind only clears the eight
 * field references afterwards.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class ShareShopDetailsActivity$$ViewBinder<T extends ShareShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the layout; mRootView is a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView' and method 'mRootViewClick'");
    target.mRootView = view;
    // Clicks pass through ButterKnife's debouncing listener, which forwards them from doClick to
    // mRootViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mRootViewClick(clickedView);
      }
    });
    target.shareCancel = finder.castView((View) finder.findRequiredView(source, R.id.share_cancel, "field 'shareCancel'"), R.id.share_cancel, "field 'shareCancel'");
    target.mRlBottom = finder.castView((View) finder.findRequiredView(source, R.id.rlBottom, "field 'mRlBottom'"), R.id.rlBottom, "field 'mRlBottom'");
    // The one looked-up view becomes both the rootlayout field and the click source for
    // mRootLayout.
    view = finder.findRequiredView(source, R.id.rootlayout, "field 'rootlayout' and method 'mRootLayout'");
    target.rootlayout = finder.castView(view, R.id.rootlayout, "field 'rootlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mRootLayout(clickedView);
      }
    });
    target.imgShareWx = finder.castView((View) finder.findRequiredView(source, R.id.img_share_wx, "field 'imgShareWx'"), R.id.img_share_wx, "field 'imgShareWx'");
    target.imgShareFriend = finder.castView((View) finder.findRequiredView(source, R.id.img_share_friend, "field 'imgShareFriend'"), R.id.img_share_friend, "field 'imgShareFriend'");
    target.imgShareQq = finder.castView((View) finder.findRequiredView(source, R.id.img_share_qq, "field 'imgShareQq'"), R.id.img_share_qq, "field 'imgShareQq'");
    target.imgShareXl = finder.castView((View) finder.findRequiredView(source, R.id.img_share_xl, "field 'imgShareXl'"), R.id.img_share_xl, "field 'imgShareXl'");
  }

  /**
   * Click listeners set in bind stay attached to the views; only the target's references are
   * nulled.
   */
  @Override public void unbind(T target) {
    target.mRootView = null;
    target.shareCancel = null;
    target.mRlBottom = null;
    target.rootlayout = null;
    target.imgShareWx = null;
    target.imgShareFriend = null;
    target.imgShareQq = null;
    target.imgShareXl = null;
  }
}
