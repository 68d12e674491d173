/*
 * Lists money types fetched from the server for the current user, posts the tapped entry on the
 * default EventBus and closes. onCreate sets the title, wires the list and its empty view, and
 * then starts the request. MoneyTypeCallback receives this activity along with the response.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import de.greenrobot.event.EventBus;
import com.seltadex.application.App;
import com.seltadex.ui.activity.ToolbarActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class SelectorMoneyTypeActivity extends ToolbarActivity implements AdapterView.OnItemClickListener {
    
    MoneyTypeAdapter adapter;
    @Bind(R.id.list_view_money_type)
    ListView mListViewMoneyType;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("选择币种");
        disableRightButton();
        // While the adapter reports no rows, the list shows mEmptyView in its place.
        mListViewMoneyType.setEmptyView(mEmptyView);
        mListViewMoneyType.setOnItemClickListener(this);

        loadMoneyTypes();
    }

    private void loadMoneyTypes() {
        // App.uid is put into the MONEY_TYPES format string, so the list depends on the user id at
        // the moment the screen opens.
        String url = String.format(ApiUrls.MONEY_TYPES, App.uid);
        OkHttpUtils.get().url(url).build().execute(new MoneyTypeCallback(this, this));
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap does nothing when the adapter has no data list; otherwise the entry is passed to
        // EventBus.getDefault().post before the screen closes.
        if (adapter.getData() != null) {
            EventBus.getDefault().post(adapter.getData().get(position));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selector_money_type;
    }
}
