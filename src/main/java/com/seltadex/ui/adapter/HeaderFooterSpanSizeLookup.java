/*
 * Span lookup installed by HeaderFooterAdapter on a GridLayoutManager. Header and footer positions
 * take the full span count, and every other position defers to the lookup the manager had before,
 * or to 1 when there was none.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.GridLayoutManager;

class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final GridLayoutManager.SpanSizeLookup delegate;
    final HeaderFooterAdapter headerFooterAdapter;
    final GridLayoutManager layoutManager;

    HeaderFooterSpanSizeLookup(HeaderFooterAdapter adapter, GridLayoutManager gl, GridLayoutManager.SpanSizeLookup lookup) {
        this.headerFooterAdapter = adapter;
        this.layoutManager = gl;
        this.delegate = lookup;
    }

    @Override
    public int getSpanSize(int position) {
        // The type is matched against the adapter's header and footer maps rather than against
        // position ranges.
        int viewType = headerFooterAdapter.getItemViewType(position);
        if (headerFooterAdapter.headerViews.get(viewType) != null) {
            return layoutManager.getSpanCount();
        } else if (headerFooterAdapter.footerViews.get(viewType) != null) {
            return layoutManager.getSpanCount();
        }
        if (delegate != null) {
            return delegate.getSpanSize(position);
        }
        return 1;
    }
}
