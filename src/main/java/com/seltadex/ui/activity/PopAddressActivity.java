/*
 * Pop-up that lists the user's addresses and reports the one the user picks to whoever listens on
 * EventBus. start passes in the id of the address currently in use, and the list is fetched again
 * on every onResume, so an address added through NewAddrActivity shows up on return. Tapping "use"
 * copies the selected entry into a SelectedAddress event, posts it, hides the pop-up and finishes.
 * The right-hand icon posts a PopConfirmOrderActivity.RefreshEvent instead, which that screen
 * handles by showing itself again.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.AddressList;
import com.seltadex.ui.adapter.PopAddressAdapter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ViewUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PopAddressActivity extends BaseActivity {

    /**
     * The id may be an empty string when the caller has no address yet; it is stored and handed to
     * the adapter with the list.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, PopAddressActivity.class);
        starter.putExtra("address_id", id);
        context.startActivity(starter);
    }

    @Bind(R.id.empty_view)
    TextView tvEmptyView;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_new_address)
    TextView mTvNewAddress;
    @Bind(R.id.tv_use)
    TextView mTvUse;
    /**
     * Replaced by every successful load; confirmSelection reads selection flags from these
     * entries, so it acts on the latest list.
     */
    private List<AddressList.DataEntity> addresses;
    private PopAddressAdapter adapter;
    private String addressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pop_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so every adapter created later gets the same id.
        addressId = getIntent().getStringExtra("address_id");
        setRightIcon(R.mipmap.pop_down);

        ViewUtil.setOnClick(mTvNewAddress, o -> {
            goNewAddress(o);
        });

        ViewUtil.setOnClick(mTvUse, o -> {
            confirmSelection(o);
        });
        // The layout manager is set once; the adapter is attached only after the first load that
        // returns addresses.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    final void goNewAddress(Object o) {
        Intent intent = new Intent(this, NewAddrActivity.class);
        startActivity(intent);
    }

    private void confirmSelection(Object o) {
        // Nothing happens before the list has loaded or when the user has no addresses.
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        for (int i = 0; i < addresses.size(); i++) {
            // Every entry whose isSelected flag is set gets its fields copied into one event,
            // which is posted and followed by hidePop.
            if (addresses.get(i).isSelected()) {
                SelectedAddress event = new SelectedAddress();
                event.setAddress(addresses.get(i).getAddress());
                event.setMobile(addresses.get(i).getMobile());
                event.setAddrId(addresses.get(i).getUser_addrid());
                event.setName(addresses.get(i).getName());
                event.setProvince(addresses.get(i).getProvince());
                event.setCity(addresses.get(i).getCity());
                event.setDistrict(addresses.get(i).getDistrict());
                EventBus.getDefault().post(event);
                // close is passed as hidePop's callback, so the activity finishes through that
                // callback rather than immediately after the post.
                hidePop(() -> close());
            }
        }
    }

    final void close() {
        finish();
    }

    /**
     * Event carrying the chosen address; subscribers read it through its getters.
     */
    public static class SelectedAddress {
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        String name;
        String address;
        String mobile;
        String province;
        String city;
        String district;

        public String getAddrId() {
            return addrId;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        /**
         * Holds the entry's user_addrid unchanged; the confirm screen turns it into the address id
         * it sends with its requests.
         */
        String addrId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not in onCreate, means the first fetch happens when the screen first
        // appears and again on each return to it.
        loadAddresses();
    }

    private void loadAddresses() {
        HttpUtil.post(ApiUrls.ADDRESS_LIST,
                HttpUtil.newParams().put("uid", App.uid),
                new ResponseCallback<AddressList>() {
                    @Override
                    public void onResponse(AddressList response, int id) {
                        // Responses with any other status leave the current list, adapter and view
                        // visibility as they were.
                        if (response.getStatus() == 200) {
                            addresses = response.getData();
                            // With no addresses the empty label replaces the list, and the adapter
                            // keeps whatever data it last had.
                            if (addresses == null || addresses.isEmpty()) {
                                tvEmptyView.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                return;
                            }

                            tvEmptyView.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            // The adapter is created once with the first non-empty list; later
                            // loads call replaceData on it so the same adapter stays attached.
                            if (adapter == null) {
                                adapter = new PopAddressAdapter(PopAddressActivity.this, addresses, addressId, 1);
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                adapter.replaceData(addresses);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are left to the base callback; the screen keeps its previous
                        // state.
                        super.onError(call, e, id);
                    }
                }, 1);
    }

    @Override
    protected void onRightAction() {
        // Posting the refresh event does not finish this activity; it only makes the confirm
        // screen show its pop-up.
        EventBus.getDefault().post(new PopConfirmOrderActivity.RefreshEvent());
    }
}
