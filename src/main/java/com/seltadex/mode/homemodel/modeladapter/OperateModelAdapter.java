/*
 * Home-screen module that shows a list of banner entries inside a nested list view. The
 * constructor wraps the list it receives in one OperatingAdapter, and createViewHolder inflates
 * the module layout. onBindItemView attaches that single adapter to the holder's list the first
 * time the holder is bound.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.adapter.OperatingAdapter;
import com.seltadex.ui.view.MyListView;

import java.util.List;

public class OperateModelAdapter extends BaseHomeModelAdapter<Banner.DataEntity, OperateModelAdapter.ViewHolder> {

    private OperatingAdapter mAdapter;

    public OperateModelAdapter(List<Banner.DataEntity> data, Context context) {
        super(data, context);

        // Built once from the constructor's list and reused for every holder this module binds.
        mAdapter = new OperatingAdapter(context, data);
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_operate, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // The null check means a rebound holder keeps the adapter it already has instead of having
        // it set again.
        if (holder.mListViewOperate.getAdapter() == null) {
            holder.mListViewOperate.setAdapter(mAdapter);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills both annotated fields from the inflated view.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder{

        @Bind(R.id.text_view_operate)
        TextView mTextView;
        @Bind(R.id.list_view_operate)
        MyListView mListViewOperate;

        ViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
