/*
 * Shows the current user's group buys in a list. One POST with App.uid fills a MySpell_All
 * response, and its data goes straight into a MySpellAllAdapter; the adapter handles all row
 * content and taps.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MySpell_All;
import com.seltadex.ui.adapter.MySpellAllAdapter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;

/**
 * 我的拼团: the user's group buys with their state; a running one reopens its team, a finished one
 * its order.
 */
public class MySpell_List_Activity extends ToolbarActivity {

    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in code on the toolbar that ToolbarActivity provides, and the right
        // toolbar button is turned off.
        centerTextView.setText("我的拼团");
        disableRightButton();
        mListView = findViewById(R.id.list_view);
        // The list stays empty until this answer arrives, and nothing refetches it when the screen
        // comes back into view.
        HttpUtil.post(ApiUrls.MY_SPELL_LIST, HttpUtil.newParams().put("uid", App.uid),
                new ResponseCallback<MySpell_All>() {
                    @Override
                    public void onResponse(MySpell_All response, int id) {
                        // A status other than 200 or missing data leaves the list empty with no
                        // message, because there is no else branch.
                        if (response.getStatus() == 200 && response.getData() != null) {
                            mListView.setAdapter(new MySpellAllAdapter(MySpell_List_Activity.this, response.getData()));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_operate;
    }
}
