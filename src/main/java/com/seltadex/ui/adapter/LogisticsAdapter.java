/*
 * Feeds a ListView with express tracking records shown as a vertical timeline: the first record
 * gets a header row, the last gets a footer row and the rest get content rows. getView picks the
 * row kind from getItemViewType, then the matching builder inflates or reuses a row, reads its
 * holder from the view tag, sets the selected state and fills the texts from the record at that
 * position. Each holder's views are bound by ButterKnife through its @Bind fields. Content rows
 * also measure themselves so their connector line spans the whole row.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.LogisticsInfo;
import com.seltadex.Logger;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {
    /**
     * The three type values 0, 1 and 2 must stay below getViewTypeCount, since ListView keeps a
     * separate recycle pool for each type.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_HEADER = 0;

    private Context context;
    private List<LogisticsInfo.DataEntity.ExpressRecordEntity> expressRecords;

    public LogisticsAdapter(Context context, List<LogisticsInfo.DataEntity.ExpressRecordEntity> expressRecords) {
        this.context = context;
        this.expressRecords = expressRecords;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows, so the list asks for no positions at
        // all.
        return expressRecords != null && !expressRecords.isEmpty() ? expressRecords.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getExpressRecord(position);
    }

    public LogisticsInfo.DataEntity.ExpressRecordEntity getExpressRecord(int position) {
        return expressRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Position 0 is tested before the last position, so with one record the only row is a header;
     * with two, the rows are header then footer; with five, positions 1 to 3 are content.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = TYPE_HEADER;
        } else if (position == getCount() - 1) {
            type = TYPE_FOOTER;
        } else {
            type = TYPE_CONTENT;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                view = getHeaderView(position, convertView, parent);
                break;
            case TYPE_CONTENT:
                view = getContentView(position, convertView, parent);
                break;
            case TYPE_FOOTER:
                view = getFooterView(position, convertView, parent);
                break;
            default:
        }
        return view;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent) {
        ViewHolderFooter holder;
        // convertView comes from the recycle pool of the footer type, so its tag holds a
        // ViewHolderFooter here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_footer, parent, false);
            holder = new ViewHolderFooter(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFooter) convertView.getTag();
        }
        // The selected state is set on every call because a recycled row keeps what it had before;
        // header rows pass true while footer and content rows pass false.
        setSelectedState(holder.mTextViewLogisticsInfoFooter, holder.mTextViewLogisticsTime, holder.mLine, false);
        setRecordText(position, holder.mTextViewLogisticsInfoFooter, holder.mTextViewLogisticsTime);
        return convertView;
    }

    private View getContentView(int position, View convertView, ViewGroup parent) {
        ContentViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_content, null);
            holder = new ContentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentViewHolder) convertView.getTag();
        }
        setSelectedState(holder.mTextViewLogisticsInfoContent, holder.mTextViewLogisticsTime, holder.mImagePointLogisticsContent, false);
        setRecordText(position, holder.mTextViewLogisticsInfoContent, holder.mTextViewLogisticsTime);
        // The connector line is put back to its layout height, the row is measured with this
        // record's text at the list's width, and the line is stretched to that height. Before the
        // list has a width the row reports 0, so its line keeps the height from the layout.
        holder.mImageLine.getLayoutParams().height = holder.mLineHeight;
        holder.mImageLine.requestLayout();
        int measuredHeight = 0;
        // The usable width is the list's width less its side padding, e.g. 1080 wide with 24 on
        // each side gives 1032, and the row is measured at exactly this width.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (width > 0) {
            // An exact width with an unspecified height lets the text wrap and the row take its
            // full height; the line was reset just before, so a height stretched for an earlier
            // record does not enlarge this measure.
            convertView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measuredHeight = convertView.getMeasuredHeight();
        }
        if (measuredHeight != 0) {
            holder.mImageLine.getLayoutParams().height = measuredHeight;
            holder.mImageLine.requestLayout();
        }
        Logger.debug(getClass().getSimpleName() + " height " + measuredHeight);
        return convertView;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        setSelectedState(holder.mTextViewLogisticsInfoHeader, holder.mTextViewLogisticsTime, holder.mImagePointLogisticsHeader, true);
        setRecordText(position, holder.mTextViewLogisticsInfoHeader, holder.mTextViewLogisticsTime);
        return convertView;
    }

    private void setRecordText(int position, TextView tvInfo, TextView tvTime) {
        LogisticsInfo.DataEntity.ExpressRecordEntity record;
        // Both the info and the time of the record are trimmed before display, so they must be
        // non-null for every record in the list.
        record = expressRecords.get(position);
        tvInfo.setText(record.getInfo().trim());
        tvTime.setText(record.getTime().trim());
    }

    /**
     * Sets the same selected flag on the two texts and the image, so the three views of one row
     * always share one state.
     */
    private void setSelectedState(TextView tvInfo, TextView tvTime, ImageView image, boolean isSelected) {
        tvInfo.setSelected(isSelected);
        tvTime.setSelected(isSelected);
        image.setSelected(isSelected);
    }

    /**
     * Each holder keeps its found views on the row's tag, so a recycled row skips the lookups.
     */
    static class ViewHolderFooter {
        @Bind(R.id.image_point_logistics_footer)
        ImageView mLine;
        @Bind(R.id.text_view_logistics_info_footer)
        TextView mTextViewLogisticsInfoFooter;
        @Bind(R.id.text_view_logistics_time_footer)
        TextView mTextViewLogisticsTime;

        ViewHolderFooter(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder {
        @Bind(R.id.image_point_logistics_header)
        ImageView mImagePointLogisticsHeader;
        @Bind(R.id.text_view_logistics_info_header)
        TextView mTextViewLogisticsInfoHeader;
        @Bind(R.id.text_view_logistics_time_header)
        TextView mTextViewLogisticsTime;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ContentViewHolder {
        @Bind(R.id.image_point_logistics_content)
        ImageView mImagePointLogisticsContent;
        @Bind(R.id.line_logistics_content)
        ImageView mImageLine;
        @Bind(R.id.text_view_logistics_info_content)
        TextView mTextViewLogisticsInfoContent;
        @Bind(R.id.text_view_logistics_time_content)
        TextView mTextViewLogisticsTime;
        int mLineHeight;

        ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read once when the row is first inflated, before any stretching, so it holds the
            // layout's own line height and each reuse of the row can restore it.
            mLineHeight = mImageLine.getLayoutParams().height;
        }
    }
}
