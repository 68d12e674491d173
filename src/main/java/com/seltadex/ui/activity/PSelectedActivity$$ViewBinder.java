/*
 * Looks up the three payment option rows by resource id when bound and writes them into the
 * activity's fields, then nulls the same fields on unbind so the activity stops holding the views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PSelectedActivity$$ViewBinder<T extends PSelectedActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error the library raises if the view is missing.
        view = finder.findRequiredView(source, R.id.wx_pay, "field 'mWxPay'");
        target.mWxPay = finder.castView(view, R.id.wx_pay, "field 'mWxPay'");
        view = finder.findRequiredView(source, R.id.alipay, "field 'mAlipay'");
        target.mAlipay = finder.castView(view, R.id.alipay, "field 'mAlipay'");
        view = finder.findRequiredView(source, R.id.union_pay, "field 'mUnionPay'");
        target.mUnionPay = finder.castView(view, R.id.union_pay, "field 'mUnionPay'");
    }

    @Override public void unbind(T target) {
        target.mWxPay = null;
        target.mAlipay = null;
        target.mUnionPay = null;
    }
}
