/*
 * Dialog that shows the user data conversion layout with a title, binds its two buttons through
 * Butter Knife in onCreate, and closes when the close button is clicked.
 */
package com.seltadex.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;

public class CustomDiaLogUserDataActivity extends Dialog implements View.OnClickListener {
    @Bind(R.id.dialog_btn_close)
    Button dialogBtnClose;
    @Bind(R.id.dialog_btn_ok)
    Button dialogBtnOk;

    public interface DataCallback {
        void onDataReady(String data);
    }

    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_data_conversion);
        // Binding must follow setContentView, since the buttons are looked up in that layout.
        ButterKnife.bind(this);
        // Only the close button is given this listener.
        dialogBtnClose.setOnClickListener(this);
        setTitle("积分兑换喵币");

    }


    public CustomDiaLogUserDataActivity(Context context) {
        super(context);
        this.message = message;

    }

    @Override
    public void onClick(View view) {
        // Any other clicked view id is ignored.
        switch (view.getId()){
            case R.id.dialog_btn_close:
                this.dismiss();
                break;
        }
    }
}
