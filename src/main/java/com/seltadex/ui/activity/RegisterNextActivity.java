/*
 * Runs the second registration step: a key passed to start arrives through the intent, the user
 * enters a password, and the password is posted to the server. clickCommit rejects an empty
 * password, one with a space, or one that PriceFormatter.containsChinese flags, all with the same
 * toast. Only then does it call register, whose reply goes to RegisterNextLoginCallback. A
 * LoginSuccess event closes the screen, and setJPushAlias sets the push alias from App.uid.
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

import cn.jpush.android.api.JPushInterface;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class RegisterNextActivity extends ToolbarActivity {

    /**
     * Intent extra name under which start stores the key and onCreate reads it back.
     */
    public static final String extraKey = "KEY";
    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.button_commit)
    Button mButtonCommit;
    private String key;

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, RegisterNextActivity.class);
        intent.putExtra(extraKey, key);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        centerTextView.setText(R.string.register);
        disableRightButton();
        // getStringExtra returns null if the activity was started without this extra; the value is
        // formatted into the URL as is.
        key = getIntent().getStringExtra(extraKey);
        // HideReturnsTransformationMethod shows the password as plain text rather than masked.
        mEditTextPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View view) {
        String pass = mEditTextPassWord.getText().toString().trim();

        if (TextUtils.isEmpty(pass)) {
            ToastUtils.show(this, getString(R.string.password_format_error));
            return;
        }
        // Trimming has already removed outer spaces, so this catches inner ones, such as "ab cd".
        if (pass.contains(" ")) {
            ToastUtils.show(this, getString(R.string.password_format_error));
            return;
        }
        if (PriceFormatter.containsChinese(pass)) {
            ToastUtils.show(this, getString(R.string.password_format_error));
            return;
        }

        register(pass);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LoginSuccess loginSuccess) {
        if (loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    private void register(String pw) {
        String channel = App.channel;
        String platform = "ANDROID";
        String deviceid = PriceFormatter.getDeviceId(this);

        // The key, channel, fixed platform string and device id all go into the URL through
        // String.format.
        String url = String.format(ApiUrls.registerNextUrl, key, channel, platform, deviceid);
        // Tagging the request with this activity groups it under this screen's tag. The password
        // goes in the form body, out of the URL, once as the password and once as its confirmation.
        OkHttpUtils.post().tag(this).url(url).addParams("password", pw).addParams("repassword", pw).build()
                .execute(new RegisterNextLoginCallback(this, this));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_register_next;
    }


    public void setJPushAlias() {
        // The id is URL-encoded first and then upper-cased, so any percent escapes in it end up
        // upper case too.
        String alias = PriceFormatter.urlEncode(App.uid + "");
        alias = alias.toUpperCase();
        PushTagAliasCallback aliasCallback = new PushTagAliasCallback(RegisterNextActivity.this);
        // The application context is passed rather than the activity, while the callback still
        // receives this activity.
        JPushInterface.setAlias(App.appContext, alias, aliasCallback);
    }
}
