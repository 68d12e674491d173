/*
 * Drives the MainFragment's toolbar, back-to-top button and paging from the list's scroll
 * position. The other overrides only call through to the base adapter.
 */
package com.seltadex.ui.fragment;

import android.widget.AbsListView;

import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ScrollHelper;

class MainFragmentScrollListener extends ScrollHelper.ScrollListenerAdapter {
    final MainFragment fragment;

    MainFragmentScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScrollYChanged(int y) {
        super.onScrollYChanged(y);
        // The toolbar comes back within 20 of the top. The back-to-top button stays faded out up
        // to one screen height and fades in past it, so on a screen 1920 high it shows from y
        // 1921.
        if (y < 20) {
            fragment.showToolbar();
        }
        if (y <= PriceFormatter.getScreenHeight()) {
            fragment.scrollAnimator.fadeOut(fragment.mToTop);
        } else {
            fragment.scrollAnimator.fadeIn(fragment.mToTop);
        }
    }

    @Override
    public void onScrollUp() {
        super.onScrollUp();
    }

    @Override
    public void onScrollDown() {
        super.onScrollDown();
    }

    @Override
    public void onLoadMore() {
        // MainProduceCallback clears shouldClearCache on both response and error, and that lets
        // the next load-more call through.
        super.onLoadMore();
        // 当前没有请求进行时才加载下一页
        if (!fragment.shouldClearCache)
            fragment.loadNextPage();
    }
}
