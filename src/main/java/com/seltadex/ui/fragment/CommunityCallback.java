package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Community;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Hands the community result to the fragment without checking its status.
 */
class CommunityCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int position;
    final boolean firstLoad;
    final boolean clearOld;

    CommunityCallback(MainFragment fragment, int position, boolean firstLoad, boolean clearOld) {
        this.fragment = fragment;
        this.position = position;
        this.firstLoad = firstLoad;
        this.clearOld = clearOld;
    }

    @Override
    public void onResponse(Object response) {
        showCommunity((Community) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showCommunity(Community community) {
        fragment.addCommunitySection(community, position, firstLoad, clearOld);
    }
}
