/*
 * Toolbar screen that inflates register_verify_pic_activity and sets the toolbar's centre title to
 * the registration label.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;

import com.seltadex.R;

public class RegisterVerifyPicActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.centerTextView.setText("注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_verify_pic_activity;
    }
}
