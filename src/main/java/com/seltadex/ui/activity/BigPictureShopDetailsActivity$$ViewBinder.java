/*
 * Generated binder that looks up eight required views of BigPictureShopDetailsActivity by resource
 * id and casts each into its matching field in bind. unbind sets those same eight fields back to
 * null, so the activity stops holding its views after unbinding.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class BigPictureShopDetailsActivity$$ViewBinder<T extends com.seltadex.ui.activity.BigPictureShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the local view: findRequiredView fetches by id, with the quoted text naming
    // the field in its error, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.text_view_shop_describe, "field 'textViewShopDescribe'");
    target.textViewShopDescribe = finder.castView(view, R.id.text_view_shop_describe, "field 'textViewShopDescribe'");
    view = finder.findRequiredView(source, R.id.tv_shop_collection, "field 'tvShopCollection'");
    target.tvShopCollection = finder.castView(view, R.id.tv_shop_collection, "field 'tvShopCollection'");
    view = finder.findRequiredView(source, R.id.img_shop_collection, "field 'imgShopCollection'");
    target.imgShopCollection = finder.castView(view, R.id.img_shop_collection, "field 'imgShopCollection'");
    view = finder.findRequiredView(source, R.id.tv_shop_comment, "field 'tvShopComment'");
    target.tvShopComment = finder.castView(view, R.id.tv_shop_comment, "field 'tvShopComment'");
    view = finder.findRequiredView(source, R.id.text_view_add_to_car, "field 'textViewAddToCar'");
    target.textViewAddToCar = finder.castView(view, R.id.text_view_add_to_car, "field 'textViewAddToCar'");
    view = finder.findRequiredView(source, R.id.text_view_buy, "field 'textViewBuy'");
    target.textViewBuy = finder.castView(view, R.id.text_view_buy, "field 'textViewBuy'");
    // The field name rlComment differs from its id rl_shop_comment_container, so the binding
    // follows the annotation rather than the name.
    view = finder.findRequiredView(source, R.id.rl_shop_comment_container, "field 'rlComment'");
    target.rlComment = finder.castView(view, R.id.rl_shop_comment_container, "field 'rlComment'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.textViewShopDescribe = null;
    target.tvShopCollection = null;
    target.imgShopCollection = null;
    target.tvShopComment = null;
    target.textViewAddToCar = null;
    target.textViewBuy = null;
    target.rlComment = null;
  }
}
