/*
 * Binds the refund-request screen's views to fields on the activity and wires its click handlers.
 * bind looks each view up by id in source, casts it into the matching field, then attaches a
 * listener object that holds both this binder and the target. Each description string names the
 * field or method the view serves, for error reports when a required view is missing. unbind
 * clears only the four view fields and leaves the listeners on their views.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AplyReturnMoneyActivity$$ViewBinder<T extends AplyReturnMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This view is both a field and a click source, so it is looked up once into view and then
        // reused for the cast and the listener.
        view = finder.findRequiredView(source, R.id.tv_aply_retrun_goods, "field 'tvAplyRetrunGoods' and method 'tv_aply_retrun_goods'");
        target.tvAplyRetrunGoods = finder.castView(view, R.id.tv_aply_retrun_goods, "field 'tvAplyRetrunGoods'");
        view.setOnClickListener(new ReturnMoneyRetrunGoodsClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tv_retrun_goods_reson, "field 'tvRetrunGoodsReson' and method 'tv_retrun_goods_reson'");
        target.tvRetrunGoodsReson = finder.castView(view, R.id.tv_retrun_goods_reson, "field 'tvRetrunGoodsReson'");
        view.setOnClickListener(new ReturnMoneyReasonClickListener(this, target));

        // The money view has no click handler, so it is found and cast in one expression without
        // going through view.
        target.returnGoodsMoney = finder.castView(finder.findRequiredView(source, R.id.return_goods_money, "field 'returnGoodsMoney'"), R.id.return_goods_money, "field 'returnGoodsMoney'");

        view = finder.findRequiredView(source, R.id.retrun_service, "field 'tvReturnService' and method 'returnService'");
        target.tvReturnService = finder.castView(view, R.id.retrun_service, "field 'tvReturnService'");
        view.setOnClickListener(new ReturnMoneyServiceClickListener(this, target));

        // return_reson and refund_commit get listeners only and no field, which is why unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.return_reson, "method 'returnReson'");
        view.setOnClickListener(new ReturnMoneyReturnReasonClickListener(this, target));

        view = finder.findRequiredView(source, R.id.refund_commit, "method 'refundCommit'");
        view.setOnClickListener(new ReturnMoneyCommitClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.tvAplyRetrunGoods = null;
        target.tvRetrunGoodsReson = null;
        target.returnGoodsMoney = null;
        target.tvReturnService = null;
    }
}
