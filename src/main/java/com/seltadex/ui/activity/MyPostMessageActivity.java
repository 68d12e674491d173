/*
 * Sets the post-message layout and binds its three views; nothing is loaded or wired beyond that.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.BaseActivity;
import com.seltadex.R;

public class MyPostMessageActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.mypost_msg_gv)
    GridView mypostMsgGv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the views up in
        // the content just set.
        setContentView(R.layout.activity_mypost_message);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }
}
