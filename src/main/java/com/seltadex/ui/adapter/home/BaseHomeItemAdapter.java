/*
 * Base for one home-screen row: it supplies the layout id, builds the view holder and binds data
 * into it. HomeAdapter keeps rows ordered by the package-visible sectionKey.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 首页条目适配器基类: one home item, with its layout, holder and binding; HomeAdapter lays the
 * items out by section key.
 */
public abstract class BaseHomeItemAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Section key under which HomeAdapter holds this item.
     */
    int sectionKey;

    public abstract int getLayoutId();

    /**
     * Items with their own holder type override createItemHolder; the others override
     * createViewHolder itself.
     */
    public VH createItemHolder(View itemView) {
        // The default null is only a placeholder: a subclass must override this or
        // createViewHolder, because HomeAdapter uses whatever createViewHolder returns.
        return null;
    }

    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return createItemHolder(itemView);
    }

    public abstract void bindItem(VH holder, int position);
}
