/*
 * Connects HandleAfterSellActivity to its layout. bind looks up 24 required views by id in source,
 * casts each to the type of the matching field and assigns it to target. It also gives the
 * text_view_pay view a debounced click listener that calls returnGoods. unbind later sets all 24
 * fields to null, in the same order as bind. Both methods must name the same fields: a field added
 * to one and not the other is either never filled or never released.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class HandleAfterSellActivity$$ViewBinder<T extends HandleAfterSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The numbered fields come in pairs, from tvTime1 with tvMessageState1 through tvTime4 with
    // tvMessageState4. Each pair is followed here by the extra views that belong beside it, such
    // as reason and money after the first pair.
    view = finder.findRequiredView(source, R.id.tv_time_1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time_1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_message_state_1, "field 'tvMessageState1'");
    target.tvMessageState1 = finder.castView(view, R.id.tv_message_state_1, "field 'tvMessageState1'");
    view = finder.findRequiredView(source, R.id.tv_message_reason, "field 'tvMessageReason'");
    target.tvMessageReason = finder.castView(view, R.id.tv_message_reason, "field 'tvMessageReason'");
    view = finder.findRequiredView(source, R.id.tv_message_money, "field 'tvMessageMoney'");
    target.tvMessageMoney = finder.castView(view, R.id.tv_message_money, "field 'tvMessageMoney'");
    // llImageContainer is the row that HandleAfterSellActivity.showImages makes visible before it
    // fills imageView1 to imageView3, which are bound further down.
    view = finder.findRequiredView(source, R.id.ll_image_container, "field 'llImageContainer'");
    target.llImageContainer = finder.castView(view, R.id.ll_image_container, "field 'llImageContainer'");
    view = finder.findRequiredView(source, R.id.tv_time_2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_time_2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tv_message_state_2, "field 'tvMessageState2'");
    target.tvMessageState2 = finder.castView(view, R.id.tv_message_state_2, "field 'tvMessageState2'");
    view = finder.findRequiredView(source, R.id.tv_message_address, "field 'tvMessageAddress'");
    target.tvMessageAddress = finder.castView(view, R.id.tv_message_address, "field 'tvMessageAddress'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view = finder.findRequiredView(source, R.id.ll_return_goods, "field 'llReturnGoods'");
    target.llReturnGoods = finder.castView(view, R.id.ll_return_goods, "field 'llReturnGoods'");
    view = finder.findRequiredView(source, R.id.tv_time_3, "field 'tvTime3'");
    target.tvTime3 = finder.castView(view, R.id.tv_time_3, "field 'tvTime3'");
    view = finder.findRequiredView(source, R.id.tv_message_state_3, "field 'tvMessageState3'");
    target.tvMessageState3 = finder.castView(view, R.id.tv_message_state_3, "field 'tvMessageState3'");
    view = finder.findRequiredView(source, R.id.tv_message_express_com, "field 'tvMessageExpressCom'");
    target.tvMessageExpressCom = finder.castView(view, R.id.tv_message_express_com, "field 'tvMessageExpressCom'");
    view = finder.findRequiredView(source, R.id.tv_message_express_num, "field 'tvMessageExpressNum'");
    target.tvMessageExpressNum = finder.castView(view, R.id.tv_message_express_num, "field 'tvMessageExpressNum'");
    view = finder.findRequiredView(source, R.id.tv_time_4, "field 'tvTime4'");
    target.tvTime4 = finder.castView(view, R.id.tv_time_4, "field 'tvTime4'");
    view = finder.findRequiredView(source, R.id.tv_message_state_4, "field 'tvMessageState4'");
    target.tvMessageState4 = finder.castView(view, R.id.tv_message_state_4, "field 'tvMessageState4'");
    view = finder.findRequiredView(source, R.id.tv_message_refund_money, "field 'tvMessageRefundMoney'");
    target.tvMessageRefundMoney = finder.castView(view, R.id.tv_message_refund_money, "field 'tvMessageRefundMoney'");
    view = finder.findRequiredView(source, R.id.ll_refunding, "field 'llRefunding'");
    target.llRefunding = finder.castView(view, R.id.ll_refunding, "field 'llRefunding'");
    view = finder.findRequiredView(source, R.id.ll_refund_success, "field 'llRefundSuccess'");
    target.llRefundSuccess = finder.castView(view, R.id.ll_refund_success, "field 'llRefundSuccess'");
    // showImages fills these three in order, from the first, second and third entries of its
    // comma-separated list.
    view = finder.findRequiredView(source, R.id.image_1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.image_1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.image_2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.image_2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.image_3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.image_3, "field 'imageView3'");
    // The description names both the field and the method, because this one lookup serves both the
    // cast below and the click binding.
    view = finder.findRequiredView(source, R.id.text_view_pay, "field 'mTextViewPay' and method 'returnGoods'");
    target.mTextViewPay = finder.castView(view, R.id.text_view_pay, "field 'mTextViewPay'");
    // Set before view is reassigned by the ll_aply lookup; moved after it, the listener would land
    // on llAply. The debouncing listener drops taps that come too quickly after the first, so a
    // double tap opens PostExpNumActicity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnGoods(p0);
      }
    });
    // The last lookup; a missing ll_aply id stops bind here after every earlier field is already
    // set.
    view = finder.findRequiredView(source, R.id.ll_aply, "field 'llAply'");
    target.llAply = finder.castView(view, R.id.ll_aply, "field 'llAply'");
  }

  /**
   * Clears only the fields. The click listener set in bind stays on the view and still holds
   * target until that view is released.
   */
  @Override public void unbind(T target) {
    target.tvTime1 = null;
    target.tvMessageState1 = null;
    target.tvMessageReason = null;
    target.tvMessageMoney = null;
    target.llImageContainer = null;
    target.tvTime2 = null;
    target.tvMessageState2 = null;
    target.tvMessageAddress = null;
    target.tvService = null;
    target.llReturnGoods = null;
    target.tvTime3 = null;
    target.tvMessageState3 = null;
    target.tvMessageExpressCom = null;
    target.tvMessageExpressNum = null;
    target.tvTime4 = null;
    target.tvMessageState4 = null;
    target.tvMessageRefundMoney = null;
    target.llRefunding = null;
    target.llRefundSuccess = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.mTextViewPay = null;
    target.llAply = null;
  }
}
