/*
 * Turns a list of banner entries into list rows, one row per entry laid out by its style string,
 * plus one trailing footer row. getView asks getItemViewType for the row's type and hands off to
 * one of five builders. Each builder inflates its layout on first use and caches a holder in the
 * view's tag, reusing it when the list recycles the view. The builders split the entry's
 * comma-separated picture and URL strings, load images and attach click listeners that open a web
 * page or a shop detail screen, or defer to other listeners.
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
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class OperatingAdapter extends ObjectListAdapter<Banner.DataEntity> {
    /**
     * Type ids must run from 0 to VIEW_TYPE_COUNT - 1, because the list view keeps one recycle
     * pool per type.
     */
    public static final int VIEW_TYPE_ONE = 0;
    public static final int VIEW_TYPE_TWO = 1;
    public static final int VIEW_TYPE_THREE = 2;
    public static final int VIEW_TYPE_FOUR = 3;
    public static final int VIEW_TYPE_FOOTER = 4;
    private static final int VIEW_TYPE_COUNT = 5;

    public OperatingAdapter(Context context, List<Banner.DataEntity> items) {
        super(context, items);
    }

    /**
     * The list passes back only a convertView built for the same view type, which is what lets
     * each builder cast the cached tag to its own holder class.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ONE) {
            convertView = getViewOne(position, convertView, parent);
        } else if (viewType == VIEW_TYPE_TWO) {
            convertView = getViewTwo(position, convertView, parent);
        } else if (viewType == VIEW_TYPE_THREE) {
            convertView = getViewThree(position, convertView, parent);
        } else if (viewType == VIEW_TYPE_FOUR) {
            convertView = getViewFour(position, convertView, parent);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            convertView = getViewFooter(position, convertView, parent);
        }
        return convertView;
    }

    // one extra row for the "more" footer
    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, so the footer never shows alone. With 3 entries the
        // count is 4, and position 3 is the footer.
        return (items == null || items.isEmpty()) ? 0 : items.size() + 1;
    }

    /**
     * Click handler for the multi-image rows. onClick reads only url, and every call here uses the
     * one-argument constructor, so label and tag stay unset.
     */
    private class UrlClickListener implements View.OnClickListener {
        String url;
        String label;
        String tag;

        public UrlClickListener(String url, String label, String tag) {
            this.url = url;
            this.label = label;
            this.tag = tag;
        }

        public UrlClickListener(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // The test is a substring match anywhere in the string, so a value starting with https
            // also opens the web view. Any other value goes unchanged to the shop detail screen.
            if (url.contains("http")) {
                WebViewActivity.startActivity(context, url);
            } else {
                ShopDetailsActivityABTest.launch(context, url);
            }
        }
    }

    /**
     * Builds a style "4" row. The entry's picture and URL fields must each hold at least four
     * comma-separated values, matched by index, so the image in slot i opens urls[i].
     */
    private View getViewFour(int position, View convertView, ViewGroup parent) {
        ViewHolderFour holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.operate_layout_4, parent, false);
            holder = new ViewHolderFour(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFour) convertView.getTag();
        }
        Banner.DataEntity data = items.get(position);
        // split(",") drops trailing empty strings: "a,b,c,d" gives four entries, but "a,b,," gives
        // only two, too few for this row.
        String[] pictures = data.getPicture().split(",");
        ImageLoader.display(pictures[0], holder.mImageViewOperate40);
        ImageLoader.display(pictures[1], holder.mImageViewOperate41);
        ImageLoader.display(pictures[2], holder.mImageViewOperate42);
        ImageLoader.display(pictures[3], holder.mImageViewOperate43);
        String[] urls = data.getUrl().split(",");
        // A new listener is set on every call, so a recycled view never keeps the URL of the row
        // it showed before.
        holder.mImageViewOperate40.setOnClickListener(new UrlClickListener(urls[0]));
        holder.mImageViewOperate41.setOnClickListener(new UrlClickListener(urls[1]));
        holder.mImageViewOperate42.setOnClickListener(new UrlClickListener(urls[2]));
        holder.mImageViewOperate43.setOnClickListener(new UrlClickListener(urls[3]));
        return convertView;
    }

    /**
     * Builds a style "3" row the same way as getViewFour, needing at least three comma-separated
     * pictures and three URLs, paired by index.
     */
    @NonNull
    private View getViewThree(int position, View convertView, ViewGroup parent) {
        ViewHolderThree holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.operate_layout_3, parent, false);
            holder = new ViewHolderThree(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderThree) convertView.getTag();
        }
        Banner.DataEntity data = items.get(position);
        String[] pictures = data.getPicture().split(",");
        ImageLoader.display(pictures[0], holder.mImageViewOperate30);
        ImageLoader.display(pictures[1], holder.mImageViewOperate31);
        ImageLoader.display(pictures[2], holder.mImageViewOperate32);
        String[] urls = data.getUrl().split(",");
        holder.mImageViewOperate30.setOnClickListener(new UrlClickListener(urls[0]));
        holder.mImageViewOperate31.setOnClickListener(new UrlClickListener(urls[1]));
        holder.mImageViewOperate32.setOnClickListener(new UrlClickListener(urls[2]));
        return convertView;
    }

    /**
     * Builds a style "2" row from the first two pictures and the first two URLs, paired by index.
     */
    @NonNull
    private View getViewTwo(int position, View convertView, ViewGroup parent) {
        ViewHolderTwo holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.operate_layout_2, parent, false);
            holder = new ViewHolderTwo(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderTwo) convertView.getTag();
        }
        Banner.DataEntity data = items.get(position);
        String[] pictures = data.getPicture().split(",");
        ImageLoader.display(pictures[0], holder.mImageViewOperate20);
        ImageLoader.display(pictures[1], holder.mImageViewOperate21);
        String[] urls = data.getUrl().split(",");
        holder.mImageViewOperate20.setOnClickListener(new UrlClickListener(urls[0]));
        holder.mImageViewOperate21.setOnClickListener(new UrlClickListener(urls[1]));
        return convertView;
    }

    /**
     * Builds a style "1" row with an optional title and one image, shown from the first picture
     * only. Unlike the other styles, it ignores the URL field and hands the click to
     * OperatingClickListener with this adapter, the position, the title and the whole picture
     * array.
     */
    @NonNull
    private View getViewOne(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.operate_layout_1, parent, false);
            holder = new ViewHolderOne(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOne) convertView.getTag();
        }
        Banner.DataEntity data = items.get(position);
        String oprname = data.getOprname();
        // Visibility is set on both branches because a recycled view may carry the state of an
        // earlier row. INVISIBLE still reserves the title's space in the layout, unlike the GONE
        // used by the footer.
        if (!TextUtils.isEmpty(oprname)) {
            holder.mTextViewTitle.setText(oprname);
            holder.mTextViewTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewTitle.setVisibility(View.INVISIBLE);
        }
        String[] pictures = data.getPicture().split(",");
        ImageLoader.display(pictures[0], holder.mImageViewOperate1);
        holder.mImageViewOperate1.setOnClickListener(new OperatingClickListener(this, position, oprname, pictures));
        return convertView;
    }

    /**
     * Builds the footer with the single-image layout and holder, but reads no entry, because its
     * position is one past the last item.
     */
    @NonNull
    private View getViewFooter(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.operate_layout_1, parent, false);
            holder = new ViewHolderOne(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOne) convertView.getTag();
        }
        // GONE removes the title from the layout, and a fixed drawable replaces any loaded
        // picture. The click goes to OperatingListClickListener with this adapter.
        holder.mTextViewTitle.setVisibility(View.GONE);
        ImageLoader.display(R.mipmap.find_more_operate, holder.mImageViewOperate1);
        holder.mImageViewOperate1.setOnClickListener(new OperatingListClickListener(this));
        return convertView;
    }

    /**
     * Maps a position to one of the five types. The last position is always the footer, and every
     * other position takes its type from its entry's style string.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 0;
        if (position == getCount() - 1) {
            result = VIEW_TYPE_FOOTER;
        } else {
            String style = items.get(position).getStyle();
            // Switching on a String compares with equals, so the style must match "1" to "4"
            // exactly; " 1" or "01" fall to the default.
            switch (style) {
                case "1":
                    result = VIEW_TYPE_ONE;
                    break;
                case "2":
                    result = VIEW_TYPE_TWO;
                    break;
                case "3":
                    result = VIEW_TYPE_THREE;
                    break;
                case "4":
                    result = VIEW_TYPE_FOUR;
                    break;
                default:
                    // Any other style takes its type from the parent adapter's getItemViewType,
                    // called with the previous position; for example, position 2 asks about
                    // position 1.
                    result = super.getItemViewType(position - 1);
                    break;
            }
        }
        return result;
    }

    /**
     * Five covers the four styles plus the footer. It must not be lower than the largest type id
     * plus one.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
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
}
