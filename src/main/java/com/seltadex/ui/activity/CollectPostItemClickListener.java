/*
 * Opens the community details screen for a post tapped in the collected-posts grid.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.utils.PriceFormatter;

class CollectPostItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectPostActivity activity;

    CollectPostItemClickListener(MyCollectPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes collectItems, the list that gathers every loaded page and backs the
        // adapter; the string post id is parsed to an int for launch.
        String postId = activity.collectItems.get(position).getPost_id();
        CommunityDetailsAtivity.launch(activity, PriceFormatter.parseInt(postId));
    }
}
