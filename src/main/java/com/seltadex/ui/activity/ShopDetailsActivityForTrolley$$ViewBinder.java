/*
 * Connects the activity's layout to its fields and click handlers. bind fetches each required view
 * from source by id, casts it to the field's type and stores it on target. For four ids it also
 * attaches a debouncing click listener that hands the tapped view to a public method of the
 * activity. unbind undoes only the field part by nulling the eighteen fields bind filled, so any
 * view field read after unbind is null.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.ToolbarCenterTextView;
import com.seltadex.ui.view.viewfow.LoopViewPager;

/**
 * Typed on T, so the same field writes and method calls also work for a subclass of the activity.
 * The activity's fields and its four click methods must stay reachable from this class in the same
 * package.
 */
public class ShopDetailsActivityForTrolley$$ViewBinder<T extends com.seltadex.ui.activity.ShopDetailsActivityForTrolley> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view's
    // type does not fit the field. The quoted text names the field in either error, so it should
    // match the field name.
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'mTextViewCenter'");
    target.mTextViewCenter = finder.castView(view, R.id.text_view_center, "field 'mTextViewCenter'");
    view = finder.findRequiredView(source, R.id.text_view_right, "field 'mTextViewRight'");
    target.mTextViewRight = finder.castView(view, R.id.text_view_right, "field 'mTextViewRight'");
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'mTextViewLeft'");
    target.mTextViewLeft = finder.castView(view, R.id.text_view_left, "field 'mTextViewLeft'");
    view = finder.findRequiredView(source, R.id.ll_web_container, "field 'llWebContainer'");
    target.llWebContainer = finder.castView(view, R.id.ll_web_container, "field 'llWebContainer'");
    view = finder.findRequiredView(source, R.id.tvTabOrderSum, "field 'tvTabOrderSum'");
    target.tvTabOrderSum = finder.castView(view, R.id.tvTabOrderSum, "field 'tvTabOrderSum'");
    view = finder.findRequiredView(source, R.id.ll_details, "field 'llDetails'");
    target.llDetails = finder.castView(view, R.id.ll_details, "field 'llDetails'");
    view = finder.findRequiredView(source, R.id.img_sell_out, "field 'imgSellOut'");
    target.imgSellOut = finder.castView(view, R.id.img_sell_out, "field 'imgSellOut'");
    view = finder.findRequiredView(source, R.id.ll_buttom_tab, "field 'llCanbuy'");
    target.llCanbuy = finder.castView(view, R.id.ll_buttom_tab, "field 'llCanbuy'");
    view = finder.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment'");
    target.tvAllComment = finder.castView(view, R.id.tv_all_comment, "field 'tvAllComment'");
    view = finder.findRequiredView(source, R.id.shop_details_head_img, "field 'shopDetailsHeadImg'");
    target.shopDetailsHeadImg = finder.castView(view, R.id.shop_details_head_img, "field 'shopDetailsHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_shop_details_comment, "field 'tvShopDetailsComment'");
    target.tvShopDetailsComment = finder.castView(view, R.id.tv_shop_details_comment, "field 'tvShopDetailsComment'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'llIndicator'");
    target.llIndicator = finder.castView(view, R.id.indicator, "field 'llIndicator'");
    view = finder.findRequiredView(source, R.id.convenient_banner, "field 'mConvenientBanner'");
    target.mConvenientBanner = finder.castView(view, R.id.convenient_banner, "field 'mConvenientBanner'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    // This view both fills a field and gets a listener, so its description names the field and
    // add2Car.
    view = finder.findRequiredView(source, R.id.tv_add2Car, "field 'tvAdd2Car' and method 'add2Car'");
    target.tvAdd2Car = finder.castView(view, R.id.tv_add2Car, "field 'tvAdd2Car'");
    // The debouncing listener ignores rapid repeat taps across all bound buttons, on top of the
    // soldOut check in the activity.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick from its own onClick once a tap gets through,
        // and p0 is the tapped view passed unchanged to the activity.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.add2Car(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buy, "field 'tvBuy' and method 'buy'");
    target.tvBuy = finder.castView(view, R.id.buy, "field 'tvBuy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.buy(p0);
        }
      });
    // The trolley and comment containers are looked up only to attach listeners. No field holds
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.trolley_container, "method 'trolley'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.trolley(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_comment_container, "method 'CommentContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.CommentContainer(p0);
        }
      });
  }

  /**
   * Clears fields only. The four listeners stay attached to their views and keep a reference to
   * target until those views are dropped.
   */
  @Override public void unbind(T target) {
    target.mTextViewCenter = null;
    target.mTextViewRight = null;
    target.mTextViewLeft = null;
    target.llWebContainer = null;
    target.tvTabOrderSum = null;
    target.llDetails = null;
    target.imgSellOut = null;
    target.llCanbuy = null;
    target.tvAllComment = null;
    target.shopDetailsHeadImg = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvShopDetailsComment = null;
    target.llIndicator = null;
    target.mConvenientBanner = null;
    target.llContainer = null;
    target.tvAdd2Car = null;
    target.tvBuy = null;
  }
}
