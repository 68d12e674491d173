/*
 * Binds AddTrolleyActivity's views. Every id is required, and each typed field gets its view cast
 * to the field's type. The two outer containers also get debounced click listeners that call
 * mRootViewClick and mRootLayout, and both of those hide the panel. unbind nulls all ten fields so
 * the activity keeps no view references afterwards.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class AddTrolleyActivity$$ViewBinder<T extends AddTrolleyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView' and method 'mRootViewClick'");
    // mRootView is declared as a plain View, so it is stored without castView.
    target.mRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mRootViewClick(p0);
      }
    });
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.shopCount = finder.castView(finder.findRequiredView(source, R.id.shop_count, "field 'shopCount'"), R.id.shop_count, "field 'shopCount'");
    target.imgClose = finder.castView(finder.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'");
    // The line field is also an untyped View and is fetched without a cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.lvShopProperties = finder.castView(finder.findRequiredView(source, R.id.lv_shop_properties, "field 'lvShopProperties'"), R.id.lv_shop_properties, "field 'lvShopProperties'");
    target.rlShopProperty = finder.castView(finder.findRequiredView(source, R.id.rl_shop_property, "field 'rlShopProperty'"), R.id.rl_shop_property, "field 'rlShopProperty'");
    target.imgShopMainPic = finder.castView(finder.findRequiredView(source, R.id.img_shop_main_pic, "field 'imgShopMainPic'"), R.id.img_shop_main_pic, "field 'imgShopMainPic'");
    target.mRlBottom = finder.castView(finder.findRequiredView(source, R.id.rlBottom, "field 'mRlBottom'"), R.id.rlBottom, "field 'mRlBottom'");
    // Reusing the local view means the click listener lands on the same instance that is stored in
    // rootlayout.
    view = finder.findRequiredView(source, R.id.rootlayout, "field 'rootlayout' and method 'mRootLayout'");
    target.rootlayout = finder.castView(view, R.id.rootlayout, "field 'rootlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mRootLayout(p0);
      }
    });
  }

  /**
   * Every field that bind set must be cleared here, otherwise its view stays reachable from the
   * activity.
   */
  @Override public void unbind(T target) {
    target.mRootView = null;
    target.tvPrice = null;
    target.shopCount = null;
    target.imgClose = null;
    target.line = null;
    target.lvShopProperties = null;
    target.rlShopProperty = null;
    target.imgShopMainPic = null;
    target.mRlBottom = null;
    target.rootlayout = null;
  }
}
