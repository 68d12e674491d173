/*
 * Binds MiaoSelectFragment's four views by id from the inflated view: two RecyclerViews, the focus
 * ImageView and the focus-count TextView. bind looks up and casts each one in turn, and unbind
 * nulls the same four fields.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MiaoSelectFragment$$ViewBinder<T extends com.seltadex.ui.fragment.MiaoSelectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, and castView casts the found view to its field's type, so the layout
   * must contain all four ids with views of matching types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fragment_miao_good_select, "field 'lvFragmentMiaoGoodSelect'");
    target.lvFragmentMiaoGoodSelect = finder.castView(view, R.id.lv_fragment_miao_good_select, "field 'lvFragmentMiaoGoodSelect'");
    view = finder.findRequiredView(source, R.id.recycler_view_fragment_miao_good_select, "field 'recyclerViewFragmentMiaoGoodSelect'");
    target.recyclerViewFragmentMiaoGoodSelect = finder.castView(view, R.id.recycler_view_fragment_miao_good_select, "field 'recyclerViewFragmentMiaoGoodSelect'");
    view = finder.findRequiredView(source, R.id.img_focus, "field 'imgFocus'");
    target.imgFocus = finder.castView(view, R.id.img_focus, "field 'imgFocus'");
    view = finder.findRequiredView(source, R.id.tv_focus_num, "field 'tvFocusNum'");
    target.tvFocusNum = finder.castView(view, R.id.tv_focus_num, "field 'tvFocusNum'");
  }

  /**
   * After this the fragment holds no references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.lvFragmentMiaoGoodSelect = null;
    target.recyclerViewFragmentMiaoGoodSelect = null;
    target.imgFocus = null;
    target.tvFocusNum = null;
  }
}
