/*
 * Binds the views of PreSellVerticalFragment's inflated layout to the fragment's package-private
 * fields and clears them again. bind runs once per created view: for each layout id it looks the
 * view up through the ButterKnife Finder, which fails when the view is absent or of the wrong
 * type, and stores the result on the target. unbind must follow when the view is destroyed, so
 * that the fragment stops holding views that no longer belong to a live layout.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.R;

/**
 * Works for PreSellVerticalFragment or any subclass of it, so a subclass inherits the same field
 * wiring.
 */
public class PreSellVerticalFragment$$ViewBinder<T extends PreSellVerticalFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The local is reused for each lookup; it only carries the found view from
        // findRequiredView to the cast that follows it.
        View view;
        // The quoted text names the field and is used only in the failure message if the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.lvp_shop_details, "field 'mLvpShopDetails'");
        // castView checks that the found view has the field's declared type, here the loop pager
        // that shows the banner images.
        target.mLvpShopDetails = finder.castView(view, R.id.lvp_shop_details, "field 'mLvpShopDetails'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
        // The layout id keeps its spelling, contry_flag; it must match the layout file exactly or
        // the lookup fails when the view is created.
        view = finder.findRequiredView(source, R.id.contry_flag, "field 'mContryFlag'");
        target.mContryFlag = finder.castView(view, R.id.contry_flag, "field 'mContryFlag'");
        view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'mTvActivityName'");
        target.mTvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'mTvActivityName'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
        view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'mTvSellPrice'");
        target.mTvSellPrice = finder.castView(view, R.id.tv_sell_price, "field 'mTvSellPrice'");
        view = finder.findRequiredView(source, R.id.tv_markct_price, "field 'mTvMarkctPrice'");
        target.mTvMarkctPrice = finder.castView(view, R.id.tv_markct_price, "field 'mTvMarkctPrice'");
        view = finder.findRequiredView(source, R.id.user_pre_sell, "field 'mUserPreSell'");
        target.mUserPreSell = finder.castView(view, R.id.user_pre_sell, "field 'mUserPreSell'");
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
        // The five star icons are bound one by one; the fragment's showStars sets each of them
        // separately according to the rating count.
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
        // This is a RecyclerView that the comment callback gives a horizontal layout manager and
        // an image adapter.
        view = finder.findRequiredView(source, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
        target.mShopDetailsCommentPicture = finder.castView(view, R.id.shop_details_comment_picture, "field 'mShopDetailsCommentPicture'");
        view = finder.findRequiredView(source, R.id.product_story_title, "field 'mProductStoryTitle'");
        target.mProductStoryTitle = finder.castView(view, R.id.product_story_title, "field 'mProductStoryTitle'");
        view = finder.findRequiredView(source, R.id.tv_product_story, "field 'mTvProductStory'");
        target.mTvProductStory = finder.castView(view, R.id.tv_product_story, "field 'mTvProductStory'");
        view = finder.findRequiredView(source, R.id.tv_goto_story, "field 'mTvGotoStory'");
        target.mTvGotoStory = finder.castView(view, R.id.tv_goto_story, "field 'mTvGotoStory'");
        view = finder.findRequiredView(source, R.id.tv_same_brand, "field 'mTvSameBrand'");
        target.mTvSameBrand = finder.castView(view, R.id.tv_same_brand, "field 'mTvSameBrand'");
        // The same-brand pager and its indicator, bound in the next pair, are filled only when the
        // same-brand request returns items.
        view = finder.findRequiredView(source, R.id.vp_same_brand, "field 'mVpSameBrand'");
        target.mVpSameBrand = finder.castView(view, R.id.vp_same_brand, "field 'mVpSameBrand'");
        view = finder.findRequiredView(source, R.id.tab_same_brand, "field 'mTabSameBrand'");
        target.mTabSameBrand = finder.castView(view, R.id.tab_same_brand, "field 'mTabSameBrand'");
        view = finder.findRequiredView(source, R.id.tv_editor_recomment, "field 'mTvEditorRecomment'");
        target.mTvEditorRecomment = finder.castView(view, R.id.tv_editor_recomment, "field 'mTvEditorRecomment'");
        view = finder.findRequiredView(source, R.id.vp_editor_recomment, "field 'mVpEditorRecomment'");
        target.mVpEditorRecomment = finder.castView(view, R.id.vp_editor_recomment, "field 'mVpEditorRecomment'");
        view = finder.findRequiredView(source, R.id.tab_recomment, "field 'mTabRecomment'");
        target.mTabRecomment = finder.castView(view, R.id.tab_recomment, "field 'mTabRecomment'");
        view = finder.findRequiredView(source, R.id.ll_product_params, "field 'mLlProductParams'");
        target.mLlProductParams = finder.castView(view, R.id.ll_product_params, "field 'mLlProductParams'");
        view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
        target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
        // The scroll container has a custom view type, so the layout must declare that same class
        // for the cast to succeed.
        view = finder.findRequiredView(source, R.id.custScrollView, "field 'mCustScrollView'");
        target.mCustScrollView = finder.castView(view, R.id.custScrollView, "field 'mCustScrollView'");
        view = finder.findRequiredView(source, R.id.img_sell_out, "field 'mImgSellOut'");
        target.mImgSellOut = finder.castView(view, R.id.img_sell_out, "field 'mImgSellOut'");
        view = finder.findRequiredView(source, R.id.recycler_view_params, "field 'mRecyclerViewParams'");
        target.mRecyclerViewParams = finder.castView(view, R.id.recycler_view_params, "field 'mRecyclerViewParams'");
        // The field name says RlCommentContainer but the id is comment_container; the id is what
        // has to exist in the layout.
        view = finder.findRequiredView(source, R.id.comment_container, "field 'mRlCommentContainer'");
        target.mRlCommentContainer = finder.castView(view, R.id.comment_container, "field 'mRlCommentContainer'");
        // The only binding kept as a plain View: the field type is View, so no narrowing cast is
        // needed.
        view = finder.findRequiredView(source, R.id.view_3, "field 'mView3'");
        // The fragment uses this divider only to show or hide it alongside the brand story
        // section.
        target.mView3 = view;
    }

    /**
     * Called from onDestroyView through ButterKnife.unbind; it clears the same fields bind set, so
     * after this call any access to them yields null.
     */
    @Override public void unbind(T target) {
        // Fields are cleared in the same order they were bound; there is no dependency between
        // them, so the order has no effect.
        target.mLvpShopDetails = null;
        target.mIndicator = null;
        target.mContryFlag = null;
        target.mTvActivityName = null;
        target.mTvShopName = null;
        target.mTvSellPrice = null;
        target.mTvMarkctPrice = null;
        target.mUserPreSell = null;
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
        target.mProductStoryTitle = null;
        target.mTvProductStory = null;
        target.mTvGotoStory = null;
        target.mTvSameBrand = null;
        target.mVpSameBrand = null;
        target.mTabSameBrand = null;
        target.mTvEditorRecomment = null;
        target.mVpEditorRecomment = null;
        target.mTabRecomment = null;
        target.mLlProductParams = null;
        target.mRl = null;
        target.mCustScrollView = null;
        target.mImgSellOut = null;
        target.mRecyclerViewParams = null;
        target.mRlCommentContainer = null;
        // After the last field is cleared, the fragment's callbacks rely on their getView() check
        // to stay away from these fields.
        target.mView3 = null;
    }
}
