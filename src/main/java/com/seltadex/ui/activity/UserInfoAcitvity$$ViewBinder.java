/*
 * Binds UserInfoAcitvity's view fields to the views in its layout and sends clicks on four of them
 * to the activity's one onClick, which branches on the view id. `bind` must run after the layout
 * exists, because each `findRequiredView` throws when an id is missing instead of leaving the
 * field null. `unbind` clears the same ten fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

/**
 * The binder writes the activity's package-private fields directly, so those fields cannot be made
 * private without breaking it.
 */
public class UserInfoAcitvity$$ViewBinder<T extends UserInfoAcitvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up by id and casts it to the field's declared type, so dropping or
    // retyping an id in the layout fails here at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'");
    target.toolbarImageLeft = finder.castView(view, R.id.toolbar_image_left, "field 'toolbarImageLeft'");
    view = finder.findRequiredView(source, R.id.toolbar_text_center, "field 'toolbarImageCentre'");
    target.toolbarImageCentre = finder.castView(view, R.id.toolbar_text_center, "field 'toolbarImageCentre'");
    view = finder.findRequiredView(source, R.id.user_ico, "field 'userIco'");
    target.userIco = finder.castView(view, R.id.user_ico, "field 'userIco'");
    view = finder.findRequiredView(source, R.id.alter_head, "field 'alterHead' and method 'onClick'");
    target.alterHead = finder.castView(view, R.id.alter_head, "field 'alterHead'");
    // Debouncing ignores repeat clicks in quick succession, so a double tap does not open two
    // pickers or dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.alter_user_name, "field 'alterUserName' and method 'onClick'");
    target.alterUserName = finder.castView(view, R.id.alter_user_name, "field 'alterUserName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.alter_pswd, "field 'alterPswd' and method 'onClick'");
    target.alterPswd = finder.castView(view, R.id.alter_pswd, "field 'alterPswd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.default_bg, "field 'mDefaultBg'");
    target.mDefaultBg = finder.castView(view, R.id.default_bg, "field 'mDefaultBg'");
    view = finder.findRequiredView(source, R.id.img_default_btn, "field 'mImgDefualtBtn'");
    target.mImgDefualtBtn = finder.castView(view, R.id.img_default_btn, "field 'mImgDefualtBtn'");
    // This listener forwards to onClick, whose switch has no case for fl_container; the sex toggle
    // is attached separately in initContainer.
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onClick'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned; the click listeners set in bind stay on the
    // views.
    target.toolbarImageLeft = null;
    target.toolbarImageCentre = null;
    target.userIco = null;
    target.alterHead = null;
    target.alterUserName = null;
    target.alterPswd = null;
    target.tvUserName = null;
    target.mDefaultBg = null;
    target.mImgDefualtBtn = null;
    target.flContainer = null;
  }
}
