package com.seltadex.ui.activity;

import com.seltadex.mode.homemodel.Community;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * loadComplete runs on both error and success so the list leaves its loading state either way; a
 * failed later page steps the page back so that loading more asks for it again.
 */
class RegionalCommunityCallback extends OkHttpResultCallback<Community> {
  final RegionalActivity activity;

  RegionalCommunityCallback(RegionalActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
    if (activity.page > 1) activity.page--;
    activity.mListView.loadComplete();
  }

  @Override public void onResponse(Community response) {
    handleCommunity(response);
  }

  public void handleCommunity(Community response) {
    activity.mListView.loadComplete();
    activity.showCommunities(response);
  }
}
