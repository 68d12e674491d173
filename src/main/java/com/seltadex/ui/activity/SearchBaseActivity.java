/*
 * Base search screen. It inflates the shared search-bar layout and binds its views to abstract
 * hooks through RxBinding and an editor listener. It then inflates the subclass layout into
 * rootView. Back taps go to onBackClick, search-button taps to onSearchViewClick, the keyboard
 * search action to onSearchSubmit, and debounced text changes to onSearchTextChanged. Subclasses
 * supply the layout and the three search hooks.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.ui.view.MyEditText;

import java.util.concurrent.TimeUnit;

public abstract class SearchBaseActivity extends TimedBaseActivity {
    public ImageView backView;
    public LinearLayout rootView;
    public MyEditText searchEditText;
    public TextView searchTagView;
    public TextView searchView;

    /**
     * Must run after setContentView, because every findViewById here reads activity_search_base.
     */
    private void initViews() {
        this.rootView = ((LinearLayout) findViewById(R.id.search_base_root_view));
        this.backView = ((ImageView) findViewById(R.id.text_view_back));


        this.searchEditText = ((MyEditText) findViewById(R.id.edit_text_search));
        this.searchView = ((TextView) findViewById(R.id.text_view_search));
        this.searchTagView = ((TextView) findViewById(R.id.text_view_search_tag));


        // throttleFirst passes the first click in each one-second window. Clicks at 0 ms, 300 ms
        // and 1200 ms let through 0 and 1200.
        RxView.clicks(this.backView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new BackClickAction(this));

        RxView.clicks(this.searchView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new SearchButtonClickAction(this));

        this.searchEditText.setOnEditorActionListener(new SearchSubmitListener(this));

        // debounce emits only after 400 ms without typing. Typing "a", "ab", "abc" 100 ms apart
        // gives one call, with "abc". It emits on a background scheduler, so observeOn brings the
        // call back to the main thread for UI work.
        RxTextView.textChangeEvents(this.searchEditText).debounce(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchTextChangeAction(this));
    }

    public abstract int getLayoutResId();

    /**
     * By default this just closes the screen; subclasses may override it.
     */
    public void onBackClick(ImageView view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_base);

        initViews();

        // A negative id skips both the child layout and the Butter Knife binding.
        if (getLayoutResId() >= 0)
            ButterKnife.bind(this, getLayoutInflater().inflate(getLayoutResId(), this.rootView, true));
    }

    public abstract void onSearchSubmit(String keyword);

    public abstract void onSearchTextChanged(String text);

    public abstract void onSearchViewClick(TextView textView);
}
