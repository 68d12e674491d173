/*
 * Shows a product's header (image, name, star rating, sell and struck-through market price) above
 * a two-tab pager of comment lists. onCreateView binds the views, starts two POST requests keyed
 * by produceId, and builds the child fragments, adapter and tabs in that order, because each step
 * reads what the previous one made. Responses arrive later through callbacks that fill the header
 * and relabel the tabs with counts. The callbacks first check that the bound views still exist.
 * setProduceId has to be called before the view is created, since every request and child fragment
 * reads produceId then.
 */
package com.seltadex.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.CommentNum;
import com.seltadex.mode.ShopInfoMode;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopEvaluationFragment extends BaseFragment {

    @Bind(R.id.img_main_picture)
    ImageView mImgMainPicture;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_reduce_name)
    TextView mTvReduceName;
    @Bind(R.id.evaluation)
    TextView mEvaluation;
    @Bind(R.id.star_1)
    ImageView mStar1;
    @Bind(R.id.star_2)
    ImageView mStar2;
    @Bind(R.id.star_3)
    ImageView mStar3;
    @Bind(R.id.star_4)
    ImageView mStar4;
    @Bind(R.id.star_5)
    ImageView mStar5;
    @Bind(R.id.tv_sell_price)
    TextView mTvSellPrice;
    @Bind(R.id.tv_markct_price)
    TextView mTvMarkctPrice;
    @Bind(R.id.tab)
    TabLayout mTabLayout;
    @Bind(R.id.evaluation_vp)
    AHBottomNavigationViewPager mEvaluationVp;

    /**
     * Set only through setProduceId. It is read when the view is created, so a later change does
     * not affect views or requests that already exist.
     */
    String produceId;

    private EvaluationPagerAdapter pagerAdapter;

    /**
     * Owned by this fragment and read by the adapter's getItem and getCount, so its order fixes
     * the page order.
     */
    List<Fragment> fragments = new ArrayList<>();

    public void setProduceId(String produceId) {
        this.produceId = produceId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout is inflated without parent layout params, and the fragment
        // machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.shop_evaluation_layout, null);
        ButterKnife.bind(this, view);
        loadShopInfo();
        // Must run before initViewPager and initTabs, because the adapter serves pages straight
        // from the fragments list.
        initFragments();
        initViewPager();
        initTabs();
        loadCommentCount();
        ViewCompat.setNestedScrollingEnabled(mEvaluationVp, true);
        return view;
    }

    private void initFragments() {
        // onCreateView can run again on the same instance after onDestroyView, and clearing first
        // keeps the list at exactly two pages instead of appending duplicates.
        fragments.clear();
        Fragment allFragment = new AllEvaLuationFragment();
        // Both pages use the same comment-list fragment type. The first gets filter "0" and the
        // second filter "1", which matches tab positions 0 and 1.
        Fragment imageFragment = new AllEvaLuationFragment();
        ((AllEvaLuationFragment)allFragment).setFilter(produceId,"0");
        ((AllEvaLuationFragment)imageFragment).setFilter(produceId,"1");
        fragments.add(allFragment);
        fragments.add(imageFragment);
    }

    private void initTabs() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"));
        mTabLayout.addTab(mTabLayout.newTab().setText("有图"));
        // setupWithViewPager and setTabsFromPagerAdapter rebuild the tabs from the adapter's page
        // titles, so getPageTitle decides the labels that finally show.
        mTabLayout.setupWithViewPager(mEvaluationVp);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);

    }

    private void initViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new EvaluationPagerAdapter(getChildFragmentManager());

        mEvaluationVp.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, and a request response that arrives later is
        // dropped by the callbacks' null checks.
        ButterKnife.unbind(this);
    }

    /**
     * 加载商品信息
     */
    private void loadShopInfo() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.shopInfoUrl, params, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {
                bindShopInfo((ShopInfoMode) response, id);
            }

            public void bindShopInfo(ShopInfoMode model, int id) {
                // The response can arrive after the view was destroyed or the fragment detached.
                // mTvShopName being null or having no context means there is nothing to draw into.
                if (mTvShopName == null || getContext() == null) {
                    return;
                }
                // Any status other than 200 leaves the header as it was inflated.
                if (model.getStatus() == 200) {
                    ShopInfoMode.DataEntity data = model.getData();
                    updateStars(data.getStars());
                    ImageLoader.display(data.getMain_image(), mImgMainPicture);
                    mTvShopName.setText(data.getName());
                    mTvSellPrice.setText(PriceFormatter.formatMoney(getContext(),data.getSell_price()));
                    mTvMarkctPrice.setText(PriceFormatter.formatMoney(getContext(),data.getMarket_price()));
                    // Strikes the market price through so that it reads as the former price next
                    // to the sell price.
                    mTvMarkctPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }, 1);
    }

    private void loadCommentCount() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId);
        HttpUtil.post(ApiUrls.commentCountUrl, params, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {
                bindCommentCount((CommentNum) response, id);
            }

            public void bindCommentCount(CommentNum model, int id) {
                // A missing tab bar means unbind already ran, so the counts have nowhere to go.
                if (mTabLayout == null) {
                    return;
                }
                if (model.getStatus() == 200) {
                    CommentNum.DataEntity data = model.getData();
                    if (data != null) {
                        // Positions 0 and 1 are the two pages built in initFragments. With
                        // count_all 12 the first tab reads "全部(12)".
                        mTabLayout.getTabAt(0).setText("全部(" + data.getCount_all() + ")");
                        mTabLayout.getTabAt(1).setText("有图(" + data.getCount_image() + ")");
                    }
                }
            }
        }, 1);
    }

    /**
     * Highlights the first n of the five stars and shows the rest as normal. For example, 3 lights
     * stars 1 to 3 and dims 4 and 5. A value outside 0 to 5 matches no case and leaves the
     * previous images.
     */
    private void updateStars(int stars) {

        switch (stars) {
            case 0:
                mStar1.setImageResource(R.mipmap.star_normal);
                mStar2.setImageResource(R.mipmap.star_normal);
                mStar3.setImageResource(R.mipmap.star_normal);
                mStar4.setImageResource(R.mipmap.star_normal);
                mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 1:
                mStar1.setImageResource(R.mipmap.start_highlight);
                mStar2.setImageResource(R.mipmap.star_normal);
                mStar3.setImageResource(R.mipmap.star_normal);
                mStar4.setImageResource(R.mipmap.star_normal);
                mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 2:
                mStar1.setImageResource(R.mipmap.start_highlight);
                mStar2.setImageResource(R.mipmap.start_highlight);
                mStar3.setImageResource(R.mipmap.star_normal);
                mStar4.setImageResource(R.mipmap.star_normal);
                mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 3:
                mStar1.setImageResource(R.mipmap.start_highlight);
                mStar2.setImageResource(R.mipmap.start_highlight);
                mStar3.setImageResource(R.mipmap.start_highlight);
                mStar4.setImageResource(R.mipmap.star_normal);
                mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 4:
                mStar1.setImageResource(R.mipmap.start_highlight);
                mStar2.setImageResource(R.mipmap.start_highlight);
                mStar3.setImageResource(R.mipmap.start_highlight);
                mStar4.setImageResource(R.mipmap.start_highlight);
                mStar5.setImageResource(R.mipmap.star_normal);
                break;
            case 5:
                mStar1.setImageResource(R.mipmap.start_highlight);
                mStar2.setImageResource(R.mipmap.start_highlight);
                mStar3.setImageResource(R.mipmap.start_highlight);
                mStar4.setImageResource(R.mipmap.start_highlight);
                mStar5.setImageResource(R.mipmap.start_highlight);
                break;
        }
    }

    private class EvaluationPagerAdapter extends FragmentPagerAdapter {

        public EvaluationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page only when no fragment is attached yet for that
            // position, so this returns the instance built in initFragments.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is "全部" (all), and any other position is "有图" (with pictures).
            return position == 0 ? "全部" : "有图";
        }

        @Override
        public int getCount() {
            // The list is created when it is declared, so in practice this returns its size, which
            // is 2 after initFragments.
            return fragments == null ? 0 : fragments.size();
        }

    }
}
