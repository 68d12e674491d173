/*
 * Screen where a user linking an account enters a phone number and a picture verification code
 * before moving on to BindingMobileActivity. The activity reads unionid and openid from its
 * launching intent and registers with EventBus to receive the chosen country code. It loads a
 * fresh code image on create and again on every resume. Typing four or more characters into the
 * code field sends a server check: a 200 status shows the confirm mark and enables next, and any
 * other status reloads the image. Pressing next forwards the phone, code, ids and country code as
 * intent extras.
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

import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.ApiUrls;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.seltadex.application.App;
import com.seltadex.mode.Check_Image_CodeMode;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取手机验证码界面
 */
public class BindingGetCodeActivity extends BaseActivity {
    @Bind(R.id.login_tv_area_code)
    TextView TvAreaCode;
    @Bind(R.id.login_img_phone_num_area_code)
    ImageView ImgPhoneNumAreaCode;
    @Bind(R.id.login_edt_phone_num)
    EditText EdtPhoneNum;
    @Bind(R.id.login_edt_pic_code)
    EditText EdtPicCode;
    @Bind(R.id.login_img_confirm)
    ImageView ImgConfirm;
    @Bind(R.id.login_img_pic_code)
    ImageView ImgPicCode;
    @Bind(R.id.login_btn_next)
    Button BtnNext;
    private String phoneNum;
    /**
     * Stays null until a CountryCodeEntity event arrives, so without one the next screen gets a
     * null mCodeEntity extra.
     */
    private String countryCode;
    private String imgCodeCache = "";
    /**
     * Set to 1 when the server accepts the picture code, and nothing shown resets it.
     */
    int imgCodeValid = 0;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static BindingGetCodeActivity instance = null;
    private boolean isCodeLoaded = false;
    String unionId;
    String openId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_getcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        setTitleText("关联账号");
        Intent intent = getIntent();
        unionId = intent.getStringExtra("unionid");
        openId = intent.getStringExtra("openid");
        instance=this;
        // Paired with unregister in onDestroy; without this call the country-code subscriber never
        // runs.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Runs on the main thread because it updates TvAreaCode; for example, a code of 86 shows "+86"
     * and stores "86".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTherad(CountryCodeEntity event) {
        TvAreaCode.setText("+" + event.getCode());
        countryCode = String.valueOf(event.getCode());
    }


    @OnClick({R.id.login_img_pic_code, R.id.login_btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_img_pic_code:
                refreshImgCode();
                break;
            case R.id.login_btn_next:
                // Only the phone field's length gates this step; the picture code is enforced by
                // BtnNext, which stays disabled until a server check succeeds.
                if (EdtPhoneNum.length() > 0) {
                    String imgCode = EdtPicCode.getText().toString().intern();
                    // Spaces are removed anywhere in the number, so " 12 34 " becomes "1234".
                    phoneNum = EdtPhoneNum.getText().toString().trim().replace(" ", "");
                    Intent intent = new Intent();
                    // Intent extras are looked up by exact key string, so these key spellings are
                    // what the receiving screen must use.
                    intent.putExtra("moblie", phoneNum);
                    intent.putExtra("imgCode", imgCode);
                    intent.putExtra("unionid", unionId);
                    intent.putExtra("mCodeEntity", countryCode);
                    intent.putExtra("openid", openId);
                    intent.setClass(this, BindingMobileActivity.class);
                    startActivity(intent);

                } else {
                    ToastUtils.show(BindingGetCodeActivity.this, "请填写手机号！");
                }
                break;
        }

    }

    /**
     * 刷新图形验证码
     */
    private void refreshImgCode() {

        // Clearing the field fires onImgCodeChanged with empty text, which hides the confirm mark,
        // so any accepted code must be typed and checked again against the new image.
        BtnNext.setEnabled(false);
        EdtPicCode.setText("");
        // Math.random()*1000 is cast to an int from 0 to 999 and put into the URL with the device
        // id, so successive requests usually get distinct URLs.
        final int randomNum = (int) (Math.random() * 1000);
        String url = String.format(ApiUrls.IMAGE_CODE, App.deviceId, randomNum);
        Logger.debug(url);
        DensityUtils.dpToPx(App.appContext, 80);
        DensityUtils.dpToPx(App.appContext, 35);
        ImageLoader.display(url, ImgPicCode);

    }

    /**
     * 校验图形验证码
     */
    private void checkImgCode(String imgCode) {
        imgCodeCache = "";
        HttpUtil.RequestParams params = HttpUtil.newParams();
        // The device id sent here is the same one embedded in the image URL, which ties the typed
        // code to the image this device last loaded.
        params.put("did", App.deviceId).put("imgcode", imgCode);

        HttpUtil.post(ApiUrls.CHECK_IMAGE_CODE, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // The callback assumes HttpUtil has already parsed the response into a
                // Check_Image_CodeMode.
                handleCheckResult((Check_Image_CodeMode) response, id);
            }

            public void handleCheckResult(Check_Image_CodeMode response, int id) {
                if (response.getStatus() == 200) {
                    ImgConfirm.setVisibility(View.VISIBLE);
                    imgCodeValid = 1;
                    BtnNext.setEnabled(true);
                    BtnNext.setBackgroundResource(R.drawable.login_button_bg_red);
                } else {
                    // A rejected code loads a new image and clears the field at once, so the user
                    // retypes against the fresh picture.
                    refreshImgCode();
                    BtnNext.setEnabled(false);
                    ImgConfirm.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so on first launch the image is requested twice: once from
        // initViews and again here.
        refreshImgCode();

    }

    public void initViews() {
        BtnNext.setEnabled(false);
        refreshImgCode();
        ImgPicCode.setScaleType(ImageView.ScaleType.FIT_XY);
        // Adds a second click path for the image alongside the ButterKnife onClick; both paths end
        // in refreshImgCode.
        ViewUtil.setOnClick(ImgPicCode, this::onRefreshRequested);
        ViewUtil.addTextChangedListener(EdtPicCode, this::onImgCodeChanged);
    }

    private void onRefreshRequested(Object event) {
        refreshImgCode();
    }

    private void onImgCodeChanged(TextViewTextChangeEvent event) {
        String imgCode = event.text().toString().trim();
        // With "abc" the mark is hidden and next is disabled, while "abcd" sends a check; every
        // further keystroke at four or more characters sends another request.
        if (imgCode.length() >= 4) {
            checkImgCode(imgCode);
        } else {
            ImgConfirm.setVisibility(View.INVISIBLE);
            BtnNext.setEnabled(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering country-code events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
