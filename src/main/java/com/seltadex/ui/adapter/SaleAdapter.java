/*
 * Shows sale items in a list, one row each, with image, title, status text, a remaining-time
 * countdown, an ended overlay and a focus toggle with its count. The constructor starts a
 * CountdownHandler that once a second decrements each item's last_time in the shared items list
 * and repaints the timers and overlays of visible rows, using the ListView that getView hands it.
 * When any item's time reaches zero, the handler posts a SaleEndEvent, refreshes the adapter and
 * stops. Focus changes go through checkLoginAndFocus and focusAfterLogin, which update the item
 * and row on screen before sending the matching request.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.homemodel.Sale;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.ListViewUtils;
import com.seltadex.utils.LoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class SaleAdapter extends ObjectListAdapter<Sale.DataEntity> {
    private int mode = 1;
    /**
     * 1 hides the likes block in every row and any other value shows it; startTimer also passes
     * this value as the mode carried by each SaleEndEvent.
     */
    private int likesHidden = 0;

    private CountdownHandler countdownHandler;

    /**
     * Runs on the looper of the thread that created it and ticks by reposting itself. It holds the
     * adapter and list view weakly, so a pending tick does not keep them alive. It shares the
     * adapter's items list, so its decrements are what getView later displays.
     */
    private static class CountdownHandler extends Handler implements Runnable {
        private int mode = 0;
        private WeakReference<SaleAdapter> adapterRef;
        private List<Sale.DataEntity> sales;

        public CountdownHandler(SaleAdapter adapter, List<Sale.DataEntity> sales, int mode) {
            this.adapterRef = new WeakReference<>(adapter);
            this.sales = sales;
            this.mode = mode;
        }

        private WeakReference<ListView> listViewRef;

        public void setListView(ListView listView) {
            listViewRef = new WeakReference<>(listView);
        }

        /**
         * One tick: stops if the adapter is gone, decrements every positive last_time by one
         * second, then repaints visible rows and reschedules while any item still had time left.
         */
        @Override
        public void run() {
            SaleAdapter adapter = adapterRef.get();
            if (adapter == null) {
                removeCallbacksAndMessages(null);
                return;
            }

            Sale.DataEntity sale;
            boolean hasLeftTime = false;
            // Example: times 3, 0, 2 become 2, 0, 1 and the tick goes on; times 1, 5 make the
            // first item reach 0, so the loop ends before touching the second.
            for (int i = 0; i < sales.size(); i++) {
                sale = sales.get(i);
                if (sale.getLast_time() > 0) {
                    hasLeftTime = true;
                    sale.setLast_time(sale.getLast_time() - 1);

                    // The first sale to run out posts the end event, redraws the whole list
                    // through getView and cancels further ticks, so nothing ticks again until
                    // startTimer builds a new handler.
                    if (sale.getLast_time() <= 0) {
                        EventBus.getDefault().post(new SaleEndEvent(mode));
                        adapter.notifyDataSetChanged();
                        removeCallbacksAndMessages(null);
                        return;
                    }
                } else {
                    // Negative times are clamped to 0 so isOver and the overlay check treat them
                    // as ended.
                    sale.setLast_time(0);
                }
            }

            if (listViewRef != null) {
                ListView lv = listViewRef.get();
                if (lv != null) {
                    RelativeLayout relativeLayout;
                    CountdownView countdownView;
                    View v;
                    // Rows that can't be resolved or lack these views throw and are skipped by the
                    // catch, leaving them for getView to draw.
                    for (int i = 0; i < sales.size(); i++) {
                        try {
                            v = ListViewUtils.getChildView(i, lv);
                            relativeLayout = v.findViewById(R.id.relative_layout_over);
                            countdownView = v.findViewById(R.id.sale_timer);
                            long secondsLeft = sales.get(i).getLast_time();

                            if (secondsLeft <= 0) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                countdownView.updateShow(0);
                            } else {
                                relativeLayout.setVisibility(View.INVISIBLE);
                                // CountdownView takes milliseconds, so 90 seconds left becomes
                                // 90000.
                                countdownView.updateShow(secondsLeft * 1000);
                            }

                        } catch (Exception e) {
                        }
                    }
                }
            }
            // hasLeftTime is false only when every item was already at 0 or below when this tick
            // began, so a fully ended list stops the loop.
            if (hasLeftTime) {
                postDelayed(this, 1000);
            } else {
                removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Posted on the default EventBus when a sale's time runs out; mode carries the value the
     * handler was created with.
     */
    public static class SaleEndEvent {
        public int mode;

        public SaleEndEvent(int mode) {
            this.mode = mode;
        }
    }


    /**
     * The timer starts as soon as the items are known; with an empty list nothing ticks until
     * startTimer is called again.
     */
    public SaleAdapter(Context context, List<Sale.DataEntity> objects) {
        super(context, objects);
        startTimer();
    }

    public SaleAdapter(Context context, List<Sale.DataEntity> objects, int mode) {
        this(context, objects);
        this.mode = mode;
    }

    public void setLikesHidden(int hidden) {
        this.likesHidden = hidden;
    }

    /**
     * Does nothing for a null or empty list, or when every item matches SalePredicate. Otherwise
     * it cancels any running handler before starting a fresh one, so two handlers never decrement
     * the same items in the same second.
     */
    public void startTimer() {
        if (items == null || items.size() <= 0) {
            return;
        }

        if (Stream.of(items).allMatch(SalePredicate.getInstance())) {
            // means every sale was over
            return;
        }

        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }

        countdownHandler = new CountdownHandler(this, items, likesHidden);
        // The first tick comes one second after starting, not at once.
        countdownHandler.postDelayed(countdownHandler, 1000);
    }

    /**
     * Treats exactly 0 as over; the handler clamps non-positive times to 0, so after a tick this
     * matches every ended item.
     */
    static boolean isOver(Sale.DataEntity sale) {
        return sale.getLast_time() == 0;
    }

    /**
     * Cancels pending ticks and drops the handler; a later startTimer builds a new one.
     */
    public void stopTimer() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each bound row hands the current ListView to the handler, so its ticks can repaint
        // visible rows in place without a full refresh.
        if (parent != null && parent instanceof ListView) {
            if (countdownHandler != null) {
                countdownHandler.setListView((ListView) parent);
            }
        }
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, so layout params on the row's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sale, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        Sale.DataEntity sale = items.get(position);

        ImageLoader.display(sale.getBargain_image(), holder.mImageViewSale);


        // Statuses 1, 2 and 3 set the label; any other value keeps whatever text a recycled row
        // last showed.
        switch (sale.getBargain_status()) {
            case 1: // 未开始
                holder.mTextViewTimerState.setText("即将开始");
                break;
            case 2: // 进行中
                // 距离结束
                holder.mTextViewTimerState.setText("距离结束");
                break;
            case 3:
                holder.mTextViewTimerState.setText("已结束");
                break;
        }

        long secondsLeft = sale.getLast_time();

        // Same rule as the handler: zero or less shows the ended overlay and a zeroed timer.
        if (secondsLeft <= 0) {
            holder.mRelativeLayoutOver.setVisibility(View.VISIBLE);
            holder.mSaleTimer.updateShow(0);

        } else {
            holder.mRelativeLayoutOver.setVisibility(View.INVISIBLE);
            holder.mSaleTimer.updateShow(secondsLeft * 1000);
        }


        if (sale.getIs_focus() == 0) {
            holder.mImageViewLike.setSelected(false);
        } else {
            holder.mImageViewLike.setSelected(true);

        }


        // The count is written to every row, even when likesHidden is 1 and the block is hidden
        // just after.
        showFocusCount(holder, sale.getFocus_count());
        if (likesHidden == 1) {
            holder.mLinearLayoutLikes.setVisibility(View.GONE);
        } else {
            holder.mLinearLayoutLikes.setVisibility(View.VISIBLE);
        }
        // Listeners are built anew on each bind so a recycled row acts on the sale it now shows.
        holder.mImageViewLike.setOnClickListener(SaleItemClickListener.create(this, holder, sale));


        holder.mTextViewSaleTitle.setText(sale.getBargain_name());

        convertView.setOnClickListener(new SaleShopClickListener(this, sale));

        return convertView;
    }

    /**
     * The login manager runs the SaleDoItTask built from this adapter, holder and sale; the view
     * argument is not used.
     */
    final void checkLoginAndFocus(final ViewHolder holder, final Sale.DataEntity sale, View v) {
        LoginManager.getInstance(context).runIfLoggedIn(context, SaleDoItTask.create(this, holder, sale));
    }

    final void focusAfterLogin(final ViewHolder holder, final Sale.DataEntity sale) {
        toggleFocus(holder, sale);
    }

    /**
     * Updates the model and the row first, then sends the request, so the screen changes before
     * the server answers. Example: an unfocused sale with count 41 becomes focused, shows 关注 42
     * and requests SALE_FOCUS_URL; focused again with 42, it goes back to 41 with
     * SALE_UNFOCUS_URL.
     */
    private void toggleFocus(final ViewHolder holder, final Sale.DataEntity sale) {
        String url = null;

        if (sale.getIs_focus() == 0) {
            int focusCount = sale.getFocus_count() + 1;
            sale.setFocus_count(focusCount);
            sale.setIs_focus(1);

            showFocusCount(holder, focusCount);
            holder.mImageViewLike.setSelected(true);

            url = String.format(ApiUrls.SALE_FOCUS_URL, App.uid, sale.getProduce_price_bargain_id());
        } else {
            int focusCount = sale.getFocus_count() - 1;
            // The stored count is kept from going below 0.
            sale.setFocus_count(focusCount < 0 ? 0 : focusCount);
            sale.setIs_focus(0);

            showFocusCount(holder, focusCount);
            holder.mImageViewLike.setSelected(false);

            url = String.format(ApiUrls.SALE_UNFOCUS_URL, App.uid, sale.getProduce_price_bargain_id());
        }

        requestFocus(url);
    }

    /**
     * Counts of 1000 or more are capped in the label: 1234 shows as 关注 1000+, while 999 shows as
     * 关注 999.
     */
    private void showFocusCount(final ViewHolder holder, int count) {
        if (count >= 1000) {
            holder.mTextViewLikes.setText("关注 1000+");

        } else {
            holder.mTextViewLikes.setText("关注 " + count);
        }


    }

    /**
     * Sends a GET to the formatted URL, with a SaleCallback holding this adapter receiving the
     * reply.
     */
    private void requestFocus(String url) {
        OkHttpUtils.get().url(url).build().execute(new SaleCallback(this));
    }

    /**
     * Holds one row's views; the constructor fills the annotated fields from the row view through
     * ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.image_view_sale)
        ImageView mImageViewSale;

        @Bind(R.id.text_view_likes)
        TextView mTextViewLikes;

        @Bind(R.id.image_view_like)
        ImageView mImageViewLike;

        @Bind(R.id.text_view_sale_title)
        TextView mTextViewSaleTitle;

        @Bind(R.id.text_view_timer_state)
        TextView mTextViewTimerState;

        @Bind(R.id.sale_timer)
        CountdownView mSaleTimer;

        @Bind(R.id.text_view_game_over)
        TextView mTextViewGameOver;

        @Bind(R.id.relative_layout_over)
        RelativeLayout mRelativeLayoutOver;

        @Bind(R.id.linear_layout_likes)
        LinearLayout mLinearLayoutLikes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
