/*
 * Connects the two layout views of PhotoEditDialogActivity to its fields. ButterKnife.bind calls
 * bind once the layout is set, and unbind drops both references again.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PhotoEditDialogActivity$$ViewBinder<T extends PhotoEditDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and its message carries the
    // quoted field name, so the field is never left silently null.
    view = finder.findRequiredView(source, R.id.photo_edit_dialog_root, "field 'mPhotoEditDialogRoot'");
    target.mPhotoEditDialogRoot = finder.castView(view, R.id.photo_edit_dialog_root, "field 'mPhotoEditDialogRoot'");
    view = finder.findRequiredView(source, R.id.photo_edit_dialog_relative, "field 'mPhotoEditDialog'");
    target.mPhotoEditDialog = finder.castView(view, R.id.photo_edit_dialog_relative, "field 'mPhotoEditDialog'");
  }

  @Override
  public void unbind(T target) {
    target.mPhotoEditDialogRoot = null;
    target.mPhotoEditDialog = null;
  }
}
