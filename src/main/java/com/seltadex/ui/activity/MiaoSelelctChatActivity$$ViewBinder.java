/*
 * Finds the required list view by id in the source, casts it and stores it in the target's
 * lvMiaoSelectChat field; unbind clears that field so the activity no longer holds the view.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MiaoSelelctChatActivity$$ViewBinder<T extends com.seltadex.ui.activity.MiaoSelelctChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_miao_select_chat, "field 'lvMiaoSelectChat'");
    target.lvMiaoSelectChat = finder.castView(view, R.id.lv_miao_select_chat, "field 'lvMiaoSelectChat'");
  }

  @Override public void unbind(T target) {
    target.lvMiaoSelectChat = null;
  }
}
