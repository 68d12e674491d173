/*
 * Copies six views from the confirm-order layout into the matching fields of a
 * PopConfirmOrderActivity, and clears them in unbind. Five lookups are cast to TextView, while the
 * view_4 lookup is kept as a plain View with no cast. Each lookup is required, so the layout must
 * contain every one of these ids. The quoted field name appears in Butter Knife's error when a
 * view is missing.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PopConfirmOrderActivity$$ViewBinder<T extends PopConfirmOrderActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T popconfirmorderactivity, Object obj)
    {
        popconfirmorderactivity.mTvAddress = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
        popconfirmorderactivity.mTvCoupons = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_coupons, "field 'mTvCoupons'"), R.id.tv_coupons, "field 'mTvCoupons'");
        popconfirmorderactivity.mTvPayMoney = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_pay_money, "field 'mTvPayMoney'"), R.id.tv_pay_money, "field 'mTvPayMoney'");
        popconfirmorderactivity.mTvCheckPayMoney = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_check_pay_money, "field 'mTvCheckPayMoney'"), R.id.tv_check_pay_money, "field 'mTvCheckPayMoney'");
        // Declared as a plain View in the activity, so no castView step is needed here.
        popconfirmorderactivity.mView4 = (View)finder.findRequiredView(obj, R.id.view_4, "field 'mView4'");
        popconfirmorderactivity.mTvConfirmBuy = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_confirm_buy, "field 'mTvConfirmBuy'"), R.id.tv_confirm_buy, "field 'mTvConfirmBuy'");
    }

    @Override
    public void unbind(T t)
    {
        // Nulls the same six fields that bind set, so the activity no longer holds its views after
        // unbinding.
        t.mTvAddress = null;
        t.mTvCoupons = null;
        t.mTvPayMoney = null;
        t.mTvCheckPayMoney = null;
        t.mView4 = null;
        t.mTvConfirmBuy = null;
    }
}
