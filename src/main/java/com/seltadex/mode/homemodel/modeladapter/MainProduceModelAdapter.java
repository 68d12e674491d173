/*
 * Adapter for a home-page module that shows two products side by side in one row. createViewHolder
 * inflates the row and lets the generated binder fill the holder. onBindItemView then forces both
 * product images and their sold-out overlays to the same square size and calls showView for data
 * entries 0 and 1. showView loads the product image with Picasso, chooses a tag badge, toggles the
 * sold-out overlay, sets the name and makes the cell open the product's detail screen. The data
 * list must hold at least two entries.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.homemodel.MainProduce;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.view.MyImageView;
import com.seltadex.utils.DisplayImageUtils;
import com.seltadex.utils.PriceFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页精品首饰模板的Adapter
 */

public class MainProduceModelAdapter extends BaseHomeModelAdapter<MainProduce.DataEntity.ProduceEntity, MainProduceModelAdapter.ViewHolder> {

    /**
     * Side length in pixels of each square product image, shared by both columns.
     */
    private int mWidth;

    public MainProduceModelAdapter(List<MainProduce.DataEntity.ProduceEntity> data, Context context) {
        super(data, context);
        mWidth = PriceFormatter.getScreenWidth() / 2;
        int padding = (int) context.getResources().getDimension(R.dimen.header_main_vertical_spacing);
        // Subtracts three spacings, one on each side and one between the columns, then halves the
        // rest; for example a 1080 px screen with 20 px spacing gives (1080 - 60) / 2 = 510.
        mWidth = (PriceFormatter.getScreenWidth() - padding * 3) / 2;//根据屏幕的宽度动态计算图片的宽度
    }

    @Override
    public ViewHolder createViewHolder() {
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_produce, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // The existing layout params are edited in place so each image and overlay becomes an
        // mWidth square.
        holder.mImageViewCommodity0.getLayoutParams().width = mWidth;
        holder.mImageViewCommodity0.getLayoutParams().height = mWidth;
        holder.mImageViewCommodity1.getLayoutParams().width = mWidth;
        holder.mImageViewCommodity1.getLayoutParams().height = mWidth;
        holder.mImageViewSellOut0.getLayoutParams().width = mWidth;
        holder.mImageViewSellOut0.getLayoutParams().height = mWidth;
        holder.mImageViewSellOut1.getLayoutParams().width = mWidth;
        holder.mImageViewSellOut1.getLayoutParams().height = mWidth;
        // Positions 0 and 1 are fixed, not taken from the position argument, so every bound row
        // shows the first two data entries.
        showView(0, holder.mImageViewCommodity0, holder.mTextViewCommodity0, holder.mImageViewCommodityTag0, holder.rl0,holder.mImageViewSellOut0);
        showView(1, holder.mImageViewCommodity1, holder.mTextViewCommodity1, holder.mImageViewCommodityTag1, holder.rl1,holder.mImageViewSellOut1);

    }

    /**
     * 显示view的数据
     *
     * @param position
     * @param imageViewCommodity
     * @param textViewCommodity
     */
    private void showView(final int position, ImageView imageViewCommodity, TextView textViewCommodity, ImageView imageViewCommodityTag, RelativeLayout rl,ImageView imageViewSellOut) {
        // Throws IndexOutOfBoundsException when the list holds fewer than position + 1 entries.
        MainProduce.DataEntity.ProduceEntity data = getData().get(position);//得到数据

        String imageUrl = data.getImage();
        DisplayImageUtils.getPicasso(getContext());
        // RGB_565 uses two bytes per pixel instead of four and drops transparency; the tag lets
        // Picasso pause or cancel these loads as a group.
        Picasso.with(getContext()).load(imageUrl).config(Bitmap.Config.RGB_565).tag(App.PICASSO_TAG).into(imageViewCommodity);
        // When tag is null or empty no branch below runs, and the badge keeps whatever visibility
        // it already had.
        String tag = data.getTag();
        //标记，如果是非0则显示对应的标记图片
        if (!TextUtils.isEmpty(tag)) {
            //标记，0为非,1为惠,2为新,3为热销,4趴
            if (tag.equals("0")) {
                imageViewCommodityTag.setVisibility(View.GONE);
            } else if (tag.equals("1")) {
                DisplayImageUtils.displayImageNoPlaceHolder(getContext(), R.mipmap.tag_commodity_sale, imageViewCommodityTag);
                imageViewCommodityTag.setVisibility(View.VISIBLE);
            } else if (tag.equals("2")) {
                DisplayImageUtils.displayImageNoPlaceHolder(getContext(), R.mipmap.tag_commodity_new, imageViewCommodityTag);
                imageViewCommodityTag.setVisibility(View.VISIBLE);
            } else if (tag.equals("3")) {
                DisplayImageUtils.displayImageNoPlaceHolder(getContext(), R.mipmap.tag_commodity_hot, imageViewCommodityTag);
                imageViewCommodityTag.setVisibility(View.VISIBLE);
            } else {
                // Any other non-empty value, such as "4" or an unknown code, shows this badge.
                DisplayImageUtils.displayImageNoPlaceHolder(getContext(), R.mipmap.tag_commodity_bao, imageViewCommodityTag);
                imageViewCommodityTag.setVisibility(View.VISIBLE);
            }
        }
        // Stock "0" means sold out and shows the overlay; an empty stock value hides it.
        if(!TextUtils.isEmpty(data.getStoke())){
            if(data.getStoke().equals("0")){
                imageViewSellOut.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the overlay's space in the layout.
                imageViewSellOut.setVisibility(View.INVISIBLE);
            }
        }else{
            imageViewSellOut.setVisibility(View.INVISIBLE);
        }
        textViewCommodity.setText(data.getName());//商品名字
        // A new listener is set on each bind; it reads the list when clicked, so it opens the
        // entry that is at that index at click time.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailsActivity.start(getContext(), getData().get(position).getProduce_id());
            }
        });
    }

    /**
     * Holds one row's two product cells; the generated ViewBinder assigns each annotated field.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.image_view_commodity_0)
        MyImageView mImageViewCommodity0;
        @Bind(R.id.image_view_sell_out_0)
        MyImageView mImageViewSellOut0;
        @Bind(R.id.text_view_commodity_0)
        TextView mTextViewCommodity0;
        @Bind(R.id.image_view_commodity_tag_0)
        MyImageView mImageViewCommodityTag0;

        @Bind(R.id.image_view_commodity_1)
        MyImageView mImageViewCommodity1;
        @Bind(R.id.image_view_sell_out_1)
        MyImageView mImageViewSellOut1;
        @Bind(R.id.text_view_commodity_1)
        TextView mTextViewCommodity1;
        @Bind(R.id.image_view_commodity_tag_1)
        MyImageView mImageViewCommodityTag1;

        @Bind(R.id.rl_model_produce_0)
        RelativeLayout rl0;
        @Bind(R.id.rl_model_produce_1)
        RelativeLayout rl1;

        ViewHolder(View view) {
            super(view);
            // Runs after super so the annotated fields are filled before the adapter uses the
            // holder.
            ButterKnife.bind(this, view);
        }
    }


}
