/*
 * Shows countries as a list with a grid inside the list's header. onCreate starts two requests,
 * one for the grid and one for the list, whose callbacks receive this activity; it then inflates
 * the header, adds it, sets the list adapter and attaches item listeners to the grid and the list.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.MoreCountryGvAdapter;
import com.seltadex.ui.adapter.MoreCountryLvAdapter;
import com.seltadex.ui.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;

public class MoreCountryActivity extends ToolbarActivity implements View.OnClickListener {
    @Bind(R.id.more_country_listview)ListView moreCountryListview;
    MoreCountryLvAdapter listAdapter;
    MoreCountryGvAdapter gridAdapter;
    MyGridView headerGrid;    //headerView里的gridview
    View headerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_country;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("国家");
        disableRightButton();
        initViews();
        loadHotCountries();
        headerView = getLayoutInflater().inflate(R.layout.activity_more_cuntry_head_gv,null);
        headerGrid = headerView.findViewById(R.id.more_country_gridView);
        // The header is added before setAdapter, which older ListView versions require.
        moreCountryListview.addHeaderView(headerView);
        moreCountryListview.setAdapter(listAdapter);
        bindListeners();
    }

    public void bindListeners(){
        // Grid and list items get separate listeners; list positions count the header row as
        // position 0.
        headerGrid.setOnItemClickListener(new CountryItemClickListener2(this));
        moreCountryListview.setOnItemClickListener(new RegionalItemClickListener(this));
    }

    public void initViews(){
        // Despite its name, this only requests the grid countries for the current user id.
        String url = String.format(ApiUrls.gridCountriesUrl, App.uid);
        OkHttpUtils.get().url(url).build().execute(new CountryGridCallback(this));
    }

    public void loadHotCountries(){
        String url = String.format(ApiUrls.listCountriesUrl, App.uid);
        OkHttpUtils.get().url(url).build().execute(new CountryListCallback(this));
    }
}
