/*
 * Shows the home page goods row: an optional title block, one large goods image and a horizontal
 * list of products. Each holder builds its own inner list and GoodsRecyclerAdapter when it is
 * created. bindItem fills the title, loads the image of the single stored goods entry, attaches
 * its click listener and hands the entry's product list to the inner adapter. openProductDetail
 * starts the chat screen for the stored entry, using its price good id and name.
 */
package com.seltadex.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Goods;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.adapter.GoodsRecyclerAdapter;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

/**
 * <p>
 *     APP首页-精品内容-适配器
 * </p>
 */
public class GoodsItemTypeAdapter extends BaseHomeItemAdapter {
    /**
     * 首页-精品内容-ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.home_title_text)
        TextView homeTitleText;
        @Bind(R.id.home_title_line)
        View homeTitleLine;
        @Bind(R.id.home_title_sign)
        TextView homeTitleSign;
        @Bind(R.id.home_title_note)
        TextView homeTitleNote;
        @Bind(R.id.home_title_root)
        RelativeLayout homeTitleRoot;
        @Bind(R.id.image_view_goods)
        ImageView imageViewGoods;
        /**
         * 精品内容适配器
         */
        GoodsRecyclerAdapter goodsAdapter;
        /**
         * 精品内容列表
         */
        private RecyclerView recyclerView;
        /**
         * 构造方法
         *
         * @param itemView 布局View对象
         */
        ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields. The inner list is not annotated, so it is looked
            // up by hand next.
            ButterKnife.bind(this, itemView);
            // 初始化RecyclerView
            recyclerView = itemView.findViewById(
                    R.id.recycler_view_goods);
            // 设置布局管理器
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            // Lays the products out in one horizontal row in data order. The inner adapter created
            // below starts with no data until bindItem supplies the entry's product list.
            recyclerView.setLayoutManager(manager);
            // 固定RecyclerView大小
            recyclerView.setHasFixedSize(true);
            // 设置条目间距
            recyclerView.addItemDecoration(new SpaceItemDecoration(30));
            // 创建精品内容适配器
            this.goodsAdapter = new GoodsRecyclerAdapter(null);
            // 设置适配器
            recyclerView.setAdapter(this.goodsAdapter);

        }
    }

    /**
     * 首页-精品内容数据
     */
    private Goods.DataEntity goods;
    /**
     * 显示App首页标题
     */
    private boolean showTitle;

    /**
     * 设置是否显示App首页标题
     *
     * @param showTitle 是否显示
     */
    public void setShowTitle(boolean showTitle) {
        // Read on every bind. It starts false, so the title block stays hidden unless this is set
        // to true before binding.
        this.showTitle = showTitle;
    }

    /**
     * 构造方法
     * @param goods 推荐数据
     */
    public GoodsItemTypeAdapter(Goods.DataEntity goods) {
        this.goods = goods;
    }

    /**
     * 布局ID
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_home_goods;
    }

    /**
     * 创建ViewHolder对象
     * @param itemView Item布局对象
     * @return ViewHolder对象
     */
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 绑定数据到ViewHolder对象上
     * @param viewHolder ViewHolder对象
     * @param position 所在位置
     */
    public void bindItem(ViewHolder viewHolder, int position) {
        // The goods entry given to the constructor must be non-null, since each bind reads it. The
        // title texts are fixed; only the image, click listener and product list change with the
        // entry.
        Context context = viewHolder.itemView.getContext();
        // 设置首页-标题内容
        if (showTitle) {

            viewHolder.homeTitleRoot.setVisibility(View.VISIBLE);
        } else {

            // GONE rather than INVISIBLE, so a hidden title takes no space in the row.
            viewHolder.homeTitleRoot.setVisibility(View.GONE);
        }
        viewHolder.homeTitleText.setText("喵好物");
        viewHolder.homeTitleSign.setText("competitive products");
        // 加载图片
        ImageLoader.display(goods.getGood_image(), viewHolder.imageViewGoods);
        // 设置图片点击事件
        ViewUtil.setOnClick(viewHolder.imageViewGoods,
                GoodsClickListeners.createListener(this, context));
        // 加载数据到适配器中
        viewHolder.goodsAdapter.setData(goods.getProducelist());
    }

    /**
     * 跳转到喵选界面
     * @param context 上下文
     * @param click 点击事件
     */
    public void openProductDetail(Context context, Object click) {
        // The click argument is not used; only the stored goods entry decides the target.
        MiaoSelelctChatActivity.start(context, this.goods.getProduce_price_good_id(),
                this.goods.getGood_name());
    }

    /**
     * 绑定ViewHolder
     *
     * @param viewHolder ViewHolder对象
     * @param position   所在数据位置
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast makes Java pick the overload that takes this class's ViewHolder. Without it,
        // the call would resolve to this same method and recurse endlessly.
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
