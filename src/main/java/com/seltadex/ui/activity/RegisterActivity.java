/*
 * Runs the first registration screen, where the user enters a phone number, picks a country code,
 * types the code shown in a server-loaded image, requests an SMS code and submits it. Annotated
 * click handlers first check the trimmed inputs, showing a toast and returning on the first empty
 * one. They then build a request URL with String.format and send it through OkHttpUtils with a
 * callback object. A chosen country arrives as an EventBus event and is kept in countryCode, which
 * both request builders read, falling back to the default code resource while it is null. A static
 * handler drives the resend countdown and is emptied in onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.MaxLengthTextWatcher;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class RegisterActivity extends ToolbarActivity {

    /**
     * Static, so one handler is shared by every instance of this screen; onDestroy removes all its
     * pending callbacks, not only this instance's.
     */
    public static final Handler handler = new Handler();
    @Bind(R.id.edit_text_user_name)
    MyEditText mEditTextUserName;//手机号
    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;//验证码
    @Bind(R.id.button_get_code)
    Button mTextViewGetCode;//发送验证码
    @Bind(R.id.button_commit)
    Button mTextViewCommit;//确认
    @Bind(R.id.text_country)
    TextView mTextCountry;//国家
    @Bind(R.id.text_view_register_country)
    TextView mTextViewRegisterCountry;
    @Bind(R.id.relative_country_code)
    RelativeLayout mRelativeCountryCode;//国家代码
    @Bind(R.id.text_view_country_code)
    TextView mTextViewCountryCode;
    @Bind(R.id.text_view_agreement)
    TextView mTextViewAgreement;
    @Bind(R.id.edit_text_pic_verify)
    MyEditText editTextPicVerify;
    @Bind(R.id.register_img_pic_verify)
    ImageView registerImgPicVerify;
    @Bind(R.id.vertical_line2)
    View verticalLine2;

    /**
     * Null until the country selector posts a CountryCodeEntity; while null, both requests use the
     * country_code_default resource instead.
     */
    private CountryCodeEntity countryCode;
    /**
     * Seconds shown in the resend button text; it starts at 59 and is read when clickGetCode
     * starts the countdown.
     */
    public int countdown = 59;
    /**
     * Created once per activity and posted to the shared handler one second after an SMS code is
     * requested.
     */
    public final Runnable countdownRunnable = new RegisterCountdownRunnable(this);


    @OnClick(R.id.text_view_agreement)
    public void clickAgreement(View view) {
        WebViewActivity.startActivity(this, "http://www.shop.example/agreement.html",
                getString(R.string.seltadex_agreement));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the two onEventMainThread methods receive events; onDestroy
        // unregisters it again.
        EventBus.getDefault().register(this);
        centerTextView.setText(R.string.register);
        // Shows the default code through the add_symbol format until a country event replaces the
        // text.
        mTextViewCountryCode.setText(
                String.format(getString(R.string.add_symbol), getString(R.string.country_code_default)));
        // The country label and its caption switch between the zh and en resources by locale,
        // matching how the selection handler picks a name.
        if (PriceFormatter.isChineseLocale(RegisterActivity.this)) {
            mTextViewRegisterCountry.setText(R.string.country_default_zh);
            mTextCountry.setText(R.string.country);
        } else {
            mTextViewRegisterCountry.setText(R.string.country_default_en);
            mTextCountry.setText(R.string.country_en);
        }
        disableRightButton();
        // HTML markup gives the two parts of the agreement text different colours; the whole
        // TextView is clickable through clickAgreement.
        Spanned fromHtml = Html.fromHtml("<font color=\"#707070\">注册即表示同意</font>"
                + "<font color=\"#FF2D00\">《喵喵用户协议》</font>");
        mTextViewAgreement.setText(fromHtml);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending countdown runnable so it no longer fires for a screen that has been
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A successful login reported elsewhere closes this screen; an event with isLoginSuccess false
     * is ignored.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        if (loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    /**
     * Delivered on the main thread when a country is chosen: the entity is stored for later
     * requests, its name is shown in the locale's language, and its code gets a literal
     * plus-and-space prefix.
     */
    public void onEventMainThread(CountryCodeEntity countryselect) {
        countryCode = countryselect;
        if (PriceFormatter.isChineseLocale(RegisterActivity.this)) {
            mTextViewRegisterCountry.setText(countryselect.getZh_name());
        } else {
            mTextViewRegisterCountry.setText(countryselect.getEn_name());
        }
        mTextViewCountryCode.setText("+ " + countryselect.getCode());
    }

    private void setupUserNameWatcher() {
        mEditTextUserName.addTextChangedListener(new MaxLengthTextWatcher(mEditTextUserName));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * The phone number and the image code are both URL-encoded before being formatted into the SMS
     * request URL.
     */
    private void requestSmsCode(String mobile) {
        String picVerify = PriceFormatter.urlEncode(editTextPicVerify.getText().toString().trim());
        mobile = PriceFormatter.urlEncode(mobile);
        String url;
        // The two branches differ only in the last format argument, the default code resource or
        // the chosen entity's code; the constant 2 passes through unchanged as the fourth
        // argument.
        if (null == countryCode) {
            url = String.format(ApiUrls.smsCodeUrl, picVerify, App.channel, mobile, 2,
                    getString(R.string.country_code_default));
        } else {
            url = String.format(ApiUrls.smsCodeUrl, picVerify, App.channel, mobile, 2,
                    countryCode.getCode());
        }
        // The reply is handled asynchronously by RegisterCodeCallback, which holds this activity.
        OkHttpUtils.get().url(url).build().execute(new RegisterCodeCallback(this));
    }

    /**
     * Sends the phone number and the text from mEditTextPassWord, both URL-encoded, to the check
     * URL, using the same country-code fallback as requestSmsCode.
     */
    private void register(String mobile, String pw) {
        mobile = PriceFormatter.urlEncode(mobile);
        pw = PriceFormatter.urlEncode(pw);
        String url;
        if (null == countryCode) {
            url = String.format(ApiUrls.registerCheckUrl, mobile, pw,
                    getString(R.string.country_code_default));
        } else {
            url = String.format(ApiUrls.registerCheckUrl, mobile, pw, countryCode.getCode());
        }

        OkHttpUtils.get().url(url).build().execute(new RegisterOneCallback(this));
    }

    /**
     * Reloads the picture code; it is called from onResume and when the image is tapped.
     */
    final void initViews() {
        // random value 0-999 added to the image code request
        int imgcodeRondom = (int) (Math.random() * 1000);
        // The random number goes into the image URL beside the channel, so successive loads
        // usually request different URLs; the loading drawable shows until the image arrives,
        // which is then stretched with FIT_XY.
        ImageLoader.display(String.format(ApiUrls.imgCodeUrl, App.channel, imgcodeRondom),
                registerImgPicVerify,
                ImageLoader.buildOptions(R.drawable.loading_img, false,
                        false, null), ImageView.ScaleType.FIT_XY);
    }

    @OnClick(R.id.button_get_code)
    public void clickGetCode(View view) {
        // Spaces are removed everywhere, not only at the ends, so "12 34 56" becomes "123456".
        final String mobile = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String picVerify = editTextPicVerify.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(picVerify)) {
            ToastUtils.show(this, "请填写图片验证码");
            return;
        }
        // The request is sent first, then the button is disabled, shows the countdown value (59 on
        // a fresh screen) through the repeat_code format on a gray background, and the runnable is
        // queued to fire one second later.
        requestSmsCode(mobile);
        mTextViewGetCode.setEnabled(false);
        mTextViewGetCode.setText(String.format(getString(R.string.repeat_code), countdown));
        mTextViewGetCode.setBackgroundResource(R.drawable.gray_shape);
        handler.postDelayed(countdownRunnable, 1000);
    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View view) {
        // The checks run in the order phone, image code, then SMS code, so only the first empty
        // field is reported; the image code is required here but only the number and code are
        // passed to register.
        String mobile = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String pass = mEditTextPassWord.getText().toString().trim();
        String picVerify = editTextPicVerify.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(picVerify)) {
            ToastUtils.show(this, "请填写图片验证码");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.show(this, getString(R.string.input_code));
            return;
        }

        register(mobile, pass);
    }

    @OnClick(R.id.relative_country_code)
    public void clickGetCountryCode() {
        // The chosen country comes back through the CountryCodeEntity event, not as an activity
        // result.
        startActivity(new Intent(this, CountrySelectorActivity.class));
    }


    @OnClick(R.id.register_img_pic_verify)
    public void clickGetImgCode() {
        initViews();
    }

    @Override protected void onResume() {
        super.onResume();
        // Because this runs on every resume, a fresh image code is loaded each time the screen
        // returns to the foreground, for example after the country selector closes.
        initViews();
    }
}
