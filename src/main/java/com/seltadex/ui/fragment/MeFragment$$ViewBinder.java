/*
 * Connects MeFragment's annotated view fields to the views of an inflated layout and routes their
 * clicks. bind looks up each id in source through the Finder, casts the view to the field's type
 * and assigns it to the target. For ids that also name the onClick method, it attaches a
 * debouncing listener that passes the clicked view to target.onClick, where a switch on the view
 * id picks the action. unbind sets every field back to null, and the fragment's network callbacks
 * check a field for null before touching views. bind must run after the layout is inflated and
 * before any field is read.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

/**
 * The fields this class writes have no access modifier in MeFragment, so the binder has to stay in
 * the same package. T lets it bind MeFragment or a subclass.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable id so that the instance cast into the field is the
        // same one that receives the listener.
        View view;
        view = finder.findRequiredView(source, R.id.me_imgview_set, "field 'meImgviewSet' and method 'onClick'");
        target.meImgviewSet = finder.castView(view, R.id.me_imgview_set, "field 'meImgviewSet'");
        // DebouncingOnClickListener ignores further clicks that arrive right after one it has
        // handled, so a fast double tap reaches onClick only once and does not open the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured when bind runs. The clicked view is passed on so that onClick
                // can switch on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.me_imgview_news, "field 'meImgviewNews' and method 'onClick'");
        target.meImgviewNews = finder.castView(view, R.id.me_imgview_news, "field 'meImgviewNews'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_img_btn_login, "field 'imgBtnLogin' and method 'onClick'");
        target.imgBtnLogin = finder.castView(view, R.id.user_img_btn_login, "field 'imgBtnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without an onClick binding only get the lookup and cast, with no listener
        // attached.
        target.userNoLoginIco = finder.castView((View) finder.findRequiredView(source, R.id.user_no_login_ico, "field 'userNoLoginIco'"), R.id.user_no_login_ico, "field 'userNoLoginIco'");
        view = finder.findRequiredView(source, R.id.me_imgview_user_ico, "field 'meImgviewUserIco' and method 'onClick'");
        target.meImgviewUserIco = finder.castView(view, R.id.me_imgview_user_ico, "field 'meImgviewUserIco'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The user-info callback in MeFragment tests tvUserName for null to tell whether the views
        // are still bound.
        target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserFensi = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_fensi, "field 'tvUserFensi'"), R.id.tv_user_fensi, "field 'tvUserFensi'");
        target.tvUserGuanzhu = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_guanzhu, "field 'tvUserGuanzhu'"), R.id.tv_user_guanzhu, "field 'tvUserGuanzhu'");
        target.userLoginInfo = finder.castView((View) finder.findRequiredView(source, R.id.user_login_info, "field 'userLoginInfo'"), R.id.user_login_info, "field 'userLoginInfo'");
        // Right after bind returns, MeFragment hands linout1 to the activity, which pads it by the
        // status bar height.
        target.linout1 = finder.castView((View) finder.findRequiredView(source, R.id.linout_1, "field 'linout1'"), R.id.linout_1, "field 'linout1'");
        target.textView = finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        // onClick handles this id by opening the phone dialer.
        view = finder.findRequiredView(source, R.id.me_call_service, "field 'meCallService' and method 'onClick'");
        target.meCallService = finder.castView(view, R.id.me_call_service, "field 'meCallService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order ids below reach onClick, which runs their navigation through
        // LoginManager.runIfLoggedIn, so a logged-out user does not get the order screens.
        view = finder.findRequiredView(source, R.id.jump_order, "field 'jumpOrder' and method 'onClick'");
        target.jumpOrder = finder.castView(view, R.id.jump_order, "field 'jumpOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_dfk, "field 'jumpDfk' and method 'onClick'");
        target.jumpDfk = finder.castView(view, R.id.jump_dfk, "field 'jumpDfk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_dsh, "field 'jumpDsh' and method 'onClick'");
        target.jumpDsh = finder.castView(view, R.id.jump_dsh, "field 'jumpDsh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_dpl, "field 'jumpDpl' and method 'onClick'");
        target.jumpDpl = finder.castView(view, R.id.jump_dpl, "field 'jumpDpl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_sales, "field 'jumpSales' and method 'onClick'");
        target.jumpSales = finder.castView(view, R.id.jump_sales, "field 'jumpSales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_trolleyActivity, "field 'jumpTrolleyActivity' and method 'onClick'");
        target.jumpTrolleyActivity = finder.castView(view, R.id.jump_trolleyActivity, "field 'jumpTrolleyActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_addressListActivity, "field 'jumpAddressListActivity' and method 'onClick'");
        target.jumpAddressListActivity = finder.castView(view, R.id.jump_addressListActivity, "field 'jumpAddressListActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_my_collect, "field 'jumpMyCollect' and method 'onClick'");
        target.jumpMyCollect = finder.castView(view, R.id.jump_my_collect, "field 'jumpMyCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_my_spell_list, "field 'jumpMySpellList' and method 'onClick'");
        target.jumpMySpellList = finder.castView(view, R.id.jump_my_spell_list, "field 'jumpMySpellList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jump_my_coupon, "field 'jumpMyCoupon' and method 'onClick'");
        target.jumpMyCoupon = finder.castView(view, R.id.jump_my_coupon, "field 'jumpMyCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three order-count badges are shown or hidden by MeFragment's order-count callback,
        // which checks dplNum for null before touching any of them.
        target.dfkNum = finder.castView((View) finder.findRequiredView(source, R.id.dfk_num, "field 'dfkNum'"), R.id.dfk_num, "field 'dfkNum'");
        target.dshNum = finder.castView((View) finder.findRequiredView(source, R.id.dsh_num, "field 'dshNum'"), R.id.dsh_num, "field 'dshNum'");
        target.dplNum = finder.castView((View) finder.findRequiredView(source, R.id.dpl_num, "field 'dplNum'"), R.id.dpl_num, "field 'dplNum'");
        // Right after binding, MeFragment also passes this view to ViewUtil.setOnClick through
        // bindRedeemCodeClick.
        view = finder.findRequiredView(source, R.id.jump_redeem_code, "field 'jumpRedeemCode' and method 'onClick'");
        target.jumpRedeemCode = finder.castView(view, R.id.jump_redeem_code, "field 'jumpRedeemCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.meImgviewSet = null;
        target.meImgviewNews = null;
        target.imgBtnLogin = null;
        target.userNoLoginIco = null;
        target.meImgviewUserIco = null;
        target.tvUserName = null;
        target.tvUserFensi = null;
        target.tvUserGuanzhu = null;
        target.userLoginInfo = null;
        target.linout1 = null;
        target.textView = null;
        target.meCallService = null;
        target.jumpOrder = null;
        target.jumpDfk = null;
        target.jumpDsh = null;
        target.jumpDpl = null;
        target.jumpSales = null;
        target.jumpTrolleyActivity = null;
        target.jumpAddressListActivity = null;
        target.jumpMyCollect = null;
        target.jumpMySpellList = null;
        target.jumpMyCoupon = null;
        target.dfkNum = null;
        target.dshNum = null;
        target.dplNum = null;
        target.jumpRedeemCode = null;
    }
}
