/*
 * Connects the views of an inflated layout to the view fields of a BuyTogetherVerticalFragment,
 * and clears those fields again later. bind looks up each view by its resource id through the
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null, so the fragment stops holding the old view tree. bind has to run before the
 * fragment reads any of these fields, and unbind after its view is destroyed. The fragment reaches
 * them through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BuyTogetherVerticalFragment$$ViewBinder<T extends com.seltadex.ui.fragment.BuyTogetherVerticalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up 29 views in source in a fixed order. findRequiredView throws when an id is absent, so
   * a layout missing one of these ids stops binding at that view: the fields before it are already
   * set and the ones after it stay unset. Each description string names the field, so that error
   * message points at the missing view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every pair. Each lookup is followed by castView, which
    // converts the view to the field's declared type and throws if the view's class does not match
    // that type.
    view = finder.findRequiredView(source, R.id.lvp_shop_details, "field 'mLvpShopDetails'");
    target.mLvpShopDetails = finder.castView(view, R.id.lvp_shop_details, "field 'mLvpShopDetails'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.contry_flag, "field 'mContryFlag'");
    target.mContryFlag = finder.castView(view, R.id.contry_flag, "field 'mContryFlag'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'mTvActivityName'");
    target.mTvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'mTvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_market_price, "field 'mTvMarketPrice'");
    target.mTvMarketPrice = finder.castView(view, R.id.tv_market_price, "field 'mTvMarketPrice'");
    view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'mTvSellPrice'");
    target.mTvSellPrice = finder.castView(view, R.id.tv_sell_price, "field 'mTvSellPrice'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = finder.castView(view, R.id.view, "field 'mView'");
    view = finder.findRequiredView(source, R.id.method, "field 'mMethod'");
    target.mMethod = finder.castView(view, R.id.method, "field 'mMethod'");
    view = finder.findRequiredView(source, R.id.user_buy_together, "field 'mUserBuyTogether'");
    target.mUserBuyTogether = finder.castView(view, R.id.user_buy_together, "field 'mUserBuyTogether'");
    view = finder.findRequiredView(source, R.id.recycler_view_user, "field 'mRecyclerViewUser'");
    target.mRecyclerViewUser = finder.castView(view, R.id.recycler_view_user, "field 'mRecyclerViewUser'");
    view = finder.findRequiredView(source, R.id.tv_ativity_type, "field 'mTvAtivityType'");
    target.mTvAtivityType = finder.castView(view, R.id.tv_ativity_type, "field 'mTvAtivityType'");
    view = finder.findRequiredView(source, R.id.tv_storage, "field 'mTvStorage'");
    target.mTvStorage = finder.castView(view, R.id.tv_storage, "field 'mTvStorage'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
    target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'");
    view = finder.findRequiredView(source, R.id.totle_comment, "field 'mTotleComment'");
    target.mTotleComment = finder.castView(view, R.id.totle_comment, "field 'mTotleComment'");
    view = finder.findRequiredView(source, R.id.star_1, "field 'mStars_1'");
    target.mStars_1 = finder.castView(view, R.id.star_1, "field 'mStars_1'");
    view = finder.findRequiredView(source, R.id.star_2, "field 'mStars_2'");
    target.mStars_2 = finder.castView(view, R.id.star_2, "field 'mStars_2'");
    view = finder.findRequiredView(source, R.id.star_3, "field 'mStars_3'");
    target.mStars_3 = finder.castView(view, R.id.star_3, "field 'mStars_3'");
    view = finder.findRequiredView(source, R.id.star_4, "field 'mStars_4'");
    target.mStars_4 = finder.castView(view, R.id.star_4, "field 'mStars_4'");
    view = finder.findRequiredView(source, R.id.star_5, "field 'mStars_5'");
    target.mStars_5 = finder.castView(view, R.id.star_5, "field 'mStars_5'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mTvCommentNum'");
    target.mTvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'mTvCommentNum'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'mImgHeader'");
    target.mImgHeader = finder.castView(view, R.id.img_header, "field 'mImgHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_commnet, "field 'mTvCommnet'");
    target.mTvCommnet = finder.castView(view, R.id.tv_commnet, "field 'mTvCommnet'");
    view = finder.findRequiredView(source, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
    target.mShopDetailsCommentPicture = finder.castView(view, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
    view = finder.findRequiredView(source, R.id.custScrollView, "field 'mCustScrollView'");
    target.mCustScrollView = finder.castView(view, R.id.custScrollView, "field 'mCustScrollView'");
    // view_8 is declared as a plain View, so the found view is stored directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.view_8, "field 'view_8'");
    target.view_8 = view;
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.comment_container, "field 'mRlCommentContainer'");
    target.mRlCommentContainer = finder.castView(view, R.id.comment_container, "field 'mRlCommentContainer'");
  }

  /**
   * Nulls each of the 29 fields that bind set, in the same order. Listeners, adapters and layout
   * managers that the fragment attached to those views are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.mLvpShopDetails = null;
    target.mIndicator = null;
    target.mContryFlag = null;
    target.mTvActivityName = null;
    target.mTvShopName = null;
    target.mTvMarketPrice = null;
    target.mTvSellPrice = null;
    target.mView = null;
    target.mMethod = null;
    target.mUserBuyTogether = null;
    target.mRecyclerViewUser = null;
    target.mTvAtivityType = null;
    target.mTvStorage = null;
    target.mTvService = null;
    target.mTotleComment = null;
    target.mStars_1 = null;
    target.mStars_2 = null;
    target.mStars_3 = null;
    target.mStars_4 = null;
    target.mStars_5 = null;
    target.mTvCommentNum = null;
    target.mImgHeader = null;
    target.mTvUserName = null;
    target.mTvCommnet = null;
    target.mShopDetailsCommentPicture = null;
    target.mCustScrollView = null;
    target.view_8 = null;
    target.mRl = null;
    target.mRlCommentContainer = null;
  }
}
