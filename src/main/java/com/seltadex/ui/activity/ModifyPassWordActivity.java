/*
 * Lets the user either change an existing password or set a first one, chosen by a boolean intent
 * extra. start() launches the screen with that flag. onCreate reads the flag, titles the screen,
 * and in set mode hides the old-password row and its divider. clickCommit checks the trimmed new
 * password and then posts it, with the user id and device id put into the URL, to one of two
 * ApiUrls endpoints.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ModifyPassWordActivity extends ToolbarActivity {

    @Bind(R.id.edit_text_pass_word)
    MyEditText mEditTextPassWord;
    @Bind(R.id.edit_text_pass_word_old)
    MyEditText mEditTextPassWordOld;
    @Bind(R.id.button_commit)
    Button mButtonCommit;
    @Bind(R.id.relatvie_old_pass)
    RelativeLayout mRelativeLayoutOldPass;
    @Bind(R.id.line)
    View mLine;

    /**
     * Read once in onCreate; true means change mode, where the old password is required, and false
     * means set mode.
     */
    private boolean isModify;

    public static final String MODIFY_EXTRA_KEY= "IS_MODIFY";

    /**
     * The boolean given here is the only thing that picks the mode, so callers must know whether
     * the account already has a password.
     */
    public static void start(Context context, boolean isModify){
        Intent intent = new Intent(context,ModifyPassWordActivity.class);
        intent.putExtra(MODIFY_EXTRA_KEY,isModify);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without the extra falls back to set mode.
        isModify = getIntent().getBooleanExtra(MODIFY_EXTRA_KEY,false);
        if (isModify){
            centerTextView.setText(R.string.modify_pass);
        }else{
            centerTextView.setText(R.string.set_pass);
            mRelativeLayoutOldPass.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            mButtonCommit.setText(R.string.setting);
        }
        disableRightButton();
        // Shows the typed new password as plain characters instead of masking it.
        mEditTextPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @OnClick(R.id.button_commit)
    public void clickCommit(View v){
        if(isModify){
            // Both fields are trimmed before checking, so "  12345 " becomes "12345" (length 5)
            // and is rejected by the length rule.
            String old = mEditTextPassWordOld.getText().toString().trim();
            String newPass = mEditTextPassWord.getText().toString().trim();
            if(TextUtils.isEmpty(old)||TextUtils.isEmpty(newPass)){
                ToastUtils.show(ModifyPassWordActivity.this, getString(R.string.password_format_error));
            }else{
                // Bounds are inclusive: lengths 6 and 32 pass, 5 and 33 fail; the old password is
                // only checked for emptiness.
                if (newPass.length() < 6 || newPass.length() > 32){
                    ToastUtils.show(App.appContext, getString(R.string.pass_word_length_error));
                    return;
                }
                // Because the string was trimmed, this space test catches only inner spaces, such
                // as "abc 123".
                if (PriceFormatter.containsChinese(newPass) || newPass.contains(" ")){
                    ToastUtils.show(App.appContext, getString(R.string.password_feifa));
                    return;
                }

                modifyPassword(old,newPass);
            }
        }else{
            // Set mode applies the same empty, length and character rules, but with no old
            // password.
            String newPass = mEditTextPassWord.getText().toString().trim();
            if (TextUtils.isEmpty(newPass)) {
                ToastUtils.show(ModifyPassWordActivity.this, getString(R.string.password_format_error));
            }else{
                if (newPass.length() < 6 || newPass.length() > 32){
                    ToastUtils.show(App.appContext, getString(R.string.pass_word_length_error));
                    return;
                }
                if (PriceFormatter.containsChinese(newPass) || newPass.contains(" ")){
                    ToastUtils.show(App.appContext, getString(R.string.password_feifa));
                    return;
                }
                setPassword(newPass);
            }

        }
    }

    private void modifyPassword(String old,String newPassWord) {
        // The template takes App.uid and then App.deviceId, in that order; the new password is
        // sent twice, as password and repassword.
        String url = String.format(ApiUrls.modifyPasswordUrl, App.uid, App.deviceId);
        // The passwords go in the form body, out of the URL.
        OkHttpUtils.post().url(url)
                .addParams("old_password", old).addParams("password", newPassWord).addParams("repassword", newPassWord)
                .tag(this)
                .build().execute(
                new ModifyPassWordCallback(this,this));

    }

    private void setPassword(String newPassWord) {
        // Unlike modifyPassword, no old_password is sent, and a different callback class handles
        // the reply.
        String url = String.format(ApiUrls.setPasswordUrl, App.uid, App.deviceId);
        OkHttpUtils.post().url(url)
                .addParams("password", newPassWord).addParams("repassword", newPassWord)
                .tag(this)
                .build().execute(
                new ModifyPassWordStringCallback(this,this));
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the @Bind fields above refer to.
        return R.layout.activity_modify_password;
    }

}
