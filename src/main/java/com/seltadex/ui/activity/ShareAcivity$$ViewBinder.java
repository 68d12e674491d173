/*
 * Connects ShareAcivity's view fields to its layout and wires the two backdrop views to their
 * click handlers. Each view is found by id in source, cast to the field's type and stored.
 * rootView stays a plain View, so it needs no cast. unbind clears every field but leaves the click
 * listeners set on the views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ShareAcivity$$ViewBinder<T extends com.seltadex.ui.activity.ShareAcivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView' and method 'mRootViewClick'");
    target.mRootView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's handling has
    // been released on the main thread, so a quick double tap calls mRootViewClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mRootViewClick(p0);
        }
      });
    // As above, a missing id throws with the quoted description, which names the field it was
    // meant for.
    view = finder.findRequiredView(source, R.id.share_cancel, "field 'shareCancel'");
    target.shareCancel = finder.castView(view, R.id.share_cancel, "field 'shareCancel'");
    view = finder.findRequiredView(source, R.id.rlBottom, "field 'mRlBottom'");
    target.mRlBottom = finder.castView(view, R.id.rlBottom, "field 'mRlBottom'");
    view = finder.findRequiredView(source, R.id.rootlayout, "field 'rootlayout' and method 'mRootLayout'");
    target.rootlayout = finder.castView(view, R.id.rootlayout, "field 'rootlayout'");
    // Same wiring as rootView. A tap on rootlayout reaches mRootLayout, which, like
    // mRootViewClick, starts the exit animation.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mRootLayout(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_share_wx, "field 'imgShareWx'");
    target.imgShareWx = finder.castView(view, R.id.img_share_wx, "field 'imgShareWx'");
    view = finder.findRequiredView(source, R.id.img_share_friend, "field 'imgShareFriend'");
    target.imgShareFriend = finder.castView(view, R.id.img_share_friend, "field 'imgShareFriend'");
    view = finder.findRequiredView(source, R.id.img_share_qq, "field 'imgShareQq'");
    target.imgShareQq = finder.castView(view, R.id.img_share_qq, "field 'imgShareQq'");
    view = finder.findRequiredView(source, R.id.img_share_xl, "field 'imgShareXl'");
    target.imgShareXl = finder.castView(view, R.id.img_share_xl, "field 'imgShareXl'");
  }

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
