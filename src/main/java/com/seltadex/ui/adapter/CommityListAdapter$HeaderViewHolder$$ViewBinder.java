/*
 * Wires the header row's views into a CommityListAdapter.HeaderViewHolder. bind finds each of the
 * holder's six views by id in the inflated header and casts it into the matching field, and unbind
 * clears those same fields, so the two methods must stay in step with the holder's @Bind fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * CommityListAdapter$HeaderViewHolder$$ViewBinder
 * Generated based on annotations inside {@code CommityListAdapter}
 */
public class CommityListAdapter$HeaderViewHolder$$ViewBinder<T extends CommityListAdapter.HeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the header layout lacks one of these ids, findRequiredView throws
   * with the quoted field name, so the whole bind fails instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    T holder = target;
    View view;
    view = finder.findRequiredView(source, R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'");
    holder.iamgeCommintyTitleHeader = finder.castView(view, R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    holder.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    holder.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_create_location, "field 'tvCreateLocation'");
    holder.tvCreateLocation = finder.castView(view, R.id.tv_create_location, "field 'tvCreateLocation'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    holder.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.rl_comminty_list_title, "field 'rlCommintyListTitle'");
    holder.rlCommintyListTitle = finder.castView(view, R.id.rl_comminty_list_title, "field 'rlCommintyListTitle'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the header's views until it
   * is bound again.
   */
  @Override public void unbind(T target) {
    T holder = target;
    holder.iamgeCommintyTitleHeader = null;
    holder.tvUserName = null;
    holder.tvCreateTime = null;
    holder.tvCreateLocation = null;
    holder.tvFollow = null;
    holder.rlCommintyListTitle = null;
  }
}
