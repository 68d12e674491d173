/*
 * Looks up the five views of a FansAdapter row by their R.id values and assigns each to the
 * ViewHolder, cast to that field's type. unbind sets the same five fields back to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class FansAdapter$ViewHolder$$ViewBinder<T extends FansAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field, so the
    // fans_acttention_layout row must contain every id listed here.
    view = finder.findRequiredView(source, R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'");
    target.iamgeCommintyTitleHeader = finder.castView(view, R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.rl_comminty_list_title, "field 'rlCommintyListTitle'");
    target.rlCommintyListTitle = finder.castView(view, R.id.rl_comminty_list_title, "field 'rlCommintyListTitle'");
  }

  @Override public void unbind(T target) {
    target.iamgeCommintyTitleHeader = null;
    target.tvUserName = null;
    target.tvCreateTime = null;
    target.tvFollow = null;
    target.rlCommintyListTitle = null;
  }
}
