/*
 * Binds AddTagActivity's views for ButterKnife: bind looks up the close icon, the text field, the
 * container layout and the add button in the given source, stores each in a field of the target,
 * and attaches click listeners to the icon and the button. unbind clears the same four fields.
 * bind must run before the activity touches those fields, and ButterKnife.bind in onCreate is what
 * triggers it.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AddTagActivity$$ViewBinder<T extends com.seltadex.ui.activity.sendbbs.AddTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and this text names the field and the
    // clickDismiss method for that error.
    view = finder.findRequiredView(source, R.id.image_add_tag_finish, "field 'mImageAddTagFinish' and method 'clickDismiss'");
    target.mImageAddTagFinish = finder.castView(view, R.id.image_add_tag_finish, "field 'mImageAddTagFinish'");
    view.setOnClickListener(new AddTagDismissListener(this, target));
    target.mEditTextAddTag = finder.castView(finder.findRequiredView(source, R.id.edit_text_add_tag, "field 'mEditTextAddTag'"), R.id.edit_text_add_tag, "field 'mEditTextAddTag'");
    target.mRelativeAddTag = finder.castView(finder.findRequiredView(source, R.id.relative_add_tag, "field 'mRelativeAddTag'"), R.id.relative_add_tag, "field 'mRelativeAddTag'");
    view = finder.findRequiredView(source, R.id.button_add_tag, "field 'mButtonAddTag' and method 'clickAdd'");
    target.mButtonAddTag = finder.castView(view, R.id.button_add_tag, "field 'mButtonAddTag'");
    view.setOnClickListener(new AddTagClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mImageAddTagFinish = null;
    target.mEditTextAddTag = null;
    target.mRelativeAddTag = null;
    target.mButtonAddTag = null;
  }
}
