/*
 * Connects MyFragment's view fields to the views of its inflated layout, then disconnects them
 * again. bind looks up each id in source through the Finder, casts the result to the field's
 * declared type and stores it on the fragment. For the four order-status rows it also attaches a
 * click listener built from this binder and the fragment. unbind sets the same thirty fields back
 * to null, so both methods must be kept in step whenever a @Bind field in MyFragment is added,
 * renamed or removed.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * Helper class for the ButterKnife annotation.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView throws with the given description when the id is absent from
     * source, and castView throws when the view is not of the field's declared type. A layout
     * lacking any of these ids therefore fails here instead of leaving a null field. For example,
     * if activity_personal_center had no myfgm_tv_fans, binding would stop at that line and every
     * later field would stay unset. The description strings appear only in those error messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T pfCenter, Object source) {
        pfCenter.textViewLeft = finder.castView((View) finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'"), R.id.text_view_left, "field 'textViewLeft'");
        pfCenter.textViewCenter = finder.castView((View) finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'"), R.id.text_view_center, "field 'textViewCenter'");
        pfCenter.textViewRight = finder.castView((View) finder.findRequiredView(source, R.id.text_view_right, "field 'textViewRight'"), R.id.text_view_right, "field 'textViewRight'");
        pfCenter.myfgmLloutJumpOrder = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_order, "field 'myfgmLloutJumpOrder'"), R.id.myfgm_llout_jump_order, "field 'myfgmLloutJumpOrder'");
        pfCenter.myfgmLloutJumpCoupons = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_coupons, "field 'myfgmLloutJumpCoupons'"), R.id.myfgm_llout_jump_coupons, "field 'myfgmLloutJumpCoupons'");
        pfCenter.myfgmLloutJumpAddr = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_Addr, "field 'myfgmLloutJumpAddr'"), R.id.myfgm_llout_jump_Addr, "field 'myfgmLloutJumpAddr'");
        pfCenter.myfgmLloutJumpUserdata = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_userdata, "field 'myfgmLloutJumpUserdata'"), R.id.myfgm_llout_jump_userdata, "field 'myfgmLloutJumpUserdata'");
        pfCenter.myfgm_tv_user_name = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_user_name, "field 'myfgm_tv_user_name'"), R.id.myfgm_tv_user_name, "field 'myfgm_tv_user_name'");
        pfCenter.myfgmImgvPic = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_imgv_pic, "field 'myfgmImgvPic'"), R.id.myfgm_imgv_pic, "field 'myfgmImgvPic'");
        pfCenter.myfgmImgvPicVip = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_imgv_pic_vip, "field 'myfgmImgvPicVip'"), R.id.myfgm_imgv_pic_vip, "field 'myfgmImgvPicVip'");
        pfCenter.myfgmImgvPicExp = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_imgv_pic_exp, "field 'myfgmImgvPicExp'"), R.id.myfgm_imgv_pic_exp, "field 'myfgmImgvPicExp'");
        pfCenter.myfgmTvIntegral = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_integral, "field 'myfgmTvIntegral'"), R.id.myfgm_tv_integral, "field 'myfgmTvIntegral'");
        pfCenter.myfgmTvMb = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_mb, "field 'myfgmTvMb'"), R.id.myfgm_tv_mb, "field 'myfgmTvMb'");
        pfCenter.myfgmTvFollow = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_follow, "field 'myfgmTvFollow'"), R.id.myfgm_tv_follow, "field 'myfgmTvFollow'");
        pfCenter.myfgmTvFans = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_fans, "field 'myfgmTvFans'"), R.id.myfgm_tv_fans, "field 'myfgmTvFans'");
        pfCenter.myfgmLloutJumpCollectPost = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_collect_post, "field 'myfgmLloutJumpCollectPost'"), R.id.myfgm_llout_jump_collect_post, "field 'myfgmLloutJumpCollectPost'");
        pfCenter.myfgmLloutJumpAttention = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_attention, "field 'myfgmLloutJumpAttention'"), R.id.myfgm_llout_jump_attention, "field 'myfgmLloutJumpAttention'");
        pfCenter.myfgmRlJumpFollow = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_rl_jump_follow, "field 'myfgmRlJumpFollow'"), R.id.myfgm_rl_jump_follow, "field 'myfgmRlJumpFollow'");
        pfCenter.myfgmRlJumpFinas = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_rl_jump_finas, "field 'myfgmRlJumpFinas'"), R.id.myfgm_rl_jump_finas, "field 'myfgmRlJumpFinas'");
        pfCenter.myfgmLloutJumpMyPost = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_my_post, "field 'myfgmLloutJumpMyPost'"), R.id.myfgm_llout_jump_my_post, "field 'myfgmLloutJumpMyPost'");
        pfCenter.myfgmTvNoPay = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_no_pay, "field 'myfgmTvNoPay'"), R.id.myfgm_tv_no_pay, "field 'myfgmTvNoPay'");
        pfCenter.myfgmTvNoReceive = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_no_receive, "field 'myfgmTvNoReceive'"), R.id.myfgm_tv_no_receive, "field 'myfgmTvNoReceive'");
        pfCenter.myfgmTvNoEvaluation = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_tv_no_evaluation, "field 'myfgmTvNoEvaluation'"), R.id.myfgm_tv_no_evaluation, "field 'myfgmTvNoEvaluation'");
        // The found view is kept in a local so that the same instance is both stored in the field
        // and given the listener. The description names the field and a method, but only for the
        // error text.
        View view = (View) finder.findRequiredView(source, R.id.wait_payment, "field 'mWaitPayment' and method 'clickWaitPay'");
        pfCenter.mWaitPayment = finder.castView(view, R.id.wait_payment, "field 'mWaitPayment'");
        // The listener is built from this binder and the fragment and is set on the view itself,
        // not through the field.
        view.setOnClickListener(new WaitPayClickListener(this, pfCenter));
        // view is reassigned for each of the next three rows, repeating the find, cast and
        // set-listener steps for wait_sh, wait_commit and wait_service.
        view = (View) finder.findRequiredView(source, R.id.wait_sh, "field 'mWaitSh' and method 'clickWaitSh'");
        pfCenter.mWaitSh = finder.castView(view, R.id.wait_sh, "field 'mWaitSh'");
        view.setOnClickListener(new WaitShClickListener(this, pfCenter));
        view = (View) finder.findRequiredView(source, R.id.wait_commit, "field 'mWaitCommit' and method 'clickWaitDone'");
        pfCenter.mWaitCommit = finder.castView(view, R.id.wait_commit, "field 'mWaitCommit'");
        view.setOnClickListener(new WaitDoneClickListener(this, pfCenter));
        view = (View) finder.findRequiredView(source, R.id.wait_service, "field 'mWaitService' and method 'clickService'");
        pfCenter.mWaitService = finder.castView(view, R.id.wait_service, "field 'mWaitService'");
        view.setOnClickListener(new ServiceClickListener(this, pfCenter));
        // These last three fields bind like the first group, with no listener.
        // MyFragment.bindClickListeners attaches handlers to two of them afterwards, so they must
        // be non-null by then.
        pfCenter.myfgmLloutJumpLogin = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_login, "field 'myfgmLloutJumpLogin'"), R.id.myfgm_llout_jump_login, "field 'myfgmLloutJumpLogin'");
        pfCenter.myfgmLloutJumpMyEvaluateGoods = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_llout_jump_my_evaluate_goods, "field 'myfgmLloutJumpMyEvaluateGoods'"), R.id.myfgm_llout_jump_my_evaluate_goods, "field 'myfgmLloutJumpMyEvaluateGoods'");
        pfCenter.myfgmRloutHand = finder.castView((View) finder.findRequiredView(source, R.id.myfgm_rlout_hand, "field 'myfgmRloutHand'"), R.id.myfgm_rlout_hand, "field 'myfgmRloutHand'");
    }

    /**
     * Called through ButterKnife.unbind from MyFragment.onDestroyView. Clearing every field drops
     * the fragment's references to the destroyed view tree. Only fields are reset here; the click
     * listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.textViewLeft = null;
        target.textViewCenter = null;
        target.textViewRight = null;
        target.myfgmLloutJumpOrder = null;
        target.myfgmLloutJumpCoupons = null;
        target.myfgmLloutJumpAddr = null;
        target.myfgmLloutJumpUserdata = null;
        target.myfgm_tv_user_name = null;
        target.myfgmImgvPic = null;
        target.myfgmImgvPicVip = null;
        target.myfgmImgvPicExp = null;
        target.myfgmTvIntegral = null;
        target.myfgmTvMb = null;
        target.myfgmTvFollow = null;
        target.myfgmTvFans = null;
        target.myfgmLloutJumpCollectPost = null;
        target.myfgmLloutJumpAttention = null;
        target.myfgmRlJumpFollow = null;
        target.myfgmRlJumpFinas = null;
        target.myfgmLloutJumpMyPost = null;
        target.myfgmTvNoPay = null;
        target.myfgmTvNoReceive = null;
        target.myfgmTvNoEvaluation = null;
        target.mWaitPayment = null;
        target.mWaitSh = null;
        target.mWaitCommit = null;
        target.mWaitService = null;
        target.myfgmLloutJumpLogin = null;
        target.myfgmLloutJumpMyEvaluateGoods = null;
        target.myfgmRloutHand = null;
    }
}
