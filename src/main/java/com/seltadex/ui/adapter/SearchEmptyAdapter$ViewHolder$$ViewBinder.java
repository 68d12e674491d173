/*
 * Fills the six view fields of a SearchEmptyAdapter.ViewHolder from a row layout, and clears them
 * again in unbind. ButterKnife.bind in the holder's constructor leads here. Each view is looked up
 * by id through the finder and then cast to the field's declared type.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SearchEmptyAdapter$ViewHolder$$ViewBinder<T extends SearchEmptyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the row layout
    // must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.shopping_image, "field 'shoppingImage'");
    target.shoppingImage = finder.castView(view, R.id.shopping_image, "field 'shoppingImage'");
    view = finder.findRequiredView(source, R.id.shopping_title, "field 'shoppingName'");
    target.shoppingName = finder.castView(view, R.id.shopping_title, "field 'shoppingName'");
    view = finder.findRequiredView(source, R.id.shopping_tag, "field 'shoppingTag'");
    target.shoppingTag = finder.castView(view, R.id.shopping_tag, "field 'shoppingTag'");
    view = finder.findRequiredView(source, R.id.shopping_price, "field 'shoppingPrice'");
    target.shoppingPrice = finder.castView(view, R.id.shopping_price, "field 'shoppingPrice'");
    view = finder.findRequiredView(source, R.id.shopping_cart_add, "field 'shoppingCartAdd'");
    target.shoppingCartAdd = finder.castView(view, R.id.shopping_cart_add, "field 'shoppingCartAdd'");
    view = finder.findRequiredView(source, R.id.shopping_view, "field 'shoppingView'");
    target.shoppingView = finder.castView(view, R.id.shopping_view, "field 'shoppingView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.shoppingImage = null;
    target.shoppingName = null;
    target.shoppingTag = null;
    target.shoppingPrice = null;
    target.shoppingCartAdd = null;
    target.shoppingView = null;
  }
}
