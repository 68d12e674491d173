/*
 * Covers sharing, push setup and web pages under Robolectric. The tests check a post's share sheet
 * and its report, the product share sheet's slide in and out, the agreement page with its bound
 * service, and the push alias service started after a login. Each test starts from an entry screen
 * through Screens and follows the intents that screen sends. page() fetches the web page's URL
 * over HTTP itself, because the WebView shadow only records which URL was loaded.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.RegisterActivity;
import com.seltadex.ui.activity.SharePlatformsActivity;
import com.seltadex.ui.activity.ShareShopDetailsActivity;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.service.JPushAliasService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Sharing, push, the AIDL service and web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** A post's share sheet shares nothing through the stand-in; its report reaches the server. */
    @Test
    public void postShareSheetSharesNothingAndReportsThePost() {
        // Signs in through CommunityTest, then taps the first post's share button in the main
        // screen's list to open the platform sheet.
        CommunityTest.signIn();
        MainActivity main = Screens.start(MainActivity.class);
        StickyListHeadersListView list = CommunityTest.posts(main);
        Screens.click(list.getWrappedList().getChildAt(0).findViewById(R.id.tv_share));
        Activity share = Screens.next(main);
        assertEquals(SharePlatformsActivity.class, share.getClass());

        Screens.click(share, R.id.share_wx);
        Screens.idle();
        // A platform tap is only checked not to report success.
        assertNotEquals("分享成功", ShadowToast.getTextOfLatestToast());

        Screens.click(share, R.id.tv_share_report);
        // The report tap first shows a confirm dialog. Its positive button sends the report, and
        // the sheet finishes once the reply has arrived.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor("the report", share::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** The product share sheet slides in, and cancel slides it out and closes it with RESULT_OK. */
    @Test
    public void productShareSheetSlidesInAndOut() {
        MainActivity main = Screens.start(MainActivity.class);
        // Started through the screen's own start helper, so the intent carries the product id,
        // shop name, image and title in the form the screen reads them.
        ShareShopDetailsActivity.start(main, "101", "示例商城", "http://img.shop.example/p/101.png", "资生堂红腰子精华");
        Activity sheet = Screens.next(main);
        // Alpha reaches 1 only once the slide-in has finished, and cancel is tapped after that.
        Screens.waitFor("the sheet shown", () -> sheet.findViewById(R.id.rootView).getAlpha() == 1f);
        Screens.click(sheet, R.id.share_cancel);
        Screens.waitFor("the sheet closed", sheet::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
    }

    /** The page that the web page screen loaded, as the server serves it: an html page. */
    static String page(WebViewActivity screen) throws Exception {
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The loaded URL is fetched again over HTTP. Its content type must match exactly, charset
        // included, and the URL serves as the failure message.
        assertEquals(url, "text/html; charset=utf-8", page.getContentType());
        // The body is decoded as UTF-8, which matches the charset asserted above.
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The agreement page, the server's page, loads in WebViewActivity, which binds AIDELService;
     * when MainActivity starts again the service tells the page to close.
     */
    @Test
    public void webPageBindsTheServiceAndClosesWhenMainStarts() throws Exception {
        Launcher.phone();
        RegisterActivity register = Screens.start(RegisterActivity.class);
        Screens.click(register, R.id.text_view_agreement);
        WebViewActivity page = (WebViewActivity) Screens.next(register);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://www.shop.example/agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(page(page).contains("<title>用户协议</title>"));
        assertFalse(page.isFinishing());

        // Starting MainActivity again makes the bound service close the page; isFinishing is
        // already true once the start's idle has run.
        Screens.start(MainActivity.class);
        assertTrue(page.isFinishing());
    }

    /** After a login MainActivity starts the service that sets the push alias. */
    @Test
    public void loginStartsThePushAliasService() {
        MainActivity main = Screens.start(MainActivity.class);
        // A user built from JSON with uid 1 and a token is posted on the default EventBus as a
        // successful login.
        LoginDataEntity user = new Gson().fromJson("{\"uid\":1,\"token\":\"t1\"}", LoginDataEntity.class);
        EventBus.getDefault().post(new LoginSuccess(true, user));
        Screens.idle();
        // getNextStartedService returns the service intent the main screen sent in answer to that
        // login.
        Intent push = shadowOf(main).getNextStartedService();
        assertEquals(JPushAliasService.class.getName(), push.getComponent().getClassName());
    }
}
