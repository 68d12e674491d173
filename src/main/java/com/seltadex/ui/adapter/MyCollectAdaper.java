/*
 * Shows the user's collected products as list rows and lets each row be removed through a cancel
 * request. getView reuses row views through a ViewHolder kept in the view's tag, then fills the
 * name, two formatted prices, the image and a click listener on the cancel icon. A click captures
 * the row's bean and posts its product id with the app's uid. When the response arrives, the
 * bean's current index is found again, and handleCancelResult removes it and refreshes the list
 * only on a successful status.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CancelCollect;
import com.seltadex.mode.MyCollect;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;

import java.util.List;

public class MyCollectAdaper extends BaseListAdapter<MyCollect.DataBean> {
    private LayoutInflater inflater;
    /**
     * Overwritten by each cancel click just before use, so it holds the id of the last clicked
     * row.
     */
    String produceId   ;
    @Bind(R.id.collect_cancle)
    ImageView collectCancle;
    @Bind(R.id.collect_name)
    TextView collectName;
    @Bind(R.id.collect_pic)
    ImageView collectPic;
    @Bind(R.id.collect_shoujia)
    TextView collectShoujia;
    @Bind(R.id.collect_yuanjia)
    TextView collectYuanjia;

    public MyCollectAdaper( Context context, List<MyCollect.DataBean> list) {
        super(context, list);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so one is inflated and its holder is
        // stored as the tag; otherwise the stored holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_collect, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // position must be a valid index into list, which is shared with the base adapter.
        final MyCollect.DataBean bean = list.get(position);
        holder.collectName.setText(bean.getName());
        holder.collectShoujia.setText(PriceFormatter.formatMoney(App.appContext, bean.getSell_price()));
        holder.collectYuanjia.setText(PriceFormatter.formatMoney(App.appContext, bean.getMarket_price()));
        // Set on every bind because recycled rows reuse the same TextView. setFlags replaces the
        // paint's flag set with only the strike-through flag.
        holder.collectYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.display(bean.getMain_image(),holder.collectPic);

        holder.collectCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                produceId=bean.getProduce_id();
                // The position is fixed when the row is bound, so if the list shifts before the
                // click, a different entry may be removed.
                cancelCollect(produceId,position);
            }
        });

        return view;
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(String produceId, final int position) {
        // The bean is captured before the request so the response can find its index again. If the
        // list changes in between, the old position would then be stale.
        final MyCollect.DataBean item = list.get(position);

        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid).put("produce_id",produceId);
        HttpUtil.post(ApiUrls.CANCEL_COLLECT, params, new ResponseCallback<CancelCollect>() {
            @Override
            public void onResponse(CancelCollect response, int id) {
             // indexOf uses equals. If the item was removed meanwhile, it returns -1 and the
             // response is dropped. For example, an item at index 3 with two earlier rows removed
             // is found at 1.
             int current = list.indexOf(item);
             if (current >= 0) {
                 handleCancelResult(response,current);
             }
            }
        });
    }

    /**
     * Removes the row only when the response has non-null data and status 200; any other reply
     * leaves the list unchanged. The position must be a current, valid index.
     */
    public void handleCancelResult(CancelCollect cancelCollect,int position){
        if (cancelCollect.getData()!=null) {
            if (cancelCollect.getStatus()==200){
                list.remove(position);
                notifyDataSetChanged();
            }
        }

    }


    /**
     * Holds a row's views so recycled rows skip repeated lookups; it is stored as the row view's
     * tag.
     */
    static class ViewHolder {

        @Bind(R.id.collect_pic)
        ImageView collectPic;
        @Bind(R.id.collect_name)
        TextView collectName;
        @Bind(R.id.collect_shoujia)
        TextView collectShoujia;
        @Bind(R.id.collect_yuanjia)
        TextView collectYuanjia;
        @Bind(R.id.collect_cancle)
        ImageView collectCancle;

        /**
         * All five views are bound here, so the holder is fully filled once constructed.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
