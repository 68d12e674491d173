/*
 * Shows the home page grab row: a countdown text and a horizontally paged carousel of grab entries
 * that can be swiped both ways without end. The constructor takes the entry list from the grab
 * data. When that list has entries, it builds one pager adapter and one scaling page transformer,
 * which every bound holder shares. bindItem sets up the holder's pager, routes touches and taps
 * from the surrounding layout to it, and starts a single one-second timer per adapter. The timer
 * counts the stored remaining time down and writes it to the holder bound last; at zero it posts a
 * GrabEndEvent and stops itself.
 */
package com.seltadex.ui.adapter.home;

import android.content.Context;
import android.support.v4.view.CustomViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.GrabTheHour;
import com.seltadex.mode.GrabTheHourReal;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.view.RelativeLayoutViewPager;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 *     APP首页-抢整点-适配器对象
 * </p>
 */
public class GrabTheHourItemTypeAdapter extends BaseHomeItemAdapter {

    /**
     * 抢完成事件
     */
    public static class GrabEndEvent {}

    /**
     * 时间格式
     */
    public static final String TIME_FORMAT = "%02d:%02d:%02d";

    /**
     * 缩放Pager转换器
     */
    private class ScalePageTransformer implements CustomViewPager.PageTransformer {
        private float scale;
        /**
         * 最小缩放
         */
        private static final float MIN_SCALE = 0.85f;
        private static final float MAX_SCALE_STEP = 6f;

        @Override
        public void transformPage(View view, float position) {
            final int width = view.getWidth();
            final int height = view.getHeight();
            // Every branch applies the same formula, so pages off screen on either side are scaled
            // just like visible ones.
            if (position < -1) {
                // 移动到左屏幕不可见
                applyScale(view, position, width, height);
            } else if (position <= 0) {
                applyScale(view, position, width, height);
            } else if (position <= 1) {
                applyScale(view, position, width, height);
            } else {
                // 移动到右屏幕不可见
                applyScale(view, position, width, height);
            }
        }

        /**
         * 计算缩放
         * @param position 位置
         * @return 缩放系数
         */
        private float computeScale(float position) {
            // Scale falls linearly with distance from the centre. Position 0 gives 1.0, ±0.5 gives
            // 0.925, ±1 gives 0.85 and ±2 gives 0.70, so pages two slots away shrink below
            // MIN_SCALE.
            return MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        }

        /**
         * 应用缩放
         * @param view View对象
         * @param position 位置
         * @param width View宽度
         * @param height View高度
         */
        private void applyScale(View view, float position, int width, int height) {
            float scale = computeScale(position);
            // Centring the pivot makes the page shrink toward its middle rather than toward a
            // corner.
            view.setPivotX(width * 0.5f);
            view.setPivotY(height * 0.5f);
            view.setScaleY(scale);
            view.setScaleX(scale);
        }
    }

    /**
     * Grab-Pager数据适配器
     */
    private class GrabPagerAdapter extends PagerAdapter {

        /**
         * 抢整点数据
         */
        private List<GrabTheHour.DataEntity.Entity> entities = new ArrayList<>();

        /**
         * 构造方法
         * @param entities 数据实体
         */
        public GrabPagerAdapter(List<GrabTheHour.DataEntity.Entity> entities) {
            // Keeps the given list. instantiateItem divides by its size, so the list must be
            // non-empty, which the outer constructor checks before building this adapter.
            this.entities = entities;
        }

        /**
         * 更新数据
         * @param entities 数据实体
         */
        public void setEntities(List<GrabTheHour.DataEntity.Entity> entities) {
            // Only a different, non-null list is taken. Passing null, or the list already held,
            // sends no refresh.
            if (entities != null && this.entities != entities) {
                this.entities = entities;
                notifyDataSetChanged();
            }
        }

        /**
         * 获取Item总数目
         * @return 数量
         */
        @Override
        public int getCount() {
            // The near-endless count lets the pager scroll far either way. instantiateItem folds
            // each position back into the list with a modulo.
            return Integer.MAX_VALUE;
        }

        /**
         * 通知数据更新
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes each notifyDataSetChanged destroy and rebuild the
            // live pages, so a new list shows at once.
            return POSITION_NONE;
        }

        /**
         * 判断View是否属于对象
         * @param view View对象
         * @param object Object对象
         * @return 是否属于
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        /**
         * 实例化Item
         * @param container ViewGroup对象
         * @param position 所在数据位置
         * @return Object对象
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the endless position to an entry. With 3 entries, position 10000 gives 1 and
            // 10001 gives 2.
            position = position % entities.size();
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_grab_image, null);
            ImageView imageView = view.findViewById(R.id.image_view);
            ImageView imageSellOut = view.findViewById(R.id.image_sell_out);
            ImageView imageTag = view.findViewById(R.id.grab_image_tag);
            TextView textName = view.findViewById(R.id.grab_text_name);
            TextView textPrice = view.findViewById(R.id.grab_text_price);
            GrabTheHour.DataEntity.Entity entity = this.entities.get(position);
            // 加载图片
            ImageLoader.display(entity.getProduce_image(), imageView);
            // 显示标签
            if (position == 0) {
                // The tag depends on the folded index. Entries 0, 1 and 2 each get their own
                // image, and later entries have the tag cleared with resource 0.
                imageTag.setImageResource(R.mipmap.yijingjieshu_small);
            } else if (position == 1) {
                imageTag.setImageResource(R.mipmap.zhengzaijinxing1_small);
            } else if (position == 2) {
                imageTag.setImageResource(R.mipmap.jijiangkaishi_small);
            } else {
                imageTag.setImageResource(0);
            }
            // 　显示已售罄图片
            if ("0".equals(entity.getStoke())) {
                // Stock is compared with the string "0", so a null or any other value counts as in
                // stock.
                ImageLoader.display(R.mipmap.list_shouqing, imageSellOut);
                imageSellOut.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the overlay's space, so the page layout does not shift between
                // sold-out and in-stock pages.
                imageSellOut.setVisibility(View.INVISIBLE);
            }
            // 设置名称
            textName.setText(entity.getName());
            // 设置价格
            textPrice.setText("活动价 " +
                    PriceFormatter.formatMoney(container.getContext(), entity.getSell_price()));
            container.addView(view);
            return view;
        }
    }

    /**
     * 首页-抢整点-ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.grab_root_view)
        RelativeLayout grabRootView;
        @Bind(R.id.home_title_text)
        TextView grabTextTitle;
        @Bind(R.id.home_title_line)
        View grabLine;
        @Bind(R.id.home_title_note)
        TextView grabTextTime;
        @Bind(R.id.grab_view_pager)
        CustomViewPager grabViewPager;
        @Bind(R.id.grab_view_pager_parent)
        RelativeLayoutViewPager grabviewPagerParent;

        /**
         * 构造方法
         *
         * @param itemView 布局View对象
         */
        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields at once, so bindItem can use them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 抢整点-内容
     */
    private List<GrabTheHour.DataEntity.Entity> entityList = new ArrayList<>();
    /**
     * Grab-Pager适配器
     */
    private GrabTheHourItemTypeAdapter.GrabPagerAdapter pagerAdapter;
    /**
     * 页面转换器
     */
    private ScalePageTransformer pageTransformer;
    /**
     * 抢整点-数据
     */
    private GrabTheHourReal grabData;
    /**
     * 定时器订阅对象
     */
    private Subscription timerSubscription;
    /**
     * 最近绑定的ViewHolder
     */
    private ViewHolder boundHolder;
    /**
     * Never read or written.
     */
    private int pageCount;

    /**
     * 构造方法
     *
     * @param grabData 抢整点数据
     */
    public GrabTheHourItemTypeAdapter(GrabTheHourReal grabData) {
        this.grabData = grabData;
        // The grab data must be non-null. If its list is empty, the pager adapter and the
        // transformer stay null, and the pager is later given no adapter.
        this.entityList = grabData.getEntityList();
        if (!ListUtil.isEmpty(this.entityList)) {
            // 创建Page-Adapter
            this.pagerAdapter = new GrabPagerAdapter(this.entityList);
            // 创建Page-Transformer
            this.pageTransformer = new ScalePageTransformer();
        }
    }

    /**
     * 获取抢整点-数据
     * @return 抢整点数据
     */
    public GrabTheHourReal getGrabData() {
        return grabData;
    }

    /**
     * 设置抢整点-数据
     * @param grabData 抢整点数据
     */
    public void setGrabData(GrabTheHourReal grabData) {
        // Replaces the object the running timer reads on each tick. The entry list and the pager
        // adapter keep what the constructor set up.
        this.grabData = grabData;
    }

    /**
     * 布局ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_home_grab_the_hour;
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
     * 绑定ViewHolder
     *
     * @param viewHolder ViewHolder对象
     * @param position   所在数据位置
     */
    public void bindItem(final ViewHolder viewHolder, int position) {
        // 显示时间
        viewHolder.grabTextTime.setVisibility(View.VISIBLE);
        // 设置ViewPager的属性
        viewHolder.grabViewPager.setOffscreenPageLimit(3);
        // Passing true reverses the order in which the pager draws its pages.
        viewHolder.grabViewPager.setPageTransformer(true, this.pageTransformer);
        // A negative margin pulls the neighbouring pages 100 pixels in, so they overlap the centre
        // page and show at its sides.
        viewHolder.grabViewPager.setPageMargin(-100);
        // 设置ViewPager触摸事件
        viewHolder.grabviewPagerParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the parent layout are forwarded to the pager, so dragging on the
                // parent swipes the pages.
                return dispatchPagerTouch(viewHolder, v, event);
            }
        });
        // 设置ViewPager点击事件
        viewHolder.grabviewPagerParent.setOnChildClickListener(
                new RelativeLayoutViewPager.OnChildClickListener() {
                    // A tap on the left or right neighbour turns the page; a tap on the centre
                    // page opens it.
                    @Override
                    public void onClickChildViewLeft() {
                        // 切换到上一页
                        int position = viewHolder.grabViewPager.getCurrentItem();
                        // Moves one step back with animation. Starting at 10000 leaves plenty of
                        // room before position 0.
                        viewHolder.grabViewPager.setCurrentItem(position - 1, true);
                    }

                    @Override
                    public void onClickChildViewRight() {
                        // 切换到下一页
                        int position = viewHolder.grabViewPager.getCurrentItem();
                        viewHolder.grabViewPager.setCurrentItem(position + 1, true);
                    }

                    @Override
                    public void onClickChildView() {
                        // 处理点击PagerItem中间事件
                        int currentItem = viewHolder.grabViewPager.getCurrentItem() %
                                ListUtil.size(entityList);
                        // The current item is folded the same way as in instantiateItem, so the
                        // product opened matches the centre page. With 3 entries, item 10002 opens
                        // entry 0.
                        ShopDetailsActivity.start(viewHolder.itemView.getContext(),
                                entityList.get(currentItem).getProduce_id());
                    }
                });
        // Every holder gets the same adapter instance, which is null when the entry list was
        // empty.
        viewHolder.grabViewPager.setAdapter(this.pagerAdapter);
        // Starts far from 0 so the user can also swipe backward. The first entry shown is 10000
        // modulo the list size, for example entry 1 with 3 entries.
        viewHolder.grabViewPager.setCurrentItem(10000);
        // Only one timer runs per adapter, even when several holders are bound; it writes to the
        // holder bound most recently.
        boundHolder = viewHolder;
        // A timer is created only when none exists. stopTimer clears the field, so a bind after
        // the countdown has ended starts a new timer.
        if (timerSubscription == null) {
            // Emits at once and then every 1000 ms on the computation scheduler. Results are
            // observed on the main thread, so the text view is updated there.
            timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long time) {

                            tick(time);
                        }


                        /**
                         * 设置时间内容
                         *
                         * @param time 秒数据
                         */
                        public void tick(Long time) {
                            // The stored time is treated as seconds. Tracing 3725: it becomes 3724
                            // and is stored back, giving 1 hour, 2 minutes and 4 seconds, shown as
                            // "01:02:04". The first tick fires immediately, so the displayed time
                            // starts one second below the stored value.
                            long grabTime = grabData.getTime();
                            long hour = 0L;
                            long minute = 0L;
                            long second = 0L;
                            // At zero or below, the event is posted and the timer is stopped. The
                            // text then shows "00:00:00", since the three parts keep their zero
                            // defaults.
                            if (grabTime <= 0) {
                                // 抢完成发送事件
                                EventBus.getDefault().post(new GrabEndEvent());
                                stopTimer();
                            } else {
                                grabTime = grabTime * 1000;
                                grabTime -= 1000;
                                // 更新时间
                                grabData.setTime(grabTime / 1000);
                                // 最小单位秒
                                grabTime = grabTime / 1000L;
                                // 小时
                                hour = grabTime / 3600L;
                                // 分
                                minute = grabTime % 3600L / 60L;
                                // 秒
                                second = grabTime - (hour * 3600L + minute * 60L);
                            }
                            // 显示时间
                            boundHolder.grabTextTime.setText(
                                    String.format(TIME_FORMAT, hour, minute, second));

                        }
                    });
        }
    }


    /**
     * 分发Pager触碰事件
     * @param viewHolder ViewHolder对象
     * @param view View对象
     * @param event MotionEvent对象
     * @return 是否停止
     */
    static boolean dispatchPagerTouch(ViewHolder viewHolder, View view, MotionEvent event) {
        // Returns the pager's own handling result, so the listener reports the touch as consumed
        // whenever the pager consumed it.
        return viewHolder.grabViewPager.dispatchTouchEvent(event);
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        // Unsubscribes if the timer is still active, then clears the field so the next bind can
        // create a new timer. Within this class only the countdown's zero branch calls this, so
        // any other stop has to come from the owner.
        if (timerSubscription != null) {
            if (!timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
            timerSubscription = null;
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
        // The cast selects the overload that takes this class's ViewHolder. Without it, this
        // method would call itself.
        bindItem((ViewHolder) viewHolder, position);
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
}
