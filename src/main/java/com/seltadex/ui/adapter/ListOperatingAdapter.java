/*
 * Shows a list of operating-area banner entries, each drawn with one of four row layouts chosen by
 * the entry's style string. getItemViewType maps the style to a type constant, and getView
 * dispatches on that type to a bind method. Each bind method inflates its layout once and keeps a
 * ButterKnife holder in the row's tag. It then loads images and sets click listeners from the
 * entry's comma-separated picture and url strings. Clicking an image hands its url to the product
 * details screen unless the url contains http.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.utils.ImageLoader;

import java.util.List;

/**
 * 列表式运营区adapter
 */
public class ListOperatingAdapter extends ObjectListAdapter<Banner.DataEntity> {

    /**
     * These constants double as ListView view types, so they must stay within 0 to VIEW_TYPE_COUNT
     * - 1; the values 0 to 3 fill that range exactly.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    public static final int TYPE_FOUR = 3;
    private static final int VIEW_TYPE_COUNT = 4;

    public ListOperatingAdapter(Context context, List<Banner.DataEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView recycles a row only into a position of the same view type, so a non-null
        // convertView here was built by the same bind method and its tag holds the matching holder
        // class.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_ONE) {
            convertView = bindOneView(position, convertView, parent);
        } else if (itemViewType == TYPE_TWO) {
            convertView = bindTwoView(position, convertView, parent);
        } else if (itemViewType == TYPE_THREE) {
            convertView = bindThreeView(position, convertView, parent);
        } else if (itemViewType == TYPE_FOUR) {
            convertView = bindFourView(position, convertView, parent);
        }

        return convertView;
    }

    /**
     * Four-image layout, reached by style "4" (TYPE_FOUR).
     */
    private View bindFourView(int position, View convertView, ViewGroup parent) {
        ViewHolderFour holder;
        // Inflating only when nothing is recycled, and storing the holder as the tag, avoids
        // repeating the inflate and the ButterKnife lookups for each row shown.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.operate_layout_4,
                    parent, false);
            holder = new ViewHolderFour(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFour) convertView.getTag();
        }

        Banner.DataEntity item = this.items.get(position);

        String picture = item.getPicture();
        // picture must hold at least four comma-separated entries, matched in order to the four
        // images; for "a,b,c,d", split[2] is "c" and goes to mImageViewOperate42. String.split
        // drops trailing empty entries, so "a,b,c," gives length three and split[3] throws.
        String[] split = picture.split(",");
        ImageLoader.display(split[0], holder.mImageViewOperate40);
        ImageLoader.display(split[1], holder.mImageViewOperate41);
        ImageLoader.display(split[2], holder.mImageViewOperate42);
        ImageLoader.display(split[3], holder.mImageViewOperate43);
        // The url string is split the same way, so its n-th entry belongs to the n-th image. A new
        // listener replaces whatever the recycled row held for its previous item.
        String[] urls = item.getUrl().split(",");
        holder.mImageViewOperate40.setOnClickListener(new OperateClickListener(urls[0]));
        holder.mImageViewOperate41.setOnClickListener(new OperateClickListener(urls[1]));
        holder.mImageViewOperate42.setOnClickListener(new OperateClickListener(urls[2]));
        holder.mImageViewOperate43.setOnClickListener(new OperateClickListener(urls[3]));

        return convertView;
    }

    /**
     * Three-image row for style "3" follows the same inflate-or-reuse path, with picture and url
     * each needing at least three comma-separated entries.
     */
    @NonNull
    private View bindThreeView(int position, View convertView, ViewGroup parent) {
        ViewHolderThree holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.operate_layout_3,
                    parent, false);
            holder = new ViewHolderThree(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderThree) convertView.getTag();
        }

        Banner.DataEntity item = this.items.get(position);

        String picture = item.getPicture();
        String[] split = picture.split(",");
        ImageLoader.display(split[0], holder.mImageViewOperate30);
        ImageLoader.display(split[1], holder.mImageViewOperate31);
        ImageLoader.display(split[2], holder.mImageViewOperate32);
        String[] urls = item.getUrl().split(",");
        holder.mImageViewOperate30.setOnClickListener(new OperateClickListener(urls[0]));
        holder.mImageViewOperate31.setOnClickListener(new OperateClickListener(urls[1]));
        holder.mImageViewOperate32.setOnClickListener(new OperateClickListener(urls[2]));
        return convertView;
    }

    /**
     * Two-image row for style "2": picture and url each need at least two comma-separated entries,
     * the first going to mImageViewOperate20 and the second to mImageViewOperate21.
     */
    @NonNull
    private View bindTwoView(int position, View convertView, ViewGroup parent) {
        ViewHolderTwo holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.operate_layout_2,
                    parent, false);
            holder = new ViewHolderTwo(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderTwo) convertView.getTag();
        }

        Banner.DataEntity item = this.items.get(position);

        String picture = item.getPicture();
        String[] split = picture.split(",");
        ImageLoader.display(split[0], holder.mImageViewOperate20);
        ImageLoader.display(split[1], holder.mImageViewOperate21);

        String[] urls = item.getUrl().split(",");
        holder.mImageViewOperate20.setOnClickListener(new OperateClickListener(urls[0]));
        holder.mImageViewOperate21.setOnClickListener(new OperateClickListener(urls[1]));
        return convertView;
    }

    /**
     * Single-image row for style "1", the only layout with a title.
     */
    @NonNull
    private View bindOneView(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_operate_layout_1,
                    parent, false);
            holder = new ViewHolderOne(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOne) convertView.getTag();
        }

        Banner.DataEntity item = this.items.get(position);

        String oprname = item.getOprname();
        // Both branches set visibility because a recycled row may still show or hide the title
        // from the item it last held. TextUtils.isEmpty treats null and "" alike, so either one
        // hides the title.
        if (!TextUtils.isEmpty(oprname)) {
            holder.mTextViewTitle.setText(oprname);
            holder.mTextViewTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewTitle.setVisibility(View.GONE);
        }

        String picture = item.getPicture();
        // Only the first comma-separated picture is shown; for "x.png,y.png" only "x.png" is
        // loaded. The whole url string, unsplit, goes to the listener together with the title and
        // that picture.
        String[] split = picture.split(",");
        String s1 = split[0];
        ImageLoader.display(s1, holder.mImageViewOperate1);
        holder.mImageViewOperate1.setOnClickListener(new OperateClickListener(item.getUrl(), oprname,s1));
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // style must be non-null, since a switch on a null String throws NullPointerException. For
        // example, style "3" gives TYPE_THREE, 2, so getView calls bindThreeView and inflates
        // operate_layout_3.
        Banner.DataEntity entity = items.get(position);
        //获取样式
        String style = entity.getStyle();
        int viewType;
        switch (style) {
            case "1":
                viewType = TYPE_ONE;
                break;
            case "2":
                viewType = TYPE_TWO;
                break;
            case "3":
                viewType = TYPE_THREE;
                break;
            case "4":
                viewType = TYPE_FOUR;
                break;
            default:
                // Unknown styles fall back to the parent's type, 0, which is TYPE_ONE, so getView
                // binds the one-image view for them.
                viewType = super.getItemViewType(position);
        }
        return viewType;
    }

    /**
     * This count must cover every value getItemViewType returns so that ListView keeps a separate
     * recycle pool per layout.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * The constructor fills all six fields through ButterKnife, which applies this holder's
     * ViewBinder to the given row view.
     */
    static class ViewHolderFour {
        @Bind(R.id.image_view_operate_4_0)
        ImageView mImageViewOperate40;
        @Bind(R.id.image_view_operate_4_1)
        ImageView mImageViewOperate41;
        @Bind(R.id.linear_layout_operate_4_0)
        LinearLayout mLinearLayoutOperate40;
        @Bind(R.id.image_view_operate_4_2)
        ImageView mImageViewOperate42;
        @Bind(R.id.image_view_operate_4_3)
        ImageView mImageViewOperate43;
        @Bind(R.id.linear_layout_operate_4_1)
        LinearLayout mLinearLayoutOperate41;

        ViewHolderFour(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderThree {
        @Bind(R.id.image_view_operate_3_0)
        ImageView mImageViewOperate30;
        @Bind(R.id.image_view_operate_3_1)
        ImageView mImageViewOperate31;
        @Bind(R.id.image_view_operate_3_2)
        ImageView mImageViewOperate32;

        ViewHolderThree(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderTwo {
        @Bind(R.id.image_view_operate_2_0)
        ImageView mImageViewOperate20;
        @Bind(R.id.image_view_operate_2_1)
        ImageView mImageViewOperate21;
        @Bind(R.id.linear_layout_operate_2)
        LinearLayout mLinearLayoutOperate2;


        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderOne {
        @Bind(R.id.image_view_operate_1)
        ImageView mImageViewOperate1;
        @Bind(R.id.text_view_operate_title)
        TextView mTextViewTitle;

        ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner, not static, so onClick can reach the adapter's context. Each bind call creates fresh
     * listeners, so a recycled row never keeps a previous item's url.
     */
    private class OperateClickListener implements View.OnClickListener {
        String title;
        String picture;
        String url;

        public OperateClickListener(String url) {
            this.url = url;
        }

        /**
         * Only the single-image row uses this constructor, passing its title and first picture as
         * well as the url.
         */
        public OperateClickListener(String url, String oprname, String s1) {
            this.url = url;
            this.title = oprname;
            this.picture = s1;
        }

        @Override
        public void onClick(View v) {
            // only non-web links open the product details
            if (!url.contains("http")) {
                // For a url such as "abc" there is no "http", so that string itself is passed to
                // launch; a url beginning with http contains it and the click does nothing.
                ShopDetailsActivityABTest.launch(context, url);
            }
        }
    }
}
