package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Adapts Action1 to shareCurrentPost. The value must be null or a Void, or the cast throws.
 */
final class CommunityDetailsVoidAction implements Action1 {
  private final CommunityDetailsAtivity activity;

  private CommunityDetailsVoidAction(CommunityDetailsAtivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CommunityDetailsAtivity activity) {
    return new CommunityDetailsVoidAction(activity);
  }

  @Override public void call(Object value) {
    activity.shareCurrentPost((Void) value);
  }
}
