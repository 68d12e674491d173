/*
 * Sets the toolbar title, hides the right button and fills the version line from the app's own
 * package version name. The rule view gets its click handler in code, while the comment view's
 * handler comes from the binder.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.constan.Urls;

/**
 * 关于我们: the app version, the rules page and a link to rate the app in the store.
 */
public class AboutActivity extends ToolbarActivity {

    @Bind(R.id.text_view_version)
    TextView mTextViewVersion;
    @Bind(R.id.text_view_rule)
    TextView mTextViewRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("关于我们");
        disableRightButton();
        // getPackageInfo on the app's own package is declared to throw NameNotFoundException; if
        // it does, the version line keeps the text from the layout.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mTextViewVersion.setText(getString(R.string.current_version) + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mTextViewRule.setOnClickListener(new AboutRuleClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @OnClick(R.id.text_view_comment)
    public void clickComment(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Urls.MARKET_COMMENTS)));
    }
}
