/*
 * Looks up the avatar, name, time and join views of a group-buy user row by id, stores them in
 * BuyTogetherAdapter.ViewHolder, and clears all four fields on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class BuyTogetherAdapter$ViewHolder$$ViewBinder<T extends BuyTogetherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and type-checked, so a missing id or a different widget type fails
    // here, and the quoted field name appears in the error.
    view = finder.findRequiredView(source, R.id.img_user_header, "field 'mImgUserHeader'");
    target.mImgUserHeader = finder.<MImageView>castView(view, R.id.img_user_header, "field 'mImgUserHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.<TextView>castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_last_time, "field 'mTvLastTime'");
    target.mTvLastTime = finder.<TextView>castView(view, R.id.tv_last_time, "field 'mTvLastTime'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = finder.<TextView>castView(view, R.id.tv_join, "field 'tvJoin'");
  }

  @Override public void unbind(T target) {
    // From here on the holder holds no references to its views until bind runs again.
    target.mImgUserHeader = null;
    target.mTvUserName = null;
    target.mTvLastTime = null;
    target.tvJoin = null;
  }
}
