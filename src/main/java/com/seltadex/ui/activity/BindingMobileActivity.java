/*
 * Links a phone number to the account identified by the openid and unionid extras. The user can
 * pick a country, which comes back as a CountryCodeEntity over EventBus, then enters a phone
 * number and the picture code and asks for an SMS code. Commit sends the phone number and the SMS
 * code. Asking for a code disables the button and posts countdownRunnable after one second on a
 * static Handler. onDestroy unregisters from EventBus and clears that handler's queue. Network
 * responses go to separate callback classes built with this activity.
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
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 手机绑定页面
 */

public class BindingMobileActivity extends ToolbarActivity {

    /**
     * The get-code button first shows this value in its label. Nothing in this class sets it back
     * to 59.
     */
    public int countdown = 59;
    /**
     * The Handler is static, so all instances share one queue. Because onDestroy clears every
     * pending post on it, any runnable another instance has queued is cleared too.
     */
    public final static Handler handler = new Handler();
    @Bind(R.id.text_country)
    TextView textCountry;
    @Bind(R.id.text_view_register_country)
    TextView textViewRegisterCountry;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.edit_text_pass_word)
    MyEditText editTextPassWord;
    @Bind(R.id.button_get_code)
    Button buttonGetCode;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.edit_text_user_name)
    MyEditText editTextUserName;
    @Bind(R.id.edit_text_img_code)
    MyEditText editTextImgCode;
    @Bind(R.id.qregister_img_pic_verify)
    ImageView qregisterImgPicVerify;
    @Bind(R.id.button_commit)
    Button buttonCommit;
    @Bind(R.id.text_view_country_code)
    TextView textViewCountryCode;
    @Bind(R.id.relative_country_code)
    RelativeLayout relativeCountryCode;
    @Bind(R.id.vertical_line2)
    View verticalLine2;
  /**
   * unionId and openId are read from the intent in onCreate and are null if the extra is missing.
   * Both go into the bind URL.
   */
  String unionId;
    String openId;
    /**
     * country stays null until a country event arrives. Each request checks for null and falls
     * back to the default country code string.
     */
    private CountryCodeEntity country;
    /**
     * Each instance creates its own countdown task holding a reference to this activity.
     * clickGetCode posts it and onDestroy removes it.
     */
    public final Runnable countdownRunnable = new BindingMobileCountdownTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("关联手机");
        // Registering here pairs with the unregister in onDestroy. Without it, onEventMainThread
        // would never get the chosen country.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        unionId = intent.getStringExtra("unionid");
        openId = intent.getStringExtra("openid");
        //默认国家
        textViewCountryCode.setText(String.format(getString(R.string.add_symbol), getString(R.string.country_code_default)));
        if (PriceFormatter.isChineseLocale(this)) {
            textViewRegisterCountry.setText(R.string.country_default_zh);
            textCountry.setText(R.string.country);
        } else {
            textViewRegisterCountry.setText(R.string.country_default_en);
            textCountry.setText(R.string.country_en);
        }
        // onResume also calls refreshImgCode, so the first launch loads the picture code twice.
        refreshImgCode();
    }

    /**
     * The MainThread variant delivers the event on the UI thread, which is why the views can be
     * updated directly here.
     */
    public void onEventMainThread(CountryCodeEntity country) {
        this.country = country;
        if (PriceFormatter.isChineseLocale(this)) {
            textViewRegisterCountry.setText(country.getZh_name());
        } else {
            textViewRegisterCountry.setText(country.getEn_name());
        }
        textViewCountryCode.setText("+ " + country.getCode());
    }

    @OnClick(R.id.relative_country_code)
    public void clickGetCountryCode() {
        startActivity(new Intent(this, CountrySelectorActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_mobile;
    }

    /**
     * The format arguments must stay in this order to match the placeholders of SMS_CODE_URL:
     * picture code, channel, phone, the constant 1, country code, "ANDROID", device id.
     */
    private void requestSmsCode(String phone) {
        String deviceId = PriceFormatter.getDeviceId(this);
        String imgVeify = editTextImgCode.getText().toString().trim();
        String url;
        if (country == null) {
            url = String.format(ApiUrls.SMS_CODE_URL, imgVeify, App.channel, phone, 1,
                    getString(R.string.country_code_default), "ANDROID", deviceId);
        } else {
            url = String.format(ApiUrls.SMS_CODE_URL, imgVeify, App.channel, phone, 1,
                    country.getCode(), "ANDROID", deviceId);
        }
        OkHttpUtils.get().url(url).build().execute(new BindingMobileCodeCallback(this));
    }

    final void refreshImgCode() {
        // Math.random() falls in [0, 1) and the cast truncates, giving 0 to 999. For example,
        // 0.4567 becomes 456. Changing this number changes the image URL from one load to the
        // next.
        int random = (int) (Math.random() * 1000);
        ImageLoader.display(String.format(ApiUrls.PIC_VERIFY_CODE_URL, App.channel, random), qregisterImgPicVerify,
                ImageLoader.buildOptions(R.drawable.loading_img, false, false, null), ImageView.ScaleType.FIT_XY);
    }


    @OnClick(R.id.button_get_code)
    public void clickGetCode(View view) {
        // All spaces are stripped, not only the ends, so "123 4567 8901" becomes "12345678901".
        String phone = editTextUserName.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, getString(R.string.input_phone));
        } else {
            // The picture code is not checked before sending. The button is disabled regardless of
            // the response, so enabling it again is left to the countdown task.
            requestSmsCode(phone);
            buttonGetCode.setEnabled(false);
            buttonGetCode.setText(String.format(getString(R.string.repeat_code), countdown));
            buttonGetCode.setBackgroundResource(R.drawable.gray_shape);
            handler.postDelayed(countdownRunnable, 1000);
        }

    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View view) {
        //手机号
        String phone = editTextUserName.getText().toString().trim().replace(" ", "");

        //验证码
        String code = editTextPassWord.getText().toString().trim();
        String imgVeify = editTextImgCode.getText().toString().trim();
        // Checks run in order: phone, picture code, then SMS code. The first empty value shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, getString(R.string.input_phone));

        } else if (TextUtils.isEmpty(imgVeify)) {
            ToastUtils.show(this, "请填写图片验证码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, getString(R.string.input_code));
        } else {
            KeyboardUtils.hideSoftInput(editTextPassWord, this);
            // bindMobile receives only the phone number and the SMS code. The picture code is used
            // just for the emptiness check above.
            bindMobile(phone, code);
        }
    }

    @OnClick(R.id.qregister_img_pic_verify)
    public void clickPicVeify() {
        refreshImgCode();
    }

    private void bindMobile(String phone, String code) {
        String deviceId = PriceFormatter.getDeviceId(this);
        String url;
        if (country == null) {
            url = String.format(ApiUrls.BIND_MOBILE_URL, openId, unionId, code, phone, "ANDROID", deviceId);
        } else {
            url = String.format(ApiUrls.BIND_MOBILE_URL, openId, unionId, code, phone, "ANDROID", deviceId);
        }
        // This request is tagged with the activity, unlike the other requests here. Its callback
        // receives the activity twice.
        OkHttpUtils.get().url(url).tag(this).build().execute(new BindingMobileWxLoginCallback(this, this));

    }

    public void setJPushAlias() {
        // The alias is the user id, URL-encoded and then upper-cased. For example, a uid of 12345
        // gives "12345".
        String alias = PriceFormatter.urlEncode(String.valueOf(App.uid)).toUpperCase();
        BindingMobileTagAliasCallback callback = new BindingMobileTagAliasCallback(this);
        JPushInterface.setAlias(App.appContext, alias, callback);
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void clickLeft(View view) {
        // The soft keyboard is hidden before the toolbar's back action runs.
        KeyboardUtils.hideSoftInput(editTextPassWord, this);
        super.clickLeft(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picture code reloads on every resume, including the return from
        // CountrySelectorActivity.
        refreshImgCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the static handler with null removes the pending countdown posts so they stop.
        handler.removeCallbacksAndMessages(null);
    }
}
