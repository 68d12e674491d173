/*
 * Connects the two fields of OperateModelAdapter.ViewHolder to views in an inflated item layout,
 * and clears them again. bind looks up each id as a required view and casts it to the field's
 * type. unbind nulls both fields so the holder stops referencing the views.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OperateModelAdapter$ViewHolder$$ViewBinder<T extends OperateModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view_operate, "field 'mListViewOperate'");
        target.mListViewOperate = finder.castView(view, R.id.list_view_operate, "field 'mListViewOperate'");
        view = finder.findRequiredView(source, R.id.text_view_operate, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.text_view_operate, "field 'mTextView'");
    }

    @Override
    public void unbind(T target) {
        target.mListViewOperate = null;
        target.mTextView = null;
    }
}
