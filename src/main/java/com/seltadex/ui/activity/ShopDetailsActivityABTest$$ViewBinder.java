/*
 * Wires the layout of ShopDetailsActivityABTest to its fields and click handlers. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target.
 * It also attaches debounced click listeners that forward to the activity's add2Car, buy, trolley
 * and CommentContainer methods. unbind clears the same eighteen view fields so the activity stops
 * holding its views, but leaves the click listeners on those views. bind must run before any bound
 * field is read, and unbind after the last use.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

/**
 * Generic over T so one binder also serves subclasses of the activity. Fields and handler methods
 * are reached directly on the target, so they must be visible from this package.
 */
public class ShopDetailsActivityABTest$$ViewBinder<T extends ShopDetailsActivityABTest> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each required lookup fails with an
        // error naming the quoted field or method when the id is absent from source, so a layout
        // missing any of these ids cannot bind at all.
        View view;
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'mTextViewCenter'");
        target.mTextViewCenter = finder.castView(view, R.id.text_view_center, "field 'mTextViewCenter'");
        view = finder.findRequiredView(source, R.id.text_view_right, "field 'mTextViewRight'");
        target.mTextViewRight = finder.castView(view, R.id.text_view_right, "field 'mTextViewRight'");
        view = finder.findRequiredView(source, R.id.text_view_left, "field 'mTextViewLeft'");
        target.mTextViewLeft = finder.castView(view, R.id.text_view_left, "field 'mTextViewLeft'");
        view = finder.findRequiredView(source, R.id.ll_web_container, "field 'llWebContainer'");
        target.llWebContainer = finder.castView(view, R.id.ll_web_container, "field 'llWebContainer'");
        view = finder.findRequiredView(source, R.id.tvTabOrderSum, "field 'tvTabOrderSum'");
        target.tvTabOrderSum = finder.castView(view, R.id.tvTabOrderSum, "field 'tvTabOrderSum'");
        view = finder.findRequiredView(source, R.id.ll_details, "field 'llDetails'");
        target.llDetails = finder.castView(view, R.id.ll_details, "field 'llDetails'");
        view = finder.findRequiredView(source, R.id.img_sell_out, "field 'imgSellOut'");
        target.imgSellOut = finder.castView(view, R.id.img_sell_out, "field 'imgSellOut'");
        view = finder.findRequiredView(source, R.id.ll_buttom_tab, "field 'llCanbuy'");
        target.llCanbuy = finder.castView(view, R.id.ll_buttom_tab, "field 'llCanbuy'");
        view = finder.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment'");
        target.tvAllComment = finder.castView(view, R.id.tv_all_comment, "field 'tvAllComment'");
        view = finder.findRequiredView(source, R.id.shop_details_head_img, "field 'shopDetailsHeadImg'");
        target.shopDetailsHeadImg = finder.castView(view, R.id.shop_details_head_img, "field 'shopDetailsHeadImg'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
        target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
        view = finder.findRequiredView(source, R.id.tv_shop_details_comment, "field 'tvShopDetailsComment'");
        target.tvShopDetailsComment = finder.castView(view, R.id.tv_shop_details_comment, "field 'tvShopDetailsComment'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'llIndicator'");
        target.llIndicator = finder.castView(view, R.id.indicator, "field 'llIndicator'");
        view = finder.findRequiredView(source, R.id.convenient_banner, "field 'mConvenientBanner'");
        target.mConvenientBanner = finder.castView(view, R.id.convenient_banner, "field 'mConvenientBanner'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
        // This view both fills a field and takes a click handler, which is why the description
        // names both. The listener goes on the same found view, so the cast field and the click
        // target are one view.
        view = finder.findRequiredView(source, R.id.tv_add2Car, "field 'tvAdd2Car' and method 'add2Car'");
        target.tvAdd2Car = finder.castView(view, R.id.tv_add2Car, "field 'tvAdd2Car'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add2Car(v);
            }
        });
        view = finder.findRequiredView(source, R.id.buy, "field 'tvBuy' and method 'buy'");
        target.tvBuy = finder.castView(view, R.id.buy, "field 'tvBuy'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy(v);
            }
        });
        // trolley_container and rl_comment_container are looked up only to attach listeners. No
        // field keeps them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.trolley_container, "method 'trolley'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trolley(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_comment_container, "method 'CommentContainer'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.CommentContainer(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTextViewCenter = null;
        target.mTextViewRight = null;
        target.mTextViewLeft = null;
        target.llWebContainer = null;
        target.tvTabOrderSum = null;
        target.llDetails = null;
        target.imgSellOut = null;
        target.llCanbuy = null;
        target.tvAllComment = null;
        target.shopDetailsHeadImg = null;
        target.tvUserName = null;
        target.tvCommentTime = null;
        target.tvShopDetailsComment = null;
        target.llIndicator = null;
        target.mConvenientBanner = null;
        target.llContainer = null;
        target.tvAdd2Car = null;
        target.tvBuy = null;
    }
}
