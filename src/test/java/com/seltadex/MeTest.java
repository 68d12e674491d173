package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.NewAddrActivity;
import com.seltadex.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 18: the me tab and the screens that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Test
    public void meTabOffersLoginThenShowsTheUser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle();
        shadowOf(main).getNextStartedActivity();
        main.viewPager.setCurrentItem(3);
        Screens.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.myfgm_llout_jump_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.myfgm_rlout_hand).getVisibility());

        Screens.click(main, R.id.myfgm_llout_jump_login);
        LoginActivity login = (LoginActivity) Screens.next(main);
        LoginTest.type(login, R.id.edit_text_user_name, "13800000000");
        LoginTest.type(login, R.id.edit_text_pass_word, "123456");
        Screens.click(login, R.id.button_commit);
        Screens.waitFor("the login", login::isFinishing);
        controller.pause().resume();
        Screens.waitFor("the user's name and points", () -> Screens.texts(main).contains("喵友小美")
                && Screens.texts(main).contains("120"));
        assertEquals(View.GONE, main.findViewById(R.id.myfgm_llout_jump_login).getVisibility());
        assertEquals(1, App.uid);
    }

    @Test
    public void addressIsAddedWithTheRegionWheels() throws InterruptedException {
        Screens.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddrActivity.class).putExtra("ismy", true);
        AddrActivity list = Screens.start(AddrActivity.class, intent);
        Screens.waitFor("the kept address", () -> Screens.texts(list).contains("李小美"));
        Screens.click(list, R.id.tv_addr_add);
        NewAddrActivity add = (NewAddrActivity) Screens.next(list);
        Screens.click(add, R.id.tv_saveanduse);
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());

        LoginTest.type(add, R.id.et_name_rec, "张三");
        LoginTest.type(add, R.id.et_phone_num, "13812345678");
        LoginTest.type(add, R.id.et_card_num, "410102199001011234");
        LoginTest.type(add, R.id.et_addr_Detail, "花园路9号");
        Screens.click(add, R.id.et_addr);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("河南省郑州市中原区", ((TextView) add.findViewById(R.id.et_addr)).getText().toString());
        Thread.sleep(1000); // the save button takes one tap a second
        Screens.click(add, R.id.tv_saveanduse);
        Screens.waitFor("the saved address", add::isFinishing);
    }
}
