/*
 * Runs the login screen, which offers three routes: phone number and password, SMS code through
 * QuickLoginActivity, and OAuth for SHARE_MEDIA.WEIXIN. A password login goes out as a POST, and
 * its result is handed to QuickLoginResultCallback. The activity listens on EventBus from onCreate
 * until onDestroy. A LoginSuccess event arriving there stores the logged-in state and closes the
 * screen, and a CountryCodeEntity event sets the country used in the next login URL. The
 * IS_TO_MAIN extra decides whether leaving the screen, by any route, opens MainActivity first.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.seltadex.AnalyticsManager;
import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.ActivityStack;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.MaxLengthTextWatcher;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.UserInfoStore;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends ToolbarActivity {

    @Bind(R.id.edit_text_user_name)
    MyEditText mEditTextUserName;
    @Bind(R.id.button_get_code)
    Button mButtonGetCode;
    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.image_button_show_pass)
    ImageButton mImageButtonShowPass;
    @Bind(R.id.button_commit)
    Button mButtonCommit;
    @Bind(R.id.text_view_quick_login)
    TextView mTextViewQuickLogin;
    @Bind(R.id.text_view_forget_password)
    TextView mTextViewForgetPassword;
    @Bind(R.id.text_country)
    TextView mTextCountry;
    @Bind(R.id.text_view_register_country)
    TextView mTextViewRegisterCountry;
    @Bind(R.id.text_view_country_code)
    TextView mTextViewCountryCode;
    @Bind(R.id.relative_country_code)
    RelativeLayout mRelativeCountryCode;
    @Bind(R.id.imvw_longin_wx)
    ImageView imvwLonginWx;
    @Bind(R.id.tv_longin_wx)
    TextView tvLonginWx;

    /**
     * Stays null until a CountryCodeEntity event arrives, and login then falls back to the
     * country_code_default string.
     */
    private CountryCodeEntity selectedCountry;

    public static final String EXTRA_IS_TO_MAIN = "IS_TO_MAIN";
    /**
     * Read once in onCreate, defaulting to false when the extra is absent.
     */
    private boolean isToMain;

    private UMShareAPI shareApi = null;
    SHARE_MEDIA shareMedia = null;
    /**
     * Built during field initialisation with the application context, so it exists before onCreate
     * calls startLocation; onDestroy releases it and sets it to null.
     */
    AMapLocationClient locationClient = new AMapLocationClient(App.appContext);
    /**
     * Holds a reference to this activity, so the listener lives only as long as the screen does.
     */
    private UMAuthListener authListener = new ShareAuthListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering comes before the MainEvent post below and before any CountryCodeEntity or
        // LoginSuccess event can be delivered to the two onEventMainThread handlers.
        EventBus.getDefault().register(this);
        isToMain = getIntent().getBooleanExtra(EXTRA_IS_TO_MAIN, false);
        if (isToMain) {
            // The index of this activity is looked up first, so the stack call works relative to
            // the login screen itself.
            int index = ActivityStack.getInstance().indexOfActivity(this);
            ActivityStack.getInstance().finishActivitiesBelow(index);
            EventBus.getDefault().post(new MainActivity.MainEvent());
        }
        centerTextView.setText(R.string.login);
        rightTextView.setText(R.string.register);
        // Passing 0 removes any background from the toolbar's register label.
        rightTextView.setBackgroundResource(0);
        shareApi = UMShareAPI.get(App.appContext);
        // Shows the default code through the add_symbol format; once a country is picked, the
        // country event replaces it with "+ " and the code.
        mTextViewCountryCode.setText(String.format(getString(R.string.add_symbol),
                getString(R.string.country_code_default)));
        // The same locale check is repeated in the country event, so the name shown always matches
        // the language chosen here.
        if (PriceFormatter.isChineseLocale(LoginActivity.this)) {
            mTextViewRegisterCountry.setText(R.string.country_default_zh);

            mTextCountry.setText(R.string.country);
        } else {
            mTextViewRegisterCountry.setText(R.string.country_default_en);
            mTextCountry.setText(R.string.country_en);
        }
        startLocation();
        // ZhugeIdentify reads the location field at this moment, so it sends whatever the field
        // holds when onCreate runs, not the result of the location request just started.
        ZhugeIdentify();
    }

    @OnClick(R.id.relative_country_code)
    public void clickGetCountryCode() {
        startActivity(new Intent(this, CountrySelectorActivity.class));
    }

    private void addUserNameWatcher() {
        mEditTextUserName.addTextChangedListener(new MaxLengthTextWatcher(mEditTextUserName));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        shareApi = null;
        // stopLocation comes before onDestroy, and the null check keeps this from failing if the
        // client was already cleared.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端。
        }
        locationClient = null;
    }

    /**
     * Only a true flag acts here. The LoginSuccess(false, null) events this activity posts itself
     * in clickLeft and onKeyDown also reach this handler, because it is still registered, but they
     * fall through and change nothing.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        if (loginSuccess.isLoginSuccess) {  //添加缓存
            new LoginManager.Builder()
                    .setLoginState(new LoggedInState(App.appContext, loginSuccess.userLoginInfo));
            if (isToMain) {
                MainActivity.start(this, false);
            }
            finish();
        }
    }

    @OnClick(R.id.image_button_show_pass)
    public void clickShowPass(View view) {
        // The selected state of the button is the only record of visibility: selected shows plain
        // text, unselected masks it.
        mImageButtonShowPass.setSelected(!mImageButtonShowPass.isSelected());
        if (mImageButtonShowPass.isSelected()) {
            mEditTextPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEditTextPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation method is swapped, so typing
        // continues after the last character.
        mEditTextPassWord.setSelection(mEditTextPassWord.getText().length());
    }

    @Override
    public void clickLeft(View view) {
        KeyboardUtils.hideSoftInput(mEditTextPassWord, this);
        if (isToMain) {
            MainActivity.start(this, false);
        }
        // Tells other listeners that login was abandoned before the screen closes.
        EventBus.getDefault().post(new LoginSuccess(false, null));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean canceled = false;
        // The back key mirrors clickLeft but in a different order: the failure event is posted
        // before MainActivity is started. Returning true stops the default back handling from
        // running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new LoginSuccess(false, null));
            if (isToMain) {
                MainActivity.start(this, false);
            }
            finish();
            canceled = true;
        } else {
            canceled = super.onKeyDown(keyCode, event);
        }
        return canceled;
    }

    @OnClick(R.id.text_view_quick_login)
    public void clickQuickLogin(View view) {
        Intent intent = new Intent(this, QuickLoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.button_commit)
    public void clickLogin(View view) {
        // Every space is removed from the user name, so "138 0000 1111" becomes "13800001111". The
        // password is only trimmed, so spaces inside it are kept.
        String userName = mEditTextUserName.getText().toString().trim().replace(" ", "");
        String passWord = mEditTextPassWord.getText().toString().trim();
        // The check runs after stripping, so input made only of whitespace is rejected with the
        // toast.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            ToastUtils.show(this, getString(R.string.user_pass_not_null));
            return;
        }
        //隐藏键盘。
        KeyboardUtils.hideSoftInput(mEditTextPassWord, this);
        login(userName, passWord);
    }

    public void onEventMainThread(CountryCodeEntity countryCodeEntity) {
        selectedCountry = countryCodeEntity;
        if (PriceFormatter.isChineseLocale(LoginActivity.this)) {
            mTextViewRegisterCountry.setText(countryCodeEntity.getZh_name());

        } else {
            mTextViewRegisterCountry.setText(countryCodeEntity.getEn_name());
        }
        // Uses "+ " with a space, so the text can differ from the add_symbol format used in
        // onCreate.
        mTextViewCountryCode.setText("+ " + countryCodeEntity.getCode());

    }

    private void login(String phoneNumber, String password) {
        String deviceInfo = PriceFormatter.getDeviceInfoJson(this);
        String url;
        // The arguments must stay in the order phone, channel, country code, platform, device info
        // to match the placeholders of LOGIN_URL. Both branches differ only in the country code.
        if (selectedCountry == null) {
            url = String.format(ApiUrls.LOGIN_URL, phoneNumber, App.channel,
                    getString(R.string.country_code_default), "ANDROID", deviceInfo);
        } else {
            url = String.format(ApiUrls.LOGIN_URL, phoneNumber, App.channel,
                    selectedCountry.getCode(), "ANDROID", deviceInfo);
        }
        // The password goes in the form body, out of the URL.
        OkHttpUtils.post().url(url).tag(this).addParams("password", password).build().execute(
                new QuickLoginResultCallback(this, this));
    }


    @Override
    public void clickRight(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * Entry point for other screens; isToMain becomes the IS_TO_MAIN extra that onCreate reads.
     */
    public static void start(Context context, boolean isToMain) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_IS_TO_MAIN, isToMain);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick(R.id.text_view_forget_password)
    public void forgetPassword(View view) {
        startActivity(new Intent(this, FindPassWordActivity.class));
    }

    @Override
    public void ZhugeIdentify() {
        // The event sends the stored login mobile and the current location field, keyed by App.uid
        // turned into a string. A JSONException is only printed, and the event is still recorded
        // with whatever fields were put before it.
        JSONObject jsonObject = new JSONObject();
        String uid = String.valueOf(App.uid);
        String mobile = UserInfoStore.getLogin(this).getMobile();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("location", location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().recordJsonEvent(getApplicationContext(), uid, jsonObject);
    }

    /**
     * 开启定位
     **/
    private void startLocation() {
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅用设备定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(option);
        //设置定位监听
        locationClient.setLocationListener(new LocationChangeListener(this));
        //启动定位
        locationClient.startLocation();

    }


//======================微信 免登陆==================================


    @OnClick(R.id.imvw_longin_wx)
    public void clickLoinWx(View view) {
        // The icon and the text label both start the same OAuth flow with the shared authListener.
        shareMedia = SHARE_MEDIA.WEIXIN;
        shareApi.doOauthVerify(this, shareMedia, authListener);
    }

    @OnClick(R.id.tv_longin_wx)
    public void clickLoinWxtv(View view) {
        shareMedia = SHARE_MEDIA.WEIXIN;
        shareApi.doOauthVerify(this, shareMedia, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must be forwarded so the share API can finish the OAuth flow. It relies on
        // shareApi, which onDestroy sets to null.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    String location;


    String openId;

    String unionId;

    public void requestLoginCode() {
        // openId and unionId go into LOGIN_CODE_URL exactly as they stand when this runs, so they
        // need to be set first.
        String url = String.format(ApiUrls.LOGIN_CODE_URL, openId, unionId);
        OkHttpUtils.get().url(url).build().execute(new LoginRedirectCallback(this));
    }

    public void setJPushAlias() {
        // The uid is URL-encoded and then upper-cased to form the push alias. A purely numeric uid
        // such as 1024 comes out unchanged as "1024".
        String alias = PriceFormatter.urlEncode(String.valueOf(App.uid)).toUpperCase();
        EmptyTagAliasCallback callback = new EmptyTagAliasCallback(this);
        JPushInterface.setAlias(App.appContext, alias, callback); // 设置别名
    }

    /**
     * Posted after a login by SMS code.
     */
    public static class LoginRefreshEvent {}
}
