/*
 * Copies each view of the confirm-order layout into the matching package-visible field of
 * ConfirmOrderActivity, and attaches a click listener to the four views whose lookup text also
 * names a method. bind must run after the layout is in place on the source, because every lookup
 * is required. unbind clears each field that bind filled, so both lists have to change together
 * when a view is added or renamed.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * The type bound lets bind assign the activity's fields directly. Those fields have no access
 * modifier, so this binder has to stay in the same package as the activity.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view by id in source through the finder, then casts it to the
   * field's declared type. A view missing from the layout, or of the wrong type, fails at that
   * call, and the quoted text names the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address_null, "field 'tvAddressNull' and method 'addressNull'");
    target.tvAddressNull = finder.castView(view, R.id.tv_address_null, "field 'tvAddressNull'");
    // A new listener object is built for each clickable view and holds this binder and the target.
    // The lookup text above names addressNull as the activity method tied to this view.
    view.setOnClickListener(new ConfirmOrderNoAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_address_rec_name, "field 'tvAddressRecName'");
    target.tvAddressRecName = finder.castView(view, R.id.tv_address_rec_name, "field 'tvAddressRecName'");
    view = finder.findRequiredView(source, R.id.tv_address_rec_phone, "field 'tvAddressRecPhone'");
    target.tvAddressRecPhone = finder.castView(view, R.id.tv_address_rec_phone, "field 'tvAddressRecPhone'");
    view = finder.findRequiredView(source, R.id.tv_address_details, "field 'tvAddressDetails'");
    target.tvAddressDetails = finder.castView(view, R.id.tv_address_details, "field 'tvAddressDetails'");
    view = finder.findRequiredView(source, R.id.rl_address_container, "field 'rlAddressContainer' and method 'address'");
    target.rlAddressContainer = finder.castView(view, R.id.rl_address_container, "field 'rlAddressContainer'");
    // The filled-address block gets its own listener, tied to the address method named in its
    // lookup text.
    view.setOnClickListener(new ConfirmOrderAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_commit_order, "field 'mButtonCommitOrder' and method 'clickCommit'");
    target.mButtonCommitOrder = finder.castView(view, R.id.button_commit_order, "field 'mButtonCommitOrder'");
    // The commit button's listener is tied to clickCommit, the method named in its lookup text.
    view.setOnClickListener(new ConfirmOrderCommitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.list_view_goods, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_goods, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.text_view_goods_price, "field 'mTextViewGoodsPrice'");
    target.mTextViewGoodsPrice = finder.castView(view, R.id.text_view_goods_price, "field 'mTextViewGoodsPrice'");
    view = finder.findRequiredView(source, R.id.text_view_the_freight, "field 'mTextViewTheFreight'");
    target.mTextViewTheFreight = finder.castView(view, R.id.text_view_the_freight, "field 'mTextViewTheFreight'");
    view = finder.findRequiredView(source, R.id.text_view_price, "field 'mTextViewPrice'");
    target.mTextViewPrice = finder.castView(view, R.id.text_view_price, "field 'mTextViewPrice'");
    view = finder.findRequiredView(source, R.id.text_view_coupons, "field 'mTextViewCoupons'");
    target.mTextViewCoupons = finder.castView(view, R.id.text_view_coupons, "field 'mTextViewCoupons'");
    view = finder.findRequiredView(source, R.id.relative_coupons, "field 'mRelativeCoupons' and method 'clickCoupons'");
    target.mRelativeCoupons = finder.castView(view, R.id.relative_coupons, "field 'mRelativeCoupons'");
    // The coupon row's listener is tied to clickCoupons; the two other coupon layouts bound below
    // get no listener.
    view.setOnClickListener(new ConfirmOrderCouponsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_view_coupons_price, "field 'mTextViewCouponsPrice'");
    target.mTextViewCouponsPrice = finder.castView(view, R.id.text_view_coupons_price, "field 'mTextViewCouponsPrice'");
    view = finder.findRequiredView(source, R.id.relatvie_the, "field 'mRelatvieThe'");
    target.mRelatvieThe = finder.castView(view, R.id.relatvie_the, "field 'mRelatvieThe'");
    view = finder.findRequiredView(source, R.id.relatvie_coupons_1, "field 'mRelativeLayoutCoupons'");
    target.mRelativeLayoutCoupons = finder.castView(view, R.id.relatvie_coupons_1, "field 'mRelativeLayoutCoupons'");
    view = finder.findRequiredView(source, R.id.text_view_a_combined, "field 'mTextViewACombined'");
    target.mTextViewACombined = finder.castView(view, R.id.text_view_a_combined, "field 'mTextViewACombined'");
    view = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
    // mLine1 and viewBg are declared as plain View, so the found view is stored without castView.
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.viewBg = view;
    view = finder.findRequiredView(source, R.id.identify, "field 'identify'");
    target.identify = finder.castView(view, R.id.identify, "field 'identify'");
    view = finder.findRequiredView(source, R.id.tv_identify, "field 'tvIdentify'");
    target.tvIdentify = finder.castView(view, R.id.tv_identify, "field 'tvIdentify'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.tv_qu_renzheng, "field 'tvQuRenzheng'");
    target.tvQuRenzheng = finder.castView(view, R.id.tv_qu_renzheng, "field 'tvQuRenzheng'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity no longer
   * refers to views of the released layout. Any field read after this call is null.
   */
  @Override public void unbind(T target) {
    target.tvAddressNull = null;
    target.tvAddressRecName = null;
    target.tvAddressRecPhone = null;
    target.tvAddressDetails = null;
    target.rlAddressContainer = null;
    target.mButtonCommitOrder = null;
    target.mListView = null;
    target.mTextViewGoodsPrice = null;
    target.mTextViewTheFreight = null;
    target.mTextViewPrice = null;
    target.mTextViewCoupons = null;
    target.mRelativeCoupons = null;
    target.mTextViewCouponsPrice = null;
    target.mRelatvieThe = null;
    target.mRelativeLayoutCoupons = null;
    target.mTextViewACombined = null;
    target.mLine1 = null;
    target.viewBg = null;
    target.identify = null;
    target.tvIdentify = null;
    target.renzheng = null;
    target.tvQuRenzheng = null;
  }
}
