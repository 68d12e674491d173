/*
 * Binds the price text view into the success activity's field and attaches a click listener to the
 * certification view; unbind clears only the text field, because the clickable view is never
 * stored on the target.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PSucActivity$$ViewBinder <T extends PSucActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_buy_success_price, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_buy_success_price, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_renzheng, "method 'renZheng'");
        view.setOnClickListener(new PSucRenZhengClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.tvMoney = null;
    }
}
