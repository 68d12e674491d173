/*
 * Lists the service notes of one product. The product id is POSTed as produce_id, and
 * showInstructions turns each returned note into its title, shown as a plain one-line row.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.InstructionsMode;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务说明: every service note of a product, of which the product page shows the first four.
 */
public class ShopInstructionsActivity extends ToolbarActivity {

    public static final String EXTRA_PRODUCE_ID = "PRODUCE_ID";

    ListView mListView;

    public static void start(Context context, String produceId) {
        Intent intent = new Intent(context, ShopInstructionsActivity.class);
        intent.putExtra(EXTRA_PRODUCE_ID, produceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("服务说明");
        disableRightButton();
        mListView = findViewById(R.id.list_view);
        // A missing extra sends a null produce_id; no check is made here.
        String produceId = getIntent().getStringExtra(EXTRA_PRODUCE_ID);
        HttpUtil.post(ApiUrls.INSTRUCTIONS, HttpUtil.newParams().put("produce_id", produceId),
                new ResponseCallback<InstructionsMode>() {
                    @Override
                    public void onResponse(InstructionsMode response, int id) {
                        // The whole response is passed on, and the status check happens inside
                        // showInstructions.
                        showInstructions(response);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_operate;
    }

    final void showInstructions(InstructionsMode response) {
        // A bad status or missing data returns early, which leaves the list without an adapter and
        // empty.
        if (response.getStatus() != 200 || response.getData() == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        // Only the titles are used, in server order; any other fields of an entry are dropped.
        for (InstructionsMode.DataEntity entity : response.getData()) {
            titles.add(entity.getTitle());
        }
        // The platform's built-in one-line row layout is used, so no custom adapter is needed for
        // plain strings.
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
