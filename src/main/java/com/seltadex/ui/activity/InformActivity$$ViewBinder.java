/*
 * Binds InformActivity's toolbar, tab strip and pager views into its fields, then clears them
 * again. bind looks up each id in source through the finder, which fails with the given
 * description if the layout lacks that id, and casts the view to the field's declared type before
 * assigning it. unbind sets every field back to null so the activity keeps no view references
 * afterwards. bind must run before the activity touches any of these fields, as
 * InformActivity.onCreate ensures by calling ButterKnife.bind first.
 */
package com.seltadex.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.ToolbarCenterTextView;

public class InformActivity$$ViewBinder<T extends InformActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.image_view_center, "field 'imageViewCenter'");
    target.imageViewCenter = finder.castView(view, R.id.image_view_center, "field 'imageViewCenter'");
    view = finder.findRequiredView(source, R.id.relative_center, "field 'relativeCenter'");
    target.relativeCenter = finder.castView(view, R.id.relative_center, "field 'relativeCenter'");
    view = finder.findRequiredView(source, R.id.text_view_right, "field 'textViewRight'");
    target.textViewRight = finder.castView(view, R.id.text_view_right, "field 'textViewRight'");
    // toolbarLine is declared as a plain View, so the found view is stored as is with no cast.
    view = finder.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.toolbarLine = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pageContent, "field 'pageContent'");
    target.pageContent = finder.castView(view, R.id.pageContent, "field 'pageContent'");
  }

  /**
   * Clears exactly the nine fields that bind sets; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.imageViewCenter = null;
    target.relativeCenter = null;
    target.textViewRight = null;
    target.toolbarLine = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.pageContent = null;
  }
}
