/*
 * Search entry screen. The user types a keyword or taps a stored one; a typed keyword is saved to
 * a local history table, SearchResultActivity is started and this screen closes. When opened from
 * a search result, the screen prefills the box and posts a FinishEvent on the EventBus as it
 * leaves. History is read once in onCreate, trimmed to the last ten entries, shown newest first
 * with a clearing footer, and written back through LitePal on each typed search.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.SearchHistory;
import com.seltadex.ui.adapter.SearchHistoryAdapter;
import com.seltadex.ui.view.MyEditText;
import com.seltadex.utils.KeyboardUtils;

import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchActivity extends TimedBaseActivity {

    @Bind(R.id.text_view_back)
    ImageView mTextViewBack;
    @Bind(R.id.edit_text_search)
    MyEditText mEditTextSearch;
    @Bind(R.id.text_view_search)
    TextView mTextViewSearch;
    @Bind(R.id.recycler_view_history)
    ListView mRecyclerViewHistory;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.search_activity)
    RelativeLayout searchActivity;

    private String searchContent;
    SearchHistoryAdapter historyAdapter;
    View footerView;
    //判断是否是来的搜索结果
    private boolean isFromSearchResult; //判断从那边过来的
    public static final String EXTRA_IS_FROM_SEARCH_RESULT = "IS_FROM_SEARCH_RESULT";
    private static final String EXTRA_SEARCH_CONTENT = "SERACH_CONTENT";

    /**
     * Posted on the EventBus, and every registered SearchActivity finishes when it receives one.
     * The flag is stored but not read in this class.
     */
    public static class FinishEvent {
        boolean fromSearchResult;

        public FinishEvent(boolean fromSearchResult) {
            this.fromSearchResult = fromSearchResult;
        }
    }

    public static void start(Context context, boolean isFromSearchResult, String searchContent) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_IS_FROM_SEARCH_RESULT, isFromSearchResult);
        intent.putExtra(EXTRA_SEARCH_CONTENT, searchContent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        isFromSearchResult = intent.getBooleanExtra(EXTRA_IS_FROM_SEARCH_RESULT, false);
        searchContent = intent.getStringExtra(EXTRA_SEARCH_CONTENT);
        // When this flag is true, the search-content extra must be a non-null string, because its
        // length is used to put the cursor at the end of the text.
        if (isFromSearchResult) {
            mEditTextSearch.setText(searchContent);
            mEditTextSearch.setSelection(searchContent.length());
        }
        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // lets the editor's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //hide keyboard
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //search
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        // Any touch on the root layout hides the keyboard, and returning false leaves the touch
        // for other handlers.
        searchActivity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        loadSearchHistory();
    }


    /**
     * Posts only when the screen came from a search result, so opening search from anywhere else
     * sends no finish event.
     */
    private void postFinishEvent() {
        if (isFromSearchResult) {
            EventBus.getDefault().post(new FinishEvent(true));
        }
    }

    /**
     * Blank input does nothing. For non-empty input the history is saved first, then the result
     * screen opens, and this screen finishes before the finish event is posted.
     */
    final void submitSearch() {
        String search = mEditTextSearch.getText().toString();
        if (!TextUtils.isEmpty(search)) {
            saveSearchHistory(search);//保存搜索记录
            SearchResultActivity.start(this, search, "", false); //调转结果页
            finish();
            postFinishEvent();
        }
    }

    @OnClick(R.id.text_view_back)
    public void backClick(View view) {
        // The keyboard is hidden before finish so it does not stay open after this screen closes.
        KeyboardUtils.hideSoftInput(mEditTextSearch, this);
        finish();
    }

    @OnClick(R.id.text_view_search)
    public void searchClick(View view) {
        submitSearch();
    }

    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    /**
     * Runs when a SearchHistory object is posted on the bus. It searches that entry's text and
     * then closes. Unlike submitSearch, it does not save the entry again.
     */
    public void onEventMainThread(SearchHistory searchHistory) {
        searchFromHistory(searchHistory.getStr());
        finish();
    }

    private void searchFromHistory(String keyword) {
        postFinishEvent();
        SearchResultActivity.start(this, keyword, "", false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * With 13 stored rows, the three at the front of the list are deleted from the database,
     * leaving 10. The list is then reversed so the last rows come first. The footer is added only
     * when at least one entry remains.
     */
    private void loadSearchHistory() {
        List<SearchHistory> histories = SearchHistory.findAll(SearchHistory.class);
        // 只保留最近的 10 条，删除最早的记录
        while (histories.size() > 10) {
            histories.remove(0).delete();
        }
        Collections.reverse(histories);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_search_history_footer, null);
        footerView.setOnClickListener(new ClearSearchHistoryClickListener(this));
        historyAdapter = new SearchHistoryAdapter(SearchActivity.this, histories);
        if (historyAdapter.getCount() > 0) {
            mRecyclerViewHistory.addFooterView(footerView);
        }
        mRecyclerViewHistory.setAdapter(historyAdapter);
    }

    /**
     * 保存搜索历史
     *
     * @param str
     */
    private void saveSearchHistory(String str) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setResId(R.mipmap.activity_searh_history);
        searchHistory.setStr(str);
        // Empty text is never stored. If a row with the same text exists, the first match is
        // deleted and saved again instead of inserting a second row, and the new object built
        // above is discarded.
        if (!TextUtils.isEmpty(str)) {
            List<SearchHistory> list = DataSupport.where("str = ?", str).find(SearchHistory.class);
            if (!list.isEmpty()) {
                list.get(0).delete();
                list.get(0).save();
            } else {
                searchHistory.save();
            }
        }
    }

    /**
     * Unregisters from the bus to mirror onCreate, then drops the view, text and adapter
     * references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mToolbar = null;
        mTextViewBack = null;
        mEditTextSearch = null;
        mTextViewSearch = null;
        mRecyclerViewHistory = null;
        searchContent = null;
        searchActivity = null;
        historyAdapter = null;
    }
}
