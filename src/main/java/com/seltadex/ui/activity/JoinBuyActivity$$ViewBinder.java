/*
 * Wires JoinBuyActivity's view fields to the views in its layout, and later releases them. bind
 * looks up each view by resource ID in the given source and casts it to the field's type. unbind
 * clears the same fields, so the activity's network callbacks can tell from a null field that its
 * views are gone.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class JoinBuyActivity$$ViewBinder<T extends com.seltadex.ui.activity.JoinBuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one required view by ID, using the quoted field name in the failure
   * message if the layout lacks it. It then casts the view to the declared field type before
   * assigning it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_storage, "field 'mTvStorage'");
    target.mTvStorage = finder.castView(view, R.id.tv_storage, "field 'mTvStorage'");
    view = finder.findRequiredView(source, R.id.img_shop, "field 'mImgShop'");
    target.mImgShop = finder.castView(view, R.id.img_shop, "field 'mImgShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_together_num, "field 'mTvTogetherNum'");
    target.mTvTogetherNum = finder.castView(view, R.id.tv_together_num, "field 'mTvTogetherNum'");
    view = finder.findRequiredView(source, R.id.rl_shop_container, "field 'mRlShopContainer'");
    target.mRlShopContainer = finder.castView(view, R.id.rl_shop_container, "field 'mRlShopContainer'");
    view = finder.findRequiredView(source, R.id.recycler_view_user, "field 'mRecyclerViewUser'");
    target.mRecyclerViewUser = finder.castView(view, R.id.recycler_view_user, "field 'mRecyclerViewUser'");
    view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'mTvBuyNum'");
    target.mTvBuyNum = finder.castView(view, R.id.tv_buy_num, "field 'mTvBuyNum'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'mTvHour'");
    target.mTvHour = finder.castView(view, R.id.tv_hour, "field 'mTvHour'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'mTvMin'");
    target.mTvMin = finder.castView(view, R.id.tv_min, "field 'mTvMin'");
    view = finder.findRequiredView(source, R.id.tv_sec, "field 'mTvSec'");
    target.mTvSec = finder.castView(view, R.id.tv_sec, "field 'mTvSec'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'mTvJoin'");
    target.mTvJoin = finder.castView(view, R.id.tv_join, "field 'mTvJoin'");
  }

  /**
   * Sets every bound field to null. ButterKnife.unbind in JoinBuyActivity.onDestroy leads here,
   * and the activity's response callbacks return early when mTvStorage or mGridView is null.
   */
  @Override public void unbind(T target) {
    target.mTvStorage = null;
    target.mImgShop = null;
    target.mTvShopName = null;
    target.mTvTogetherNum = null;
    target.mRlShopContainer = null;
    target.mRecyclerViewUser = null;
    target.mTvBuyNum = null;
    target.mTvHour = null;
    target.mTvMin = null;
    target.mTvSec = null;
    target.mGridView = null;
    target.mTvJoin = null;
  }
}
