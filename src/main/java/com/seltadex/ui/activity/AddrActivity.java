/*
 * Lists the user's shipping addresses in one of two modes chosen by the ismy extra: managing one's
 * own addresses, or picking one for another screen. onCreate sets the mode, requests the list and,
 * in picking mode, listens for row taps. A tap marks only that address as selected, posts
 * AddressSelectedEvent and closes. Adding opens NewAddrActivity for a result, and a result code of
 * 2 reloads the list. Several events close the screen: a failed login, and the events from the new
 * and edit address screens.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.UserAddresses;
import com.seltadex.ui.adapter.AddrAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class AddrActivity extends TimedBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @Bind(R.id.text_view_left)
    TextView imgLeft;
    @Bind(R.id.text_view_center)
    TextView tvTitle;
    @Bind(R.id.lv_addr)
    ListView lvAddr;
    @Bind(R.id.tv_addr_add)
    TextView tvAddrAdd;
    @Bind(R.id.toolbar_line)
    View line;

    /**
     * Holds the caller's position in picking mode and -2 in managing mode.
     */
    int selectedPos;
    AddrAdapter adapter;
    /**
     * onItemClick indexes this list by the tapped row position, so its order must match the rows.
     */
    List<UserAddresses.DataEntity> addresses;
    private boolean isMyAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogin();
        setContentView(R.layout.activity_addr);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        line.setVisibility(View.GONE);

        Intent intent = getIntent();
        isMyAddress = intent.getBooleanExtra("ismy", false);
        // deleteMode is a static field on the adapter, so the mode applies to every AddrAdapter,
        // not just this screen's.
        AddrAdapter.deleteMode = isMyAddress;
        loadAddresses(ApiUrls.addressListUrl, String.valueOf(App.uid));

        if (!isMyAddress) {
            lvAddr.setOnItemClickListener(this);
            // Falls back to 0 when the caller passes no position.
            selectedPos = intent.getIntExtra("pos", 0);
        } else {
            selectedPos = -2;
        }

        tvTitle.setText("收货地址");
        bindListeners();
    }


    public static void start(Context context, int pos, boolean isMy) {
        Intent intent = new Intent(context, AddrActivity.class);
        intent.putExtra("ismy", isMy);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    /**
     * 防止未登陆状态
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        // Only a failed login closes the screen; a success leaves it open.
        if (!loginSuccess.isLoginSuccess) {
            finish();
        }
    }

    public void bindListeners() {
        imgLeft.setOnClickListener(this);
        tvAddrAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_addr_add:
                Intent intent = new Intent(this, NewAddrActivity.class);
                // The mode is passed on under the key isMy, with a capital M, which differs from
                // the ismy key this screen reads.
                intent.putExtra("isMy", isMyAddress);

                // onActivityResult checks only the result code, so request code 1 itself is never
                // compared.
                startActivityForResult(intent, 1);
                break;
            case R.id.text_view_left:
                finish();
                break;
            default:
                break;
        }
    }


    public void onEventMainThread(NewAddrActivity.Placeholder placeholder) {
        finish();
    }


    public void onEventMainThread(EditAddrActivity.AddressParams addressParams) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every address is cleared first, so exactly one ends up marked selected before the event
        // is posted and the screen closes.
        UserAddresses.DataEntity address = addresses.get(position);
        for (UserAddresses.DataEntity entity : addresses) {
            entity.setIsSelected(false);
        }

        address.setIsSelected(true);
        EventBus.getDefault().post(new AddressSelectedEvent(address, position));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the only result code that triggers a reload; any other code leaves the list as it
        // is.
        if (resultCode == 2) {
            loadAddresses(ApiUrls.addressListUrl, String.valueOf(App.uid));
        }
    }

    private void loadAddresses(String url, String customerId) {
        OkHttpUtils
                .get()
                .url(String.format(url, App.uid, App.deviceId))
                .build()
                .execute(new AddrResultCallback(this, this));
    }

    /**
     * A non-static inner class, so each event also holds a reference to this activity.
     */
    public class AddressSelectedEvent {

        int position;
        public UserAddresses.DataEntity address;

        public AddressSelectedEvent(UserAddresses.DataEntity address, int position) {
            this.address = address;
            this.position = position;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In picking mode, back also sets result 2 before closing; in managing mode the default
        // key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isMyAddress){
            setResult(2);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
