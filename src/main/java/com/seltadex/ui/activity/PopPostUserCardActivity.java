/*
 * Collects an ID card number for the address id it is started with and POSTs it together with the
 * user id. On success it goes back; on an error it shows the server's message and stays open.
 * onNavigateBack posts PopConfirmOrderActivity.RefreshEvent, so the confirm-order screen can
 * reload.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Code;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写身份证: asked by the confirm-order pop when the order's address has no ID card number yet
 * (cross-border orders need one); the number is saved with the address and the pop comes back.
 */
public class PopPostUserCardActivity extends BaseActivity {

    /**
     * The address id is sent as user_addrid and is not checked; a missing extra sends null.
     */
    public static final String EXTRA_ADDRESS_ID = "ADDRESS_ID";

    EditText mEditTextCardNo;
    private String addressId;

    public static void start(Context context, String addressId) {
        Intent intent = new Intent(context, PopPostUserCardActivity.class);
        intent.putExtra(EXTRA_ADDRESS_ID, addressId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_post_user_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A downward close icon instead of a back arrow, which fits a screen shown as a pop.
        setCloseIcon(R.mipmap.pop_down);
        setTitleText("填写身份证");
        addressId = getIntent().getStringExtra(EXTRA_ADDRESS_ID);
        mEditTextCardNo = findViewById(R.id.edit_text_card_no);
        findViewById(R.id.button_commit).setOnClickListener(v -> clickCommit(v));
    }

    final void clickCommit(View view) {
        String cardNo = mEditTextCardNo.getText().toString().trim();
        // Only empty input is rejected here; the format of the number is left to the server.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show(this, "请填写收件人身份证号码");
            return;
        }
        HttpUtil.post(ApiUrls.USER_CARD,
                HttpUtil.newParams().put("uid", App.uid).put("user_addrid", addressId).put("card_no", cardNo),
                new ResponseCallback<Code>() {
                    @Override
                    public void onResponse(Code response, int id) {
                        if (response.getStatus() == 200) {
                            // Going back through onBackPressed lets the base class's back handling
                            // run, which the comment on onNavigateBack ties to the refresh event.
                            onBackPressed();
                        } else {
                            // Any status other than 200 keeps the typed number in the field, so it
                            // can be corrected and sent again.
                            ToastUtils.show(PopPostUserCardActivity.this, response.getError());
                        }
                    }
                });
    }

    /**
     * Back, the close icon or a saved number bring the confirm-order pop back.
     */
    @Override
    protected void onNavigateBack() {
        // This event is posted whenever onNavigateBack runs, whether or not a number was saved.
        EventBus.getDefault().post(new PopConfirmOrderActivity.RefreshEvent());
    }
}
