/*
 * Shows country images in a RecyclerView and adds one fixed "more" cell after them. getItemCount
 * adds that cell, and bindView chooses between a country and the more image by position. Each
 * cell's click listener calls back into the adapter, which starts CountryDetailsActivity for a
 * country or MoreCountryActivity for the more cell. Both activities start from the context given
 * to the constructor.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Country;
import com.seltadex.ui.activity.CountryDetailsActivity;
import com.seltadex.ui.activity.MoreCountryActivity;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Country.DataEntity> countries;

    public CountryAdapter(Context context, List<Country.DataEntity> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the root layout params of item_country take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(((ViewHolder) holder), position);
    }

    public void bindView(ViewHolder holder, int position) {
        // The last position is the extra more cell. With 3 countries getItemCount is 4, so
        // positions 0 to 2 show countries and position 3 shows img_country_more. countries.get is
        // therefore only reached for indexes below its size.
        if (position < getItemCount() - 1) {
            Country.DataEntity dataEntity = countries.get(position);
            ImageLoader.display(dataEntity.getPicture(), holder.mImageView);
            // The listener is replaced on every bind, so a recycled cell never keeps a target from
            // the item it showed before.
            holder.mImageView.setOnClickListener(CountryItemClickListener.create(this, dataEntity));
        } else {
            ImageLoader.display(R.mipmap.img_country_more, holder.mImageView);
            holder.mImageView.setOnClickListener(CountryClickListener.create(this));
        }

    }

    void onCountryClick(Country.DataEntity dataEntity, View v) {
        openCountryDetails(dataEntity);
    }

    void onMoreClick(View v) {
        openMoreCountry();
    }

    private void openMoreCountry() {
        Intent intent = new Intent(context, MoreCountryActivity.class);
        context.startActivity(intent);
    }

    private void openCountryDetails(Country.DataEntity dataEntity) {
        CountryDetailsActivity.start(context, dataEntity.getCountry_id(), dataEntity.getZh_name());
    }

    @Override
    public int getItemCount() {
        // one extra cell at the end for the "more countries" entry
        return countries == null || countries.isEmpty() ? 0 : countries.size() + 1;
    }

    // entry points for the click listener classes, which cannot reach the private handlers
    static void dispatchMoreClick(CountryAdapter adapter, View view) {
        adapter.onMoreClick(view);
    }

    static void dispatchCountryClick(CountryAdapter adapter, Country.DataEntity dataEntity, View view) {
        adapter.onCountryClick(dataEntity, view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view_country)
        ImageView mImageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
