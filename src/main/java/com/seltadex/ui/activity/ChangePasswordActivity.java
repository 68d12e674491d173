/*
 * Screen for changing the login password, where the user types the old, new and confirmation
 * passwords and presses next. onClick copies the three fields into instance strings and checks the
 * new pair locally, and only then does changePassword post them with App.uid. A 200 status shows
 * the server's data message and closes the screen; any other status shows its error text and
 * leaves the form as it is.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.BaseActivity;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ChangePassword;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;

public class ChangePasswordActivity extends BaseActivity {



    @Bind(R.id.change_edt_old_pswd)
    EditText changeEdtOldPswd;
    @Bind(R.id.change_edt_pswd)
    EditText mEdtPswd;
    @Bind(R.id.change_edt_affirm_pswd)
    EditText mEdtAffirmPswd;
    @Bind(R.id.change_btn_next)
    Button mBtnNext;
    /**
     * These are filled by onClick just before it calls changePassword, so changePassword relies on
     * that order.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitleText("修改密码");

    }


    /**
     * 修改登录密码
     */
    public void changePassword(){
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params
                .put("uid", App.uid)
                .put("old_password",oldPassword)
                .put("new_password",newPassword)
                .put("confirm_password",confirmPassword);


        HttpUtil.post(ApiUrls.CHANGE_PASSWORD, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // The callback assumes HttpUtil has already parsed the response into a
                // ChangePassword.
                handleChangeResult((ChangePassword) response, id);
            }

            public void handleChangeResult(ChangePassword response, int id) {
                if (response.getStatus() == 200) {
                    ToastUtils.show(ChangePasswordActivity.this, response.getData());
                    finish();
                } else {
                    ToastUtils.show(ChangePasswordActivity.this, response.getError());
                }
            }
        });
    }


    @OnClick({R.id.change_btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_btn_next:
                boolean isPswdRight = false;
                oldPassword=changeEdtOldPswd.getText().toString();
                newPassword = mEdtPswd.getText().toString();
                confirmPassword = mEdtAffirmPswd.getText().toString();

                // The new password must equal the confirmation and be 6 to 17 characters long, so
                // length 17 passes and 18 fails; the & operators evaluate every term.
                isPswdRight = newPassword.equals(confirmPassword) & newPassword.length() >= 6
                        & newPassword.length() < 18;
                // Repeats the length range on the confirmation, which already equals the new
                // password when isPswdRight holds; the old password is sent with no local check,
                // even if it is empty.
                if (confirmPassword.length() >= 6 & isPswdRight & confirmPassword.length() < 18) {
                    changePassword();
                } else {
                    ToastUtils.show(this,"密码格式错误或不一致");
                }
                break;


        }
    }


}
