/*
 * Shows product lists grouped by tag. After creation it requests the tag list, and a successful,
 * non-empty response builds one product fragment per tag with a scrollable tab strip over a state
 * pager. Each fragment gets its tag name as a keyword when the adapter hands it out. It also
 * listens for login events on EventBus to persist the login state, registering in onCreate and
 * unregistering in onDestroy.
 */
package com.seltadex.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.MiaoGoodsTagMode;
import com.seltadex.ui.fragment.MiaoGoodsProductFragment;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MiaoGoodProductActivity extends ToolbarActivity {

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.pageContent)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        centerTextView.setText("喵好物");
        disableRightButton();
        rootLayout.setBackgroundColor(Color.WHITE);
        loadTags();
    }

    /**
     * A successful login with null userLoginInfo throws NullPointerException on the main thread;
     * otherwise the info is persisted. Failed logins are ignored.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {
        if (loginSuccess.isLoginSuccess) {
            if (loginSuccess.userLoginInfo == null) {
                throw new NullPointerException("用户登录信息为空");
            } else {
                // 持久化登录信息
                LoggedInState loggedInState = new LoggedInState(App.appContext, loginSuccess.userLoginInfo);
                new LoginManager().setLoginState(loggedInState);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_miao_good_product;
    }

    private void loadTags() {
        OkHttpUtils.get().url(ApiUrls.MIAO_GOODS_TAGS_URL)
                .build()
                .execute(new GoodsTagCallback(this));
    }

    /**
     * Pages are built only when the status is 200 and the data list is non-empty; any other
     * response leaves the pager without an adapter.
     */
    void handleTagsResponse(MiaoGoodsTagMode miaoGoodsTag) {
        if (miaoGoodsTag.getStatus() == 200) {
            List<MiaoGoodsTagMode.DataEntity> list = miaoGoodsTag.getData();
            if (list != null && list.size() > 0) {
                setupPager(list);
            }
        }
    }

    private void setupPager(List<MiaoGoodsTagMode.DataEntity> tagList) {
        List<MiaoGoodsProductFragment> productFragmentList = buildFragments(tagList);
        mViewPager.setAdapter(new TagPagerAdapter(getSupportFragmentManager(), tagList, productFragmentList));
        // Scrollable because the number of tabs comes from the server.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * One fragment per tag, in tag order, so index i of both lists refers to the same tag.
     */
    private List<MiaoGoodsProductFragment> buildFragments(List<MiaoGoodsTagMode.DataEntity> tagList) {
        return Stream.of(tagList).map(MiaoGoodProductActivity::createProductFragment)
                .collect(Collectors.toList());
    }

    /**
     * Ignores the tag; the keyword is applied later in TagPagerAdapter.getItem.
     */
    static MiaoGoodsProductFragment createProductFragment(MiaoGoodsTagMode.DataEntity o) {
        return new MiaoGoodsProductFragment();
    }

    /**
     * FragmentStatePagerAdapter may call getItem again for a page it has destroyed; this returns
     * the same stored instance and re-applies the keyword each time.
     */
    private class TagPagerAdapter extends FragmentStatePagerAdapter {

        private List<MiaoGoodsTagMode.DataEntity> tagList;
        private List<MiaoGoodsProductFragment> fragmentList;

        public TagPagerAdapter(FragmentManager fm, List<MiaoGoodsTagMode.DataEntity> tagList, List<MiaoGoodsProductFragment> fragmentList) {
            super(fm);
            this.tagList = tagList;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            MiaoGoodsProductFragment fragment = fragmentList.get(position);
            fragment.setKeyword(tagList.get(position).getTag_name());
            return fragment;
        }

        @Override
        public int getCount() {
            // The count follows the fragment list, which buildFragments made the same size as the
            // tag list.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tagList.get(position).getTag_name();
        }
    }
}
