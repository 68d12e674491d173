/*
 * Binds MiaoChatFragment's chat list view by id from the inflated view, and nulls that one field
 * on unbind.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MiaoChatFragment$$ViewBinder<T extends com.seltadex.ui.fragment.MiaoChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'lvChat'");
    target.lvChat = finder.castView(view, R.id.lv_chat, "field 'lvChat'");
  }

  @Override public void unbind(T target) {
    target.lvChat = null;
  }
}
