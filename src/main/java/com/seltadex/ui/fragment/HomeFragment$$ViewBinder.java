/*
 * Connects HomeFragment's bound fields and click handlers to an inflated layout. bind looks up
 * each required view by resource id and casts it into the matching field of the target. For the
 * search box and the cart icon it also installs a click listener that forwards to the fragment's
 * handler, and unbind later sets the same five fields back to null.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field and handler so that failure says what could not be bound.
    view = finder.findRequiredView(source, R.id.home_toolbar, "field 'homeToolBar'");
    target.homeToolBar = finder.castView(view, R.id.home_toolbar, "field 'homeToolBar'");
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch' and method 'clickSearch'");
    target.editTextSearch = finder.castView(view, R.id.edit_text_search, "field 'editTextSearch'");
    // ButterKnife's debouncing listener calls doClick for the first of several rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSearch(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.image_shopping_cart, "field 'imageShoppingCart' and method 'clickShoppingCart'");
    target.imageShoppingCart = finder.castView(view, R.id.image_shopping_cart, "field 'imageShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickShoppingCart(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swr_layout, "field 'mSwipRefreshLayout'");
    target.mSwipRefreshLayout = finder.castView(view, R.id.swr_layout, "field 'mSwipRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, HomeFragment callbacks that arrive late can tell the view is
    // gone by checking for null.
    target.homeToolBar = null;
    target.editTextSearch = null;
    target.imageShoppingCart = null;
    target.recyclerView = null;
    target.mSwipRefreshLayout = null;
  }
}
