/*
 * Runs the second step of an SMS-code login. It shows the phone number and country code passed in
 * the Intent, runs a 59-second resend countdown on the code button, and checks the typed code
 * against the server as it is entered. Each edit of four or more characters posts the code to a
 * check endpoint, and the reply enables or disables the next button. Pressing next posts the
 * number, code, device ids and country code to the quick-login endpoint. A 200 reply with data
 * goes out on EventBus and closes the screen; the countdown runs on a static Handler that
 * onDestroy clears.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Check_Sms;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.QuickLogin;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ViewUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Login_Auth_CodeActivity extends BaseActivity {

    @Bind(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @Bind(R.id.toolbar_text_center)
    TextView toolbarImageCentre;
    @Bind(R.id.toolbar_text_right)
    TextView toolbarTextRight;
    @Bind(R.id.login_auth_tv_phone_num)
    TextView EdtPhoneNum;
    @Bind(R.id.login_auth_edt_code)
    EditText EdtCode;
    @Bind(R.id.login_auth_btn_code)
    Button BtnGetCode;
    @Bind(R.id.login_auth_btn_netx)
    Button BtnNetx;
    @Bind(R.id.login_auth_tv_country_code)
    TextView TVCountryCode;
    private String moblie;
    private String imgCode;
    /**
     * Holds the Intent extra "mCodeEntity" without a leading plus sign. When it is null, both the
     * label and the login request fall back to 86.
     */
    private String countryCode;
    private String auth_token;
    /**
     * Static, so every instance shares one Handler. It is bound to the looper of the thread that
     * first loads this class.
     */
    private static Handler handler = new Handler();
    /**
     * Counts the remaining seconds of the resend countdown. It goes back to 59 once it reaches
     * zero, so the next countdown starts full.
     */
    private int seconds = 59;
    private boolean isPause;
    private String loginPlatform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_auth_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbarImageCentre.setText("登录");
        Intent intent = getIntent();
        imgCode = intent.getStringExtra("imgCode");
        moblie = intent.getStringExtra("moblie");
        EdtPhoneNum.setText(moblie);
        countryCode = intent.getStringExtra("mCodeEntity");
        // The value is null when the caller passed no "mCodeEntity" extra.
        if (countryCode == null) {
            TVCountryCode.setText("+86");
        } else {
            TVCountryCode.setText("+" + countryCode);
        }

        startCountdown();
        setupCodeWatcher();
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.login_auth_btn_code, R.id.login_auth_btn_netx, R.id.toolbar_image_left, R.id.toolbar_text_right})
    public void onClick(View v) {
        switch (v.getId()) {
            // The resend button closes this screen and returns to the previous one; it does not
            // request a new code here.
            case R.id.login_auth_btn_code:
                finish();
                break;
            case R.id.login_auth_btn_netx:
                login(moblie, EdtCode.getText().toString().trim());
                break;
            case R.id.toolbar_image_left:
                finish();
                break;
            // toolbar_text_right is bound in the annotation but lands here and does nothing.
            default:
                break;
        }


    }

    public void login(String phone, final String msgCode) {
        String aid = PriceFormatter.getDeviceId(this);
        HttpUtil.RequestParams params = HttpUtil.newParams();

        // The two branches differ only in country_code, which is "86" when no code was passed in.
        if (countryCode == null) {
            params.put("mobile", phone).put("code", msgCode).put("did", App.deviceId)
                    .put("country_code", "86")
                    .put("pl", "ANDROID").put("aid", aid);
        } else {
            params.put("mobile", phone).put("code", msgCode).put("did", App.deviceId)
                    .put("country_code", countryCode)
                    .put("pl", "ANDROID").put("aid", aid);
        }

        HttpUtil.post(ApiUrls.LOGIN_QUICK, params, new ResponseCallback() {

            @Override
            public void onResponse(Object response, int id) {
                handleLoginResponse((QuickLogin) response, id);
            }

            public void handleLoginResponse(QuickLogin loginMode, int id) {
                // A 200 status needs non-null data to count as success. Statuses other than 200
                // and 400 are ignored.
                if (loginMode.getStatus() == 200 && loginMode.getData() != null) {
                    LoginDataEntity dataEntity = loginMode.getData();
                    // Posts the login data and loginPlatform. A LoginActivity.LoginRefreshEvent
                    // follows so listeners can refresh before this screen finishes.
                    EventBus.getDefault().post(new LoginSuccess(true, dataEntity, loginPlatform));
                    EventBus.getDefault().post(new LoginActivity.LoginRefreshEvent());
                    finish();
                } else if (loginMode.getStatus() == 400) {
                    sendBroadcast(new Intent("shopdetails"));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left to the default handling in ResponseCallback.
                super.onError(call, e, id);
            }
        });
    }


    private void setupCodeWatcher() {
        // Next stays disabled until a code check succeeds.
        BtnNetx.setEnabled(false);
        ViewUtil.addTextChangedListener(EdtCode, this::onCodeTextChanged);
    }

    /**
     * 验证码输入回调
     */
    private void onCodeTextChanged(TextViewTextChangeEvent event) {
        String code = event.text().toString().trim();
        // Every edit at length four or more sends a separate check. Typing six digits sends checks
        // for lengths 4, 5 and 6, and whichever reply arrives sets the button state.
        if (code.length() >= 4) {
            checkSmsCode(code);
        } else {
            BtnNetx.setEnabled(false);
        }
    }


    private void checkSmsCode(String code) {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("mobile", moblie)
                .put("msgcode", code);
        HttpUtil.post(ApiUrls.CHECK_SMS, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleCheckSmsResponse((Check_Sms) response, id);
            }

            public void handleCheckSmsResponse(Check_Sms checkSms, int id) {
                // Success enables next and gives it the red background. Failure disables it but
                // leaves the background as it was.
                if (HttpUtil.isSuccess(checkSms.getStatus())) {
                    BtnNetx.setEnabled(true);
                    BtnNetx.setBackgroundResource(R.drawable.login_button_bg_red);
                } else {
                    BtnNetx.setEnabled(false);
                }
            }
        });
    }

    private void startCountdown() {
        BtnGetCode.setText("获取验证码");
        BtnGetCode.setEnabled(false);
        // This format overwrites the text set two lines up, so the button shows 59 as soon as the
        // screen opens.
        BtnGetCode.setText(String.format(getString(R.string.repeat_code), seconds));
        isPause = false;
        handler.postDelayed(mRepeatRunnable, 1000);
    }

    public final Runnable mRepeatRunnable = new Runnable() {
        @Override
        public void run() {
            // While isPause is true, a tick returns without reposting itself, which ends the
            // countdown until startCountdown runs again.
            if (isPause)
                return;
            seconds--;
            BtnGetCode.setText(String.format(getString(R.string.repeat_code), seconds));
            // Starting at 59, each tick subtracts one, so the 59th tick reaches zero. That tick
            // enables the button, sets the resend text and resets seconds to 59.
            if (seconds > 0) {
                handler.postDelayed(this, 1000);
            } else {
                seconds = 59;
                BtnGetCode.setEnabled(true);
                BtnGetCode.setText("重新获取");
                BtnGetCode.setBackgroundResource(R.drawable.login_button_bg_red);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback on the shared handler, including
        // mRepeatRunnable, so no tick touches the views after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
