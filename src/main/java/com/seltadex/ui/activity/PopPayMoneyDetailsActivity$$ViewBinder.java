/*
 * Fills the ten view fields of a PopPayMoneyDetailsActivity from its layout and clears them on
 * unbind. Each field is found with findRequiredView, which throws when the id is absent, and then
 * cast with castView, which throws when the view has another type. The quoted field name is the
 * label used in those errors.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PopPayMoneyDetailsActivity$$ViewBinder<T extends PopPayMoneyDetailsActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        target.mTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'"));
        target.mTvReduce = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reduce, "field 'mTvReduce'"), R.id.tv_reduce, "field 'mTvReduce'"));
        target.mTvProduceMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_produce_money, "field 'mTvProduceMoney'"), R.id.tv_produce_money, "field 'mTvProduceMoney'"));
        target.mTvExpFee = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_exp_fee, "field 'mTvExpFee'"), R.id.tv_exp_fee, "field 'mTvExpFee'"));
        target.mTvTaxes = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_taxes, "field 'mTvTaxes'"), R.id.tv_taxes, "field 'mTvTaxes'"));
        target.mTvPayMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney'"), R.id.tv_pay_money, "field 'mTvPayMoney'"));
        target.mTvConfirmBuy = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_confirm_buy, "field 'mTvConfirmBuy'"), R.id.tv_confirm_buy, "field 'mTvConfirmBuy'"));
        target.mTvNoExpFee = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_no_exp_fee, "field 'mTvNoExpFee'"), R.id.tv_no_exp_fee, "field 'mTvNoExpFee'"));
        target.mTvNoTaxFee = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_no_tax_fee, "field 'mTvNoTaxFee'"), R.id.tv_no_tax_fee, "field 'mTvNoTaxFee'"));
        // This field uses the id prduce_money as written in the layout ids, which is distinct from
        // the tv_produce_money view bound just above.
        target.mProduceMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.prduce_money, "field 'mProduceMoney'"), R.id.prduce_money, "field 'mProduceMoney'"));
    }

    /**
     * Nulls the same ten fields that bind set, so the activity holds no views after unbinding; any
     * field added to bind should be cleared here too.
     */
    @Override
    public void unbind(T target)
    {
        target.mTvTitle = null;
        target.mTvReduce = null;
        target.mTvProduceMoney = null;
        target.mTvExpFee = null;
        target.mTvTaxes = null;
        target.mTvPayMoney = null;
        target.mTvConfirmBuy = null;
        target.mTvNoExpFee = null;
        target.mTvNoTaxFee = null;
        target.mProduceMoney = null;
    }
}
