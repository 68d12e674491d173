/*
 * Shows a banner carousel with page-indicator dots as one home-page item. One MyPagerAdapter,
 * created in the constructor, serves every holder. onBindItemView attaches it to a holder's
 * LoopViewPager only when that pager has no adapter yet, and when there is more than one entry it
 * also builds the dots and registers the page-change listener. Each page selection then focuses
 * the dot at the selected position modulo the entry count, and tapping a banner opens a web page
 * or a shop details screen depending on its URL.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class BannerModelAdapter extends BaseHomeModelAdapter<Banner.DataEntity, BannerModelAdapter.ViewHolder> {
    private MyPagerAdapter mPagerAdapter;
    /**
     * Created on the first bind when there is more than one entry, and again for a new holder;
     * later binds reuse it.
     */
    private ImageView[] mIndicatorViews;
    //页卡切换监听
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only selection is handled here. It passes the raw pager position, which
            // setIndicatorFoucse wraps by modulo.
            setIndicatorFoucse(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public BannerModelAdapter(List data, Context context) {
        super(data, context);
        mPagerAdapter = new MyPagerAdapter();
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_banner, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // A pager that already has an adapter was set up by an earlier bind, so binding the same
        // holder again leaves its pager, dots and listener as they are.
        if (holder.mConvenientBanner.getAdapter() == null) {
            holder.mConvenientBanner.setLoopAdapter(mPagerAdapter, true, true, LoopViewPager.DIRECTION_FORWARD, 5000L, 5000L);

            // With a single entry no dots are built and no listener is added, so mIndicatorViews
            // can stay null; setIndicatorFoucse checks for that.
            if (getData().size() > 1) {
                initIndicator(holder);
                holder.mConvenientBanner.addOnPageChangeListener(mOnPageChangeListener);
            }
        }
    }

    /**
     * 初始化指示器
     */
    private void initIndicator(ViewHolder holder) {
        // Dots are built once per indicator layout. If the data size changes later, the array
        // keeps its old length.
        if (mIndicatorViews == null || mIndicatorViews.length <= 0
                || mIndicatorViews[0].getParent() != holder.mIndicator) {
            // Clears any dots the layout already holds, then builds one per entry, with the first
            // one shown as focused.
            holder.mIndicator.removeAllViews();
            mIndicatorViews = new ImageView[getData().size()];
            // Every dot shares this one LayoutParams object, so all of them get the same margins
            // of 5 and 10 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < mIndicatorViews.length; i++) {
                mIndicatorViews[i] = new ImageView(getContext());
                if (i == 0) {
                    mIndicatorViews[i].setImageResource(R.drawable.ic_page_indicator_focused);
                } else {
                    mIndicatorViews[i].setImageResource(R.drawable.ic_page_indicator);
                }
                params.setMargins(5, 10, 5, 10);
                mIndicatorViews[i].setLayoutParams(params);
                holder.mIndicator.addView(mIndicatorViews[i]);
            }
        }
    }

    /**
     * 设置指示器状态
     */
    final void setIndicatorFoucse(int index) {
        if (mIndicatorViews != null && mIndicatorViews.length > 0) {
            for (int i = 0; i < mIndicatorViews.length; i++) {
                mIndicatorViews[i].setImageResource(R.drawable.ic_page_indicator);
            }
            // Positions past the end wrap onto the dots. For example, with 4 entries, position 6
            // focuses dot 2.
            index %= getData().size();
            mIndicatorViews[index].setImageResource(R.drawable.ic_page_indicator_focused);
        }
    }

    /**
     * The page count here is just the entry count, with page n showing entry n; there is no modulo
     * wrapping as in the country carousel.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getData().size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, null);
            ImageView imageView = view.findViewById(R.id.image_view_banner);
            // The click listener captures this entry, so each page opens its own target.
            final Banner.DataEntity model = mData.get(position).getModel();
            ImageLoader.display(model.getPicture(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A URL containing "http" opens WebViewActivity with the entry's share title,
                    // description, picture and flag. Any other URL string is passed unchanged to
                    // ShopDetailsActivityABTest.launch.
                    if (model.getUrl().contains("http")) {
                        WebViewActivity.startActivity(mContext, model.getUrl(), model.getShare_title(), model.getShare_description(), model.getPicture(), model.getIs_share());
                    } else {
                        ShopDetailsActivityABTest.launch(mContext,model.getUrl());
                    }
                }
            });
            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.convenient_banner)
        LoopViewPager mConvenientBanner;
        @Bind(R.id.indicator)
        LinearLayout mIndicator;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
