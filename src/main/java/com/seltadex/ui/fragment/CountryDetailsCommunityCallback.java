/*
 * Handles the result of a community request for CountryDetailsFragment. Success and failure both
 * end the list view's load-more state, and only success hands the Community to the fragment for
 * display.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Community;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryDetailsCommunityCallback extends OkHttpResultCallback<Community> {

  final CountryDetailsFragment fragment;

  CountryDetailsCommunityCallback(CountryDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(Call call, Exception e) {
    if (fragment.mListViewCountryDetails != null) {
      fragment.mListViewCountryDetails.loadComplete();
    }
  }

  @Override public void onResponse(Community response) {
    onCommunityResponse(response);
  }

  public void onCommunityResponse(Community response) {
    // If the fragment's list view is already null, the whole response is dropped, including the
    // showCommunity call.
    if (fragment.mListViewCountryDetails != null) {
      fragment.mListViewCountryDetails.loadComplete();
      fragment.showCommunity(response);
    }
  }
}
