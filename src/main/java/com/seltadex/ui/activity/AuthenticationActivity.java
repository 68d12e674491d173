/*
 * Collects a recipient's ID number for customs clearance and sends it to the server. start packs
 * pid, oid, from, and the order name; onCreate reads them back and shows the name as the
 * recipient. commitUserInfo requires a non-blank number before submitIdentity sends a GET built
 * from the user, device, extras, and number, and AuthenticationCallback handles the reply. Leaving
 * the screen by the toolbar back button or the back key can open MyOrderActivity with the value 2.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class AuthenticationActivity extends ToolbarActivity {
    public static final String EXTRA_OID = "OID";
    public static final String EXTRA_FROM = "FROM";
    public static final String EXTRA_ORDER_NAME = "ORDERNAME";

    @Bind(R.id.img_tips)
    ImageView imgTips;
    @Bind(R.id.reciever)
    TextView reciever;
    @Bind(R.id.tv_reciever)
    TextView tvReciever;
    @Bind(R.id.view_space3)
    View viewSpace3;
    @Bind(R.id.identity)
    TextView identity;
    @Bind(R.id.et_identity)
    EditText tvIdentity;

    private String pid;
    private String oid;
    private String from;
    private String orderName;
    private String identityNumber;
    /**
     * Unlike the other key constants, this one is a non-final static. start and loadIntentExtras
     * must both read the same value, or pid comes back null.
     */
    public static String EXTRA_PID  = "PID";
    private String note;

    public static void start(Context context, String pid, String oid, String from, String orderName) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra(EXTRA_PID, pid);
        intent.putExtra(EXTRA_OID, oid);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_ORDER_NAME, orderName);
        context.startActivity(intent);
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        pid = intent.getStringExtra(EXTRA_PID);
        oid = intent.getStringExtra(EXTRA_OID);
        from = intent.getStringExtra(EXTRA_FROM);
        orderName = intent.getStringExtra(EXTRA_ORDER_NAME);
    }

    @Override
    public void clickLeft(View view) {
        // The order list opens only when a pid was passed in; the activity finishes in both cases.
        if (!TextUtils.isEmpty(pid)){
            MyOrderActivity.start(this, 2);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("清关认证");
        loadIntentExtras();
        tvReciever.setText(orderName);
    }

    @Override
    public void disableRightButton() {
        super.disableRightButton();
    }

    @OnClick(R.id.tv_commit_user_info)
    public void commitUserInfo(View view) {
        // The input is trimmed, so a value made only of spaces counts as empty and triggers the
        // prompt.
        identityNumber = tvIdentity.getText().toString().trim();
        if (TextUtils.isEmpty(identityNumber)) {
            ToastUtils.show(this, "请填写收件人身份证号码");
        } else {
            submitIdentity();
        }
    }

    private void submitIdentity() {
        // The argument order must match the placeholders in IDENTITY_AUTH: uid, deviceId, pid,
        // oid, from, orderName, then identityNumber.
        String url = String.format(ApiUrls.IDENTITY_AUTH, App.uid, App.deviceId, pid, oid, from, orderName, identityNumber);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new AuthenticationCallback(this, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike clickLeft, the back key opens the order list whether or not pid is set. The event
        // is still passed to super after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyOrderActivity.start(this, 2);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
