/*
 * Second step of a password reset: the activity is opened with a key, checks a new password
 * locally, then posts it to the reset endpoint together with that key. The key arrives as an
 * intent extra and is held in a field until the request URL is built. The activity listens on the
 * default EventBus between onCreate and onDestroy, and closes itself when a successful
 * LoginSuccess event arrives.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class FindPassWordNextActivity extends ToolbarActivity {

    public static final String EXTRA_KEY = "KEY";
    private String key;

    /**
     * Callers pass the key here; onCreate reads it back under the same EXTRA_KEY.
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context,FindPassWordNextActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        context.startActivity(intent);
    }

    // views
    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.button_commit)
    Button mButtonCommit;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus drops its reference once the activity is
        // gone.
        EventBus.getDefault().register(this);
        centerTextView.setText(R.string.find_password);
        disableRightButton();
        key = getIntent().getStringExtra(EXTRA_KEY);
        // Shows the typed password as plain text instead of masking it.
        mEditTextPassWord.setTransformationMethod( HideReturnsTransformationMethod.getInstance());
    }
    @OnClick(R.id.button_commit)
    public void clickCommit(View view){
        String password = mEditTextPassWord.getText().toString().trim();
        if ( TextUtils.isEmpty(password)) {
            ToastUtils.show(this, getString(R.string.password_format_error));
        }
        else if ( password.contains(" ")) {
            ToastUtils.show(this, getString(R.string.password_format_error));
        }
        else if ( PriceFormatter.containsChinese(password)){
            ToastUtils.show(this, getString(R.string.password_format_error));
        }
        else {
            resetPassword(password);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread; events with isLoginSuccess false are ignored.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        if ( loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    private void resetPassword(String password) {
        // The key fills the first placeholder and App.channel the second.
        String url = String.format(ApiUrls.RESET_PASSWORD, key, App.channel);
        // The password goes in the form body, out of the URL.
        OkHttpUtils.post()
                .url(url)
                .addParams("password", password)
                .addParams("repassword", password)
                .tag(this)
                .build()
                .execute(new QuickLoginCallback(this, this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password_next;
    }
}
