/*
 * Handles the answer to the recommendations request of a search that found nothing. On status 200
 * it puts the recommended goods into a three-column grid, inside the empty view of the
 * SearchResultActivity it holds.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltadex.R;
import com.seltadex.mode.SearchEmptyRecommend;
import com.seltadex.ui.adapter.SearchEmptyAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Shows the recommended goods, three across, in the empty view of a search without results.
 */
class SearchEmptyRecommendCallback extends OkHttpResultCallback<SearchEmptyRecommend> {
    final SearchResultActivity activity;

    SearchEmptyRecommendCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(SearchEmptyRecommend recommend) {
        if (recommend.getStatus() == 200) {
            // The recycler view is looked up on every answer, so it has to be in the activity's
            // layout even while results are showing.
            RecyclerView recyclerView = activity.findViewById(R.id.recycler_view_recommend);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            recyclerView.setAdapter(new SearchEmptyAdapter(recommend.getData()));
        }
    }

    /**
     * A failed request does nothing, and the empty view stays without recommendations.
     */
    @Override
    public void onError(Call call, Exception e) {
    }
}
