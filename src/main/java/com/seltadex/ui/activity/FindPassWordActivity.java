/*
 * The user enters a phone number and the image code, then taps get-code. That requests an SMS and
 * starts a countdown on the shared static handler. A CountryCodeEntity arriving on the EventBus
 * replaces the default country. Commit sends the number, the typed SMS code and the country code
 * to the first find-password URL, and RegisterCallback handles the reply. The activity registers
 * with the EventBus in onCreate; onDestroy unregisters it and removes every pending callback on
 * the handler.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

/**
 * 找回密码, first step: the phone number, the image code and the SMS code are checked by the server,
 * whose key opens FindPassWordNextActivity to set the new password.
 */
public class FindPassWordActivity extends ToolbarActivity {

    /**
     * Passed as the type argument of the smsCodeUrl request.
     */
    private static final int SMS_TYPE_FIND_PASSWORD = 3;

    /**
     * Static, so every instance shares it; removeCallbacksAndMessages(null) in onDestroy clears
     * everything queued on it, not only this instance's countdown.
     */
    public static final Handler handler = new Handler();

    @Bind(R.id.edit_text_user_name)
    MyEditText mEditTextUserName;
    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.edit_text_img_code)
    MyEditText editTextImgCode;
    @Bind(R.id.img_pic_verify)
    ImageView imgPicVerify;
    @Bind(R.id.button_get_code)
    Button mButtonGetCode;
    @Bind(R.id.text_view_register_country)
    TextView mTextViewRegisterCountry;
    @Bind(R.id.text_view_country_code)
    TextView mTextViewCountryCode;

    /**
     * Seconds shown on the disabled button. It is public so that RepeatCodeCountdown, which holds
     * this activity, can read and change it.
     */
    public int countdown = 59;
    private final Runnable countdownRunnable = new RepeatCodeCountdown(this);
    /**
     * Null until a country arrives, and while null getCountryCode falls back to the default code
     * string.
     */
    private CountryCodeEntity countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        centerTextView.setText(R.string.find_password);
        disableRightButton();
        mTextViewCountryCode.setText(
                String.format(getString(R.string.add_symbol), getString(R.string.country_code_default)));
        mTextViewRegisterCountry.setText(PriceFormatter.isChineseLocale(this)
                ? R.string.country_default_zh : R.string.country_default_en);
        // Every read of this field strips spaces, so the watcher may insert them without changing
        // the number that is sent.
        mEditTextUserName.addTextChangedListener(new PhoneNumberFormatWatcher(this));
        refreshImgCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pass_word;
    }

    public void onEventMainThread(CountryCodeEntity country) {
        countryCode = country;
        mTextViewRegisterCountry.setText(PriceFormatter.isChineseLocale(this)
                ? country.getZh_name() : country.getEn_name());
        // Written as "+ " plus the code, while onCreate builds the default label through the
        // add_symbol format.
        mTextViewCountryCode.setText("+ " + country.getCode());
    }

    private String getCountryCode() {
        return countryCode == null ? getString(R.string.country_code_default) : countryCode.getCode();
    }

    /**
     * Loads a new image code; the random value makes each URL differ.
     */
    final void refreshImgCode() {
        // Always an int from 0 to 999, because Math.random stays below 1.0; for example 0.4567
        // gives 456.
        int random = (int) (Math.random() * 1000);
        ImageLoader.display(String.format(ApiUrls.imgCodeUrl, App.channel, random), imgPicVerify,
                ImageLoader.buildOptions(R.drawable.loading_img, false, false, null),
                ImageView.ScaleType.FIT_XY);
    }

    @OnClick(R.id.img_pic_verify)
    public void clickPicVeify() {
        refreshImgCode();
    }

    @OnClick(R.id.relative_country_code)
    public void clickGetCountryCode() {
        startActivity(new Intent(this, CountrySelectorActivity.class));
    }

    @OnClick(R.id.button_get_code)
    public void clickGetCode(View view) {
        // Trimmed and stripped of every inner space, so "12 34 56" is sent as "123456".
        String mobile = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String imgCode = editTextImgCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtils.show(this, "请填写图片验证码");
            return;
        }
        // Both user inputs are URL-encoded and then formatted in the order image code, channel,
        // mobile, SMS type, country code.
        String url = String.format(ApiUrls.smsCodeUrl, PriceFormatter.urlEncode(imgCode), App.channel,
                PriceFormatter.urlEncode(mobile), SMS_TYPE_FIND_PASSWORD, getCountryCode());
        OkHttpUtils.get().url(url).build().execute(new GetCodeCallback(this));
        // The button is disabled and greyed at once and the countdown is scheduled one second
        // later, whatever the request's result.
        mButtonGetCode.setEnabled(false);
        mButtonGetCode.setText(String.format(getString(R.string.repeat_code), countdown));
        mButtonGetCode.setBackgroundResource(R.drawable.gray_shape);
        handler.postDelayed(countdownRunnable, 1000);
    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View view) {
        String mobile = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String code = mEditTextPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, getString(R.string.input_code));
            return;
        }
        // The SMS code is read from mEditTextPassWord; no image code is sent in this step.
        String url = String.format(Urls.FIND_PASSWORD_ONE, PriceFormatter.urlEncode(mobile),
                PriceFormatter.urlEncode(code), getCountryCode());
        // RegisterCallback receives this activity in both of its arguments.
        OkHttpUtils.get().url(url).build().execute(new RegisterCallback(this, this));
    }
}
