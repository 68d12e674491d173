/*
 * Forwards a tap on the dialog's edit view to the left callback of the owning PhotoEditDialog, and
 * does nothing while no callback is set.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

class PhotoEditLeftClickListener implements View.OnClickListener {
  final PhotoEditDialog dialog;

  PhotoEditLeftClickListener(PhotoEditDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (this.dialog.clickListener != null) {
      this.dialog.clickListener.onClickLeft(view);
    }
  }
}
