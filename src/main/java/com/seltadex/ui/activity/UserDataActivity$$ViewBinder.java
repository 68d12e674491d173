/*
 * Binds the twelve view fields of UserDataActivity to views in its layout and nulls them on
 * unbind. Each field is located by id in source, cast to its declared type and assigned directly
 * to the package-private field. The two header texts, the avatar and the name, level, experience,
 * points and coin texts are TextViews or an ImageView. The four rows are LinearLayouts.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class UserDataActivity$$ViewBinder<T extends UserDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails when its id is absent from source, and each cast fails when the view has
   * another type. The quoted field name appears in that failure. A renamed or retyped view in
   * activity_userdata therefore stops binding here rather than leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.userdata_imgv_user_pic, "field 'userdataImgvUserPic'");
    target.userdataImgvUserPic = finder.castView(view, R.id.userdata_imgv_user_pic, "field 'userdataImgvUserPic'");
    view = finder.findRequiredView(source, R.id.userdata_tv_user_name, "field 'userdataTvUserName'");
    target.userdataTvUserName = finder.castView(view, R.id.userdata_tv_user_name, "field 'userdataTvUserName'");
    // These four rows are the clickable entries that UserDataActivity registers in setListeners.
    // The mapping only works if each id stays on a LinearLayout.
    view = finder.findRequiredView(source, R.id.userdata_llout_jump_grow_up_data, "field 'JumpGrowUpData'");
    target.JumpGrowUpData = finder.castView(view, R.id.userdata_llout_jump_grow_up_data, "field 'JumpGrowUpData'");
    view = finder.findRequiredView(source, R.id.userdata_llout_jump_integral_data, "field 'JumpIntegralData'");
    target.JumpIntegralData = finder.castView(view, R.id.userdata_llout_jump_integral_data, "field 'JumpIntegralData'");
    view = finder.findRequiredView(source, R.id.userdata_llout_jump_mb_data, "field 'JumpMbData'");
    target.JumpMbData = finder.castView(view, R.id.userdata_llout_jump_mb_data, "field 'JumpMbData'");
    view = finder.findRequiredView(source, R.id.userdata_llout_jump_conversion, "field 'JumpConversion'");
    target.JumpConversion = finder.castView(view, R.id.userdata_llout_jump_conversion, "field 'JumpConversion'");
    view = finder.findRequiredView(source, R.id.userdata_tv_user_lv, "field 'userdataTvUserLv'");
    target.userdataTvUserLv = finder.castView(view, R.id.userdata_tv_user_lv, "field 'userdataTvUserLv'");
    view = finder.findRequiredView(source, R.id.userdata_tv_user_exp, "field 'userdataTvUserExp'");
    target.userdataTvUserExp = finder.castView(view, R.id.userdata_tv_user_exp, "field 'userdataTvUserExp'");
    view = finder.findRequiredView(source, R.id.userdata_tv_user_points, "field 'userdataTvUserPoints'");
    target.userdataTvUserPoints = finder.castView(view, R.id.userdata_tv_user_points, "field 'userdataTvUserPoints'");
    view = finder.findRequiredView(source, R.id.userdata_tv_user_coin, "field 'userdataTvUserCoin'");
    target.userdataTvUserCoin = finder.castView(view, R.id.userdata_tv_user_coin, "field 'userdataTvUserCoin'");
  }

  /**
   * Nulls all twelve bound fields in the same set as bind, so nothing keeps the views alive after
   * unbinding. Any field added to bind must be added here too.
   */
  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.userdataImgvUserPic = null;
    target.userdataTvUserName = null;
    target.JumpGrowUpData = null;
    target.JumpIntegralData = null;
    target.JumpMbData = null;
    target.JumpConversion = null;
    target.userdataTvUserLv = null;
    target.userdataTvUserExp = null;
    target.userdataTvUserPoints = null;
    target.userdataTvUserCoin = null;
  }
}
