/*
 * Shows a list screen whose toolbar title comes from the launching intent and whose data is
 * fetched from the operate list URL. start is the entry point that puts in the title extra.
 * onCreate reads that extra, disables the right toolbar button and fires a GET request, and the
 * OperateListCallback that handles the request receives this activity.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.zhy.http.okhttp.OkHttpUtils;

public class ListOperateActivity extends ToolbarActivity {

    @Bind(R.id.list_view)
    ListView mListView;

    private static final String EXTRA_TITLE = "TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity was launched without start, the extra is missing and the title is null.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        centerTextView.setText(title);
        disableRightButton();
        loadData();
    }

    private void loadData() {
        OkHttpUtils.get().url(ApiUrls.OPERATE_LIST_URL).build().execute(new OperateListCallback(this));
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ListOperateActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_operate;
    }
}
