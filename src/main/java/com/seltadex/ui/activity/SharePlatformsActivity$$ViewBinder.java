/*
 * Connects SharePlatformsActivity's view fields to its layout by resource id and wires the cancel
 * row to its click handler. unbind clears every field. Only share_cancel gets a listener here; the
 * platform and report labels get their clicks from the activity through RxView.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SharePlatformsActivity$$ViewBinder<T extends com.seltadex.ui.activity.SharePlatformsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing share_cancel id fails with
    // a message naming both.
    view = finder.findRequiredView(source, R.id.share_cancel, "field 'shareCancel' and method 'shareCancel'");
    target.shareCancel = finder.castView(view, R.id.share_cancel, "field 'shareCancel'");
    // DebouncingOnClickListener ignores a second tap delivered before the first one has been
    // released on the main thread, so a double tap calls shareCancel once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shareCancel(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share_report, "field 'tvShareReport'");
    target.tvShareReport = finder.castView(view, R.id.tv_share_report, "field 'tvShareReport'");
    view = finder.findRequiredView(source, R.id.share_wx, "field 'shareWx'");
    target.shareWx = finder.castView(view, R.id.share_wx, "field 'shareWx'");
    view = finder.findRequiredView(source, R.id.share_freinds, "field 'shareFreinds'");
    target.shareFreinds = finder.castView(view, R.id.share_freinds, "field 'shareFreinds'");
    view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'");
    target.shareQq = finder.castView(view, R.id.share_qq, "field 'shareQq'");
    view = finder.findRequiredView(source, R.id.share_xl, "field 'shareXl'");
    target.shareXl = finder.castView(view, R.id.share_xl, "field 'shareXl'");
  }

  @Override public void unbind(T target) {
    target.shareCancel = null;
    target.tvShareReport = null;
    target.shareWx = null;
    target.shareFreinds = null;
    target.shareQq = null;
    target.shareXl = null;
  }
}
