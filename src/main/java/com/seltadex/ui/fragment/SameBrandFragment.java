/*
 * Shows up to three same-brand products, passed in with setBrands before the view is created. Each
 * product fills slot 1, 2 or 3 by its list position, with its main image, name and formatted sell
 * price. Tapping any of a slot's views opens the product details for that position. Products past
 * the third are ignored, and when ListUtil reports the list empty, no slot is filled.
 */
package com.seltadex.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SameBrandOrRecommend;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ViewUtil;

import java.util.List;

/**
 * 同品牌
 */

public class SameBrandFragment extends BaseFragment {
    @Bind(R.id.image_view_1) ImageView mImageView1;
    @Bind(R.id.tv_name_1) TextView mTvName1;
    @Bind(R.id.tv_sell_price_1) TextView mTvSellPrice1;
    @Bind(R.id.tv_old_price_1) TextView mTvOldPrice1;

    @Bind(R.id.image_view_2) ImageView mImageView2;
    @Bind(R.id.tv_name_2) TextView mTvName2;
    @Bind(R.id.tv_sell_price_2) TextView mTvSellPrice2;
    @Bind(R.id.tv_old_price_2) TextView mTvOldPrice2;

    @Bind(R.id.image_view_3) ImageView mImageView3;
    @Bind(R.id.tv_name_3) TextView mTvName3;
    @Bind(R.id.tv_sell_price_3) TextView mTvSellPrice3;
    @Bind(R.id.tv_old_price_3) TextView mTvOldPrice3;

    /**
     * Read once in onCreateView, so a later setBrands call does not change the views already
     * shown. openProduct reads it again at click time.
     */
    private List<SameBrandOrRecommend> brands;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_same_brand_layout, container, false);
        ButterKnife.bind(this, rootView);

        if (!ListUtil.isEmpty(brands)) {
            // The index picks the slot. For example, a list of two fills slots 1 and 2 and leaves
            // slot 3 as the layout defines it, and a list of five stops filling after index 2
            // through the default branch.
            for (int i = 0; i < brands.size(); i++) {
                Logger.debug("dev", "i =====" + i);
                switch (i) {
                    case 0:
                        ImageLoader.display(brands.get(0).getMain_image(), mImageView1);
                        mTvName1.setText(brands.get(0).getName());
                        mTvSellPrice1.setText(PriceFormatter.formatMoney(getContext(), brands.get(0).getSell_price()));
                        bindItemClicks(0, mImageView1, mTvName1, mTvSellPrice1);
                        Logger.debug("dev", "case =====0     i====" + i);
                        break;
                    case 1:
                        Logger.debug("dev", "case =====1   i =====" + i);
                        ImageLoader.display(brands.get(1).getMain_image(), mImageView2);
                        mTvName2.setText(brands.get(1).getName());
                        mTvSellPrice2.setText(PriceFormatter.formatMoney(getContext(), brands.get(1).getSell_price()));
                        bindItemClicks(1, mImageView2, mTvName2, mTvSellPrice2);
                        break;
                    case 2:
                        Logger.debug("dev", "case =====2   i =====" + i);
                        ImageLoader.display(brands.get(2).getMain_image(), mImageView3);
                        mTvName3.setText(brands.get(2).getName());
                        mTvSellPrice3.setText(PriceFormatter.formatMoney(getContext(), brands.get(2).getSell_price()));
                        mTvOldPrice3.setText(PriceFormatter.formatMoney(getContext(), brands.get(2).getSell_price()));
                        mTvOldPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        bindItemClicks(2, mImageView3, mTvName3, mTvSellPrice3);
                        break;
                    default:
                        break;
                }
            }
        }

        return rootView;
    }

    public void setBrands(List<SameBrandOrRecommend> brands) {
        this.brands = brands;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Every view passed in gets a click that opens the same product, so the whole slot acts as one
     * target. The slot index i is captured by each lambda.
     */
    private void bindItemClicks(final int i, final View... views) {
        for (int index = 0; index < views.length; index++) {
            ViewUtil.setOnClick(views[index], click -> openProduct(i, click));
        }
    }

    private void openProduct(final int i, final Object click) {
        // Looks the product up by position at click time, so brands must still hold an entry at
        // index i.
        ShopDetailsActivity.start(getContext(), brands.get(i).getProduce_id());
    }
}
