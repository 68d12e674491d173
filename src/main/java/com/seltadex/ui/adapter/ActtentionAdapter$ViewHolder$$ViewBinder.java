/*
 * ButterKnife binder for ActtentionAdapter.ViewHolder: bind finds five required views by id and
 * casts each one into iamgeCommintyTitleHeader, tvUserName, tvCreateTime, tvFollow and
 * rlCommintyListTitle; unbind sets all five fields back to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ActtentionAdapter$ViewHolder$$ViewBinder<T extends ActtentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, quoting the field name passed as the last
    // argument, and castView then turns the view into the field's type.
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

  /**
   * Clearing every field means the holder keeps no reference to the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.iamgeCommintyTitleHeader = null;
    target.tvUserName = null;
    target.tvCreateTime = null;
    target.tvFollow = null;
    target.rlCommintyListTitle = null;
  }
}
