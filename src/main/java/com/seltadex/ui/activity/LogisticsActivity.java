/*
 * Shows the shipping progress for one order. start passes the order id in an Intent extra, and
 * onCreate reads it, wires the views and requests the record for the current user and that order.
 * The reply is handled by a callback given this activity. showEmptyView is the hook that swaps the
 * content for an empty state.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LogisticsInfo;
import com.seltadex.ui.adapter.LogisticsAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

public class LogisticsActivity extends ToolbarActivity {
    /**
     * Intent extra key, shared by start and onCreate.
     */
    public static final String EXTRA_OID = "OID";
    @Bind(R.id.text_view_kdgs)
    TextView mTextViewKdgs;
    @Bind(R.id.text_view_kdgs_number)
    TextView mTextViewKdgsNumber;
    @Bind(R.id.text_view_kdgs_state)
    TextView mTextViewKdgsState;
    @Bind(R.id.list_view_logistics)
    ListView mListViewLogistics;
    /**
     * Set once in onCreate from the launching Intent, then read by loadLogistics.
     */
    private String orderId;
    @Bind(R.id.text_view_logistics_empty)
    TextView mTextViewEmpty;
    @Bind(R.id.text_view_logistics_title)
    TextView mTextViewTitle;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.linearlayout_logistics_content)
    LinearLayout mLinearlayoutLogisticsContent;
    LogisticsAdapter adapter;
    LogisticsInfo.DataEntity expressData;
    // Sample response of the express info API
    String sampleJson="{\"status\":200,\"api\":\"user\\/orders\\/return\\/getexpressinfo\",\"error\":\"\",\"data\":{\"express_record\":[{\"time\":\"2016-02-20 18:42:17\",\"info\":\" \\u3010\\u5317\\u4eac\\u5e02\\u671d\\u9633\\u533a\\u9ec4\\u6e2f\\u516c\\u53f8\\u3011 \\u5df2\\u6536\\u4ef6\"},{\"time\":\"2016-02-20 20:32:03\",\"info\":\" \\u3010\\u5317\\u4eac\\u5e02\\u671d\\u9633\\u533a\\u9ec4\\u6e2f\\u516c\\u53f8\\u3011 \\u5df2\\u6253\\u5305\"},{\"time\":\"2016-02-20 20:34:52\",\"info\":\" \\u3010\\u5317\\u4eac\\u5e02\\u671d\\u9633\\u533a\\u9ec4\\u6e2f\\u516c\\u53f8\\u3011 \\u5df2\\u53d1\\u51fa \\u4e0b\\u4e00\\u7ad9 \\u3010\\u5317\\u4eac\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011\"},{\"time\":\"2016-02-20 23:30:23\",\"info\":\" \\u3010\\u5317\\u4eac\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011 \\u5df2\\u6536\\u5165\"},{\"time\":\"2016-02-20 23:30:41\",\"info\":\" \\u3010\\u5317\\u4eac\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011 \\u5df2\\u53d1\\u51fa \\u4e0b\\u4e00\\u7ad9 \\u3010\\u6e29\\u5dde\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011\"},{\"time\":\"2016-02-22 04:36:49\",\"info\":\" \\u3010\\u6e29\\u5dde\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011 \\u5df2\\u6536\\u5165\"},{\"time\":\"2016-02-22 07:11:16\",\"info\":\" \\u3010\\u6e29\\u5dde\\u8f6c\\u8fd0\\u4e2d\\u5fc3\\u3011 \\u5df2\\u53d1\\u51fa \\u4e0b\\u4e00\\u7ad9 \\u3010\\u6d59\\u6c5f\\u7701\\u6e29\\u5dde\\u5e02\\u82cd\\u5357\\u53bf\\u516c\\u53f8\\u3011\"},{\"time\":\"2016-02-23 10:22:24\",\"info\":\" \\u3010\\u6d59\\u6c5f\\u7701\\u6e29\\u5dde\\u5e02\\u82cd\\u5357\\u53bf\\u516c\\u53f8\\u3011 \\u5df2\\u6536\\u5165\"},{\"time\":\"2016-02-23 13:30:37\",\"info\":\" \\u3010\\u6d59\\u6c5f\\u7701\\u6e29\\u5dde\\u5e02\\u82cd\\u5357\\u53bf\\u5b9c\\u5c71\\u671b\\u91cc\\u516c\\u53f8\\u3011 \\u5df2\\u6536\\u5165\"},{\"time\":\"2016-02-23 13:39:35\",\"info\":\" \\u3010\\u6d59\\u6c5f\\u7701\\u6e29\\u5dde\\u5e02\\u82cd\\u5357\\u53bf\\u5b9c\\u5c71\\u671b\\u91cc\\u516c\\u53f8\\u3011 \\u6d3e\\u4ef6\\u4eba: \\u738b\\u4e94 \\u6d3e\\u4ef6\\u4e2d \\u6d3e\\u4ef6\\u5458\\u7535\\u8bdd13800000000\"},{\"time\":\"2016-02-23 14:11:39\",\"info\":\" \\u5ba2\\u6237 \\u7b7e\\u6536\\u4eba: \\u674e\\u56db \\u5df2\\u7b7e\\u6536 \\u611f\\u8c22\\u4f7f\\u7528\\u5706\\u901a\\u901f\\u9012\\uff0c\\u671f\\u5f85\\u518d\\u6b21\\u4e3a\\u60a8\\u670d\\u52a1\"}],\"express_name\":\"\\u5706\\u901a\\u901f\\u9012\",\"express_sn\":\"500256521851\"}}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call. They must already be set when it
        // returns, or the next lines throw a NullPointerException.
        super.onCreate(savedInstanceState);

        // Fixed heading text for the toolbar.
        centerTextView.setText("查看物流");
        // If the extra is absent this is null, and it goes into the URL as is.
        orderId = getIntent().getStringExtra(EXTRA_OID);
        // A long press on the tracking-number view is handled by a listener that receives this
        // activity.
        mTextViewKdgsNumber.setOnLongClickListener(new ExpressNumberCopyListener(this));

        // The ListView shows mTextViewEmpty while it has no adapter or an empty one, so the
        // placeholder appears until rows arrive.
        mListViewLogistics.setEmptyView(mTextViewEmpty);
        // Runs last so every view the reply may touch is already wired.
        loadLogistics();
    }


    private void loadLogistics() {
        // The format receives the user id first, then the order id. App.uid is read at call time,
        // so it must be set before this activity opens.
        String url= String.format(ApiUrls.LOGISTICS_URL, App.uid,orderId);
        // The request runs asynchronously, and onCreate returns before any reply. The callback
        // gets a reference to this activity.
        OkHttpUtils.get().url(url).build().execute(new LogisticsInfoCallback(this));

    }

    // Shows the empty view in place of the logistics content
    final void showEmptyView(){
        // Both changes go together. GONE, unlike INVISIBLE, also gives up the content's layout
        // space.
        mEmptyView.setVisibility(View.VISIBLE);
        mLinearlayoutLogisticsContent.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    /**
     * Adds no new-task flag, so callers should pass an Activity context. On Android, starting an
     * activity from another context without that flag fails.
     */
    public static void start(Context context, String oid) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra(EXTRA_OID, oid);
        context.startActivity(intent);
    }
}
