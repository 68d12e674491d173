/*
 * Binds the title text into tvTitle and sets click listeners on three views: the left toolbar
 * text, the check-order button and the repay button. The description strings pair these with back,
 * checkOrder and rePay. unbind clears only tvTitle because the other three views are not kept in
 * fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BuyFailActivity$$ViewBinder<T extends BuyFailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.text_view_center, "field 'tvTitle'");
        // The description names only a method, since this view is not stored in a field.
        view = finder.findRequiredView(source, R.id.text_view_left, "method 'back'");
        view.setOnClickListener(new BuyFailBackClick(this,target));
        view = finder.findRequiredView(source, R.id.btn_check_order, "method 'checkOrder'");
        view.setOnClickListener(new BuyFailCheckOrderClick(this,target));
        view = finder.findRequiredView(source, R.id.btn_repay, "method 'rePay'");
        view.setOnClickListener(new BuyFailRePayClick(this,target));
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}
