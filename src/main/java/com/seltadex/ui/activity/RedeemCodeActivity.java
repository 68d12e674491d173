/*
 * Sends a redeem code for the current user. An empty field is refused on the spot. A 200 answer
 * opens MyCouponsActivity and closes this screen, so back does not return to the used code. Any
 * other status shows the server's error and keeps the code in the field.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Code;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;

/**
 * 兑换码: turns a redeem code into a coupon of the user; a good code opens the coupons.
 */
public class RedeemCodeActivity extends ToolbarActivity {

    EditText mEditTextCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("兑换码");
        disableRightButton();
        mEditTextCode = findViewById(R.id.edit_text_redeem_code);
        findViewById(R.id.button_commit).setOnClickListener(v -> clickCommit(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_code;
    }

    final void clickCommit(View view) {
        // The code is trimmed, so spaces pasted around it are not sent to the server.
        String code = mEditTextCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入兑换码");
            return;
        }
        HttpUtil.post(ApiUrls.REDEEM_CODE, HttpUtil.newParams().put("uid", App.uid).put("code", code),
                new ResponseCallback<Code>() {
                    @Override
                    public void onResponse(Code response, int id) {
                        if (response.getStatus() == 200) {
                            // The coupon list is opened as a new screen instead of a result being
                            // returned, and finish() removes this one from the back stack.
                            startActivity(new Intent(RedeemCodeActivity.this, MyCouponsActivity.class));
                            finish();
                        } else {
                            ToastUtils.show(RedeemCodeActivity.this, response.getError());
                        }
                    }
                });
    }
}
