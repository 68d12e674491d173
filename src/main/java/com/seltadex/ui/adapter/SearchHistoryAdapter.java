/*
 * Shows saved search strings in a list that starts with a fixed header row. Row 0 shows the
 * history icon and title in a light colour. Each later row n shows histories.get(n - 1) in a
 * darker colour, hides the icon and indents the text by a margin read once in the constructor. Row
 * views are recycled through the ViewHolder stored in the view tag, so each branch sets the
 * visibility and colour it needs. Every row, the header included, gets a
 * SearchHistoryDeleteListener built from this adapter and its row position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-private and returned as-is by getHistories, so callers and listeners work on the
     * same list the rows read from.
     */
    List<SearchHistory> histories;
    /**
     * Pixel value of the dimension, truncated to int, and applied as the left margin of every
     * history row.
     */
    private final int marginLeft;
    /**
     * One LayoutParams reference is kept on the adapter and overwritten on each history-row bind.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public SearchHistoryAdapter(Context context, List<SearchHistory> histories) {
        this.histories = histories;
        this.context = context;
        marginLeft = (int)this.context.getResources().getDimension(R.dimen.item_search_history_margin_left);
    }

    public List<SearchHistory> getHistories() {
        return histories;
    }

    /**
     * An empty or null list gives 0 rows, so no header is shown either. Three histories give 4
     * rows: the header and rows 1 to 3.
     */
    @Override
    public int getCount() {
        // one extra row for the header at position 0
        if (histories == null || histories.isEmpty()) {
            return 0;
        }
        return histories.size() + 1;
    }

    /**
     * Rows are not exposed as items. Callers reach the data through getHistories instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Icon visibility and text colour are set here because a recycled view may come from a
        // history row that hid the icon.
        if (position == 0) {
            viewHolder.mImageViewSearchHistory.setImageResource(R.mipmap.activity_searh_history);
            viewHolder.mTextViewHistory.setText(R.string.search_history);
            viewHolder.mImageViewSearchHistory.setVisibility(View.VISIBLE);
            viewHolder.mTextViewHistory.setTextColor(viewHolder.itemView.getResources().getColor(R.color.color_cccccc));
        } else {
            // Row positions are shifted by the header. Position 1 reads index 0, and position 3 of
            // 4 reads index 2.
            SearchHistory searchHistory = histories.get(position - 1);
            viewHolder.mTextViewHistory.setText(searchHistory.getStr());
            viewHolder.mImageViewSearchHistory.setVisibility(View.GONE);
            viewHolder.mTextViewHistory.setTextColor(viewHolder.itemView.getResources().getColor(R.color.color_707070));
            // Reads the text view's own params, which the cast expects to be RelativeLayout
            // params. New wrap-content params are made only when the view has none.
            layoutParams = (RelativeLayout.LayoutParams) viewHolder.mTextViewHistory.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.setMargins(marginLeft, 0, 0, 0);
            viewHolder.mTextViewHistory.setLayoutParams(layoutParams);
        }
        // A new listener is made on each bind so it carries the current position, not the one from
        // the view's earlier use.
        viewHolder.itemView.setOnClickListener(new SearchHistoryDeleteListener(this, position));
        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder but is used only as a tag on ListView rows. The extra
     * itemView field keeps the row view for resource and listener access.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_view_search_history)
        ImageView mImageViewSearchHistory;
        @Bind(R.id.text_view_history)
        TextView mTextViewHistory;
        View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
