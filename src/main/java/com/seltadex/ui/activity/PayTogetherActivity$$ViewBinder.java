/*
 * Binds and releases the views of a PayTogetherActivity for ButterKnife. bind looks up each
 * required view by resource id in the given source and casts it into the matching field of the
 * target. unbind clears the same thirteen fields to null, so the two methods need to list the same
 * fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PayTogetherActivity$$ViewBinder<T extends PayTogetherActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup and only holds each result until castView
        // stores it. findRequiredView fails when an id is absent from the source layout, and the
        // quoted field name goes into that error, so a layout missing any of these ids stops
        // binding at that field.
        View view;
        view = finder.findRequiredView(source, R.id.frame, "field 'mFrame'");
        // castView converts the found view to the declared type of the target field. A layout
        // whose view type does not match the field, such as a non-FrameLayout under frame, fails
        // here rather than later.
        target.mFrame = finder.castView(view, R.id.frame, "field 'mFrame'");
        view = finder.findRequiredView(source, R.id.tv_storage, "field 'mTvStorage'");
        target.mTvStorage = finder.castView(view, R.id.tv_storage, "field 'mTvStorage'");
        view = finder.findRequiredView(source, R.id.img_shop, "field 'mImgShop'");
        target.mImgShop = finder.castView(view, R.id.img_shop, "field 'mImgShop'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.img_wx_selected, "field 'mImgWxSelected'");
        target.mImgWxSelected = finder.castView(view, R.id.img_wx_selected, "field 'mImgWxSelected'");
        view = finder.findRequiredView(source, R.id.pay_wx_container, "field 'mPayWxContainer'");
        target.mPayWxContainer = finder.castView(view, R.id.pay_wx_container, "field 'mPayWxContainer'");
        view = finder.findRequiredView(source, R.id.img_alipay_selected, "field 'mImgAlipaySelected'");
        target.mImgAlipaySelected = finder.castView(view, R.id.img_alipay_selected, "field 'mImgAlipaySelected'");
        view = finder.findRequiredView(source, R.id.alipay_container, "field 'mAlipayContainer'");
        target.mAlipayContainer = finder.castView(view, R.id.alipay_container, "field 'mAlipayContainer'");
        view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney'");
        target.mTvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'mTvPayMoney'");
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
        target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
        view = finder.findRequiredView(source, R.id.shop_container, "field 'mShopContainer'");
        target.mShopContainer = finder.castView(view, R.id.shop_container, "field 'mShopContainer'");
        // The target field is spelled mtvShopPayMoney, with a lower-case t, and both the
        // assignment and the description string use that exact spelling.
        view = finder.findRequiredView(source, R.id.tv_shop_pay_money, "field 'mtvShopPayMoney'");
        target.mtvShopPayMoney = finder.castView(view, R.id.tv_shop_pay_money, "field 'mtvShopPayMoney'");
    }

    /**
     * Nulling every reference keeps the target from holding the old views. After this call, any
     * code that still reads these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.mFrame = null;
        target.mTvStorage = null;
        target.mImgShop = null;
        target.mTvShopName = null;
        target.mTvPrice = null;
        target.mImgWxSelected = null;
        target.mPayWxContainer = null;
        target.mImgAlipaySelected = null;
        target.mAlipayContainer = null;
        target.mTvPayMoney = null;
        target.mTvPay = null;
        target.mShopContainer = null;
        target.mtvShopPayMoney = null;
    }
}
