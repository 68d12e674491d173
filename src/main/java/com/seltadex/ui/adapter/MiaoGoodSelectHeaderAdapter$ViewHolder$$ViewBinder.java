/*
 * Links the header row's image view to its holder: bind finds the view with id
 * miao_good_header_image in the source and casts it into userHeader, and unbind sets that field
 * back to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.seltadex.R;

public class MiaoGoodSelectHeaderAdapter$ViewHolder$$ViewBinder<T extends MiaoGoodSelectHeaderAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.miao_good_header_image, "field 'userHeader'");
    target.userHeader = finder.castView(view, R.id.miao_good_header_image, "field 'userHeader'");
  }

  @Override public void unbind(T target) {
    target.userHeader = null;
  }
}
