/*
 * Fills the shopping cart fragment's view fields from its inflated layout, and clears them again.
 * bind looks up each layout id through the Finder as a required view, casts it to the field's
 * declared type and stores it on the target. unbind sets the same seventeen fields back to null.
 * ButterKnife.bind in the fragment's createContentView leads to bind, and ButterKnife.unbind in
 * onDestroyView leads to unbind, so the fields hold views only between those two calls.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes a description naming the field, which the Finder puts in its error when
     * the id is absent from the layout. A layout lacking any one of these ids therefore fails the
     * bind instead of leaving that field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'mImgBack'");
        target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        view = (View) finder.findRequiredView(source, R.id.trolley_tool_bar, "field 'mTrolleyToolBar'");
        target.mTrolleyToolBar = finder.castView(view, R.id.trolley_tool_bar, "field 'mTrolleyToolBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
        target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
        view = (View) finder.findRequiredView(source, R.id.tips_container, "field 'mTipsContainer'");
        target.mTipsContainer = finder.castView(view, R.id.tips_container, "field 'mTipsContainer'");
        view = (View) finder.findRequiredView(source, R.id.totle_money, "field 'mTotleMoney'");
        target.mTotleMoney = finder.castView(view, R.id.totle_money, "field 'mTotleMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
        target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
        view = (View) finder.findRequiredView(source, R.id.tv_totle_mmoney, "field 'mTvTotleMmoney'");
        target.mTvTotleMmoney = finder.castView(view, R.id.tv_totle_mmoney, "field 'mTvTotleMmoney'");
        view = (View) finder.findRequiredView(source, R.id.rl_buy_container, "field 'mRlBuyContainer'");
        target.mRlBuyContainer = finder.castView(view, R.id.rl_buy_container, "field 'mRlBuyContainer'");
        view = (View) finder.findRequiredView(source, R.id.lv_trolley, "field 'mLvTrolley'");
        target.mLvTrolley = finder.castView(view, R.id.lv_trolley, "field 'mLvTrolley'");
        view = (View) finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
        view = (View) finder.findRequiredView(source, R.id.btn_go_look, "field 'mBtnGoLook'");
        target.mBtnGoLook = finder.castView(view, R.id.btn_go_look, "field 'mBtnGoLook'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
        target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
        view = (View) finder.findRequiredView(source, R.id.rl_trolley_container, "field 'mRlTrolleyContainer'");
        target.mRlTrolleyContainer = finder.castView(view, R.id.rl_trolley_container, "field 'mRlTrolleyContainer'");
        // mView is declared as a plain View, so the found view is stored directly with no castView
        // step.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mtvTitle'");
        target.mtvTitle = finder.castView(view, R.id.tv_title, "field 'mtvTitle'");
        // The ptr_trolley element must be a SwipRefreshLayout, because castView converts it to
        // that field type.
        view = (View) finder.findRequiredView(source, R.id.ptr_trolley, "field 'mSwipRefreshLayout'");
        target.mSwipRefreshLayout = finder.castView(view, R.id.ptr_trolley, "field 'mSwipRefreshLayout'");
    }

    /**
     * Clears the fields in the same order that bind set them. A field added to bind needs a
     * matching line here, because the fragment's callbacks test mSwipRefreshLayout for null to
     * learn whether its views are gone.
     */
    @Override
    public void unbind(T target) {
        target.mImgBack = null;
        target.mTvEdit = null;
        target.mTrolleyToolBar = null;
        target.mTvTips = null;
        target.mTipsContainer = null;
        target.mTotleMoney = null;
        target.mTvBuy = null;
        target.mTvTotleMmoney = null;
        target.mRlBuyContainer = null;
        target.mLvTrolley = null;
        target.mImageView = null;
        target.mBtnGoLook = null;
        target.mRlEmpty = null;
        target.mRlTrolleyContainer = null;
        target.mView = null;
        target.mtvTitle = null;
        target.mSwipRefreshLayout = null;
    }
}
