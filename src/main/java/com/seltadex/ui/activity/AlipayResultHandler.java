/*
 * Handles the Alipay result message on the activity's handler by parsing the result string and
 * routing on its status. Status "9000" posts a ParentOrderFragment RefreshEvent and calls
 * queryOrderDetail. Status "8000" does nothing. Any other status opens BuyFailActivity for the
 * activity's orderNumber and finishes the activity.
 */
package com.seltadex.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.utils.AlipayResult;

class AlipayResultHandler extends Handler {
    final PSelectedActivity activity;

    AlipayResultHandler(PSelectedActivity pSelectedActivity) {
        this.activity = pSelectedActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default: {
                break;
            }
            case 1: {
                AlipayResult alipayResult = new AlipayResult((String) message.obj);
                alipayResult.parseResult();
                String string = alipayResult.getResultStatus();
                // TextUtils.equals compares null-safely, so a null status matches neither code and
                // takes the BuyFailActivity branch.
                if (TextUtils.equals(string, "9000")) {
                    EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
                    this.activity.queryOrderDetail();
                    break;
                }
                if (TextUtils.equals(string, "8000")) break;
                BuyFailActivity.start(this.activity, this.activity.orderNumber, true);
                this.activity.finish();
            }
        }
    }
}
