/*
 * Shows goods rows, each with an image, title, like count, like toggle and a horizontal list of
 * that entry's produce items. The constructor builds one GoodsRecyclerAdapter per goods entry, and
 * getView attaches the one at the row's position. Image clicks go to a GoodsItemClickListener, and
 * like-icon clicks go through a throttled RxView stream to GoodsActionCallback.
 * requireLoginAndLike passes a GoodsActionTask to LoginManager.runIfLoggedIn. toggleFocus changes
 * the local focus state and the label, then sends the matching GET.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.seltadex.ApiUrls;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.Goods;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.LoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsAdapter extends ObjectListAdapter<Goods.DataEntity> {

    /**
     * Holds one nested adapter per entry of items, in the same order. getView indexes it by row
     * position, so it matches items only while items keeps the size and order it had when the
     * constructor ran.
     */
    private final List<GoodsRecyclerAdapter> recyclerAdapters;
    /**
     * A single spacing decoration shared by the nested RecyclerView of every row.
     */
    private SpaceItemDecoration itemDecoration;

    public GoodsAdapter(Context context, List<Goods.DataEntity> items) {
        super(context, items);
        // Converts 10 dp to pixels using the display density, for example 20 px at density 2.0.
        itemDecoration = new SpaceItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.context.getResources().getDisplayMetrics()));
        recyclerAdapters = Stream.of(this.items)
                .map(GoodsAdapter::createRecyclerAdapter)
                .collect(Collectors.toList());
    }

    private static GoodsRecyclerAdapter createRecyclerAdapter(Goods.DataEntity dataEntity) {
        return new GoodsRecyclerAdapter(dataEntity.getProducelist());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Goods.DataEntity goods = items.get(position);
        ImageLoader.display(goods.getGood_image(), viewHolder.mImageViewGoods);
        viewHolder.mImageViewGoods.setOnClickListener(GoodsItemClickListener.newInstance(this, goods));
        viewHolder.mTextViewGoodsTitle.setText(goods.getGood_name());
        updateLikeCount(viewHolder, goods);
        if (goods.getIs_focus() == 0) {
            viewHolder.mImageViewLike.setSelected(false);
        } else {
            viewHolder.mImageViewLike.setSelected(true);
        }
        // throttleFirst lets through only the first click in each one-second window. It emits on a
        // background scheduler, so observeOn moves the callback back to the main thread, where the
        // views are changed.
        RxView.clicks(viewHolder.mImageViewLike)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GoodsActionCallback.newInstance(this, viewHolder, goods));
        LinearLayoutManager linearLayoutManager;
        // A recycled row already has its layout manager and decoration, so this block runs once
        // per inflated row. Without the check, each bind would add another copy of the decoration
        // and the spacing would grow.
        if (viewHolder.mRecyclerViewGoods.getLayoutManager() == null) {
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.mRecyclerViewGoods.setLayoutManager(linearLayoutManager);
            viewHolder.mRecyclerViewGoods.setHasFixedSize(true);
            viewHolder.mRecyclerViewGoods.addItemDecoration(itemDecoration);
        }
        // Setting the row's own adapter on every bind makes a recycled nested list show the new
        // row's produce items.
        viewHolder.mRecyclerViewGoods.setAdapter(recyclerAdapters.get(position));
        return convertView;
    }

    void openChat(Goods.DataEntity dataEntity, View v) {
        MiaoSelelctChatActivity.start(context, dataEntity.getProduce_price_good_id(), dataEntity.getGood_name());
    }

    /**
     * The Void parameter matches the item type of the RxView click stream. Only the holder and the
     * entity are passed on to the task.
     */
    final void requireLoginAndLike(final ViewHolder viewHolder, Goods.DataEntity dataEntity, Void v) {
        LoginManager.getInstance(context).runIfLoggedIn(context, GoodsActionTask.newInstance(this, viewHolder, dataEntity));
    }

    final void onFocusToggleRequested(ViewHolder viewHolder, Goods.DataEntity dataEntity) {
        toggleFocus(viewHolder, dataEntity);
    }

    private void updateLikeCount(ViewHolder viewHolder, Goods.DataEntity dataEntity) {
        // Counts of 1000 or more are capped in the label: 999 shows 关注999, while 1000 or 2500 show
        // 关注1000+.
        viewHolder.mTextViewLikes.setText("关注" + (dataEntity.getFocus_count() >= 1000 ? "1000+" : dataEntity.getFocus_count()));
    }

    private void toggleFocus(final ViewHolder viewHolder, final Goods.DataEntity dataEntity) {
        final String url;
        // The count, the flag, the icon and the label all change before the request is built. The
        // URL is chosen from the state before the flip: FOCUS_GOOD when is_focus was 0,
        // UNFOCUS_GOOD otherwise.
        if ((int) dataEntity.getIs_focus() == 0) {
            dataEntity.setFocus_count((int) (dataEntity.getFocus_count() + 1));
            dataEntity.setIs_focus(1);
            viewHolder.mImageViewLike.setSelected(true);
            url = String.format(ApiUrls.FOCUS_GOOD, App.uid, dataEntity.getProduce_price_good_id());
        } else {
            int likes = (int) (dataEntity.getFocus_count() - 1);
            // Unfocusing at a count of 0 would give -1, so the count is held at 0.
            dataEntity.setFocus_count(likes < 0 ? 0 : likes);
            dataEntity.setIs_focus(0);
            viewHolder.mImageViewLike.setSelected(false);
            url = String.format(ApiUrls.UNFOCUS_GOOD, App.uid, dataEntity.getProduce_price_good_id());
        }
        updateLikeCount(viewHolder, dataEntity);
        requestFocusChange(url);
    }

    private void requestFocusChange(String url) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new GoodsResponseCallback(this));
    }

    // entry points for the mapper and click listener classes, which cannot reach the private methods
    static GoodsRecyclerAdapter newRecyclerAdapter(Goods.DataEntity dataEntity) {
        return createRecyclerAdapter(dataEntity);
    }

    static void dispatchChatClick(GoodsAdapter adapter, Goods.DataEntity dataEntity, View view) {
        adapter.openChat(dataEntity, view);
    }

    static class ViewHolder {
        @Bind(R.id.image_view_goods)
        ImageView mImageViewGoods;
        @Bind(R.id.text_view_goods_title)
        TextView mTextViewGoodsTitle;
        @Bind(R.id.text_view_likes)
        TextView mTextViewLikes;
        @Bind(R.id.image_view_like)
        ImageView mImageViewLike;
        @Bind(R.id.recycler_view_goods)
        RecyclerView mRecyclerViewGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
