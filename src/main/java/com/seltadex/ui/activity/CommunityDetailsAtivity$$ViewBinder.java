/*
 * Copies views from a layout source into the fields of CommunityDetailsAtivity and clears them
 * again. bind looks each view up by its resource id through the Finder, casts it to the type of
 * the field it goes into and stores it on the target; unbind sets every one of those fields back
 * to null. bind has to run once the layout is in place and before any field is read. unbind runs
 * once the views are no longer used, so the target stops holding them. The quoted field names are
 * only the descriptions the Finder puts in its error when a view is missing or of the wrong type.
 */
package com.seltadex.ui.activity;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * T is bounded by the activity, so the same binder serves the activity and any subclass of it.
 * Because it sits in the same package, it can write the activity's package-visible fields
 * directly.
 */
public class CommunityDetailsAtivity$$ViewBinder<T extends CommunityDetailsAtivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view field is declared as plain View, so the found view is stored as it is, with no
        // castView step.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // findRequiredView fails instead of returning null when the id is absent. castView then
        // checks the view against the field's type, which Java infers from the assignment, so an
        // ImageView field whose id points at a TextView fails here rather than at first use.
        target.iamgeCommintyTitleHeader = finder.castView(finder.findRequiredView(source, R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'"), R.id.iamge_comminty_title_header, "field 'iamgeCommintyTitleHeader'");
        target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvCreateTime = finder.castView(finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvCreateLocation = finder.castView(finder.findRequiredView(source, R.id.tv_create_location, "field 'tvCreateLocation'"), R.id.tv_create_location, "field 'tvCreateLocation'");
        target.tvFollow = finder.castView(finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'"), R.id.tv_follow, "field 'tvFollow'");
        target.commintyImage = finder.castView(finder.findRequiredView(source, R.id.comminty_image, "field 'commintyImage'"), R.id.comminty_image, "field 'commintyImage'");
        target.tvCommintyContent = finder.castView(finder.findRequiredView(source, R.id.tv_comminty_content, "field 'tvCommintyContent'"), R.id.tv_comminty_content, "field 'tvCommintyContent'");
        target.llLabelContainer = finder.castView(finder.findRequiredView(source, R.id.ll_label_container, "field 'llLabelContainer'"), R.id.ll_label_container, "field 'llLabelContainer'");
        target.tvPriase = finder.castView(finder.findRequiredView(source, R.id.tv_priase, "field 'tvPriase'"), R.id.tv_priase, "field 'tvPriase'");
        target.imageCollection = finder.castView(finder.findRequiredView(source, R.id.image_collection, "field 'imageCollection'"), R.id.image_collection, "field 'imageCollection'");
        target.tvCollection = finder.castView(finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'"), R.id.tv_collection, "field 'tvCollection'");
        target.tvShare = finder.castView(finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'"), R.id.tv_share, "field 'tvShare'");
        target.imagePrise = finder.castView(finder.findRequiredView(source, R.id.image_prise, "field 'imagePrise'"), R.id.image_prise, "field 'imagePrise'");
        target.tvAllComment = finder.castView(finder.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment'"), R.id.tv_all_comment, "field 'tvAllComment'");
        target.tvCommentUser1 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_user_1, "field 'tvCommentUser1'"), R.id.tv_comment_user_1, "field 'tvCommentUser1'");
        target.tvCommentContent1 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_content_1, "field 'tvCommentContent1'"), R.id.tv_comment_content_1, "field 'tvCommentContent1'");
        target.tvCommentUser2 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_user_2, "field 'tvCommentUser2'"), R.id.tv_comment_user_2, "field 'tvCommentUser2'");
        target.tvCommentContent2 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_content_2, "field 'tvCommentContent2'"), R.id.tv_comment_content_2, "field 'tvCommentContent2'");
        target.tvCommentUser3 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_user_3, "field 'tvCommentUser3'"), R.id.tv_comment_user_3, "field 'tvCommentUser3'");
        target.tvCommentContent3 = finder.castView(finder.findRequiredView(source, R.id.tv_comment_content_3, "field 'tvCommentContent3'"), R.id.tv_comment_content_3, "field 'tvCommentContent3'");
        target.tvAddComment = finder.castView(finder.findRequiredView(source, R.id.tv_add_comment, "field 'tvAddComment'"), R.id.tv_add_comment, "field 'tvAddComment'");
        // mFrameLayout is cast to the custom PhotoEditFrameLayout, so the view at frame_layout
        // must be that class or a subclass of it.
        target.mFrameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'"), R.id.frame_layout, "field 'mFrameLayout'");
        target.llCommentContainer = finder.castView(finder.findRequiredView(source, R.id.ll_comment_container, "field 'llCommentContainer'"), R.id.ll_comment_container, "field 'llCommentContainer'");
    }

    /**
     * Clears the same 24 fields bind filled, in the same order; a field added to bind needs its
     * own null assignment here too.
     */
    @Override
    public void unbind(T target) {
        target.view = null;
        target.iamgeCommintyTitleHeader = null;
        target.tvUserName = null;
        target.tvCreateTime = null;
        target.tvCreateLocation = null;
        target.tvFollow = null;
        target.commintyImage = null;
        target.tvCommintyContent = null;
        target.llLabelContainer = null;
        target.tvPriase = null;
        target.imageCollection = null;
        target.tvCollection = null;
        target.tvShare = null;
        target.imagePrise = null;
        target.tvAllComment = null;
        target.tvCommentUser1 = null;
        target.tvCommentContent1 = null;
        target.tvCommentUser2 = null;
        target.tvCommentContent2 = null;
        target.tvCommentUser3 = null;
        target.tvCommentContent3 = null;
        target.tvAddComment = null;
        target.mFrameLayout = null;
        target.llCommentContainer = null;
    }
}
