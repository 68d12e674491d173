/*
 * Handles the result of a produce request by passing a successful Produce straight to
 * fragment.showProduce. On failure the fragment is not told anything.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.Produce;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryDetailsProduceCallback extends OkHttpResultCallback<Produce> {

  final CountryDetailsFragment fragment;

  CountryDetailsProduceCallback(CountryDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(Call call, Exception e) {
    // ignored
  }

  @Override public void onResponse(Produce response) {
    onProduceResponse(response);
  }

  public void onProduceResponse(Produce response) {
    // Unlike the community callback, this method makes no null check on the fragment's views.
    fragment.showProduce(response);
  }
}
