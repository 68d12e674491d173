/*
 * Shows countries as an endless, tilting carousel inside one home-page item. Each bind sets up the
 * holder's LoopViewPager again: MyPageTransformer scales and tilts the pages, the root layout
 * passes its touches to the pager, and the root's three child-click callbacks step back, step
 * forward, or open details for the current page. MyPagerAdapter reports a near-unbounded page
 * count and maps each page onto the data list by modulo. The pager starts at page 10000 so that
 * there are pages on both sides.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Country;
import com.seltadex.ui.activity.CountryDetailsActivity;
import com.seltadex.ui.activity.MoreCountryActivity;
import com.seltadex.ui.view.RelativeLayoutViewPager;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.utils.ImageLoader;

import java.util.List;

//动画效果
public class AnimatorCountryModelAdapter extends BaseHomeModelAdapter<Country.DataEntity, AnimatorCountryModelAdapter.ViewHolder> {
    public AnimatorCountryModelAdapter(List<Country.DataEntity> data, Context context) {
        super(data, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_country_animator, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(final ViewHolder holder, int position) {
        //预加载
        holder.mLoopViewPager.setOffscreenPageLimit(3);
        // Every bind repeats this setup, replacing the transformer, listeners and adapter and
        // resetting the page, so a recycled holder goes back to the start page. The gap between
        // neighbouring pages is 50 pixels.
        holder.mLoopViewPager.setPageMargin(50);
        holder.mLoopViewPager.setPageTransformer(true, new MyPageTransformer());
        //将根布局的触摸事件手动下发到pager中
        holder.mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the pager's own result, so the root consumes an event exactly when the
                // pager does. A swipe that starts on the root outside the pager still scrolls it.
                return holder.mLoopViewPager.dispatchTouchEvent(event);
            }
        });

        //非子控件监听
        holder.mRootView.setOnChildClickListener(new RelativeLayoutViewPager.OnChildClickListener() {
            @Override
            public void onClickChildViewLeft() {
                int position = holder.mLoopViewPager.getCurrentItem();
                // Smooth-scrolls back one page. From page 10000 this gives 9999, which still maps
                // onto a valid entry.
                holder.mLoopViewPager.setCurrentItem(position - 1, true);
            }

            @Override
            public void onClickChildViewRight() {
                int position = holder.mLoopViewPager.getCurrentItem();
                holder.mLoopViewPager.setCurrentItem(position + 1, true);
            }

            @Override
            public void onClickChildView() {
                int position = holder.mLoopViewPager.getCurrentItem();
                // Reduces the page index the same way MyPagerAdapter does, so details open for the
                // entry on screen. For example, page 10000 with 3 countries gives entry 1.
                toCountryDetails(getData().get(position % getData().size()));
            }
        });
        holder.mLoopViewPager.setAdapter(new MyPagerAdapter());
        holder.itemView.findViewById(R.id.text_view_more_country).setOnClickListener(v -> toMoreCountry());
        // Page 10000 leaves that many pages to scroll back through and the rest of the int range
        // ahead.
        holder.mLoopViewPager.setCurrentItem(10000);
    }


    class MyPageTransformer implements ViewPager.PageTransformer {

        // 最小缩放值
        private static final float MIN_SCALE = 0.85f;
        private static final float ROT_MAX = 6.0f;
        private float mRot;

        @Override
        public void transformPage(View page, float position) {

            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            if (position < -1) { // [-Infinity,-1)

                animate(page, position, pageWidth, pageHeight);

            } else if (position <= 0) { // [-1,0]


                animate(page, position, pageWidth, pageHeight);

            } else if (position <= 1) { // (0,1]


                animate(page, position, pageWidth, pageHeight);

            } else { // (1,+Infinity]

                // This page is way off-screen to the right.
                animate(page, position, pageWidth, pageHeight);
            }
        }

        /**
         * Y scale falls linearly from 1 at position 0 to MIN_SCALE at ±1 and keeps shrinking
         * further out: 0.5 gives 0.85 + 0.15 × 0.5 = 0.925, and -2 gives 0.70. The page turns
         * about its centre by 6 degrees per page of offset, so 0.5 gives 3 degrees.
         */
        private void animate(View page, float position, int pageWidth, int pageHeight) {
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setPivotX(pageWidth * 0.5f);
            page.setPivotY(pageHeight * 0.5f);
            mRot = (ROT_MAX * position);
            page.setRotationY(mRot);
            page.setScaleY(scaleFactor);

        }
    }

    /**
     * Reports Integer.MAX_VALUE pages and draws page n from entry n modulo the list size, so the
     * list repeats. The list must not be empty, because a zero size makes the modulo throw.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            int index = position % getData().size();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_country_image, null);
            ImageView imageView = view.findViewById(R.id.image_view);
            ImageLoader.display(getData().get(index).getPicture(), imageView);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 进入国家详情页面
     */
    final void toCountryDetails(Country.DataEntity data) {
        CountryDetailsActivity.start(mContext, data.getCountry_id(), data.getZh_name());
    }

    /**
     * 进入更多国家页面
     */
    private void toMoreCountry() {
        Intent intent = new Intent(mContext, MoreCountryActivity.class);
        mContext.startActivity(intent);
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.root_view)
        RelativeLayoutViewPager mRootView;
        @Bind(R.id.view_pager)
        LoopViewPager mLoopViewPager;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class simple extends GestureDetector.SimpleOnGestureListener {
    }
}
