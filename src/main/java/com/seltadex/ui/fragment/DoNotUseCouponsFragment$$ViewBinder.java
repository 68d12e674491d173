/*
 * Binding helper for DoNotUseCouponsFragment. bind finds the list, the empty-state text and the
 * empty-state layout by id, casting each into its field and failing if any id is absent from the
 * layout; unbind clears all three.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class DoNotUseCouponsFragment$$ViewBinder<T extends DoNotUseCouponsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.text_view_empty, "field 'mTextViewEmpty'");
        target.mTextViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'mTextViewEmpty'");
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.mTextViewEmpty = null;
        // Clearing the fields drops the fragment's hold on the destroyed view tree.
        target.mEmptyView = null;
    }

}
