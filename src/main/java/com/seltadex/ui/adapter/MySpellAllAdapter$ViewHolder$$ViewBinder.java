/*
 * Fills a group-buy row holder's nine view fields from its row view by resource id, and clears
 * them again. bind looks up each id with findRequiredView, which throws when the id is absent, and
 * casts the view to the field's declared type. The holder's constructor triggers this through
 * ButterKnife.bind; unbind nulls the same nine fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MySpellAllAdapter$ViewHolder$$ViewBinder<T extends MySpellAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The single local is reused for every lookup. Each field's lookup is followed by its cast,
    // and the quoted name appears in the failure message.
    View view;
    view = finder.findRequiredView(source, R.id.item_spell_tv_warehouse_name, "field 'itemSpellTvWarehouseName'");
    target.itemSpellTvWarehouseName = finder.castView(view, R.id.item_spell_tv_warehouse_name, "field 'itemSpellTvWarehouseName'");
    view = finder.findRequiredView(source, R.id.item_spell_tv_status, "field 'itemSpellTvStatus'");
    target.itemSpellTvStatus = finder.castView(view, R.id.item_spell_tv_status, "field 'itemSpellTvStatus'");
    view = finder.findRequiredView(source, R.id.item_spell_img_imag, "field 'itemSpellImgImag'");
    target.itemSpellImgImag = finder.castView(view, R.id.item_spell_img_imag, "field 'itemSpellImgImag'");
    // The two layout containers are bound like the text and image views, so the row layout must
    // define both ids.
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.item_spell_tv_title, "field 'itemSpellTvTitle'");
    target.itemSpellTvTitle = finder.castView(view, R.id.item_spell_tv_title, "field 'itemSpellTvTitle'");
    view = finder.findRequiredView(source, R.id.item_spell_tv_produce_name, "field 'itemSpellTvProduceName'");
    target.itemSpellTvProduceName = finder.castView(view, R.id.item_spell_tv_produce_name, "field 'itemSpellTvProduceName'");
    view = finder.findRequiredView(source, R.id.item_spell_tv_number, "field 'itemSpellTvNumber'");
    target.itemSpellTvNumber = finder.castView(view, R.id.item_spell_tv_number, "field 'itemSpellTvNumber'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.item_spell_tv_price, "field 'itemSpellTvPrice'");
    target.itemSpellTvPrice = finder.castView(view, R.id.item_spell_tv_price, "field 'itemSpellTvPrice'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, in the same order, so the holder keeps no views
    // after unbinding.
    target.itemSpellTvWarehouseName = null;
    target.itemSpellTvStatus = null;
    target.itemSpellImgImag = null;
    target.linearLayout = null;
    target.itemSpellTvTitle = null;
    target.itemSpellTvProduceName = null;
    target.itemSpellTvNumber = null;
    target.linearLayout2 = null;
    target.itemSpellTvPrice = null;
  }
}
