/*
 * Binds the order details screen's views from the given source into the activity's fields: the
 * list, the buy text view, the logistics text view and the call icon. The buy and logistics views
 * also get click listeners, and each listener holds this binder and the target. unbind sets the
 * same four fields back to null so the activity stops referencing the views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the source, so a
    // layout missing any of these ids stops binding at that line.
    view = finder.findRequiredView(source, R.id.lv_order_details, "field 'lvOrderDetails'");
    target.lvOrderDetails = finder.castView(view, R.id.lv_order_details, "field 'lvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_order_details_buy, "field 'tvOrderDetailsBuy' and method 'buyOrRecieve'");
    target.tvOrderDetailsBuy = finder.castView(view, R.id.tv_order_details_buy, "field 'tvOrderDetailsBuy'");
    // The listener is attached to the same view object that was just cast into the field.
    view.setOnClickListener(new OrderDetailsBuyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_see_logistics, "field 'tvSeeLogistics' and method 'clickSeeLogistics'");
    target.tvSeeLogistics = finder.castView(view, R.id.tv_see_logistics, "field 'tvSeeLogistics'");
    view.setOnClickListener(new OrderDetailsLogisticsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
    target.imgCall = finder.castView(view, R.id.img_call, "field 'imgCall'");
  }

  /**
   * Clears only the fields set in bind; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.lvOrderDetails = null;
    target.tvOrderDetailsBuy = null;
    target.tvSeeLogistics = null;
    target.imgCall = null;
  }
}
