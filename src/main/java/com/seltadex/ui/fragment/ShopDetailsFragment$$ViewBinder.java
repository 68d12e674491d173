/*
 * Binds the twelve view fields of ShopDetailsFragment to views in its inflated layout, and clears
 * them again. bind is reached through ButterKnife.bind in onCreateView. It looks each id up with
 * the Finder, then casts the view to the field's type. The quoted field name only appears in the
 * error raised when a view is missing or has the wrong type. unbind runs from ButterKnife.unbind
 * in onDestroyView and sets every field back to null, which is why the fragment's late callbacks
 * test views for null.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ShopDetailsFragment$$ViewBinder<T extends ShopDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view is required, so a layout lacking any of these ids fails the whole bind rather
        // than leaving a single field null.
        view = finder.findRequiredView(source, R.id.first, "field 'mFirst'");
        target.mFirst = finder.castView(view, R.id.first, "field 'mFirst'");
        view = finder.findRequiredView(source, R.id.second, "field 'mSecond'");
        target.mSecond = finder.castView(view, R.id.second, "field 'mSecond'");
        view = finder.findRequiredView(source, R.id.drag_layout, "field 'mDraglayout'");
        target.mDraglayout = finder.castView(view, R.id.drag_layout, "field 'mDraglayout'");
        view = finder.findRequiredView(source, R.id.img_shop_collection, "field 'mImgShopCollection'");
        target.mImgShopCollection = finder.castView(view, R.id.img_shop_collection, "field 'mImgShopCollection'");
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection'");
        target.mTvCollection = finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
        view = finder.findRequiredView(source, R.id.ll_collection, "field 'mLlCollection'");
        target.mLlCollection = finder.castView(view, R.id.ll_collection, "field 'mLlCollection'");
        view = finder.findRequiredView(source, R.id.rl_shopping_cart, "field 'rlCart'");
        target.rlCart = finder.castView(view, R.id.rl_shopping_cart, "field 'rlCart'");
        view = finder.findRequiredView(source, R.id.img_shop_cart, "field 'mImgShopCart'");
        target.mImgShopCart = finder.castView(view, R.id.img_shop_cart, "field 'mImgShopCart'");
        view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
        target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
        view = finder.findRequiredView(source, R.id.tv_add_cart, "field 'mTvAddCart'");
        target.mTvAddCart = finder.castView(view, R.id.tv_add_cart, "field 'mTvAddCart'");
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
        target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
        view = finder.findRequiredView(source, R.id.tvTabOrderSum, "field 'mTvCartNum'");
        target.mTvCartNum = finder.castView(view, R.id.tvTabOrderSum, "field 'mTvCartNum'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops references to the destroyed view tree while the fragment
        // instance itself lives on.
        target.mFirst = null;
        target.mSecond = null;
        target.mDraglayout = null;
        target.mImgShopCollection = null;
        target.mTvCollection = null;
        target.mLlCollection = null;
        target.rlCart = null;
        target.mImgShopCart = null;
        target.mTv = null;
        target.mTvAddCart = null;
        target.mTvBuy = null;
        target.mTvCartNum = null;
    }
}
