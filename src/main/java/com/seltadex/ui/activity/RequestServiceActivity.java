/*
 * Shows a status screen whose title depends on the status string passed to start. Codes 700 and
 * 701 share one title, 600 gets another, and any other value leaves the title unset.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltadex.R;

public class RequestServiceActivity extends ToolbarActivity {
  @Override public int getLayoutId() {
    return R.layout.activity_request_for_service;
  }

  /**
   * Extra name shared by start, which writes the status, and initStatus, which reads it.
   */
  private static final String extraStatus = "STATUS";
  private String status;

  public static void start(Context context, String status) {
    Intent intent = new Intent(context, RequestServiceActivity.class);
    intent.putExtra(extraStatus, status);
    context.startActivity(intent);
  }

  private void initStatus() {
    status = getIntent().getStringExtra(extraStatus);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initStatus must run before the comparisons below, since they read the status field it sets.
    initStatus();
    if (status.equals("700") || status.equals("701")) {
      centerTextView.setText("退款中");
    } else if (status.equals("600")) {
      centerTextView.setText("等待审核");
    }
  }
}
