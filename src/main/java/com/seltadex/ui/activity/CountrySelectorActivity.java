/*
 * CountryCodeLoader reads the stored codes on an IO thread, and CountryListObserver delivers them
 * to onCountriesLoaded on the main thread. That step shows the stored list with its index letters
 * and requests the country-code URL with the stored key. CountryCodeCallback gets the reply along
 * with the cache flag and the stored list. applyCountryCodeData converts and sorts new data off
 * the main thread before CountryCodeObserver shows it, and saveCountryCodes writes codes on a
 * plain new thread.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.constan.Urls;
import com.seltadex.mode.CountryCodeDataEntity;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.ui.adapter.CountryCodeAdapter;
import com.seltadex.ui.view.listviewselect.SideBar;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家和区号: lists the country codes stored on the phone at once, asks the server whether its
 * list changed since the stored key, and sorts, shows and stores a new list when it did. A picked
 * country is posted on the EventBus.
 */
public class CountrySelectorActivity extends ToolbarActivity {

    ListView listView;
    SideBar sideBar;
    CountryCodeAdapter adapter;
    ArrayList<String> indexLetters;
    boolean isChineseName;
    /**
     * One parser for the whole activity, so its transliterator is built once and is reachable by
     * the helpers that receive this activity.
     */
    final CharacterParser characterParser = new CharacterParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("选择国家和地区");
        disableRightButton();
        listView = findViewById(R.id.list_view);
        sideBar = findViewById(R.id.side_bar);
        isChineseName = PriceFormatter.isChineseLocale(this);
        listView.setOnItemClickListener(new CountryItemClickListener(this));
        sideBar.setOnLetterChangeListener(new CountryLetterTouchListener(this));

        Observable.create(new CountryCodeLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountryListObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_selector;
    }

    /**
     * Shows the stored list, if any, and asks the server for changes since its key.
     */
    final void onCountriesLoaded(List<CountryCodeEntity> codeEntities) {
        // Stays empty when nothing is stored; otherwise the key is read from the first stored
        // entry only.
        String key = "";
        boolean fromCache = codeEntities != null && !codeEntities.isEmpty();
        if (fromCache) {
            fillCountryList(codeEntities);
            // No scheduler is given, so the index letters are computed and applied synchronously
            // on the main thread.
            Observable.create(new IndexLettersSubscriber(this, codeEntities))
                    .subscribe(new IndexTextAction(this));
            key = codeEntities.get(0).getKey();
        }
        OkHttpUtils.get().url(String.format(Urls.GET_COUNTRY_CODE, key)).build()
                .execute(new CountryCodeCallback(this, fromCache, codeEntities));
    }

    final void applyCountryCodeData(CountryCodeDataEntity data) {
        // Conversion and sorting run on an IO thread; only the observer runs on the main thread,
        // where the list views may be touched.
        Observable.create(new CountryCodeDataSubscriber(this, data))
                .subscribeOn(Schedulers.io())
                .map(new SortCountryCodes(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountryCodeObserver(this, data));
    }

    final void fillCountryList(List<CountryCodeEntity> codeEntities) {
        adapter = new CountryCodeAdapter(this, codeEntities);
        listView.setAdapter(adapter);
    }

    final void saveCountryCodes(CountryCodeDataEntity data, List<CountryCodeEntity> codeEntities) {
        // A bare thread rather than an Rx scheduler, so nothing waits for the write and it is not
        // tied to this activity's lifecycle.
        new Thread(new SaveCountryCodesRunnable(this, codeEntities, data)).start();
    }
}
