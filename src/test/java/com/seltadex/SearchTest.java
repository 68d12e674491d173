/*
 * Exercises search under Robolectric against the shop server. The tests cover the search box, the
 * results grid, opening a result, local history, the recommendations shown when nothing matches,
 * the price, country and brand filters in the right-hand drawer, and paging to the end. Results
 * arrive over the network, so every check waits on grid text. grid() reads products through the
 * adapter rather than the screen, so rows not yet laid out still count. openFilters and choose
 * drive the drawer as a user does, and each filter change takes effect only on the confirm tap.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.SearchActivity;
import com.seltadex.ui.activity.SearchResultActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Search from the home bar, its local history, the results and their filters.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static SearchResultActivity results(String word) {
        // Opens the results directly with the word as an extra, skipping the search screen. The
        // paging test passes an empty word to list every product.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_SEARCH_CONTENT, word);
        return Screens.start(SearchResultActivity.class, intent);
    }

    /** The texts of the products that the screen's result grid holds. */
    static String grid(android.app.Activity screen) {
        GridView grid = screen.findViewById(R.id.grid_view);
        StringBuilder out = new StringBuilder();
        // Asks the adapter for a fresh view at each position, with no recycled view, so every
        // product is built and read whether it is on screen or not. Positions with a negative view
        // type are skipped.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItemViewType(i) >= 0) {
                out.append(Screens.texts(grid.getAdapter().getView(i, null, grid)));
            }
        }
        return out.toString();
    }

    @Test
    public void searchFromHomeShowsResultsKeepsHistoryAndOpensAProduct() {
        MainActivity main = Screens.start(MainActivity.class);
        // The main screen can start another screen on launch. That intent is taken off the queue
        // so that Screens.next follows the search tap instead.
        shadowOf(main).getNextStartedActivity();
        Screens.click(main, R.id.image_view_search);
        SearchActivity search = (SearchActivity) Screens.next(main);
        ((EditText) search.findViewById(R.id.edit_text_search)).setText("精华");
        Screens.click(search, R.id.text_view_search);
        SearchResultActivity found = (SearchResultActivity) Screens.next(search);
        Screens.waitFor("the results", () -> grid(found).contains("精华"));
        String shown = grid(found);
        assertTrue(shown, shown.contains("资生堂红腰子精华 50ml") && shown.contains("兰蔻小黑瓶精华 30ml"));
        // The word must match both serums and no lipstick, so the grid is checked for the presence
        // of some names and the absence of another.
        assertFalse(shown, shown.contains("口红"));

        GridView list = found.findViewById(R.id.grid_view);
        Screens.click(Screens.row(list, 0));
        Intent product = shadowOf(found).getNextStartedActivity();
        // Results open ShopDetailsActivityABTest rather than ShopDetailsActivity. The intent is
        // only checked and is never started.
        assertEquals(ShopDetailsActivityABTest.class.getName(), product.getComponent().getClassName());

        SearchActivity again = Screens.start(SearchActivity.class);
        ListView history = again.findViewById(R.id.recycler_view_history);
        // A new search screen must show the word just searched at history row 1. Tapping the last
        // row empties the history, and a further fresh screen then shows an adapter with no rows.
        assertTrue(Screens.texts(Screens.row(history, 1)).contains("精华"));
        Screens.click(Screens.row(history, history.getAdapter().getCount() - 1));
        Screens.idle();
        assertEquals(0, Screens.start(SearchActivity.class).<ListView>findViewById(R.id.recycler_view_history).getAdapter().getCount());
    }

    @Test
    public void anEmptyWordIsNotSearched() {
        SearchActivity search = Screens.start(SearchActivity.class);
        Screens.click(search, R.id.text_view_search);
        // With an empty field, the search tap starts nothing and the screen stays open.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aWordWithNoResultsShowsTheEmptyView() {
        SearchResultActivity found = results("没有这种东西");
        View empty = found.findViewById(R.id.empty_view);
        // When nothing matches, the empty view turns visible and fills with recommended goods. The
        // first recommendation opens ShopDetailsActivity with its id, 101, as the extra.
        Screens.waitFor("the recommended goods", () -> empty.getVisibility() == View.VISIBLE
                && Screens.texts(empty).contains("资生堂红腰子精华 50ml"));
        android.support.v7.widget.RecyclerView recommended = found.findViewById(R.id.recycler_view_recommend);
        Screens.click(recommended.getChildAt(0));
        Intent product = shadowOf(found).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra(ShopDetailsActivity.EXTRA_SHOP_ID));
    }

    @Test
    public void filtersAndPriceOrderNarrowTheResults() {
        SearchResultActivity found = results("精华");
        Screens.waitFor("the results", () -> grid(found).contains("精华"));
        ListView nav = found.findViewById(R.id.list_view_nav);
        // The filter list is ready when it holds three rows: 0 countries and 1 brands, as choose()
        // numbers them, and 2 the price footer.
        Screens.waitFor("the filters", () -> nav.getAdapter() != null && nav.getAdapter().getCount() == 3);
        openFilters(found);

        // A price range needs both bounds, the low one not above the high one.
        View footer = Screens.row(nav, 2);
        ((EditText) footer.findViewById(R.id.low_price)).setText("100");
        // With only the low bound filled, confirm is refused with one toast. A low bound of 100
        // above a high bound of 50 is then refused with another.
        Screens.click(found, R.id.text_view_confirm);
        assertEquals("请输入正确的价格区间", ShadowToast.getTextOfLatestToast());
        ((EditText) footer.findViewById(R.id.height_price)).setText("50");
        Screens.click(found, R.id.text_view_confirm);
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());

        ((EditText) footer.findViewById(R.id.height_price)).setText("520");
        // The range 100 to 520 keeps one serum and drops the other, so the narrowed grid is
        // recognised by that product being gone.
        Screens.click(found, R.id.text_view_confirm);
        Screens.waitFor("the narrowed results", () -> !grid(found).contains("兰蔻小黑瓶精华 30ml"));
        assertTrue(grid(found).contains("资生堂红腰子精华 50ml"));

        // The price tab orders the results from the lowest price up.
        openFilters(found);
        footer = Screens.row(nav, 2);
        ((EditText) footer.findViewById(R.id.low_price)).setText("");
        ((EditText) footer.findViewById(R.id.height_price)).setText("");
        // Clearing both bounds and confirming brings every result back before the price order is
        // tested.
        Screens.click(found, R.id.text_view_confirm);
        Screens.waitFor("all results", () -> grid(found).contains("兰蔻小黑瓶精华 30ml"));
        LinearLayout tabs = found.findViewById(R.id.tab_layout);
        Screens.click(tabs.getChildAt(2));
        // Tab 2 orders by price. The check compares where each product's text first appears in
        // grid(), which follows adapter order.
        Screens.waitFor("the price order", () -> grid(found).indexOf("资生堂红腰子精华 50ml") < grid(found).indexOf("兰蔻小黑瓶精华 30ml"));
    }

    /** Opens the filter drawer with its tab, as a user does, and waits until it stands open. */
    static void openFilters(SearchResultActivity screen) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // Waits until the end drawer is not visible at all, so tab 3 is tapped on a closed drawer.
        // drawUntil draws at each step, which lets the slide animation advance.
        Screens.drawUntil(screen, "the closed filters", () -> !drawer.isDrawerVisible(Gravity.END));
        LinearLayout tabs = screen.findViewById(R.id.tab_layout);
        Screens.click(tabs.getChildAt(3));
        Screens.drawUntil(screen, "the open filters", () -> drawer.isDrawerOpen(Gravity.END));
    }

    /** Taps the named choice in the filter drawer's group (0 countries, 1 brands). */
    static void choose(SearchResultActivity screen, int group, String name) {
        ListView nav = screen.findViewById(R.id.list_view_nav);
        GridView choices = Screens.row(nav, group).findViewById(R.id.grid_view);
        // Takes the first choice whose text contains the name, a substring match, and taps it
        // through tapRow so that the grid's item listener fires. If nothing matches, the loop ends
        // and the test fails.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            View choice = Screens.row(choices, i);
            if (Screens.texts(choice).contains(name)) {
                Screens.tapRow(choices, i);
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no filter choice " + name);
    }

    @Test
    public void countryAndBrandFiltersNarrowTheResults() {
        SearchResultActivity found = results("精华");
        Screens.waitFor("the results", () -> grid(found).contains("兰蔻小黑瓶精华 30ml"));
        ListView nav = found.findViewById(R.id.list_view_nav);
        Screens.waitFor("the filters", () -> nav.getAdapter() != null && nav.getAdapter().getCount() == 3);

        openFilters(found);
        choose(found, 1, "资生堂");
        Screens.click(found, R.id.text_view_confirm);
        Screens.waitFor("the brand's results", () -> !grid(found).contains("兰蔻小黑瓶精华 30ml"));
        assertTrue(grid(found).contains("资生堂红腰子精华 50ml"));

        // Choosing a country drops the chosen brands.
        openFilters(found);
        choose(found, 0, "法国");
        // Picking a country reloads the filter groups, so the three rows are awaited again before
        // confirming.
        Screens.waitFor("the country's filters", () -> nav.getAdapter() != null && nav.getAdapter().getCount() == 3);
        Screens.click(found, R.id.text_view_confirm);
        Screens.waitFor("the country's results", () -> grid(found).contains("兰蔻小黑瓶精华 30ml"));
        assertFalse(grid(found).contains("资生堂红腰子精华 50ml"));
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void scrollingToTheEndAsksForTheNextPageUntilNoneIsLeft() {
        // The h240dp qualifier makes the screen short, so the grid cannot show every product at
        // once and must page. Selecting the last position scrolls to the end, and the wait holds
        // until the footer reports no more data.
        SearchResultActivity found = results("");
        Screens.waitFor("the results", () -> grid(found).contains("兰蔻菁纯口红 196#"));
        GridView list = found.findViewById(R.id.grid_view);
        list.setSelection(list.getAdapter().getCount() - 1);
        Screens.waitFor("the end of the results", () -> Screens.texts(found).contains("没有更多数据了"));
    }
}
