/*
 * Wires a CommunityScrollModelAdapter holder: bind finds the community text view and the
 * RecyclerView by resource id, casts each to its field's type and stores it in the target. unbind
 * sets both fields back to null.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CommunityScrollModelAdapter$ViewHolder$$ViewBinder<T extends CommunityScrollModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_community, "field 'mTextViewCommunity'");
    target.mTextViewCommunity = (TextView) finder.castView(view, R.id.text_view_community, "field 'mTextViewCommunity'");
    view = finder.findRequiredView(source, R.id.recycler_view_community, "field 'mRecyclerViewCommunity'");
    target.mRecyclerViewCommunity = (RecyclerView) finder.castView(view, R.id.recycler_view_community, "field 'mRecyclerViewCommunity'");
  }

  @Override public void unbind(T target) {
    target.mTextViewCommunity = null;
    target.mRecyclerViewCommunity = null;
  }
}
