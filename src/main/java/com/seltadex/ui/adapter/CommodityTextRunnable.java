/*
 * Adjusts a search result's commodity TextView after it has been laid out, using the line count it
 * reports to append or substitute newlines.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.Search;

class CommodityTextRunnable implements Runnable {

    final SearchResultAdapter adapter;
    final SearchResultAdapter.ViewHolder holder;
    final Search.DataEntity entity;

    CommodityTextRunnable(SearchResultAdapter adapter, SearchResultAdapter.ViewHolder holder, Search.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void run() {
        // pad the commodity name so it always takes two lines
        int lineCount = holder.mTextViewCommodity.getLineCount();
        // A single line gets a trailing newline, so the name plus an empty second line fill two
        // lines. A count of zero, as reported before layout, replaces the name with two blank
        // lines.
        if (lineCount == 1) {
            holder.mTextViewCommodity.setText(entity.getName() + "\n");
        } else if (lineCount <= 0) {
            holder.mTextViewCommodity.setText("\n\n");
        }
    }
}
