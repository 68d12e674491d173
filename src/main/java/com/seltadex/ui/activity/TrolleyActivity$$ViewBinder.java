/*
 * Connects TrolleyActivity's layout to its fields and click handlers. bind looks up each view by
 * id inside source through the finder, casts it to the field's type and stores it on the target.
 * For five of the views it also attaches a listener that forwards the click to the matching method
 * on the target. unbind later clears the stored fields. bind has to run before any of the
 * activity's annotated fields are read.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class TrolleyActivity$$ViewBinder<T extends TrolleyActivity> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from source, and the quoted text names the
		// field and method for that error, so a layout without one of these ids stops binding at
		// that view.
		view = finder.findRequiredView(source, R.id.text_view_left, "field 'imgLeft' and method 'back'");
		target.imgLeft = finder.castView(view, R.id.text_view_left, "field 'imgLeft'");
		// The debouncing listener drops clicks that arrive right after one it has just handled, so
		// a quick double tap calls the target method once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.back(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.text_view_center, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.text_view_center, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.text_view_right, "field 'tvRight' and method 'edit'");
		target.tvRight = finder.castView(view, R.id.text_view_right, "field 'tvRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.edit(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.rl_trolley_container, "field 'rlTrolley'");
		target.rlTrolley = finder.castView(view, R.id.rl_trolley_container, "field 'rlTrolley'");
		// trolleyLine is declared as a plain View, so the found view is stored without a cast.
		view = finder.findRequiredView(source, R.id.trolley_line, "field 'trolleyLine'");
		target.trolleyLine = view;
		view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'selectAll'");
		target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.selectAll(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
		target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
		view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'Buy'");
		target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.Buy(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_trolley_bottom, "field 'llTrolleyBottom'");
		target.llTrolleyBottom = finder.castView(view, R.id.ll_trolley_bottom, "field 'llTrolleyBottom'");
		view = finder.findRequiredView(source, R.id.rl_empty, "field 'llEmpty'");
		target.llEmpty = finder.castView(view, R.id.rl_empty, "field 'llEmpty'");
		// This view is bound only to a click method and not to a field, so unbind has nothing to
		// clear for it.
		view = finder.findRequiredView(source, R.id.btn_go_look, "method 'goLook'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.goLook(p0);
			}
		});
	}

	/**
	 * Clears every field that bind set, so the activity stops referring to its views; the
	 * listeners attached in bind are not removed from the views.
	 */
	@Override public void unbind(T target) {
		target.imgLeft = null;
		target.tvTitle = null;
		target.tvRight = null;
		target.listview = null;
		target.rlTrolley = null;
		target.trolleyLine = null;
		target.tvSelectAll = null;
		target.tvTotalMoney = null;
		target.tvBuy = null;
		target.llTrolleyBottom = null;
		target.llEmpty = null;
	}
}
