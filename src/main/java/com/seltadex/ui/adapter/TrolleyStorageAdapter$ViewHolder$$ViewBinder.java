/*
 * Connects the trolley warehouse row's holder fields to the views in its inflated layout, then
 * releases them again. bind looks up eleven views by id in the source and stores each one in the
 * matching holder field. unbind sets the same eleven fields back to null. The holder's constructor
 * starts bind through ButterKnife.bind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.FullListView.NestFullListView;

public class TrolleyStorageAdapter$ViewHolder$$ViewBinder<T extends TrolleyStorageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field text given here when the id is absent
    // from the row, so every one of these ids must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.img_storage_select, "field 'mImgStorageSelect'");
    // castView converts the found view to the field's declared type, here an ImageView, so a view
    // of another type under this id fails at this point.
    target.mImgStorageSelect = finder.castView(view, R.id.img_storage_select, "field 'mImgStorageSelect'");
    view = finder.findRequiredView(source, R.id.tv_storage, "field 'mTvStorage'");
    target.mTvStorage = finder.castView(view, R.id.tv_storage, "field 'mTvStorage'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    // No cast is needed because the field is declared as a plain View.
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.cstFullShowListView, "field 'mNestFullListView'");
    target.mNestFullListView = finder.castView(view, R.id.cstFullShowListView, "field 'mNestFullListView'");
    view = finder.findRequiredView(source, R.id.taxes, "field 'mTaxes'");
    target.mTaxes = finder.castView(view, R.id.taxes, "field 'mTaxes'");
    view = finder.findRequiredView(source, R.id.reduce, "field 'mReduce'");
    target.mReduce = finder.castView(view, R.id.reduce, "field 'mReduce'");
    view = finder.findRequiredView(source, R.id.storge_totle_money, "field 'mStorgeTotleMoney'");
    target.mStorgeTotleMoney = finder.castView(view, R.id.storge_totle_money, "field 'mStorgeTotleMoney'");
    view = finder.findRequiredView(source, R.id.tv_taxes, "field 'mTvTaxes'");
    target.mTvTaxes = finder.castView(view, R.id.tv_taxes, "field 'mTvTaxes'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'mTvReduce'");
    target.mTvReduce = finder.castView(view, R.id.tv_reduce, "field 'mTvReduce'");
    view = finder.findRequiredView(source, R.id.tv_storge_totle_money, "field 'mTvStorgeTotleMoney'");
    target.mTvStorgeTotleMoney = finder.castView(view, R.id.tv_storge_totle_money, "field 'mTvStorgeTotleMoney'");
    view = finder.findRequiredView(source, R.id.tv_storage_tips, "field 'mTvStorageTips'");
    target.mTvStorageTips = finder.castView(view, R.id.tv_storage_tips, "field 'mTvStorageTips'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field makes the holder drop its references to the row's views, so any field
    // read after unbind is null.
    target.mImgStorageSelect = null;
    target.mTvStorage = null;
    target.mLine1 = null;
    target.mNestFullListView = null;
    target.mTaxes = null;
    target.mReduce = null;
    target.mStorgeTotleMoney = null;
    target.mTvTaxes = null;
    target.mTvReduce = null;
    target.mTvStorgeTotleMoney = null;
    target.mTvStorageTips = null;
  }
}
