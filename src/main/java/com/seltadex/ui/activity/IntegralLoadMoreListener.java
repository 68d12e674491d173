/*
 * Load-more hook for the points list. It advances the page counter before reloading, so both the
 * request and IntegralListCallback see the new page number.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

class IntegralLoadMoreListener
    implements LoadMoreListView.OnLoadMoreListener
{

    final UserIntegralActivity activity;

    IntegralLoadMoreListener(UserIntegralActivity userintegralactivity)
    {
        super();
        activity = userintegralactivity;
    }

    public void onLoadMore()
    {
        activity.page++;
        activity.loadIntegralList();
    }
}
