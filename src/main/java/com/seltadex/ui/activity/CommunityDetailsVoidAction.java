package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts ActionCallback to shareCurrentPost. The value must be null or a Void, or the cast throws.
 */
final class CommunityDetailsVoidAction implements ActionCallback {
  private final CommunityDetailsAtivity activity;

  private CommunityDetailsVoidAction(CommunityDetailsAtivity activity) {
    this.activity = activity;
  }

  public static ActionCallback create(CommunityDetailsAtivity activity) {
    return new CommunityDetailsVoidAction(activity);
  }

  @Override public void call(Object value) {
    activity.shareCurrentPost((Void) value);
  }
}
