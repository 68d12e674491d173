/*
 * Screen for editing the user's nickname: a title bar with a back label and a submit label, above
 * one text field. Tapping the left label closes the screen. Tapping the right one checks the typed
 * name and, when the name passes, sends it in a GET request whose response goes to
 * UserNameCallback.
 */
package com.seltadex.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingUserNameActivity extends TimedBaseActivity implements View.OnClickListener {
    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.setting_user_name_edt_name)
    EditText settingUserNameEdtName;
    @Bind(R.id.text_view_right)
    TextView textViewRight;
    int userNameType;
    String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_user_name);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call installs.
        ButterKnife.bind(this);
        textViewCenter.setText("昵称");
        textViewRight.setText("完成");
        textViewRight.setTextColor(Color.parseColor("#707070"));
        // setTextSize(float) takes scaled pixels, so the label follows the user's font size
        // setting.
        textViewRight.setTextSize(16);
        setClickListeners();
    }

    public void setClickListeners() {
        textViewLeft.setOnClickListener(this);
        textViewRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_left:
                finish();
                break;
            case R.id.text_view_right:
                submitUserName();
                break;
            default:
                break;
        }
    }

    /**
     * 提交昵称的方法
     */
    public void submitUserName() {
        String name = settingUserNameEdtName.getText().toString().trim();
        // Trimming has already dropped leading and trailing whitespace, so an empty or all-blank
        // field sends nothing and shows no message.
        if (!TextUtils.isEmpty(name)) {
            // The checks run in order. A space inside the name, as in "ab cd", gets the space
            // toast. Only the plain space character is tested, so a tab passes. Next, a trimmed
            // name of 11 chars gets the length toast, while one of 10 chars is sent.
            if (name.contains(" ")) {
                ToastUtils.show(App.appContext, getString(R.string.contains_space));
            } else if (name.length() > 10) {
                ToastUtils.show(App.appContext, getString(R.string.name_length_error));
            } else {
                // The name is URL-encoded before it goes into the request URL; the checks above are
                // the only filtering it gets before sending.
                String url= String.format(ApiUrls.SET_USER_NAME_URL, App.uid,Uri.encode(name),App.deviceId);
                OkHttpUtils
                        .get()
                        .url(url)
                        .tag(this)
                        .build()
                        .execute(new UserNameCallback(this));
            }
        }
    }
}
