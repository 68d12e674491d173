/*
 * Shows the home page banner row: a looping pager of banner images with a line indicator below it.
 * The outer adapter keeps one BannerPagerAdapter for all its rows, built from the list it stores
 * itself, so both hold the same list reference. bindBanner wires that pager adapter and the
 * indicator on a holder's first bind, and on later binds only offers the list again. Each page
 * inflates an image view, loads the banner image and gets a click listener built from its data
 * entry. handleItemClick picks the target screen from the entry's type.
 */
package com.seltadex.ui.adapter.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miaobuy.viewpagerindicator.LinePageIndicator;
import com.seltadex.R;
import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     APP首页-Banner-适配器
 * </p>
 */
public class BannerItemTypeAdapter extends BaseHomeItemAdapter {

    /**
     * Banner数据
     */
    private List<Banner.DataEntity> banners;
    /**
     * 适配器
     */
    private BannerPagerAdapter pagerAdapter;

    /**
     * Banner-滚动PagerAdapter
     */
    static class BannerPagerAdapter extends PagerAdapter {

        /**
         * Banner数据
         */
        private List<Banner.DataEntity> banners = new ArrayList<>();

        /**
         * 构造方法
         * @param banners 数据对象
         */
        public BannerPagerAdapter(List<Banner.DataEntity> banners) {
            // Keeps the caller's list as given, replacing the empty default. getCount reads it, so
            // a null list here fails as soon as the pager asks for a count.
            this.banners = banners;
        }

        /**
         * 获取数据
         * @return 数据
         */
        public List<Banner.DataEntity> getBanners() {
            return banners;
        }

        /**
         * 更新数据
         * @param banners 数据对象
         */
        public void setBanners(List<Banner.DataEntity> banners) {
            // Only a different, non-null list triggers a refresh. A null is ignored, and passing
            // the list already held does nothing, so edits made inside that same list are not
            // announced by this call.
            if (banners != null && this.banners != banners) {
                this.banners = banners;
                // 通知内容更新
                notifyDataSetChanged();
            }
        }

        /**
         * 获取Item数目
         * @return 数量
         */
        @Override
        public int getCount() {
            return this.banners.size();
        }

        /**
         * 判断View是否来自对象
         * @param view View对象
         * @param object Object对象
         * @return 是否一致
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match a view to its key.
            return view == object;
        }


        /**
         * 移除View
         * @param container ViewGroup对象
         * @param position 所在位置
         * @param object Object对象
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        /**
         * 实例化Item元素
         * @param container 容器
         * @param position 当前位置
         * @return Object对象
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The view is inflated without a parent and added to the container below, because
            // instantiateItem must add its own page view.
            View view = inflater.inflate(R.layout.item_banner, null);
            ImageView imageView = view.findViewById(R.id.image_view_banner);
            // 获取数据
            final Banner.DataEntity data = this.banners.get(position);
            // 加载图片
            ImageLoader.display(data.getImage(), imageView);
            // 设置点击监听事件
            imageView.setOnClickListener(BannerClickListeners.create(data, view));
            container.addView(view);
            return view;
        }

        /**
         * Banner-点击处理事件
         * @param data 图片实体
         * @param view View对象
         */
        static void handleItemClick(Banner.DataEntity data, View view, View ignored) {
            // Type 1 opens the web view screen with the entry's share title, share description,
            // image and jump value. Type 2 opens shop details with the jump value. Any other type
            // does nothing. The third argument is never read.
            int type = data.getType();
            String jump = data.getJump();
            Context context = view.getContext();
            if (type == 1) {
                WebViewActivity.startActivity(context,
                        data.getShare_title(),
                        data.getShare_description(),
                        data.getImage(),
                        jump);
            } else if (type == 2) {
                ShopDetailsActivity.start(context, jump);
            }
        }
    }

    /**
     * 绑定ViewHolder
     *
     * @param viewHolder ViewHolder对象
     * @param position   所在数据位置
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder is cast to this class's ViewHolder, so it must be one made by
        // createViewHolder.
        bindBanner((ViewHolder) viewHolder, position);
    }

    /**
     * 创建ViewHolder
     *
     * @param itemView 布局View对象
     * @return ViewHolder对象
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    /**
     * Banner-Item-ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.banner_pager)
        LoopViewPager bannerPager;
        @Bind(R.id.line_page_indicator)
        LinePageIndicator linePageIndicator;

        /**
         * 构造方法
         *
         * @param itemView 布局View对象
         */
        ViewHolder(View itemView) {
            super(itemView);
            // Fills both annotated fields right away, so they are set before any bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 构造方法
     *
     * @param banners 数据
     */
    public BannerItemTypeAdapter(List<Banner.DataEntity> banners) {
        this.banners = banners;
        // 创建Page-Adapter
        this.pagerAdapter = new BannerPagerAdapter(banners);
    }

    /**
     * 布局ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_home_banner;
    }

    /**
     * 创建ViewHolder对象
     *
     * @param itemView Item布局对象
     * @return ViewHolder对象
     */
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 绑定数据到ViewHolder对象上
     *
     * @param viewHolder ViewHolder对象
     * @param position   所在位置
     */
    public void bindBanner(final ViewHolder viewHolder, int position) {
        // A pager with no adapter marks a holder that has not been set up yet. Holders set up
        // earlier already carry the shared adapter.
        final PagerAdapter pagerAdapter = viewHolder.bannerPager.getAdapter();
        if (pagerAdapter == null) {
            // Installs the one shared pager adapter with looping, forward direction and two 5000L
            // values. It then ties the indicator to the pager so the indicator follows page
            // changes.
            viewHolder.bannerPager.setLoopAdapter(this.pagerAdapter, true, true, LoopViewPager.DIRECTION_FORWARD, 5000L,
                    5000L);
            viewHolder.linePageIndicator.setViewPager(viewHolder.bannerPager);
        } else {
            // 通知更新数据到Banner-Pager上
            this.pagerAdapter.setBanners(this.banners);
        }
    }
}
