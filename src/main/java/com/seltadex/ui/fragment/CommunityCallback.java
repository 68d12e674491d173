/*
 * Passes a community response straight to MainFragment.addCommunitySection with the section type
 * and flags fixed at construction, checking neither status nor data here.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Community;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CommunityCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean fromLoadMore;

    CommunityCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        showCommunity((Community) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showCommunity(Community community) {
        fragment.addCommunitySection(community, sectionType, isRefresh, fromLoadMore);
    }
}
