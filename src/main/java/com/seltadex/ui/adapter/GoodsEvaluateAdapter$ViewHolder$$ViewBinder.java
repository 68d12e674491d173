/*
 * Wires the eight views of a goods-evaluation row into the matching fields of a
 * GoodsEvaluateAdapter.ViewHolder, and clears them again on unbind. bind looks up each view by id
 * inside source and casts it to the field's declared type. unbind sets every field back to null so
 * the holder stops referencing the row's views. bind has to run before the adapter reads any
 * holder field, or those fields are still null.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GoodsEvaluateAdapter$ViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView treats each id as mandatory for this row layout. The quoted description names
   * the field the lookup is for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, and each result is cast and stored before
    // the next id is searched.
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_img_uico, "field 'itemUserico'");
    target.itemUserico = finder.castView(view, R.id.item_goods_evaluate_img_uico, "field 'itemUserico'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_tv_name, "field 'itemUserName'");
    target.itemUserName = finder.castView(view, R.id.item_goods_evaluate_tv_name, "field 'itemUserName'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_tv_time, "field 'itemTime'");
    target.itemTime = finder.castView(view, R.id.item_goods_evaluate_tv_time, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_tv_content, "field 'itemContent'");
    target.itemContent = finder.castView(view, R.id.item_goods_evaluate_tv_content, "field 'itemContent'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_img_content_pic1, "field 'itemContentPic1'");
    target.itemContentPic1 = finder.castView(view, R.id.item_goods_evaluate_img_content_pic1, "field 'itemContentPic1'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_img_content_pic2, "field 'itemContentPic2'");
    target.itemContentPic2 = finder.castView(view, R.id.item_goods_evaluate_img_content_pic2, "field 'itemContentPic2'");
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_img_content_pic3, "field 'itemContentPic3'");
    target.itemContentPic3 = finder.castView(view, R.id.item_goods_evaluate_img_content_pic3, "field 'itemContentPic3'");
    // itemLoutPic is the container that the adapter shows or hides as a whole when a review has
    // pictures or none.
    view = finder.findRequiredView(source, R.id.item_goods_evaluate_lout_pic, "field 'itemLoutPic'");
    target.itemLoutPic = finder.castView(view, R.id.item_goods_evaluate_lout_pic, "field 'itemLoutPic'");
  }

  /**
   * Nulls all eight fields, matching exactly the set that bind assigns.
   */
  @Override public void unbind(T target) {
    target.itemUserico = null;
    target.itemUserName = null;
    target.itemTime = null;
    target.itemContent = null;
    target.itemContentPic1 = null;
    target.itemContentPic2 = null;
    target.itemContentPic3 = null;
    target.itemLoutPic = null;
  }
}
