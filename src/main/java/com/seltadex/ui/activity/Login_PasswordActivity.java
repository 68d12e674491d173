/*
 * Runs the phone-and-password login screen. It listens on EventBus for a CountryCodeEntity that
 * changes the area code shown and sent, and opens a country picker or a password-recovery screen
 * on tap. On next it checks for an 11-character phone number, then posts the number, password,
 * device ids and country code to the password-login endpoint. The reply becomes a LoginSuccess
 * event: true with data on 200, or false with null on 400. Registering on EventBus in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginMode;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Login_PasswordActivity extends BaseActivity {

    /**
     * Stays null until a CountryCodeEntity event arrives. Until then, login sends country code
     * "86".
     */
    private CountryCodeEntity countryCodeEntity;
    @Bind(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @Bind(R.id.toolbar_text_center)
    TextView toolbarImageCentre;
    @Bind(R.id.login_tv_area_code)
    TextView loginTvAreaCode;
    @Bind(R.id.login_img_phone_num_area_code)
    ImageView loginImgPhoneNumAreaCode;
    @Bind(R.id.login_edt_phone_num)
    EditText loginEdtPhoneNum;
    @Bind(R.id.login_edt_pswd)
    EditText loginEdtPswd;
    @Bind(R.id.login_btn_next)
    Button loginBtnNext;
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbarImageCentre.setText("登录");
        // Registration lets the annotated subscriber method receive CountryCodeEntity events.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * The subscriber runs on the main thread because it updates a view. It updates the label and
     * stores countryCodeEntity for login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTherad(CountryCodeEntity entity) {
        countryCodeEntity = entity;
        loginTvAreaCode.setText("+" + entity.getCode());
    }

    @OnClick({R.id.login_tv_area_code, R.id.login_btn_next, R.id.login_img_phone_num_area_code, R.id.tv_forget_password})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_tv_area_code:
                Intent intent = new Intent(this, CountrySelectorActivity.class);
                // The picker is started with startActivity, so no result returns here. The chosen
                // code can only come back as a bus event.
                startActivity(intent);
                break;
            case R.id.login_btn_next:
                // Both fields are trimmed, so leading or trailing spaces are not counted toward
                // the 11-character check.
                String phone = loginEdtPhoneNum.getText().toString().trim();
                String password = loginEdtPswd.getText().toString().trim();
                // The check accepts exactly 11 characters, which fits a mainland mobile number
                // whatever area code is selected. The password != null test is always true after
                // trim.
                if (phone.length() == 11 && password != null) {
                    login(phone, password);
                } else {
                    ToastUtils.show(this, "请填写正确手机号或密码!");
                }

                break;
            case R.id.tv_forget_password:
                Intent intent3 = new Intent(this, FindPassWordActivity.class);
                startActivity(intent3);

                break;
            case R.id.toolbar_image_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void login(String phone, String password) {
        String aid = PriceFormatter.getDeviceId(this);
        HttpUtil.RequestParams params = HttpUtil.newParams();
        // The two branches differ only in country_code, which comes from the selected entity when
        // one exists.
        if (countryCodeEntity == null) {

            params.put("mobile", phone).put("password", password)
                    .put("did", App.deviceId).put("country_code", "86")
                    .put("pl", "android").put("aid", aid);
        } else {
            params.put("mobile", phone).put("password", password)
                    .put("did", App.deviceId).put("country_code", countryCodeEntity.getCode())
                    .put("pl", "android").put("aid", aid);
        }
        HttpUtil.post(ApiUrls.LOGIN_PASSWORD, params, new JsonCallback<LoginMode>(this) {
            @Override
            public void onResponse(LoginMode loginMode, int id) {
                // A 200 status needs non-null data to count as success. Other statuses fall
                // through with no toast and no event.
                if (loginMode.getStatus() == 200 && loginMode.getData() != null) {
                    LoginDataEntity dataEntity = loginMode.getData();
                    EventBus.getDefault().post(new LoginSuccess(true, dataEntity));
                    finish();
                } else if (loginMode.getStatus() == 400) {
                    // Shows the server's error text, then posts a failed LoginSuccess so listeners
                    // learn the attempt did not succeed.
                    ToastUtils.show(Login_PasswordActivity.this, loginMode.getError());
                    EventBus.getDefault().post(new LoginSuccess(false, null));
                }
            }

            // Both bodies are empty, so this activity shows nothing before the request starts or
            // when it fails.
            @Override
            public void onBefore() {
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });


    }


    /**
     * 获取到国家区号
     *
     * @param entity
     */
    public void onEventMainThread(CountryCodeEntity entity) {
        countryCodeEntity = entity;
        loginTvAreaCode.setText("+" + " " + entity.getCode());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
