/*
 * Looks up ParentOrderFragment's list, pull-to-refresh frame, empty text and empty layout in the
 * given source and assigns them to its fields, then nulls them again on unbind. Each lookup is
 * required, so a layout missing any of these ids fails during bind instead of leaving a field
 * null.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ParentOrderFragment$$ViewBinder<T extends ParentOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string only names the field in the error raised when the view is absent or
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.list_view_order_goods, "field 'mListViewOrderGoods'");
        target.mListViewOrderGoods = finder.castView(view, R.id.list_view_order_goods, "field 'mListViewOrderGoods'");
        view = finder.findRequiredView(source, R.id.ptr_fragment_order, "field 'mSwipeRefreshLayoutOrder'");
        target.mSwipeRefreshLayoutOrder = finder.castView(view, R.id.ptr_fragment_order, "field 'mSwipeRefreshLayoutOrder'");
        view = finder.findRequiredView(source, R.id.text_view_empty, "field 'mTextViewEmpty'");
        target.mTextViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'mTextViewEmpty'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override 
    public void unbind(T target) {
        // Nulling the fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.mListViewOrderGoods = null;
        target.mSwipeRefreshLayoutOrder = null;
        target.mTextViewEmpty = null;
        target.mEmptyView = null;
    }
}
