/*
 * onCreate picks the text and the button label from the type extra and keeps the type in a field,
 * so the button click branches the same way. Logged out opens LoginActivity, and any other type
 * opens MyCouponsActivity. Both the button and the close image finish the popup, so it never stays
 * under the screen it opened.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;

/**
 * 红包弹窗, shown by MainActivity after an install or upgrade (type 0 logged out, 2 logged in) and
 * after a login that brought a coupon (type 1). Logged out, the button leads to login; otherwise to
 * the user's coupons.
 */
public class ARedEnvelopeActivity extends TimedBaseActivity {

    public static final String EXTRA_TYPE = "TYPE";
    /**
     * Only 0 is named; 1, 2 or any other value all take the logged-in branch.
     */
    public static final int TYPE_LOGGED_OUT = 0;

    @Bind(R.id.text_view_red_envelope)
    TextView mTextViewRedEnvelope;
    @Bind(R.id.button_red_envelope)
    Button mButtonRedEnvelope;

    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ARedEnvelopeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);
        ButterKnife.bind(this);
        // A missing extra falls back to the logged-out case.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOGGED_OUT);
        if (type == TYPE_LOGGED_OUT) {
            mTextViewRedEnvelope.setText(R.string.red_envelope_login);
            mButtonRedEnvelope.setText(R.string.red_envelope_get);
        } else {
            mTextViewRedEnvelope.setText(R.string.red_envelope_received);
            mButtonRedEnvelope.setText(R.string.red_envelope_look);
        }
    }

    @OnClick(R.id.button_red_envelope)
    public void clickButton(View view) {
        if (type == TYPE_LOGGED_OUT) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MyCouponsActivity.class));
        }
        // Runs after either start, so the popup leaves the back stack in both branches.
        finish();
    }

    @OnClick(R.id.image_view_close)
    public void clickClose(View view) {
        finish();
    }
}
