/*
 * Wires the BindingGetCodeActivity layout views into the activity's fields and sends their clicks
 * back to it. bind looks up each view by resource id in the source, failing if a required view is
 * absent, and casts it to the field's type. The picture-code image and the next button also get a
 * debouncing click listener, and both listeners call target.onClick. unbind clears the same seven
 * fields but does not detach the listeners.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BindingGetCodeActivity$$ViewBinder<T extends com.seltadex.ui.activity.BindingGetCodeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.TvAreaCode = finder.castView((View) finder.findRequiredView(source, R.id.login_tv_area_code, "field 'TvAreaCode'"), R.id.login_tv_area_code, "field 'TvAreaCode'");
    target.ImgPhoneNumAreaCode = finder.castView((View) finder.findRequiredView(source, R.id.login_img_phone_num_area_code, "field 'ImgPhoneNumAreaCode'"), R.id.login_img_phone_num_area_code, "field 'ImgPhoneNumAreaCode'");
    target.EdtPhoneNum = finder.castView((View) finder.findRequiredView(source, R.id.login_edt_phone_num, "field 'EdtPhoneNum'"), R.id.login_edt_phone_num, "field 'EdtPhoneNum'");
    target.EdtPicCode = finder.castView((View) finder.findRequiredView(source, R.id.login_edt_pic_code, "field 'EdtPicCode'"), R.id.login_edt_pic_code, "field 'EdtPicCode'");
    target.ImgConfirm = finder.castView((View) finder.findRequiredView(source, R.id.login_img_confirm, "field 'ImgConfirm'"), R.id.login_img_confirm, "field 'ImgConfirm'");
    // One local is reused for both clickable views, because each needs its field assigned and a
    // listener attached to the same view object.
    View view;
    view = (View) finder.findRequiredView(source, R.id.login_img_pic_code, "field 'ImgPicCode' and method 'onClick'");
    target.ImgPicCode = finder.castView(view, R.id.login_img_pic_code, "field 'ImgPicCode'");
    // The debouncing wrapper drops rapid repeat taps before they reach onClick, which then
    // switches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });

    view = (View) finder.findRequiredView(source, R.id.login_btn_next, "field 'BtnNext' and method 'onClick'");
    target.BtnNext = finder.castView(view, R.id.login_btn_next, "field 'BtnNext'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });

  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the activity must not touch these views after
    // unbind.
    target.TvAreaCode = null;
    target.ImgPhoneNumAreaCode = null;
    target.EdtPhoneNum = null;
    target.EdtPicCode = null;
    target.ImgConfirm = null;
    target.ImgPicCode = null;
    target.BtnNext = null;
  }
}
