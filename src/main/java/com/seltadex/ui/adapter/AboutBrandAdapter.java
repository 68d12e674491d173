/*
 * List adapter that shows one brand image per AboutBrand.DataEntity and reuses rows through a
 * ButterKnife ViewHolder kept in the view tag. Each bind sizes the image to 111 dp square, loads
 * the entry's small image and sets an AboutBrandClickListener for that position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.AboutBrand;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class AboutBrandAdapter extends ObjectListAdapter<AboutBrand.DataEntity> {


    public AboutBrandAdapter(Context context, List<AboutBrand.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null root means the layout's own root params are not applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_list_lay_out, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // These params are built on every bind, with the dp value converted by DensityUtils for
        // the current screen.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(DensityUtils.dpToPx(context, 111f),
                DensityUtils.dpToPx(context, 111f));
        viewHolder.imageViewBrandList.setLayoutParams(params);

        ImageLoader.display(items.get(position).getSmall_image(), viewHolder.imageViewBrandList);

        // Each bind gets a new listener, because a recycled row may now show another position.
        convertView.setOnClickListener(new AboutBrandClickListener(this, position));

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.image_view_brand_list)
        ImageView imageViewBrandList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
