/*
 * Fills AddrActivity's five view fields from required ids, casting all but the toolbar line, and
 * clears them in unbind; no click listeners are bound here because the activity sets them itself.
 */
package com.seltadex.ui.activity;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AddrActivity$$ViewBinder<T extends AddrActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.text_view_left, "field 'imgLeft'"), R.id.text_view_left, "field 'imgLeft'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_center, "field 'tvTitle'"), R.id.text_view_center, "field 'tvTitle'");
    target.lvAddr = finder.castView(finder.findRequiredView(source, R.id.lv_addr, "field 'lvAddr'"), R.id.lv_addr, "field 'lvAddr'");
    target.tvAddrAdd = finder.castView(finder.findRequiredView(source, R.id.tv_addr_add, "field 'tvAddrAdd'"), R.id.tv_addr_add, "field 'tvAddrAdd'");
    // The line field is an untyped View, so it is stored without castView.
    target.line = finder.findRequiredView(source, R.id.toolbar_line, "field 'line'");
  }

  @Override public void unbind(T target) {
    target.imgLeft = null;
    target.tvTitle = null;
    target.lvAddr = null;
    target.tvAddrAdd = null;
    target.line = null;
  }
}
