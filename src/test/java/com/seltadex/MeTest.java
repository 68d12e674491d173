/*
 * Robolectric tests of the me tab and the account screens it leads to: addresses, profile,
 * coupons, points, likes, follows, messages and settings. Most tests log in with Screens.logIn,
 * drive screens with the Screens helpers and LoginTest.type, and check the toast or screen text.
 * They then read the server's stored state back through serverData. serverData also performs
 * actions when given an action path, which seeds likes, collections and follows before their
 * screens open. Tests rely on the server's seeded user 1, who has one address, 120 points and a
 * one-time name change.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltadex.application.App;
import com.seltadex.mode.Coupons;
import com.seltadex.constan.Urls;
import com.seltadex.ui.activity.AboutActivity;
import com.seltadex.ui.activity.ActtentionFansActivity;
import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.AttentionActivity;
import com.seltadex.ui.activity.InformActivity;
import com.seltadex.ui.activity.MyCollectPostActivity;
import com.seltadex.ui.activity.MyLikeGoodsActivity;
import com.seltadex.ui.activity.SettingActivity;
import com.seltadex.ui.activity.EditAddrActivity;
import com.seltadex.ui.activity.EditAddressActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.NewAddrActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MyCouponsActivity;
import com.seltadex.ui.activity.RedeemCodeActivity;
import com.seltadex.ui.activity.SettingUserNameActivity;
import com.seltadex.ui.activity.UserCurrencyDataActivity;
import com.seltadex.ui.activity.UserExpActivity;
import com.seltadex.ui.activity.UserIntegralActivity;
import com.seltadex.utils.UserInfoStore;
import com.seltadex.ui.activity.UserDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The me tab and the screens that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Test
    public void meTabOffersLoginThenShowsTheUser() {
        // The controller is kept so the test can cycle pause and resume after logging in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle();
        // Drops the guide that MainActivity starts, so Screens.next below returns the login
        // screen.
        shadowOf(main).getNextStartedActivity();
        // Tab 3 is the me tab. While logged out it shows the login entry and hides the user
        // header.
        Screens.tapTab(main.tabLayout, 3);
        Screens.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.myfgm_llout_jump_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.myfgm_rlout_hand).getVisibility());

        Screens.click(main, R.id.myfgm_llout_jump_login);
        LoginActivity login = (LoginActivity) Screens.next(main);
        LoginTest.type(login, R.id.edit_text_user_name, "13800000000");
        LoginTest.type(login, R.id.edit_text_pass_word, "123456");
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("the login", login::isFinishing);
        // The name and points are awaited only after this pause and resume cycle brings the screen
        // back.
        controller.pause().resume();
        Screens.waitFor("the user's name and points", () -> Screens.texts(main).contains("喵友小美")
                && Screens.texts(main).contains("120"));
        assertEquals(View.GONE, main.findViewById(R.id.myfgm_llout_jump_login).getVisibility());
        assertEquals(1, App.uid);
    }

    @Test
    public void addressIsAddedAsTheDefaultWithTheRegionWheels() throws InterruptedException {
        Screens.logIn();
        // The "ismy" extra is set to true when the list is opened from the me tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddrActivity.class).putExtra("ismy", true);
        AddrActivity list = Screens.start(AddrActivity.class, intent);
        // User 1 already has one stored address, whose recipient is the name awaited here.
        Screens.waitFor("the kept address", () -> Screens.texts(list).contains("李小美"));
        Screens.click(list, R.id.tv_addr_add);
        NewAddrActivity add = (NewAddrActivity) Screens.next(list);
        Screens.click(add, R.id.tv_saveanduse);
        // With an empty form the recipient check comes first.
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());

        LoginTest.type(add, R.id.et_name_rec, "张三");
        LoginTest.type(add, R.id.et_phone_num, "13812345678");
        LoginTest.type(add, R.id.et_card_num, "410102199001011234");
        LoginTest.type(add, R.id.et_addr_Detail, "花园路9号3#楼");
        Thread.sleep(1000); // the save button takes one tap a second
        Screens.click(add, R.id.tv_saveanduse);
        // After the text fields pass, the region is the next required field.
        assertEquals("所在地区不能为空", ShadowToast.getTextOfLatestToast());
        Screens.click(add, R.id.et_addr);
        // Confirms the region wheel popup without turning it, so its initial selection is taken
        // and shown as the region text.
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        assertEquals("河南省郑州市中原区", ((TextView) add.findViewById(R.id.et_addr)).getText().toString());
        Thread.sleep(1000); // the screen takes one tap a second
        // Marks the new address as the default, which is why getdefault returns it below.
        Screens.click(add, R.id.ll_isDefualt_addr);
        Screens.click(add, R.id.tv_saveanduse);
        Screens.waitFor("the saved address", add::isFinishing);
        // serverData reads the saved record from the server, not from the screen.
        JsonObject saved = serverData("user/address/getdefault?uid=1").getAsJsonObject();
        assertEquals("张三", saved.get("name").getAsString());
        // the '#' in the detail cuts neither the detail nor the region and card after it
        assertEquals("花园路9号3#楼", saved.get("address").getAsString());
        // The district is stored as an id, read back here as a string.
        assertEquals("410102", saved.get("district_id").getAsString());
        assertEquals("410102199001011234", saved.get("card_no").getAsString());
    }

    @Test
    public void profileChangesTheNameOnceAndUploadsTheAvatar() throws Exception {
        Screens.logIn();
        UserDataActivity profile = Screens.start(UserDataActivity.class);
        Screens.waitFor("the user's name", () -> Screens.texts(profile).contains("喵友小美"));
        Screens.click(profile, R.id.userdata_tv_user_name);
        SettingUserNameActivity name = (SettingUserNameActivity) Screens.next(profile);
        // A name with a space is refused locally with the contains_space toast.
        LoginTest.type(name, R.id.setting_user_name_edt_name, "小 美");
        Screens.click(name, R.id.text_view_right);
        assertEquals(name.getString(R.string.contains_space), ShadowToast.getTextOfLatestToast());
        LoginTest.type(name, R.id.setting_user_name_edt_name, "新名字");
        Screens.click(name, R.id.text_view_right);
        Screens.waitFor("the new name", name::isFinishing);
        // The server now holds the new name.
        assertEquals("新名字", serverData("user/center/info?uid=1").getAsJsonObject().get("name").getAsString());
        Screens.click(profile, R.id.userdata_tv_user_name);
        // A second rename is refused by the server after the request, so the toast is awaited.
        Screens.waitFor("the refusal", () -> "昵称只可修改一次，您已经修改过".equals(ShadowToast.getTextOfLatestToast()));

        // Writes a real 8 by 8 PNG into the cache dir, so the upload has a file to send.
        File picture = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.click(profile, R.id.userdata_imgv_user_pic);
        // The popup's gallery entry starts a pick for a result. receiveResult hands back the
        // file's Uri as the gallery would.
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.picke_from_gallery));
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls the server until the stored avatar path contains "/upload/", which shows the
        // picture was uploaded and saved.
        Screens.waitFor("the new avatar", () -> serverData("user/center/info?uid=1").getAsJsonObject().get("thumb").getAsString().contains("/upload/"));
    }

    @Test
    public void addressIsEditedThenDeleted() {
        Screens.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddrActivity.class).putExtra("ismy", true);
        AddrActivity list = Screens.start(AddrActivity.class, intent);
        Screens.waitFor("the kept address", () -> Screens.texts(list).contains("李小美"));
        // findViewById finds the first match, so this is the edit icon of the kept address.
        Screens.click(list.findViewById(R.id.img_edit_list));
        EditAddrActivity edit = (EditAddrActivity) Screens.next(list);
        Screens.waitFor("the address's details", () -> Screens.texts(edit).contains("建设路1号"));
        LoginTest.type(edit, R.id.et_name_rec, "李大美");
        // "12345" is too short for a phone number and triggers the phone toast.
        LoginTest.type(edit, R.id.et_phone_num, "12345");
        Screens.click(edit, R.id.tv_saveanduse);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        LoginTest.type(edit, R.id.et_phone_num, "13912345678");
        Screens.click(edit, R.id.tv_saveanduse);
        // The phone now passes, so the ID card check is next.
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        LoginTest.type(edit, R.id.et_card_num, "410102199001011234");
        Screens.click(edit, R.id.tv_saveanduse);
        Screens.waitFor("the edit", edit::isFinishing);
        JsonObject kept = serverData("user/address/getdefault?uid=1").getAsJsonObject();
        assertEquals("李大美", kept.get("name").getAsString());
        assertEquals("13912345678", kept.get("mobile").getAsString());

        // Deletes the same address after a confirmation. The address list on the server is then an
        // empty JSON array.
        Screens.click(list.findViewById(R.id.img_delete_list));
        Screens.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", serverData("user/address/lists?uid=1").toString());
    }

    /** The edit screen that the order's address list opens (EditAddressActivity.start). */
    @Test
    public void addressIsEditedOnTheOrdersEditScreen() throws InterruptedException {
        Screens.logIn();
        // The address id is passed as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class).putExtra("address_id", "1");
        EditAddressActivity edit = Screens.start(EditAddressActivity.class, intent);
        Screens.waitFor("the address's details", () -> Screens.texts(edit).contains("建设路1号"));
        LoginTest.type(edit, R.id.et_name_rec, "王小美");
        Screens.click(edit, R.id.tv_save);
        // Only the name was changed, so the save stops at the ID card check.
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        LoginTest.type(edit, R.id.et_card_num, "410102199001011234");
        Thread.sleep(1000); // the save button takes one tap a second
        Screens.click(edit, R.id.tv_save);
        Screens.waitFor("the edit", edit::isFinishing);
        assertEquals("王小美", serverData("user/address/getdefault?uid=1").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void redeemCodeAddsACouponToTheList() {
        Screens.logIn();
        RedeemCodeActivity redeem = Screens.start(RedeemCodeActivity.class);
        Screens.click(redeem, R.id.button_commit);
        // The empty-code toast is local. The unknown code below is refused by the server.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        LoginTest.type(redeem, R.id.edit_text_redeem_code, "NOSUCHCODE");
        Screens.click(redeem, R.id.button_commit);
        Screens.waitFor("the refusal", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        LoginTest.type(redeem, R.id.edit_text_redeem_code, "SHOP2026");
        Screens.click(redeem, R.id.button_commit);
        // A valid code opens the coupon list.
        MyCouponsActivity coupons = (MyCouponsActivity) Screens.next(redeem);
        ListView unused = coupons.findViewById(R.id.list_view);
        // Three coupons after redeeming, with the redeemed one at index 2.
        Screens.waitFor("the three coupons", () -> unused.getAdapter().getCount() == 3);
        assertEquals("兑换券满100减20", ((Coupons.DataEntity) unused.getAdapter().getItem(2)).getDescription());
    }

    @Test
    public void pointsAreExchangedForCoinsAndEachLogIsListed() {
        Screens.logIn();
        UserDataActivity profile = Screens.start(UserDataActivity.class);
        // The profile starts at 120 points.
        Screens.waitFor("the points", () -> "120".equals(((TextView) profile.findViewById(R.id.userdata_tv_user_points)).getText().toString()));
        Screens.click(profile, R.id.userdata_llout_jump_conversion);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView most = dialog.findViewById(R.id.dialog_tv_mb);
        // 120 points buy at most 12 coins
        Screens.waitFor("the coins that the points buy", () -> "12".contentEquals(most.getText()));
        ((TextView) dialog.findViewById(R.id.edt_dialog)).setText("13");
        Screens.click(dialog.findViewById(R.id.dialog_btn_ok));
        assertEquals("您最多可换12喵币", ShadowToast.getTextOfLatestToast());
        Screens.click(profile, R.id.userdata_llout_jump_conversion);
        // A new dialog is fetched, and its maximum is awaited again before typing.
        dialog = ShadowDialog.getLatestDialog();
        TextView most2 = dialog.findViewById(R.id.dialog_tv_mb);
        Screens.waitFor("the points to exchange", () -> most2.getText().length() > 0);
        ((TextView) dialog.findViewById(R.id.edt_dialog)).setText("5");
        Screens.click(dialog.findViewById(R.id.dialog_btn_ok));
        // Five coins cost 50 points: 120 − 50 leaves 70. The coin count goes up by 5 to 35.
        Screens.waitFor("the exchange", () -> "70".equals(((TextView) profile.findViewById(R.id.userdata_tv_user_points)).getText().toString()));
        assertEquals("35", ((TextView) profile.findViewById(R.id.userdata_tv_user_coin)).getText().toString());

        Screens.click(profile, R.id.userdata_llout_jump_integral_data);
        UserIntegralActivity points = (UserIntegralActivity) Screens.next(profile);
        // Each log row is matched as its title and signed amount on consecutive lines of
        // Screens.texts.
        Screens.waitFor("the points log", () -> Screens.texts(points).contains("积分兑换\n-50"));
        // The profile is still the starting activity, so each log screen is opened from it and
        // taken with Screens.next.
        Screens.click(profile, R.id.userdata_llout_jump_mb_data);
        UserCurrencyDataActivity coins = (UserCurrencyDataActivity) Screens.next(profile);
        Screens.waitFor("the coin log", () -> Screens.texts(coins).contains("积分兑换\n+5"));
        Screens.click(profile, R.id.userdata_llout_jump_grow_up_data);
        UserExpActivity growth = (UserExpActivity) Screens.next(profile);
        // The growth log comes from the server's seeded data, not from the exchange above.
        Screens.waitFor("the growth log", () -> Screens.texts(growth).contains("购物得成长值\n+260"));
    }

    @Test
    public void meTabOpensEachEntryOnceLoggedIn() {
        Screens.logIn();
        MainActivity main = Screens.start(MainActivity.class);
        // Drops the guide started by MainActivity, as in the other tab tests.
        shadowOf(main).getNextStartedActivity();
        Screens.tapTab(main.tabLayout, 3);
        // Waits for the header name and the to-receive count of 1. The to-pay count is hidden,
        // since none are unpaid.
        Screens.waitFor("the user's name and order counts", () -> Screens.texts(main).contains("喵友小美")
                && "1".equals(((TextView) main.findViewById(R.id.myfgm_tv_no_receive)).getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.myfgm_tv_no_pay).getVisibility());
        // entries and screens are parallel arrays: the click on entries[i] must start screens[i].
        // Both the follow and fans entries open ActtentionFansActivity.
        int[] entries = {R.id.myfgm_llout_jump_coupons, R.id.myfgm_llout_jump_Addr, R.id.myfgm_llout_jump_userdata,
                R.id.text_view_left, R.id.myfgm_llout_jump_collect_post, R.id.myfgm_rl_jump_follow, R.id.myfgm_rl_jump_finas,
                R.id.myfgm_llout_jump_my_evaluate_goods, R.id.myfgm_llout_jump_attention, R.id.text_view_right};
        Class<?>[] screens = {MyCouponsActivity.class, AddrActivity.class, UserDataActivity.class, SettingActivity.class,
                MyCollectPostActivity.class, ActtentionFansActivity.class, ActtentionFansActivity.class,
                MyLikeGoodsActivity.class, AttentionActivity.class, InformActivity.class};
        // The lookups search only the me page's view, not the whole activity.
        View me = ((android.support.v4.app.FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(3).getView();
        for (int i = 0; i < entries.length; i++) {
            Screens.click(me.findViewById(entries[i]));
            // Each click starts exactly one activity, so popping the next started intent keeps the
            // queue in step with the loop.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void likedGoodsCollectionsFollowsAndMessagesAreListed() {
        Screens.logIn();
        // Seeds the server before the screens open: user 1 likes a product, collects a post,
        // follows user 2 and a brand, and user 3 follows user 1.
        for (String path : new String[]{"user/praise/do?uid=1&produce_id=101", "sns/user/collect/add?uid=1&post_id=1",
                "sns/user/relation/follow?uid=1&uid_b=2", "sns/user/relation/follow?uid=3&uid_b=1", "brand/focus?uid=1&brand_id=12"}) {
            serverData(path);
        }
        MyLikeGoodsActivity liked = Screens.start(MyLikeGoodsActivity.class);
        Screens.waitFor("the liked product", () -> Screens.texts(liked).contains("资生堂红腰子精华 50ml"));
        // The liked product's price is shown with a dollar sign, followed by a line break.
        assertTrue(Screens.texts(liked).contains("$499\n"));
        ListView likedList = liked.findViewById(R.id.lv_mylikegoods);
        // The long-click listener is called directly with row 0's view. It raises a confirmation
        // dialog, whose positive button unlikes the product.
        likedList.getOnItemLongClickListener().onItemLongClick(likedList, Screens.row(likedList, 0), 0, 0);
        Screens.idle();
        Screens.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor("the unliked product", () -> serverData("user/praise/lists?uid=1&page=1").getAsJsonArray().size() == 0);
        MyCollectPostActivity collected = Screens.start(MyCollectPostActivity.class);
        AdapterView<?> grid = collected.findViewById(R.id.collect_gridView);
        Screens.waitFor("the collected post", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The TAB extra opens the screen on the follow tab.
        Intent follows = new Intent(RuntimeEnvironment.getApplication(), ActtentionFansActivity.class).putExtra("TAB", ActtentionFansActivity.ACTTENTION_TAB);
        ActtentionFansActivity followed = Screens.start(ActtentionFansActivity.class, follows);
        Screens.waitFor("the followed user", () -> Screens.texts(followed).contains("海淘达人"));
        Screens.click(followed, R.id.radio_button_2);
        // The fans tab shows the follower and no longer the followed user.
        Screens.waitFor("the fan", () -> Screens.texts(followed).contains("买买买") && !Screens.texts(followed).contains("海淘达人"));
        Screens.click(followed.findViewById(R.id.fragment_fans).findViewById(R.id.tv_follow));
        // Following the fan back makes user 1 follow two users on the server.
        Screens.waitFor("the follow back", () -> serverData("sns/user/relation/followlists?uid=1&page=1").getAsJsonArray().size() == 2);
        AttentionActivity brands = Screens.start(AttentionActivity.class);
        AdapterView<?> brandGrid = brands.findViewById(R.id.attention_pp_gridView);
        Screens.waitFor("the followed brand", () -> brandGrid.getAdapter() != null && brandGrid.getAdapter().getCount() == 1);
        InformActivity messages = Screens.start(InformActivity.class);
        Screens.waitFor("the system message", () -> Screens.texts(messages).contains("欢迎来到示例商城"));
        ((android.support.v4.view.ViewPager) messages.findViewById(R.id.pageContent)).setCurrentItem(1);
        Screens.waitFor("the activity message", () -> Screens.texts(messages).contains("小黑瓶预售开启"));
    }

    @Test
    public void settingsShowTheContactNumberAboutAndTheRatingLinks() {
        Screens.logIn();
        // Two increments here. After the rating link is tapped the stored count reads 3.
        UserInfoStore.incrementStartCount(RuntimeEnvironment.getApplication());
        UserInfoStore.incrementStartCount(RuntimeEnvironment.getApplication());
        SettingActivity settings = Screens.start(SettingActivity.class);
        Screens.click(settings, R.id.relatvie_del);
        View contact = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The contact popup shows the number, with a trailing space, in the view whose id is
        // picke_from_gallery. The dial intent keeps that space.
        assertEquals("4000000000 ", ((TextView) contact.findViewById(R.id.picke_from_gallery)).getText().toString());
        Screens.click(contact.findViewById(R.id.tv_take_potoes));
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000 ", dial.getDataString());

        Screens.click(settings, R.id.relatvie_layout_update);
        // The rating dialog may appear after the tap, so the test waits for it to show.
        Screens.waitFor("the rating prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_like));
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        assertEquals(3, UserInfoStore.getStartCount(settings));

        Screens.click(settings, R.id.relatvie_about);
        AboutActivity about = (AboutActivity) Screens.next(settings);
        // The about screen shows the version label followed by "2.1.3".
        assertTrue(Screens.texts(about).contains(about.getString(R.string.current_version) + "2.1.3"));
        Screens.click(about, R.id.text_view_comment);
        // The comment link opens Urls.MARKET_COMMENTS.
        assertEquals(Urls.MARKET_COMMENTS, shadowOf(about).getNextStartedActivity().getDataString());
    }

    /** The data of the stand-in server's answer to the path. */
    static JsonElement serverData(String path) {
        // Each call is a plain GET. An action path changes the server's state as well as returning
        // data.
        try (InputStream in = new URL("http://api.shop.example/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        } catch (IOException e) {
            // The unchecked wrapper lets waitFor lambdas call this method without a try block.
            throw new UncheckedIOException(e);
        }
    }
}
