/*
 * Supplies the home page's footer: each holder is just the inflated item_model_footer view with no
 * bound fields. Binding does nothing, so the footer looks exactly as the layout defines it.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.homemodel.IBaseHomeModel;

import java.util.List;

public class FooterModelAdapter extends BaseHomeModelAdapter<IBaseHomeModel, FooterModelAdapter.ViewHolder> {

    class ViewHolder extends BaseHomeModelAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public FooterModelAdapter(List<IBaseHomeModel> data, Context context) {
        super(data, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_model_footer,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {

    }

}
