/*
 * Looks up each view of an after-sales list row by resource id, stores it in the matching field of
 * AfterSalesListAdapter.ViewHolder, and sets all eight fields back to null on unbind. bind must
 * run before the adapter reads any field. Every lookup is required, so a layout that lacks one of
 * these ids fails at bind time instead of leaving a field null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class AfterSalesListAdapter$ViewHolder$$ViewBinder<T extends AfterSalesListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found under source. The quoted field name only
    // serves to name the field in that error message.
    view = finder.findRequiredView(source, R.id.item_after_sales_list_text_number, "field 'itemAfterSalesListTextNumber'");
    // castView checks the found view against TextView, so a layout that uses another widget type
    // for this id fails here, naming the same field in the message.
    target.itemAfterSalesListTextNumber = finder.<TextView>castView(view, R.id.item_after_sales_list_text_number, "field 'itemAfterSalesListTextNumber'");
    view = finder.findRequiredView(source, R.id.item_after_sales_list_text_state, "field 'itemAfterSalesListTextState'");
    target.itemAfterSalesListTextState = finder.<TextView>castView(view, R.id.item_after_sales_list_text_state, "field 'itemAfterSalesListTextState'");
    view = finder.findRequiredView(source, R.id.item_after_sales_list_text_timer, "field 'itemAfterSalesListTextTimer'");
    target.itemAfterSalesListTextTimer = finder.<TextView>castView(view, R.id.item_after_sales_list_text_timer, "field 'itemAfterSalesListTextTimer'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The divider is stored as a plain View, so it needs no cast step.
    target.line = view;
    view = finder.findRequiredView(source, R.id.item_after_sales_list_image, "field 'itemAfterSalesListImage'");
    target.itemAfterSalesListImage = finder.<MImageView>castView(view, R.id.item_after_sales_list_image, "field 'itemAfterSalesListImage'");
    view = finder.findRequiredView(source, R.id.item_after_sales_list_text_name, "field 'itemAfterSalesListTextName'");
    target.itemAfterSalesListTextName = finder.<TextView>castView(view, R.id.item_after_sales_list_text_name, "field 'itemAfterSalesListTextName'");
    view = finder.findRequiredView(source, R.id.item_after_sales_list_text_shop_num, "field 'itemAfterSalesListTextShopNum'");
    target.itemAfterSalesListTextShopNum = finder.<TextView>castView(view, R.id.item_after_sales_list_text_shop_num, "field 'itemAfterSalesListTextShopNum'");
    view = finder.findRequiredView(source, R.id.item_after_sales_list_btn_see_progress, "field 'itemAfterSalesListBtnSeeProgress'");
    target.itemAfterSalesListBtnSeeProgress = finder.<Button>castView(view, R.id.item_after_sales_list_btn_see_progress, "field 'itemAfterSalesListBtnSeeProgress'");
  }

  @Override public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views. The adapter must not
    // read these fields after unbind until bind runs again.
    target.itemAfterSalesListTextNumber = null;
    target.itemAfterSalesListTextState = null;
    target.itemAfterSalesListTextTimer = null;
    target.line = null;
    target.itemAfterSalesListImage = null;
    target.itemAfterSalesListTextName = null;
    target.itemAfterSalesListTextShopNum = null;
    target.itemAfterSalesListBtnSeeProgress = null;
  }
}
