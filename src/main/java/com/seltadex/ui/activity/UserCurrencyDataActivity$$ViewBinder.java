/*
 * Binds the six view fields of UserCurrencyDataActivity to the views in its layout and clears them
 * again. bind looks each id up in source, casts the view to the field's type and assigns the field
 * directly. The fields are package-private so this class can write them. unbind sets every one of
 * those fields back to null.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class UserCurrencyDataActivity$$ViewBinder<T extends UserCurrencyDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is not in source, and castView fails when the view is the
   * wrong type. The quoted string names the field in that error. A layout that drops or retypes
   * one of these ids therefore fails here, at binding.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.user_currency_tv_lv, "field 'userCurrencyTvLv'");
    target.userCurrencyTvLv = finder.castView(view, R.id.user_currency_tv_lv, "field 'userCurrencyTvLv'");
    view = finder.findRequiredView(source, R.id.user_currency_tv_mb, "field 'userCurrencyTvMb'");
    target.userCurrencyTvMb = finder.castView(view, R.id.user_currency_tv_mb, "field 'userCurrencyTvMb'");
    view = finder.findRequiredView(source, R.id.lv_mb, "field 'lvMb'");
    target.lvMb = finder.castView(view, R.id.lv_mb, "field 'lvMb'");
    view = finder.findRequiredView(source, R.id.user_mb_imgv_user_pic, "field 'userMbImgvUserPic'");
    target.userMbImgvUserPic = finder.castView(view, R.id.user_mb_imgv_user_pic, "field 'userMbImgvUserPic'");
  }

  /**
   * Clears every field that bind assigned, so the activity keeps no view references after
   * unbinding. A field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.userCurrencyTvLv = null;
    target.userCurrencyTvMb = null;
    target.lvMb = null;
    target.userMbImgvUserPic = null;
  }
}
