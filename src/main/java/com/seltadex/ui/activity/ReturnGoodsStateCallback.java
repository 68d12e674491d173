/*
 * Renders the return progress shown by HandleAfterSellActivity from a return-state response. The
 * numeric status picks how many of four stacked sections are shown: llAply, llReturnGoods,
 * llRefunding and llRefundSuccess. Each later status refills every earlier section before adding
 * its own. The displayed amount is computed once per response and reused for the requested and
 * refunded sums, and responses and errors pass through the parent first.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.ReturnGoodsStateMode;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;

import okhttp3.Call;

class ReturnGoodsStateCallback extends OkHttpResultCallbackDialog {
    /**
     * The screen whose public views this callback writes into directly.
     */
    final HandleAfterSellActivity activity;

    /**
     * dialogActivity goes only to the parent; activity is where the results are rendered.
     */
    ReturnGoodsStateCallback(HandleAfterSellActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.showReturnGoodsState((ReturnGoodsStateMode)response);
    }

    /**
     * A non-200 status leaves every view untouched, and a status outside 600 to 603 matches no
     * case and also changes nothing.
     */
    public void showReturnGoodsState(ReturnGoodsStateMode mode) {
        super.onResponse(mode);
        if(mode.getStatus() == 200) {
            ReturnGoodsStateMode.DataEntity data = mode.getData();
            // data and its detail are read without null checks, so a 200 response must carry both.
            ReturnGoodsStateMode.DataEntity.DetailEntity detail = data.getDetail();
            // The amount is number times price minus reduce, in hundredths of the shown unit; for
            // number "2", price "1500" and reduce "500" it gives 2 × 1500 − 500 = 2500.
            long amount = PriceFormatter.parseInt(detail.getNumber()) * PriceFormatter.parseLong(detail.getPrice()) - PriceFormatter.parseLong(detail.getReduce());
            // 600 applied, 601 accepted by the seller, 602 goods on the way back, 603 refunded
            switch(PriceFormatter.parseInt(mode.getData().getStatus())) {
            case 600:
                // The apply time is multiplied by 1000L before formatting, so a value of "60"
                // reaches formatDate as 60000; the long literal keeps the product in long
                // arithmetic.
                this.activity.tvTime1.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getApply_time()) * 1000L));
                this.activity.tvMessageState1.setText("提交退货申请");
                this.activity.tvMessageReason.setText(this.activity.getString(R.string.messgae_reason) + data.getReason());
                // Dividing by 100.0 keeps the fraction: 2550 becomes 25.5, where integer division
                // would give 25.
                this.activity.tvMessageMoney.setText(this.activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((amount / 100.0)));
                this.activity.showImages(data.getPicture());
                // Status 600 shows only the application section and hides the other three, so
                // reloading with an earlier status also hides sections that a later one had shown.
                this.activity.llAply.setVisibility(View.VISIBLE);
                this.activity.llReturnGoods.setVisibility(View.GONE);
                this.activity.llRefunding.setVisibility(View.GONE);
                this.activity.llRefundSuccess.setVisibility(View.GONE);
                break;
            case 601:
                // Each case writes its views from scratch rather than falling through, so changing
                // one step's text means changing it in every later case too.
                this.activity.tvTime1.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getApply_time()) * 1000L));
                this.activity.tvMessageState1.setText("提交退货申请");
                this.activity.tvMessageReason.setText(this.activity.getString(R.string.messgae_reason) + data.getReason());
                this.activity.tvMessageMoney.setText(this.activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((amount / 100.0)));
                this.activity.showImages(data.getPicture());
                // From 601 on, the agreement step is shown with its own time, taken from
                // agree_time.
                this.activity.tvTime2.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getAgree_time()) * 1000L));
                this.activity.tvMessageState2.setText("商家同意退货申请");
                // An empty or null address hides the address line instead of showing the bare
                // label.
                if(!TextUtils.isEmpty(data.getAddress())) {
                    this.activity.tvMessageAddress.setText(this.activity.getResources().getString(R.string.message_address) + data.getAddress());
                } else {
                    this.activity.tvMessageAddress.setVisibility(View.GONE);
                }

                this.activity.tvService.setText("如有问题请咨询客服：" + data.getHotline());
                this.activity.llAply.setVisibility(View.VISIBLE);
                this.activity.llReturnGoods.setVisibility(View.VISIBLE);
                // The refunding section is hidden first and may be shown again just below, so the
                // order of these two writes decides the result.
                this.activity.llRefunding.setVisibility(View.GONE);
                this.activity.llRefundSuccess.setVisibility(View.GONE);
                // With no return tracking number yet, the pay view is shown and the refunding
                // section stays hidden. Once a number exists, the pay view is hidden and the
                // refunding section is filled with the return time, carrier and number.
                if(TextUtils.isEmpty(data.getExpress_sn()) && TextUtils.isEmpty(data.getExpress_sn())) {
                    this.activity.mTextViewPay.setVisibility(View.VISIBLE);
                } else {
                    this.activity.mTextViewPay.setVisibility(View.GONE);
                    this.activity.llRefunding.setVisibility(View.VISIBLE);
                    this.activity.tvTime3.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getReturn_time()) * 1000L));
                    this.activity.tvMessageState3.setText("退货中");
                    this.activity.tvMessageExpressCom.setText(this.activity.getString(R.string.messgae_express_com) + data.getExpress_com());
                    this.activity.tvMessageExpressNum.setText(this.activity.getString(R.string.messgae_express_num) + data.getExpress_sn());
                }
                break;
            // Status 602 repeats the 601 content but always shows the refunding section;
            // mTextViewPay is not touched, so it keeps whatever visibility it already had.
            case 602:
                this.activity.tvTime1.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getApply_time()) * 1000L));
                this.activity.tvMessageState1.setText("提交退货申请");
                this.activity.tvMessageReason.setText(this.activity.getString(R.string.messgae_reason) + data.getReason());
                this.activity.tvMessageMoney.setText(this.activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((amount / 100.0)));
                this.activity.showImages(data.getPicture());
                this.activity.tvTime2.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getAgree_time()) * 1000L));
                this.activity.tvMessageState2.setText("商家同意退货申请");
                if(!TextUtils.isEmpty(data.getAddress())) {
                    this.activity.tvMessageAddress.setText(this.activity.getResources().getString(R.string.message_address) + data.getAddress());
                } else {
                    this.activity.tvMessageAddress.setVisibility(View.GONE);
                }

                this.activity.tvService.setText("如有问题请咨询客服：" + data.getHotline());
                this.activity.tvTime3.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getReturn_time()) * 1000L));
                this.activity.tvMessageState3.setText("退货中");
                this.activity.tvMessageExpressCom.setText(this.activity.getString(R.string.messgae_express_com) + data.getExpress_com());
                this.activity.tvMessageExpressNum.setText(this.activity.getString(R.string.messgae_express_num) + data.getExpress_sn());
                this.activity.llAply.setVisibility(View.VISIBLE);
                this.activity.llReturnGoods.setVisibility(View.VISIBLE);
                this.activity.llRefunding.setVisibility(View.VISIBLE);
                this.activity.llRefundSuccess.setVisibility(View.GONE);
                break;
            // Status 603 fills all four sections, adding the completion time from complete_time.
            case 603:
                this.activity.tvTime1.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getApply_time()) * 1000L));
                this.activity.tvMessageState1.setText("提交退货申请");
                this.activity.tvMessageReason.setText(this.activity.getString(R.string.messgae_reason) + data.getReason());
                this.activity.tvMessageMoney.setText(this.activity.getString(R.string.messgae_money) + PriceFormatter.formatPrice((amount / 100.0)));
                this.activity.showImages(data.getPicture());
                this.activity.tvTime2.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getAgree_time()) * 1000L));
                this.activity.tvMessageState2.setText("商家同意退货申请");
                if(!TextUtils.isEmpty(data.getAddress())) {
                    this.activity.tvMessageAddress.setText(this.activity.getResources().getString(R.string.message_address) + data.getAddress());
                } else {
                    this.activity.tvMessageAddress.setVisibility(View.GONE);
                }

                this.activity.tvService.setText("如有问题请咨询客服：" + data.getHotline());
                this.activity.tvTime3.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getReturn_time()) * 1000L));
                this.activity.tvMessageState3.setText("退货中");
                this.activity.tvMessageExpressCom.setText(this.activity.getString(R.string.messgae_express_com) + data.getExpress_com());
                this.activity.tvMessageExpressNum.setText(this.activity.getString(R.string.messgae_express_num) + data.getExpress_sn());
                this.activity.tvTime4.setText(PriceFormatter.formatDate(PriceFormatter.parseLong(data.getComplete_time()) * 1000L));
                this.activity.tvMessageState4.setText("退款完成");
                // The refund line reuses the same computed amount as the requested sum, so the two
                // always match.
                this.activity.tvMessageRefundMoney.setText(this.activity.getString(R.string.message_refund_money) + PriceFormatter.formatPrice((amount / 100.0)));
                this.activity.llAply.setVisibility(View.VISIBLE);
                this.activity.llReturnGoods.setVisibility(View.VISIBLE);
                this.activity.llRefunding.setVisibility(View.VISIBLE);
                // This is the last case, so no break is needed; nothing follows the switch.
                this.activity.llRefundSuccess.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Errors are only passed to the parent, and the views keep their previous content.
     */
    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
