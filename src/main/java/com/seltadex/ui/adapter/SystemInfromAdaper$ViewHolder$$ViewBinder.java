/*
 * Fills the four view fields of SystemInfromAdaper.ViewHolder from an inflated row, and releases
 * them in unbind. ButterKnife.bind in the holder's constructor calls bind with the row view as the
 * source, so getView can use the fields once the holder exists.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SystemInfromAdaper$ViewHolder$$ViewBinder<T extends SystemInfromAdaper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SystemInfromAdaper$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This field is found and cast like the text fields. The view under this id must therefore be
    // of the field's image view type, or castView fails.
    view = (View) finder.findRequiredView(source, R.id.item_system_infrom_tv_time_img_ico, "field \'itemSystemInfromTvTimeImgIco\'");
    target.itemSystemInfromTvTimeImgIco = finder.castView(view, R.id.item_system_infrom_tv_time_img_ico, "field \'itemSystemInfromTvTimeImgIco\'");
    view = (View) finder.findRequiredView(source, R.id.item_system_infrom_tv_name, "field \'itemSystemInfromTvName\'");
    target.itemSystemInfromTvName = finder.castView(view, R.id.item_system_infrom_tv_name, "field \'itemSystemInfromTvName\'");
    view = (View) finder.findRequiredView(source, R.id.item_system_infrom_tv_time, "field \'itemSystemInfromTvTime\'");
    target.itemSystemInfromTvTime = finder.castView(view, R.id.item_system_infrom_tv_time, "field \'itemSystemInfromTvTime\'");
    view = (View) finder.findRequiredView(source, R.id.item_system_infrom_tv_content, "field \'itemSystemInfromTvContent\'");
    target.itemSystemInfromTvContent = finder.castView(view, R.id.item_system_infrom_tv_content, "field \'itemSystemInfromTvContent\'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields ends the holder's hold on the row's views.
    target.itemSystemInfromTvTimeImgIco = null;
    target.itemSystemInfromTvName = null;
    target.itemSystemInfromTvTime = null;
    target.itemSystemInfromTvContent = null;
  }
}
