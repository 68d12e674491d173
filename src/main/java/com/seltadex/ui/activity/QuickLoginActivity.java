/*
 * Login screen where a user signs in with a phone number, an SMS code and an image captcha.
 * Tapping get-code sends the SMS request and starts a countdown on the shared handler. Commit
 * checks the three inputs and sends the login request. Both requests report to callback classes
 * that are handed this activity. The country row opens a selector, and the chosen
 * CountryCodeEntity comes back over EventBus into countryCode, which both requests then use in
 * place of the default code. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.MaxLengthTextWatcher;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class QuickLoginActivity extends ToolbarActivity {

    /**
     * Static, so every instance of this screen shares one Handler; onDestroy's
     * removeCallbacksAndMessages(null) clears everything posted to it, not just this instance's
     * countdown.
     */
    public static final Handler handler = new Handler();
    /**
     * Number shown in the button label at the moment a code is requested, e.g. "59" on the first
     * tap.
     */
    public int countdownSeconds = 59;
    /**
     * Handed this activity, so pending posts of it keep the activity reachable until onDestroy
     * removes them.
     */
    public final Runnable countdownRunnable = new QuickLoginCountdownRunnable(this);
    private static final String QUICK_LOGIN_TAG = "QuickLoginActivity";

    @Bind(R.id.text_country)
    TextView mTextCountry;
    @Bind(R.id.text_view_register_country)
    TextView mTextViewRegisterCountry;

    @Bind(R.id.relative_country_code)
    RelativeLayout mRelativeCountryCode;

    @Bind(R.id.text_view_country_code)
    TextView mTextViewCountryCode;
    @Bind(R.id.edit_text_user_name)
    MyEditText mEditTextUserName;

    @Bind(R.id.button_get_code)
    Button mButtonGetCode;

    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.button_commit)
    Button mButtonCommit;
    @Bind(R.id.edit_text_img_code)
    MyEditText editTextImgCode;
    @Bind(R.id.qregister_img_pic_verify)
    ImageView qregisterImgPicVerify;

    String shopId;

    @OnClick(R.id.button_get_code)
    public void clickGetCode(View v) {
        // Trims the text and removes every inner space, so "138 0000 1111" becomes "13800001111".
        String phone = mEditTextUserName.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, getString(R.string.input_phone));
        } else {
            // The request is asynchronous, so the button is disabled and greyed right away rather
            // than after the server replies.
            sendCode(phone);
            mButtonGetCode.setEnabled(false);
            mButtonGetCode.setText(String.format(getString(R.string.repeat_code), countdownSeconds));
            mButtonGetCode.setBackgroundResource(R.drawable.gray_shape);
            // The first countdown tick runs one second after the tap.
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View v) {
        // Fields are checked in the order phone, captcha, SMS code, and only the first empty one
        // is reported. The captcha only gates the request; login is sent the phone and the SMS
        // code.
        String username = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String code = mEditTextPassWord.getText().toString().trim();
        String imgCode = editTextImgCode.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(this, getString(R.string.input_phone));


        } else if (TextUtils.isEmpty(imgCode)) {
            ToastUtils.show(this, "请填写图片验证码");

        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, getString(R.string.input_code));
        } else {
            // The keyboard is hidden before the request so it does not cover any result the
            // callback shows.
            KeyboardUtils.hideSoftInput(mEditTextPassWord, this);
            login(username, code);
        }
    }

    @OnClick({R.id.qregister_img_pic_verify})
    public void clickPicVeify() {

        loadPicVerify();

    }


    @OnClick(R.id.relative_country_code)
    public void clickGetCountryCode() {
        // The chosen country comes back through onEventMainThread, not through an activity result.
        startActivity(new Intent(this, CountrySelectorActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, including the return from the country selector, so a fresh
        // captcha is shown each time the screen comes back.
        loadPicVerify();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText(R.string.login_title);

        // Registration must happen before the selector can post its CountryCodeEntity, or the
        // choice is lost.
        EventBus.getDefault().register(this);
        shopId = getIntent().getStringExtra("SHOPID");
        // Starts with the default country code until a CountryCodeEntity event replaces it.
        mTextViewCountryCode.setText(String.format(getString(R.string.add_symbol), getString(R.string.country_code_default)));
        if (PriceFormatter.isChineseLocale(this)) {
            mTextViewRegisterCountry.setText(R.string.country_default_zh);
            mTextCountry.setText(R.string.country);
        } else {
            mTextViewRegisterCountry.setText(R.string.country_default_en);
            mTextCountry.setText(R.string.country_en);
        }
    }

    private CountryCodeEntity countryCode;

    /**
     * EventBus finds this handler by its name and runs it on the main thread, so it may touch
     * views directly.
     */
    public void onEventMainThread(CountryCodeEntity countryCodeEntity) {
        this.countryCode = countryCodeEntity;
        if (PriceFormatter.isChineseLocale(this)) {
            mTextViewRegisterCountry.setText(countryCodeEntity.getZh_name());
        } else {
            mTextViewRegisterCountry.setText(countryCodeEntity.getEn_name());
        }
        // A code of "86" is shown as "+ 86". Unlike the default label, this text is not built from
        // the add_symbol string.
        mTextViewCountryCode.setText("+ " + countryCodeEntity.getCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quicklogin;
    }

    private void initViews() {
        mEditTextUserName.addTextChangedListener(new MaxLengthTextWatcher(mEditTextUserName));
    }


    /**
     * sendCode reads the captcha field itself, so the captcha typed at tap time goes into the SMS
     * request.
     */
    private void sendCode(String phone) {
        String imgCode = editTextImgCode.getText().toString().trim();
        String url = null;
        if (countryCode == null) {
            // The arguments must follow SEND_CODE_URL's placeholder order: captcha, channel,
            // phone, the literal 1, then the country code.
            url = String.format(ApiUrls.SEND_CODE_URL, imgCode, App.channel, phone, 1, getString(R.string.country_code_default));
        } else {
            url = String.format(ApiUrls.SEND_CODE_URL, imgCode, App.channel, phone, 1, countryCode.getCode());

        }
        // Unlike login, this request carries no tag.
        OkHttpUtils.get().url(url).build().execute(new QuickLoginCodeCallback(this));
    }

    final void loadPicVerify() {

        //  加上随机数是为了使验证码更换
        int num = (int) (Math.random() * 1000);
        // num is in 0..999, so the same number can come up twice and repeat an earlier URL.
        String url = String.format(ApiUrls.PIC_VERIFY_URL, App.channel, num);
        // loading_img is shown while the image loads, and FIT_XY stretches the captcha to the
        // view's bounds.
        ImageLoader.display(url, qregisterImgPicVerify, ImageLoader.buildOptions(R.drawable.loading_img, false, false, null), ImageView.ScaleType.FIT_XY);
    }

    private void login(String username, String password) {
        String url = null;
        String imei = PriceFormatter.getDeviceId(this);
        if (countryCode == null) {
            // The arguments follow QUICK_LOGIN_URL's placeholder order: phone, SMS code, channel,
            // country code, platform name, device id.
            url = String.format(ApiUrls.QUICK_LOGIN_URL, username, password, App.channel, getString(R.string.country_code_default), "ANDROID", imei);
        } else {
            url = String.format(ApiUrls.QUICK_LOGIN_URL, username, password, App.channel, countryCode.getCode(), "ANDROID", imei);
        }
        // Tagged with this activity, so OkHttpUtils can cancel the request by that tag.
        OkHttpUtils.get().url(url).tag(this).build().execute(new QuickLoginCallback2(this, this));
    }


    /**
     * The push alias is the URL-encoded, upper-cased App.uid, so it is only meaningful once a uid
     * has been set.
     */
    public void setJpushAlias() {
        String newAlias = PriceFormatter.urlEncode(String.valueOf(App.uid)).toUpperCase();
        QuickLoginTagAliasCallback tagAliasCallback = new QuickLoginTagAliasCallback(this);
        JPushInterface.setAlias(App.appContext, newAlias, tagAliasCallback);
    }

    @Override
    public void clickLeft(View v) {
        // Hides the keyboard before the base class handles the back tap, so it does not stay open
        // over the previous screen.
        KeyboardUtils.hideSoftInput(mEditTextPassWord, this);
        super.clickLeft(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets EventBus drop its reference to this activity. Clearing the handler
        // stops a pending countdown tick from updating destroyed views.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);

    }
}
