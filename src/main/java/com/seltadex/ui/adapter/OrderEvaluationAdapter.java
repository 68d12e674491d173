/*
 * Shows one row per item to evaluate, each with a goods image, an editable text and a grid of
 * picked images. The text is restored from the item and then watched. Picked images are kept per
 * row index in a SparseArray built in the constructor. Each row's grid adapter is handed that
 * row's list object itself, so what the grid holds is what getImageFiles returns.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.OrderEvaluationDataEntity;
import com.seltadex.ui.view.MyGridView;
import com.seltadex.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationAdapter extends ObjectListAdapter<OrderEvaluationDataEntity> {
    private int selectedPosition = -1;
    private Handler handler = new Handler();
    private SparseArray<List<File>> imageFilesByPosition;
    private int position;

    public OrderEvaluationAdapter(Context context, List<OrderEvaluationDataEntity> list) {
        super(context, list);
        // One empty list is made for each row index from 0 to size - 1; list must be non-null.
        imageFilesByPosition = new SparseArray<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            imageFilesByPosition.put(i, new ArrayList<File>());
        }
    }

    /**
     * Returns the live map keyed by row position, not a copy.
     */
    public SparseArray<List<File>> getImageFiles() {
        return imageFilesByPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_evaluation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderEvaluationDataEntity data = items.get(position);
        ImageLoader.display(data.getImage(), holder.mImageViewGoods);
        // A recycled row gets a new image adapter when it is bound to a different position; for
        // the same position only a refresh is issued.
        OrderEvaluationImageAdapter adapter = (OrderEvaluationImageAdapter) holder.mGridView.getAdapter();
        if (adapter == null || holder.mGridPosition != position) {
            adapter = new OrderEvaluationImageAdapter(context, imageFilesByPosition.get(position), position);
            holder.mGridView.setAdapter(adapter);
            holder.mGridPosition = position;
        } else {
            adapter.notifyDataSetChanged();
        }

        // The previous watcher is removed before the text is restored on every bind.
        if (holder.mTextWatcher != null) {
            holder.mEditTextOrderEvaluation.removeTextChangedListener(holder.mTextWatcher);
        }
        // setText notifies attached watchers, which is why the old watcher, made for this view's
        // previous item, is detached first. Null or empty content shows as an empty field.
        holder.mEditTextOrderEvaluation.setText(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        // A new watcher is added on every bind and replaces the one left on a recycled row.
        holder.mTextWatcher = new EvaluationTextWatcher(this, data);
        holder.mEditTextOrderEvaluation.addTextChangedListener(holder.mTextWatcher);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image_view_goods)
        ImageView mImageViewGoods;
        @Bind(R.id.edit_text_order_evaluation)
        EditText mEditTextOrderEvaluation;
        @Bind(R.id.grid_view)
        MyGridView mGridView;
        /**
         * -1 means no grid adapter has been made yet, so the first bind always creates one.
         */
        int mGridPosition = -1;
        /**
         * Kept so the next bind can detach it.
         */
        EvaluationTextWatcher mTextWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
