/*
 * Robolectric tests of the login, registration, password-recovery, logout and phone-binding flows
 * against the server the app calls. Each test fills EditTexts through type(), presses buttons with
 * Screens.click, and then checks the latest toast, App.uid and the login kept in UserInfoStore.
 * serverCode reads the picture and SMS codes the server issued, so flows that need them can be
 * completed. passCodes and type are also used by MeTest. The checks on App.uid assume it reads 0
 * when a test begins.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.seltadex.application.App;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.ui.activity.BindingMobileActivity;
import com.seltadex.ui.activity.CountrySelectorActivity;
import com.seltadex.ui.activity.FindPassWordActivity;
import com.seltadex.ui.activity.FindPassWordNextActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.QuickLoginActivity;
import com.seltadex.ui.activity.RegisterActivity;
import com.seltadex.ui.activity.RegisterNextActivity;
import com.seltadex.ui.activity.SettingActivity;
import com.seltadex.ui.activity.ModifyPassWordActivity;
import com.seltadex.utils.UserInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Logging in with a password or an SMS code, registering, finding and changing the
 * password, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void passwordLoginRefusesEmptyAndWrongThenKeepsTheUser() {
        LoginActivity login = Screens.start(LoginActivity.class);
        type(login, R.id.edit_text_user_name, "13800000000");
        // Only the user name is filled, so the empty-password toast is raised locally and needs no
        // wait.
        Screens.click(login, R.id.button_commit);
        assertEquals(login.getString(R.string.user_pass_not_null), ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_text_pass_word, "000000");
        Screens.click(login, R.id.button_commit);
        // A wrong password is refused by the server after the request returns, so the test polls
        // for the toast and then confirms no uid was set.
        Screens.waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, App.uid);

        type(login, R.id.edit_text_pass_word, "123456");
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("the login", login::isFinishing);
        // A successful login sets the in-memory uid and also persists it, as the UserInfoStore
        // check shows.
        assertEquals(1, App.uid);
        assertEquals(1, UserInfoStore.getLogin(login).getUid());
    }

    @Test
    public void quickLoginTakesThePictureAndSmsCodes() {
        startMain();
        QuickLoginActivity login = Screens.start(QuickLoginActivity.class);
        type(login, R.id.edit_text_user_name, "13800000000");
        // The picture code is keyed by App.channel and must be right before the SMS request is
        // made.
        type(login, R.id.edit_text_img_code, serverCode("image", App.channel));
        Screens.click(login, R.id.button_get_code);
        // The get-code button turns disabled once the request goes out.
        assertFalse(login.findViewById(R.id.button_get_code).isEnabled());
        // Polls until the server lists an SMS code for this number, which happens only after the
        // click above.
        String sms = serverCode("sms", "13800000000");

        // Chooses a code that is surely wrong: if the real code is "000000", "111111" is typed,
        // and otherwise "000000".
        type(login, R.id.edit_text_pass_word, "000000".equals(sms) ? "111111" : "000000");
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, App.uid);

        type(login, R.id.edit_text_pass_word, sms);
        Screens.click(login, R.id.button_commit);
        // The same field takes the SMS code on this screen. Login is confirmed through the uid
        // alone.
        Screens.waitFor("the login", () -> App.uid == 1);
    }

    /** Types the phone, the picture code and the SMS code the server sent, then goes on to the next step. */
    static Activity passCodes(Activity screen, int pictureCodeField, String mobile) {
        type(screen, R.id.edit_text_user_name, mobile);
        // The order matters: the server issues an SMS code only after the get-code click, which
        // needs the picture code. So serverCode for "sms" is called after the click. The activity
        // the commit starts is returned, and callers cast it to their next step.
        type(screen, pictureCodeField, serverCode("image", App.channel));
        Screens.click(screen, R.id.button_get_code);
        type(screen, R.id.edit_text_pass_word, serverCode("sms", mobile));
        Screens.click(screen, R.id.button_commit);
        return Screens.next(screen);
    }

    @Test
    public void registerTakesTheCodesThenThePassword() {
        startMain();
        RegisterNextActivity next = (RegisterNextActivity) passCodes(Screens.start(RegisterActivity.class),
                R.id.edit_text_pic_verify, "13600000000");
        // A password with a space is refused locally with the format toast, before any request.
        type(next, R.id.edit_text_pass_word, "abc 123");
        Screens.click(next, R.id.button_commit);
        assertEquals(next.getString(R.string.password_format_error), ShadowToast.getTextOfLatestToast());
        type(next, R.id.edit_text_pass_word, "abc123");
        Screens.click(next, R.id.button_commit);
        // Uids 1 to 3 belong to the accounts other tests use, so a uid above 3 means a newly
        // created account was logged in.
        Screens.waitFor("the new user's login", () -> App.uid > 3);
        assertTrue(next.isFinishing());
    }

    @Test
    public void findPasswordSetsANewOne() {
        startMain();
        FindPassWordNextActivity next = (FindPassWordNextActivity) passCodes(Screens.start(FindPassWordActivity.class),
                R.id.edit_text_img_code, "13900000000");
        // The password field is still empty here, which gives the same format toast.
        Screens.click(next, R.id.button_commit);
        assertEquals(next.getString(R.string.password_format_error), ShadowToast.getTextOfLatestToast());
        type(next, R.id.edit_text_pass_word, "newpass2");
        Screens.click(next, R.id.button_commit);
        // The new password logs in the account of this number, which has uid 2.
        Screens.waitFor("the login with the new password", () -> App.uid == 2);
    }

    @Test
    public void settingsModifyThePasswordThenLogOut() {
        // Judging by the steps below, the session from Screens.logIn is user 1, whose current
        // password is "123456".
        Screens.logIn();
        SettingActivity settings = Screens.start(SettingActivity.class);
        // Waits until the settings rows are filled before tapping the password row.
        Screens.waitFor("the password entry", () -> Screens.texts(settings).contains(settings.getString(R.string.modify)));
        Screens.click(settings, R.id.relatvie_password);
        ModifyPassWordActivity modify = (ModifyPassWordActivity) Screens.next(settings);
        type(modify, R.id.edit_text_pass_word_old, "000000");
        // Five characters fail the local length check, before the old password is sent.
        type(modify, R.id.edit_text_pass_word, "12345");
        Screens.click(modify, R.id.button_commit);
        assertEquals(modify.getString(R.string.pass_word_length_error), ShadowToast.getTextOfLatestToast());
        type(modify, R.id.edit_text_pass_word, "abc+123");
        Screens.click(modify, R.id.button_commit);
        // "abc+123" passes the length check, so the request is sent and the server refuses the
        // wrong old password.
        Screens.waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.edit_text_pass_word_old, "123456");
        Screens.click(modify, R.id.button_commit);
        Screens.waitFor("the change", modify::isFinishing);

        // Logout goes through a confirmation dialog. The idle lets its positive action run before
        // the uid is checked in memory and in the store.
        Screens.click(settings, R.id.button_commit);
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.idle();
        assertEquals(0, App.uid);
        assertEquals(0, UserInfoStore.getLogin(settings).getUid());
        // Logging out opens LoginActivity, which is used to prove the changed password works.
        LoginActivity login = (LoginActivity) Screens.next(settings);
        type(login, R.id.edit_text_user_name, "13800000000");
        type(login, R.id.edit_text_pass_word, "abc+123");
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("the login with the new password", () -> App.uid == 1);
    }

    @Test
    public void weChatLoginIsNotAuthorisedAndStaysOnLogin() {
        LoginActivity login = Screens.start(LoginActivity.class);
        Screens.click(login, R.id.imvw_longin_wx);
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // No screen is started, since the toast shows the WeChat authorisation was cancelled.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals(0, App.uid);
    }

    @Test
    public void bindingAPhoneTakesBothCodesThenLogsIn() {
        LoginActivity login = Screens.start(LoginActivity.class);
        // The binding screen receives the WeChat openid and unionid as extras, as it would after a
        // WeChat login.
        Intent intent = new Intent(login, BindingMobileActivity.class).putExtra("openid", "wx-open-1").putExtra("unionid", "wx-union-1");
        BindingMobileActivity bind = Screens.start(BindingMobileActivity.class, intent);
        // The checks run in order: phone first, then picture code. Each failing commit shows only
        // the first missing field.
        Screens.click(bind, R.id.button_commit);
        assertEquals(bind.getString(R.string.input_phone), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_text_user_name, "13700000000");
        Screens.click(bind, R.id.button_commit);
        assertEquals("请填写图片验证码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_text_img_code, serverCode("image", App.channel));
        Screens.click(bind, R.id.button_get_code);
        String sms = serverCode("sms", "13700000000");
        type(bind, R.id.edit_text_pass_word, "000000".equals(sms) ? "111111" : "000000");
        Screens.click(bind, R.id.button_commit);
        Screens.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.edit_text_pass_word, sms);
        Screens.click(bind, R.id.button_commit);
        // Success finishes both the binding screen and the login screen beneath it, and stores the
        // login of uid 3.
        Screens.waitFor("the login", () -> bind.isFinishing() && login.isFinishing());
        assertEquals(3, UserInfoStore.getLogin(login).getUid());
    }

    @Test
    public void countryCodeIsPickedFromTheServersList() {
        LoginActivity login = Screens.start(LoginActivity.class);
        Screens.click(login, R.id.relative_country_code);
        CountrySelectorActivity selector = (CountrySelectorActivity) Screens.next(login);
        ListView list = selector.findViewById(R.id.list_view);
        // Waits for the server's list, expected to hold four countries.
        Screens.waitFor("the countries", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        int korea = 0;
        // Walks the loaded rows until the one whose code is "82", leaving its index in korea.
        while (!"82".equals(((CountryCodeEntity) list.getAdapter().getItem(korea)).getCode())) {
            korea++;
        }
        Screens.tapRow(list, korea);
        Screens.idle();
        // The chosen code is shown back on the login screen, formatted as "+ 82".
        assertEquals("+ 82", ((TextView) login.findViewById(R.id.text_view_country_code)).getText().toString());
    }

    /** The main screen, as the app shows it under every login screen; its guide screen is dropped. */
    static void startMain() {
        MainActivity main = Screens.start(MainActivity.class);
        // getNextStartedActivity takes the guide's start intent off Robolectric's queue, so a
        // later Screens.next does not return the guide.
        shadowOf(main).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code that the stand-in server sent (kind "sms" by phone, "image" by channel). */
    static String serverCode(String kind, String key) {
        // A one-element array, because the lambda cannot assign a local variable but can write
        // into an array.
        String[] code = new String[1];
        Screens.waitFor("the " + kind + " code", () -> {
            // Each poll reads the whole code document again, since the code may not be there yet.
            try (InputStream in = new URL("http://api.shop.example/_test/codes").openStream()) {
                JsonElement c = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data").getAsJsonObject(kind).get(key);
                // A missing key gives null, which makes this poll return false so waitFor tries
                // again.
                code[0] = c == null ? null : c.getAsString();
            } catch (java.io.IOException e) {
                // An I/O error fails the test at once instead of being retried.
                throw new AssertionError(e);
            }
            return code[0] != null;
        });
        return code[0];
    }
}
