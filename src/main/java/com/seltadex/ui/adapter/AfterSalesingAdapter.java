/*
 * Shows a list of after-sales progress entries as a timeline of rows in a BaseAdapter. The first
 * entry uses the header layout and is drawn selected, the last uses the footer layout, and all the
 * rest use the content layout. getView picks the row type from the position. Each get*View method
 * then inflates or reuses its layout, keeping a holder as the view's tag, and fills it through
 * setSelectedState and bindLogisticsInfo. All rows read the shared dataList.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.AfterSalesing;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class AfterSalesingAdapter extends BaseAdapter {

    /**
     * Row-type ids returned by getItemViewType. They must stay in the range 0 to
     * getViewTypeCount()-1, because the list keeps a separate pool of recycled views for each
     * type.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOTER = 2;

    private Context context;
    private List<AfterSalesing.DataEntity> dataList;

    public AfterSalesingAdapter(Context context, List<AfterSalesing.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn and no other method reads dataList.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // One layout per TYPE_ constant: header, content and footer.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so a list with one entry shows only a header row; for a
        // count of 1, position 0 is both first and last and gets TYPE_HEADER. With two entries,
        // positions 0 and 1 become header and footer, and no content row appears.
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == getCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Recycled views are pooled by type. So the convertView handed to each branch was made by
        // that same branch, and the holder cast on the tag matches.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                view = getHeaderView(position, convertView, parent);
                break;
            case TYPE_CONTENT:
                view = getContentView(position, convertView, parent);
                break;
            case TYPE_FOOTER:
                view = getFooterView(position, convertView, parent);
                break;
        }
        return view;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent) {
        ViewHolderFooter viewHolderFooter;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the layout's own layout
            // params without adding the view, since the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_footer, parent, false);
            viewHolderFooter = new ViewHolderFooter(convertView);
            convertView.setTag(viewHolderFooter);
        } else {
            // A reused view carries the holder stored as its tag when it was first inflated, so
            // the view lookups are not repeated.
            viewHolderFooter = (ViewHolderFooter) convertView.getTag();
        }

        // Footer rows are drawn unselected. mLine serves as the point view here.
        setSelectedState(viewHolderFooter.mTextViewLogisticsInfoFooter, viewHolderFooter.mTextViewLogisticsTime, viewHolderFooter.mLine, false);
        bindLogisticsInfo(position, viewHolderFooter.mTextViewLogisticsInfoFooter, viewHolderFooter.mTextViewLogisticsTime);

        return convertView;
    }

    private View getContentView(int position, View convertView, ViewGroup parent) {
        ContentViewHolder contentViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_content, null);
            contentViewHolder = new ContentViewHolder(convertView);
            convertView.setTag(contentViewHolder);
        } else {
            contentViewHolder = (ContentViewHolder) convertView.getTag();
        }

        // A view that has never been laid out reports 0, and then the line keeps its layout
        // height. On a recycled row that was measured before, the line takes that earlier measured
        // height, for example 180px, not the height of the text about to be bound.
        int measuredHeight = convertView.getMeasuredHeight();
        if (measuredHeight != 0) {
            contentViewHolder.mImageLine.getLayoutParams().height = measuredHeight;
        }
        Logger.debug(getClass().getSimpleName() + " height " + measuredHeight);

        // Content rows are unselected like the footer; only the header row passes true.
        setSelectedState(contentViewHolder.mTextViewLogisticsInfoContent, contentViewHolder.mTextViewLogisticsTime, contentViewHolder.mImagePointLogisticsContent, false);
        bindLogisticsInfo(position, contentViewHolder.mTextViewLogisticsInfoContent, contentViewHolder.mTextViewLogisticsTime);

        return convertView;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_header, parent, false);
            headerViewHolder = new HeaderViewHolder(convertView);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }

        setSelectedState(headerViewHolder.mTextViewLogisticsInfoHeader, headerViewHolder.mTextViewLogisticsTime, headerViewHolder.mImagePointLogisticsHeader,true);
        bindLogisticsInfo(position, headerViewHolder.mTextViewLogisticsInfoHeader, headerViewHolder.mTextViewLogisticsTime);
        return convertView;
    }

    private void bindLogisticsInfo(int position, TextView tvLogisticsInfo, TextView tvLogisticsTime) {
        // The position indexes dataList directly. So the header, content and footer rows each show
        // their own entry, and no entry is skipped for the header.
        AfterSalesing.DataEntity expressInfo = dataList.get(position);
        tvLogisticsInfo.setText(expressInfo.getDesc());
        // If create_time is null or empty, the time text is not set at all. Otherwise the value is
        // parsed as seconds and multiplied by 1000 to give milliseconds, so "1500000000" becomes
        // 1500000000000L. A value that is not a number makes Long.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(expressInfo.getCreate_time())) {
            tvLogisticsTime.setText(PriceFormatter.formatDateTime(Long.valueOf(expressInfo.getCreate_time()) * 1000L));
        }
    }

    /**
     * Puts the same selected flag on the info text, the time text and the point image, so any
     * state-dependent styling of the three changes together.
     */
    private void setSelectedState(TextView tvLogisticsInfo, TextView tvLogisticsTime, ImageView imageViewPoint, boolean selected) {
        tvLogisticsInfo.setSelected(selected);
        tvLogisticsTime.setSelected(selected);
        imageViewPoint.setSelected(selected);
    }

    static class HeaderViewHolder {
        @Bind(R.id.text_view_logistics_info_header)
        TextView mTextViewLogisticsInfoHeader;
        @Bind(R.id.text_view_logistics_time_header)
        TextView mTextViewLogisticsTime;
        @Bind(R.id.image_point_logistics_header)
        ImageView mImagePointLogisticsHeader;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one content row's views, including mImageLine, which getContentView resizes.
     */
    static class ContentViewHolder {
        @Bind(R.id.image_point_logistics_content)
        ImageView mImagePointLogisticsContent;

        @Bind(R.id.text_view_logistics_info_content)
        TextView mTextViewLogisticsInfoContent;

        @Bind(R.id.text_view_logistics_time_content)
        TextView mTextViewLogisticsTime;

        @Bind(R.id.line_logistics_content)
        ImageView mImageLine;

        ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds one footer row's views. The point image sits in the field mLine.
     */
    static class ViewHolderFooter {
        @Bind(R.id.text_view_logistics_info_footer)
        TextView mTextViewLogisticsInfoFooter;
        @Bind(R.id.text_view_logistics_time_footer)
        TextView mTextViewLogisticsTime;
        @Bind(R.id.image_point_logistics_footer)
        ImageView mLine;

        ViewHolderFooter(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
