package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.CountryDetailsActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.service.AIDELService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Issue 10: the home tab's feed from the server, and the pages that its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app's main screen and waits until the home tab shows the server's product rows. */
    static ListView homeFeed(MainActivity main) {
        shadowOf(main).getNextStartedActivity();
        ListView list = main.findViewById(R.id.list_view_main);
        Screens.waitFor("the home feed", () -> row(list, "MainProduceDoubleModelAdapter") >= 0);
        return list;
    }

    /** Position of the first home row that the named section adapter shows, or -1. */
    static int row(ListView list, String section) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getClass().getSimpleName().equals(section)) {
                return i;
            }
        }
        return -1;
    }

    static View rowView(ListView list, String section) {
        return list.getAdapter().getView(row(list, section), null, list);
    }

    @Test
    public void homeFeedShowsTheServersSectionsAndOpensAProduct() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        Screens.waitFor("the sales", () -> row(list, "SaleModelAdapter2") >= 0);
        StringBuilder feed = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            feed.append(Screens.texts(list.getAdapter().getView(i, null, list)));
        }
        assertTrue(feed.toString(), feed.indexOf("资生堂红腰子精华 50ml") >= 0 && feed.indexOf("今日限时") >= 0
                && feed.indexOf("喵好物") >= 0);
        for (String section : new String[]{"BannerModelAdapter", "AnimatorCountryModelAdapter", "SnapUpModelAdapter2ABTest",
                "BigBrandModelAdapter", "OperateModelAdapter", "FooterModelAdapter"}) {
            assertTrue(section, row(list, section) >= 0);
        }

        rowView(list, "MainProduceDoubleModelAdapter").findViewById(R.id.rl_model_produce_0).performClick();
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivityABTest.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("shopId"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        list.setSelection(list.getAdapter().getCount() - 1);
        Screens.waitFor("the last page", () -> row(list, "FooterModelAdapter") < 0);
        assertTrue(row(list, "MainProduceDoubleModelAdapter") >= 0);
    }

    @Test
    public void followingABrandFromItsPageChangesWhatTheServerKeeps() {
        Screens.logIn();
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        Screens.waitFor("the big brands", () -> row(list, "BigBrandModelAdapter") >= 0);
        rowView(list, "BigBrandModelAdapter").findViewById(R.id.image_view_big_brand_0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BrandDetailsActivity brand = Screens.start(BrandDetailsActivity.class, intent);
        TextView count = brand.findViewById(R.id.brand_details_focus_num);
        Screens.waitFor("the brand header", () -> count.getText().length() > 0);
        int before = Integer.parseInt(count.getText().toString());

        Screens.click(brand, R.id.brand_details_focus);
        Screens.waitFor("the follow", () -> count.getText().toString().equals(String.valueOf(before + 1)));
        BrandDetailsActivity again = Screens.start(BrandDetailsActivity.class, intent);
        TextView kept = again.findViewById(R.id.brand_details_focus_num);
        Screens.waitFor("the kept follow", () -> kept.getText().toString().equals(String.valueOf(before + 1)));

        Screens.click(again, R.id.brand_details_focus);
        Screens.waitFor("the unfollow", () -> kept.getText().toString().equals(String.valueOf(before)));
    }

    @Test
    public void theCountryStripOpensTheCountryPageWithItsCategories() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        View strip = rowView(list, "AnimatorCountryModelAdapter").findViewById(R.id.root_view);
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity country = Screens.next(main);
        assertEquals(CountryDetailsActivity.class, country.getClass());
        Screens.waitFor("the country's categories", () -> Screens.texts(country).contains("资生堂红腰子精华 50ml"));
        String shown = Screens.texts(country);
        assertTrue(shown, shown.contains("日本") && shown.contains("护肤"));
    }

    @Test
    public void operateRowsOpenTheTopicListAndAWebPage() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        ListView topics = rowView(list, "OperateModelAdapter").findViewById(R.id.list_view_operate);
        topics.getAdapter().getView(topics.getAdapter().getCount() - 1, null, topics).findViewById(R.id.image_view_operate_1).performClick();
        Activity more = Screens.next(main);
        Screens.waitFor("the topic list", () -> Screens.texts(more).contains("口红两件折扣"));

        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, AIDELService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(AIDELService.class).create().get().onBind(bind));
        topics.getAdapter().getView(1, null, topics).findViewById(R.id.image_view_operate_1).performClick();
        Activity web = Screens.next(main);
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(Screens.texts(web).contains("韩妆专场"));
    }
}
