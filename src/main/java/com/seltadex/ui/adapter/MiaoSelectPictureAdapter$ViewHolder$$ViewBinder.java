/*
 * Links the picture row's image view to its holder: bind finds img_miao_picture in the source and
 * casts it into imgMiaoPicture, failing if the id is missing, and unbind sets the field to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.seltadex.R;

public class MiaoSelectPictureAdapter$ViewHolder$$ViewBinder<T extends MiaoSelectPictureAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_miao_picture, "field 'imgMiaoPicture'");
    target.imgMiaoPicture = finder.castView(view, R.id.img_miao_picture, "field 'imgMiaoPicture'");
  }

  @Override public void unbind(T target) {
    target.imgMiaoPicture = null;
  }
}
