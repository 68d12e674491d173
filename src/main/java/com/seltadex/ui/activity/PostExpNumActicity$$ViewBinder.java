/*
 * Connects the return-shipping screen's views to its fields and click handlers. bind finds each
 * view by id in the source, casts it into the matching field on the target, and attaches listeners
 * for the company picker and the submit button. unbind clears the same view fields. bind has to
 * run before the activity reads any of these fields. Because every lookup uses findRequiredView, a
 * layout that lacks one of these ids makes bind throw.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PostExpNumActicity$$ViewBinder<T extends com.seltadex.ui.activity.PostExpNumActicity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.tv_exp_company_post, "field 'tvExpCompanyPost'");
    target.tvExpCompanyPost = finder.castView(view, R.id.tv_exp_company_post, "field 'tvExpCompanyPost'");
    // This view is both stored in postExp and given a click listener, so a tap on it reaches the
    // activity's ExpCompany.
    view = finder.findRequiredView(source, R.id.post_exp, "field 'postExp' and method 'ExpCompany'");
    target.postExp = finder.castView(view, R.id.post_exp, "field 'postExp'");
    view.setOnClickListener(
      new PostExpCompanyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_exp_num_post, "field 'tvExpNumPost'");
    target.tvExpNumPost = finder.castView(view, R.id.tv_exp_num_post, "field 'tvExpNumPost'");
    // tv_post_commit only gets a click listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_post_commit, "method 'PostCommit'");
    view.setOnClickListener(
      new PostCommitClickListener(this, target)
    );
  }

  /**
   * Only the four view fields are nulled here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.linearLayout = null;
    target.tvExpCompanyPost = null;
    target.postExp = null;
    target.tvExpNumPost = null;
  }
}
