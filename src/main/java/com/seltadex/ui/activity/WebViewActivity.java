/*
 * Shows a web page in an in-app WebView with a title bar, a back button and, when asked, a share
 * button. Callers build the launch Intent through the static startActivity overloads, which all go
 * through newIntent. onCreate reads the extras into fields, sets up the views and the WebView
 * clients, loads the URL and binds the service. Back presses first walk the WebView history and
 * only then leave the screen. The service binding and the WebView last from onCreate to onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.IWebView;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.ui.service.AIDELService;
import com.seltadex.ui.service.ExitListener;

import java.util.concurrent.TimeUnit;

/**
 * 网页: shows the page at the "url" extra, with its title; a shareable page (share flag 1) shows
 * a share button. It binds AIDELService, which closes it when MainActivity starts again. Opened
 * from the start screen, going back enters MainActivity.
 */
public class WebViewActivity extends TimedBaseActivity {

    /**
     * These keys are shared by newIntent, which writes them, and onCreate, which reads them, so
     * renaming one breaks both sides.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_SHARE = "share";
    public static final String EXTRA_FROM_START = "fromStart";

    IWebView remoteService;
    final ExitListener exitListener = new FinishServiceCallback(this);
    /**
     * Bound in onCreate and unbound in onDestroy with this same instance, so the binding lasts
     * exactly as long as the activity.
     */
    private final RemoteServiceConnection connection = new RemoteServiceConnection(this);

    WebView webView;
    View loadingView;
    TextView titleView;
    TextView shareView;

    private String url;
    private String title;
    private String description;
    private String image;
    private boolean fromStart;

    /**
     * Opens the page with an empty title and no share button.
     */
    public static void startActivity(Context context, String url) {
        startActivity(context, url, "");
    }

    public static void startActivity(Context context, String url, String title) {
        context.startActivity(newIntent(context, url, title, "", "", 0));
    }

    /**
     * Goes through newIntent with empty title, description and image and share 0, then adds the
     * fromStart flag. onBackPressed reads that flag to open MainActivity instead of just closing.
     */
    public static void startActivity(Context context, String url, boolean fromStart) {
        Intent intent = newIntent(context, url, "", "", "", 0);
        intent.putExtra(EXTRA_FROM_START, fromStart);
        context.startActivity(intent);
    }

    /**
     * The argument order here differs from the other overloads: title comes first and url last.
     * This overload always sets share to 1, so the page offers sharing.
     */
    public static void startActivity(Context context, String title, String description, String image, String url) {
        context.startActivity(newIntent(context, url, title, description, image, 1));
    }

    public static void startActivity(Context context, String url, String title, String description, int share) {
        context.startActivity(newIntent(context, url, title, description, "", share));
    }

    public static void startActivity(Context context, String url, String title, String description, String image, int share) {
        context.startActivity(newIntent(context, url, title, description, image, share));
    }

    /**
     * Every overload funnels through here, so all extras are present even when empty. onCreate
     * therefore gets "" for an unused string extra, not null.
     */
    private static Intent newIntent(Context context, String url, String title, String description, String image, int share) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_IMAGE, image);
        intent.putExtra(EXTRA_SHARE, share);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.text_view_center);
        shareView = findViewById(R.id.text_view_right);

        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        title = intent.getStringExtra(EXTRA_TITLE);
        description = intent.getStringExtra(EXTRA_DESCRIPTION);
        image = intent.getStringExtra(EXTRA_IMAGE);
        // The flag defaults to false when absent, which is the case for every overload except the
        // boolean one.
        fromStart = intent.getBooleanExtra(EXTRA_FROM_START, false);

        titleView.setText(title);
        // Only exactly 1 shows the share button. Any other value, including a missing extra (read
        // as 0), hides it with GONE, so it takes no space.
        if (intent.getIntExtra(EXTRA_SHARE, 0) == 1) {
            shareView.setVisibility(View.VISIBLE);
            shareView.setOnClickListener(WebViewClickListener.create(this));
        } else {
            shareView.setVisibility(View.GONE);
        }
        // throttleFirst drops further taps within one second of the first. Without it, a double
        // tap would call onBackPressed twice and could go back two pages or close the screen.
        RxView.clicks(findViewById(R.id.text_view_left))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(WebViewVoidAction.create(this));

        // The WebView client keeps link navigation inside this WebView. The chrome client reports
        // load progress to hideLoading.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlLoadingClient());
        webView.setWebChromeClient(new LoadingChromeClient(this));
        // A null URL leaves the WebView blank, and the loading view stays shown because progress
        // never reaches 100.
        if (url != null) {
            webView.loadUrl(url);
        }

        bindService(new Intent(this, AIDELService.class), connection, Context.BIND_AUTO_CREATE);
    }

    final void clickShare(View view) {
        ShareAcivity.startByUrl(this, title, image, url, ShareAcivity.FROM_CONTENT, description);
    }

    /**
     * Takes Void so it can be handed to the RxView click stream, which emits no value.
     */
    final void clickBack(Void v) {
        onBackPressed();
    }

    /**
     * Fades the loading view to transparent. The listener then reacts when the fade ends.
     */
    final void hideLoading() {
        loadingView.animate().alpha(0f).setListener(new HideAnimatorListener(this)).start();
    }

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are stepped back through one per press before the
        // activity itself is left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // When opened from the start screen, MainActivity is started first so closing this screen
        // doesn't leave the user with no main screen.
        if (fromStart) {
            MainActivity.start(this, false);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before the WebView is destroyed and before the superclass
        // teardown runs.
        unbindService(connection);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Hides the loading view once the page has loaded.
     */
    static class LoadingChromeClient extends WebChromeClient {
        final WebViewActivity activity;

        LoadingChromeClient(WebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only a full 100 hides the loading view, and it may be reported more than once per
            // page, so hideLoading can run repeatedly.
            if (newProgress == 100) {
                activity.hideLoading();
            }
        }
    }
}
