/*
 * Backs a list of product rows. Each row shows an image, a title, a like count and toggle, and two
 * horizontal RecyclerViews, one for goods and one for header thumbs. addItems builds the nested
 * adapters for each row and keeps them in two lists indexed like items, so getView only attaches
 * them. A like toggle updates the entity and the row at once, then sends a GET request whose
 * callback gets the adapter, holder, position and focus flag.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.MiaoGoodLIstMode;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MiaoGoodsProductAdapter extends ObjectListAdapter<MiaoGoodLIstMode.DataEntity> {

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
        @Bind(R.id.recycler_view_header)
        RecyclerView mRecyclerViewHeader;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * A single 10dp spacing decoration is created once and shared by every row's goods list.
     */
    private SpaceItemDecoration itemDecoration;

    /**
     * Entry i is the goods adapter for items[i]. getView reads it by position, so this list,
     * headerAdapters and items must grow and shrink together.
     */
    private List<GoodsRecyclerAdapter> recyclerAdapters = new ArrayList<>();

    List<MiaoGoodHeaderAdapter> headerAdapters = new ArrayList<>();

    public MiaoGoodsProductAdapter(Context context, List<MiaoGoodLIstMode.DataEntity> items) {
        super(context, items);
        itemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(context, 10));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_miao_goods_product, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MiaoGoodLIstMode.DataEntity entity = items.get(position);
        ImageLoader.display(entity.getGood_image(), holder.mImageViewGoods);

        holder.mImageViewGoods.setOnClickListener(new GoodsChatClickListener(this, position)
        );
        holder.mTextViewGoodsTitle.setText(entity.getGood_name());
        // The layout manager and decoration are set only on a RecyclerView that has none yet.
        // Adding the shared decoration again on every reuse would stack its spacing.
        if (holder.mRecyclerViewGoods.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerViewGoods.setLayoutManager(layoutManager);
            holder.mRecyclerViewGoods.setHasFixedSize(true);
            holder.mRecyclerViewGoods.addItemDecoration(itemDecoration);

        }

        // Like text and selected state are refreshed on every bind because a recycled row still
        // shows the previous item's values; is_focus 0 means not liked and any other value means
        // liked. Clicks on the like icon are throttled to the first one per second and handed, on
        // the main thread, to FocusClickAction with this row's holder, entity and position.
        updateLikeText(holder, entity);
        //设置是否喜欢
        if (entity.getIs_focus() == 0)
            holder.mImageViewLike.setSelected(false);
        else holder.mImageViewLike.setSelected(true);
        //设置关注监听
        RxView.clicks(holder.mImageViewLike)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FocusClickAction(this, holder, entity, position));
        if (holder.mRecyclerViewHeader.getLayoutManager() == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerViewHeader.setLayoutManager(layoutManager);
            holder.mRecyclerViewHeader.setHasFixedSize(true);

        }
        // The nested adapters were already built in addItems, so binding only swaps them in by
        // position and creates none.
        holder.mRecyclerViewHeader.setAdapter(headerAdapters.get(position));
        holder.mRecyclerViewGoods.setAdapter(recyclerAdapters.get(position));
        return convertView;
    }

    /**
     * Flips the like state locally before any response arrives. The count moves by one, the icon
     * selection follows, and the label is redrawn. Then the matching add or cancel URL is
     * requested, with isFocus passed through unchanged to the callback.
     */
    void toggleFocus(ViewHolder holder, MiaoGoodLIstMode.DataEntity entity, int position, int isFocus) {
        String likeUrl;
        if (entity.getIs_focus() == 0) {
            entity.setFocus_count(entity.getFocus_count()+1);
            entity.setIs_focus(1);
            holder.mImageViewLike.setSelected(true);
            /*** 点击那个item的时候执行关注操作***/
            likeUrl = String.format(ApiUrls.ADD_FOCUS_URL, App.uid, entity.getProduce_price_good_id());
        } else {
            // The decrement stops at zero, so a count of 0 stays 0 instead of becoming -1.
            int focusCount = entity.getFocus_count() - 1;
            entity.setFocus_count(focusCount < 0 ? 0 : focusCount);
            entity.setIs_focus(0);
            holder.mImageViewLike.setSelected(false);
            /***取消被点击那个item的关注事件**/
            likeUrl = String.format(ApiUrls.CANCEL_FOCUS_URL, App.uid, entity.getProduce_price_good_id());
        }
        updateLikeText(holder, entity);
        requestFocusChange(likeUrl, holder, position, isFocus);
    }

    private void updateLikeText(ViewHolder holder, MiaoGoodLIstMode.DataEntity entity) {
        // Counts of 1000 or more show as 1000+: a count of 42 gives 已有42人关注, and 1500 gives
        // 已有1000+人关注.
        holder.mTextViewLikes.setText("已有" + (entity.getFocus_count() >= 1000 ? "1000+" : entity.getFocus_count()) + "人关注");
    }


    /**
     * 发送用户修改关注
     * @param url  url
     * @param holder  holder
     * @param position  position
     * @param focus  focus
     */
    private void requestFocusChange(String url, ViewHolder holder, int position, int focus) {
        // Sends a GET request; the adapter, holder, position and focus flag go to
        // FocusStringCallback for the reply.
        OkHttpUtils.get().url(url).build().execute(new FocusStringCallback(this, holder, position, focus));
    }


    @Override
    public void removeAllItems() {

        // All three lists are cleared together so that adapter entries stay lined up with items.
        items.clear();
        recyclerAdapters.clear();
        headerAdapters.clear();
    }

    @Override
    public void addItems(List<MiaoGoodLIstMode.DataEntity> newItems) {
        // One goods adapter and one header adapter are appended for each new item before the items
        // themselves. Entry n of each list then belongs to items[n], as long as the lists were
        // equal in length beforehand.
        for (int position = 0; position < newItems.size(); position++) {
            recyclerAdapters.add(new GoodsRecyclerAdapter(newItems.get(position).getProduceList()));
            headerAdapters.add(new MiaoGoodHeaderAdapter(context, newItems.get(position).getFocus_thumb()));
        }
        items.addAll(newItems);
    }

    /**
     * 请求这个item的信息。
     *
     * @param holder   holder
     * @param position position
     */
    final void loadGoodsSummary(final ViewHolder holder, int position, final int isFocus) {
        // The summary URL takes the good id first and the user id second, the reverse of the order
        // used for the focus URLs.
        String url = String.format(ApiUrls.GOODS_SUMMARY_URL, items.get(position).getProduce_price_good_id(), App.uid);
        OkHttpUtils.get().url(url).build()
                .execute(new FocusHeaderCallback(this, holder, position));
    }
}
