/*
 * ButterKnife binder for TrolleyFragment2. It looks up each view the fragment declares with @Bind
 * in the source, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners that forward to the fragment's goLook, selectAll, buyOrDelete,
 * textViewLeft and edit methods. bind runs when the fragment calls ButterKnife.bind, and unbind
 * runs when it calls ButterKnife.unbind, which nulls every field so the fragment holds no views
 * after its view is gone.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class TrolleyFragment2$$ViewBinder<T extends TrolleyFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each view that needs both a field and a click listener, so that view is
    // looked up only once.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every view bound here must exist in it.
    view = finder.findRequiredView(source, R.id.btn_go_look, "field 'btnGoLook' and method 'goLook'");
    target.btnGoLook = finder.castView(view, R.id.btn_go_look, "field 'btnGoLook'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // goLook twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLook(v);
      }
    });
    target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    // trolleyLine is a plain View field, so the looked-up view is stored without a cast;
    // toolbarLine below is bound the same way.
    target.trolleyLine = finder.findRequiredView(source, R.id.trolley_line, "field 'trolleyLine'");
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'selectAll'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAll(v);
      }
    });
    target.tvTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'"), R.id.tv_total_money, "field 'tvTotalMoney'");
    // The tv_buy listener calls buyOrDelete, which deletes or checks out depending on the
    // fragment's edit mode.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buyOrDelete'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyOrDelete(v);
      }
    });
    target.llTrolleyBottom = finder.castView(finder.findRequiredView(source, R.id.ll_trolley_bottom, "field 'llTrolleyBottom'"), R.id.ll_trolley_bottom, "field 'llTrolleyBottom'");
    target.rlTrolleyContainer = finder.castView(finder.findRequiredView(source, R.id.rl_trolley_container, "field 'rlTrolleyContainer'"), R.id.rl_trolley_container, "field 'rlTrolleyContainer'");
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft' and method 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textViewLeft(v);
      }
    });
    target.textViewCenter = finder.castView(finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'"), R.id.text_view_center, "field 'textViewCenter'");
    target.imageViewCenter = finder.castView(finder.findRequiredView(source, R.id.image_view_center, "field 'imageViewCenter'"), R.id.image_view_center, "field 'imageViewCenter'");
    target.relativeCenter = finder.castView(finder.findRequiredView(source, R.id.relative_center, "field 'relativeCenter'"), R.id.relative_center, "field 'relativeCenter'");
    // The right toolbar text is wired to edit, which toggles between edit and checkout mode.
    view = finder.findRequiredView(source, R.id.text_view_right, "field 'textViewRight' and method 'edit'");
    target.textViewRight = finder.castView(view, R.id.text_view_right, "field 'textViewRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit(v);
      }
    });
    target.toolbarLine = finder.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.btnGoLook = null;
    target.rlEmpty = null;
    target.listview = null;
    target.trolleyLine = null;
    target.tvSelectAll = null;
    target.tvTotalMoney = null;
    target.tvBuy = null;
    target.llTrolleyBottom = null;
    target.rlTrolleyContainer = null;
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.imageViewCenter = null;
    target.relativeCenter = null;
    target.textViewRight = null;
    target.toolbarLine = null;
    target.toolbar = null;
  }
}
