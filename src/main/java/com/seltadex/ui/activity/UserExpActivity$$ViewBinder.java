/*
 * Binds the six view fields of UserExpActivity by id and clears them on unbind. Each view is found
 * in source, cast to the field's type and written into the package-private field. That field
 * includes the LoadMoreListView held as userExpListview.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class UserExpActivity$$ViewBinder<T extends UserExpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type fails binding, and the error names the field from the
   * quoted string. Layout changes to activity_user_exp must keep these ids and types.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.lv_exp, "field 'userExpListview'");
    target.userExpListview = finder.castView(view, R.id.lv_exp, "field 'userExpListview'");
    view = finder.findRequiredView(source, R.id.user_exp_imgv_user_pic, "field 'userExpImgvUserPic'");
    target.userExpImgvUserPic = finder.castView(view, R.id.user_exp_imgv_user_pic, "field 'userExpImgvUserPic'");
    view = finder.findRequiredView(source, R.id.user_exp_tv_lv, "field 'userExpTvLv'");
    target.userExpTvLv = finder.castView(view, R.id.user_exp_tv_lv, "field 'userExpTvLv'");
    view = finder.findRequiredView(source, R.id.user_exp_tv_exp, "field 'userExpTvExp'");
    target.userExpTvExp = finder.castView(view, R.id.user_exp_tv_exp, "field 'userExpTvExp'");
  }

  /**
   * Sets all six fields back to null so the activity holds no views once unbound. New bindings
   * need a matching line here.
   */
  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.userExpListview = null;
    target.userExpImgvUserPic = null;
    target.userExpTvLv = null;
    target.userExpTvExp = null;
  }
}
