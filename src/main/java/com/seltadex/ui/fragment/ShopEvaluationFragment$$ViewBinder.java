/*
 * Finds the shop-evaluation fragment's header views, star images, price texts, tab bar and pager
 * in a view hierarchy and stores each one in the matching field of the target, then clears those
 * fields on unbind. ButterKnife.bind(this, view) in the fragment's onCreateView leads to bind
 * here, with the inflated layout as source. ButterKnife.unbind in onDestroyView leads to unbind.
 * bind must finish before any fragment code reads the fields, and after unbind the fields read
 * null, which the fragment's network callbacks test for.
 */
package com.seltadex.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.seltadex.R;

/**
 * The type bound lets one binder fill the fragment or any subclass of it, because it only writes
 * fields declared on the fragment itself.
 */
public class ShopEvaluationFragment$$ViewBinder<T extends com.seltadex.ui.fragment.ShopEvaluationFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls fills one field. findRequiredView fails with an error naming the
        // quoted field if the id is missing from the layout, and castView fails the same way if
        // the view has another type, so a layout change shows up at bind time.
        view = finder.findRequiredView(source, R.id.img_main_picture, "field 'mImgMainPicture'");
        target.mImgMainPicture = (ImageView) finder.castView(view, R.id.img_main_picture, "field 'mImgMainPicture'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
        view = finder.findRequiredView(source, R.id.tv_reduce_name, "field 'mTvReduceName'");
        target.mTvReduceName = (TextView) finder.castView(view, R.id.tv_reduce_name, "field 'mTvReduceName'");
        view = finder.findRequiredView(source, R.id.evaluation, "field 'mEvaluation'");
        target.mEvaluation = (TextView) finder.castView(view, R.id.evaluation, "field 'mEvaluation'");
        view = finder.findRequiredView(source, R.id.star_1, "field 'mStar1'");
        target.mStar1 = (ImageView) finder.castView(view, R.id.star_1, "field 'mStar1'");
        view = finder.findRequiredView(source, R.id.star_2, "field 'mStar2'");
        target.mStar2 = (ImageView) finder.castView(view, R.id.star_2, "field 'mStar2'");
        view = finder.findRequiredView(source, R.id.star_3, "field 'mStar3'");
        target.mStar3 = (ImageView) finder.castView(view, R.id.star_3, "field 'mStar3'");
        view = finder.findRequiredView(source, R.id.star_4, "field 'mStar4'");
        target.mStar4 = (ImageView) finder.castView(view, R.id.star_4, "field 'mStar4'");
        view = finder.findRequiredView(source, R.id.star_5, "field 'mStar5'");
        target.mStar5 = (ImageView) finder.castView(view, R.id.star_5, "field 'mStar5'");
        view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'mTvSellPrice'");
        target.mTvSellPrice = (TextView) finder.castView(view, R.id.tv_sell_price, "field 'mTvSellPrice'");
        view = finder.findRequiredView(source, R.id.tv_markct_price, "field 'mTvMarkctPrice'");
        target.mTvMarkctPrice = (TextView) finder.castView(view, R.id.tv_markct_price, "field 'mTvMarkctPrice'");
        view = finder.findRequiredView(source, R.id.tab, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.evaluation_vp, "field 'mEvaluationVp'");
        target.mEvaluationVp = (AHBottomNavigationViewPager) finder.castView(view, R.id.evaluation_vp, "field 'mEvaluationVp'");
    }

    /**
     * Only the references are dropped, and the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.mImgMainPicture = null;
        target.mTvShopName = null;
        target.mTvReduceName = null;
        target.mEvaluation = null;
        target.mStar1 = null;
        target.mStar2 = null;
        target.mStar3 = null;
        target.mStar4 = null;
        target.mStar5 = null;
        target.mTvSellPrice = null;
        target.mTvMarkctPrice = null;
        target.mTabLayout = null;
        target.mEvaluationVp = null;
    }
}
