/*
 * Drives the home tab of MainActivity under Robolectric against the server's feed and checks that
 * each section opens the right screen. homeFeed, row and rowView are shared by every test here and
 * by JoinsTest. homeFeed clears the launch's own start and waits for product rows. row finds a
 * section by the class name of the adapter item at each position. rowView renders that position
 * until it stops moving. Tests then click a view inside the row and read either the next started
 * intent or the next activity.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.CountryDetailsActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.activity.MoreCountryActivity;
import com.seltadex.ui.activity.RegionalActivity;
import com.seltadex.ui.activity.SelectedBrandActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.view.MyPtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The home tab's feed from the server, and the pages that its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app's main screen and waits until the home tab shows the server's product rows. */
    static ListView homeFeed(MainActivity main) {
        // Drops the activity the main screen starts by itself on launch, so a later
        // getNextStartedActivity returns only what a test's click starts.
        shadowOf(main).getNextStartedActivity();
        ListView list = main.findViewById(R.id.list_view_main);
        // Only the double-product section is waited for here, so any other section may still be
        // missing when this returns; tests that need one wait for it again.
        Screens.waitFor("the home feed", () -> row(list, "MainProduceDoubleModelAdapter") >= 0);
        return list;
    }

    /** Position of the first home row that the named section adapter shows, or -1. */
    static int row(ListView list, String section) {
        ListAdapter adapter = list.getAdapter();
        // A null adapter, before the feed is bound, counts as no rows, so the result is -1 and no
        // exception is thrown.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // The match is on the item's exact simple class name, so "SaleModelAdapter2" never
            // matches an item of class SaleModelAdapter.
            if (adapter.getItem(i).getClass().getSimpleName().equals(section)) {
                return i;
            }
        }
        // Callers only test the sign of the result, with >= 0 for present and < 0 for absent.
        return -1;
    }

    /**
     * The home row of the named section as the list shows it to a user; sections that land
     * meanwhile move it, so it is taken again until it stays.
     */
    static View rowView(ListView list, String section) {
        int at;
        View view;
        // The position is looked up again after rendering, and a new pass runs if it moved. For
        // example, a row found at 4 that moves to 5 when a section lands above it has its view for
        // 4 thrown away, and position 5 is rendered instead.
        do {
            at = row(list, section);
            view = Screens.row(list, at);
        } while (row(list, section) != at);
        return view;
    }

    @Test
    public void homeFeedShowsTheServersSectionsAndOpensAProduct() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        // The sale row is waited for on its own, because homeFeed guarantees only the product row.
        Screens.waitFor("the sales", () -> row(list, "SaleModelAdapter2") >= 0);
        StringBuilder feed = new StringBuilder();
        // Each position is rendered with a null convertView, so rows the ListView has not laid out
        // on screen are searched as well.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            feed.append(Screens.texts(list.getAdapter().getView(i, null, list)));
        }
        // The whole feed text is the failure message, so a failed run shows what the feed held.
        assertTrue(feed.toString(), feed.indexOf("资生堂红腰子精华 50ml") >= 0 && feed.indexOf("今日限时") >= 0
                && feed.indexOf("喵好物") >= 0);
        // These sections are checked without waiting, so each must already be in the list once the
        // sale row is.
        for (String section : new String[]{"BannerModelAdapter", "AnimatorCountryModelAdapter", "SnapUpModelAdapter2ABTest",
                "BigBrandModelAdapter", "OperateModelAdapter", "FooterModelAdapter"}) {
            assertTrue(section, row(list, section) >= 0);
        }

        // Clicks the first product cell of the double-product row. That row is looked up through
        // rowView, so its view is the one at its current position.
        Screens.click(rowView(list, "MainProduceDoubleModelAdapter").findViewById(R.id.rl_model_produce_0));
        // The product screen is not started; only the intent is read, and its shopId extra must be
        // the first product's id.
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivityABTest.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("shopId"));
    }

    @Test
    public void aGoodsRowPictureOpensTheGoodsScreenWithItsProducts() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        // Goods rows come later than the product rows homeFeed waits for, so they are waited for
        // separately.
        Screens.waitFor("the goods rows", () -> row(list, "GoodsModelAdapter2") >= 0);
        Screens.click(rowView(list, "GoodsModelAdapter2").findViewById(R.id.image_view_goods));
        Activity goods = Screens.next(main);
        assertEquals(MiaoSelelctChatActivity.class, goods.getClass());
        // The goods screen loads its products after it opens, so its text is polled until the
        // expected product line appears.
        Screens.waitFor("the goods' products", () -> Screens.texts(goods).contains("焕亮肌肤"));
        assertTrue(Screens.texts(goods).contains("护肤好物"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        // Selecting the last position scrolls the list to its end, which is what asks for the next
        // page.
        list.setSelection(list.getAdapter().getCount() - 1);
        // The footer row is treated as "more to come". Its absence is taken as the last page
        // having loaded.
        Screens.waitFor("the last page", () -> row(list, "FooterModelAdapter") < 0);
        // The earlier product rows must still be in the list, so pages are appended to the feed
        // and do not replace it.
        assertTrue(row(list, "MainProduceDoubleModelAdapter") >= 0);
    }

    @Test
    public void followingABrandFromItsPageChangesWhatTheServerKeeps() {
        // Following is tested signed in. A signed-out tap goes to the login screen instead, as
        // followingARegionAsksASignedOutUserToLogIn shows.
        Screens.logIn();
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        Screens.waitFor("the big brands", () -> row(list, "BigBrandModelAdapter") >= 0);
        Screens.click(rowView(list, "BigBrandModelAdapter").findViewById(R.id.image_view_big_brand_0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        BrandDetailsActivity brand = Screens.start(BrandDetailsActivity.class, intent);
        TextView count = brand.findViewById(R.id.brand_details_focus_num);
        Screens.waitFor("the brand header", () -> count.getText().length() > 0);
        // The header must hold a plain integer, or parseInt throws. That integer is the baseline
        // for the follow and the unfollow.
        int before = Integer.parseInt(count.getText().toString());

        Screens.click(brand, R.id.brand_details_focus);
        // A follow must raise the count by exactly one; for example, 7 must become "8".
        Screens.waitFor("the follow", () -> count.getText().toString().equals(String.valueOf(before + 1)));
        // A fresh instance loads the brand again, so seeing the raised count shows the server
        // stored the follow and not only the first view.
        BrandDetailsActivity again = Screens.start(BrandDetailsActivity.class, intent);
        TextView kept = again.findViewById(R.id.brand_details_focus_num);
        Screens.waitFor("the kept follow", () -> kept.getText().toString().equals(String.valueOf(before + 1)));

        Screens.click(again, R.id.brand_details_focus);
        // The unfollow must bring the count back to the baseline, for example from 8 to 7.
        Screens.waitFor("the unfollow", () -> kept.getText().toString().equals(String.valueOf(before)));
    }

    @Test
    public void theCountryStripOpensTheCountryPageWithItsCategories() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        View strip = rowView(list, "AnimatorCountryModelAdapter").findViewById(R.id.root_view);
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, is dispatched straight to the strip's
        // root, so its own touch handling sees a tap.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity country = Screens.next(main);
        assertEquals(CountryDetailsActivity.class, country.getClass());
        // The country page fills in after it opens. Its country and category names are checked
        // only once the product text has arrived.
        Screens.waitFor("the country's categories", () -> Screens.texts(country).contains("资生堂红腰子精华 50ml"));
        String shown = Screens.texts(country);
        assertTrue(shown, shown.contains("日本") && shown.contains("护肤"));

        Screens.click(country.findViewById(R.id.text_view_right));
        Activity more = Screens.next(country);
        // The category's goods screen must list that category's product and must leave out the
        // product of another country.
        Screens.waitFor("the category's goods", () -> SearchTest.grid(more).contains("资生堂洗颜专科洗面奶 120g"));
        assertFalse(SearchTest.grid(more).contains("雪花秀滋阴水 125ml"));
    }

    @Test
    public void operateRowsOpenTheTopicListAndAWebPage() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        // The operate row holds its own nested ListView of topics, and each topic row has its own
        // image.
        ListView topics = rowView(list, "OperateModelAdapter").findViewById(R.id.list_view_operate);
        Screens.click(Screens.row(topics, topics.getAdapter().getCount() - 1).findViewById(R.id.image_view_operate_1));
        Activity more = Screens.next(main);
        Screens.waitFor("the topic list", () -> Screens.texts(more).contains("口红两件折扣"));

        Launcher.phone();
        Screens.click(Screens.row(topics, 0).findViewById(R.id.image_view_operate_1));
        Activity web = Screens.next(main);
        assertEquals(WebViewActivity.class, web.getClass());
        // The web page's text is checked right after it opens, with no wait.
        assertTrue(Screens.texts(web).contains("精华直降"));
    }

    @Test
    public void pullingDownReloadsTheFeedFromTheFirstPage() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        list.setSelection(list.getAdapter().getCount() - 1);
        // The feed is paged to its end first, so the footer is gone and its return later can only
        // come from a reload.
        Screens.waitFor("the last page", () -> row(list, "FooterModelAdapter") < 0);
        list.setSelection(0);
        // The list is put back at its first row and the queue is drained before the pull starts.
        Screens.idle();
        // The header's scroll animation runs on the looper's clock, which stands still while it runs.
        MyPtrFrameLayout pull = main.findViewById(R.id.swipe_refresh);
        // With zero close durations, the header closes without the clock having to move.
        pull.setDurationToClose(0);
        pull.setDurationToCloseHeader(0);
        long now = SystemClock.uptimeMillis();
        // A drag starts at y=10, moves in 30-pixel steps up to 600 with event times that track y
        // in ms, and lifts at 700 ms. That is a 590-pixel pull.
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        // Both the footer and the products being back means the first page was fetched again and
        // paging began over.
        Screens.waitFor("the reloaded first page", () -> row(list, "FooterModelAdapter") >= 0
                && row(list, "MainProduceDoubleModelAdapter") >= 0);
    }

    /** The regions list of the more-countries screen, once the server's rows have arrived. */
    static ListView regions(MoreCountryActivity more) {
        ListView regions = more.findViewById(R.id.more_country_listview);
        // More than one row is required, because the tests read the region at position 1.
        Screens.waitFor("the regions", () -> regions.getAdapter() != null && regions.getAdapter().getCount() > 1);
        return regions;
    }

    @Test
    public void moreCountriesFollowsARegionAndOpensItsGoods() {
        Screens.logIn();
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        // The more-countries link sits inside the country strip row of the feed.
        Screens.click(rowView(list, "AnimatorCountryModelAdapter").findViewById(R.id.text_view_more_country));
        MoreCountryActivity more = (MoreCountryActivity) Screens.next(main);
        ListView regions = regions(more);
        View japan = Screens.row(regions, 1);
        // The Japan row at position 1 starts with no followers.
        assertTrue(Screens.texts(japan), Screens.texts(japan).contains("日本\n已有0人关注"));

        Screens.click(japan.findViewById(R.id.imgv_tab_focus));
        // The follow count changes right after the tap, with no wait, so the row updates before
        // any reload.
        assertTrue(Screens.texts(japan).contains("已有1人关注"));
        // Each try opens a fresh MoreCountryActivity and renders row 1 anew, so passing shows the
        // follow was kept by the server.
        Screens.waitFor("the kept follow", () -> {
            ListView again = regions(Screens.start(MoreCountryActivity.class));
            return Screens.texts(again.getAdapter().getView(1, null, again)).contains("已有1人关注");
        });

        // The countries grid above shows the same follow: its tap now unfollows.
        GridView grid = Screens.start(MoreCountryActivity.class).findViewById(R.id.more_country_gridView);
        Screens.waitFor("the countries", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // The attention icon in the grid's first cell is the same follow, so tapping it turns the
        // follow off.
        Screens.click(Screens.row(grid, 0).findViewById(R.id.img_attention_down));
        Screens.waitFor("the kept unfollow", () -> {
            ListView again = regions(Screens.start(MoreCountryActivity.class));
            return Screens.texts(again.getAdapter().getView(1, null, again)).contains("已有0人关注");
        });

        // The tap goes to the regions list of the first more-countries screen, so the region
        // screen is taken as what that screen started.
        Screens.tapRow(regions, 1);
        Activity region = Screens.next(more);
        assertEquals(RegionalActivity.class, region.getClass());
        Screens.waitFor("the region's goods", () -> Screens.texts(region).contains("资生堂红腰子精华 50ml"));
        Screens.click(region.findViewById(R.id.image_view_right_more));
        Activity regionMore = Screens.next(region);
        Screens.waitFor("all the region's goods", () -> Screens.texts(regionMore).contains("资生堂红腰子精华 50ml"));
        // The region's full goods list must hold its own product and leave out another country's
        // product.
        assertFalse(Screens.texts(regionMore).contains("兰蔻小黑瓶精华 30ml"));
    }

    @Test
    public void moreBrandsListsTheBrandsAndFollowsTheTopOne() {
        Screens.logIn();
        MainActivity main = Screens.start(MainActivity.class);
        ListView list = homeFeed(main);
        Screens.waitFor("the big brands", () -> row(list, "BigBrandModelAdapter") >= 0);
        Screens.click(rowView(list, "BigBrandModelAdapter").findViewById(R.id.image_view_big_brand_more));
        Activity brands = Screens.next(main);
        assertEquals(SelectedBrandActivity.class, brands.getClass());
        // The top brand begins with no follows.
        Screens.waitFor("the top brand", () -> Screens.texts(brands).contains("已有0关注"));

        Screens.click(brands.findViewById(R.id.img_brand_focus));
        // The follow is checked on a newly started brands screen, so it has to come from the
        // server.
        Screens.waitFor("the kept follow", () -> Screens.texts(Screens.start(SelectedBrandActivity.class)).contains("已有1关注"));

        GridView grid = brands.findViewById(R.id.grid_view_selected_brand);
        // the header fills the grid's first row; the brands follow it
        Screens.waitFor("the brands", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > grid.getNumColumns());
        Screens.click(Screens.row(grid, grid.getNumColumns()));
        // Tapping a brand cell starts BrandDetailsActivity, which is checked only by the class
        // name of the intent.
        assertEquals(BrandDetailsActivity.class.getName(), shadowOf(brands).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followingARegionAsksASignedOutUserToLogIn() {
        // No login is done here, so the follow tap is made signed out.
        MoreCountryActivity more = Screens.start(MoreCountryActivity.class);
        ListView regions = regions(more);
        View japan = Screens.row(regions, 1);
        Screens.click(japan.findViewById(R.id.imgv_tab_focus));
        assertEquals(LoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The count stays at zero, so a signed-out tap changes nothing shown.
        assertTrue(Screens.texts(japan).contains("已有0人关注"));
    }
}
