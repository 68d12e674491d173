/*
 * Robolectric tests that drive the app's community screens with taps and typing, then check both
 * the screens and the server's replies. signIn sets App.uid and App.token from a login reply
 * before any screen starts. server reads the same API, so a test can poll until an action's result
 * shows there. gallery fills a static list that MediaStoreImages serves under the media store
 * authority, which puts two generated pictures in the gallery screen. Each test relies on the
 * server already holding the posts, users, currencies and lists it asserts on.
 */
package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.desmond.squarecamera.CameraActivity;
import com.seltadex.application.App;
import com.seltadex.ui.activity.CommunityDetailsAtivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MySendPostActivity;
import com.seltadex.ui.activity.PublishCommentActivity;
import com.seltadex.ui.activity.PublishCommentActivity_A_B_Test;
import com.seltadex.ui.activity.sendbbs.BrandSearchAdapter;
import com.seltadex.ui.activity.sendbbs.PhotoActivity;
import com.seltadex.ui.activity.sendbbs.SendBBSActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The community tab's posts, praise, comments, and publishing a post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Begins behind the sign-in, as the app does when it restores a signed-in user at start. */
    static void signIn() {
        // The token is cut out with the regex: for a one-line reply
        // {"status":200,"data":{"token":"abc"}} the result is abc. If there is no token field,
        // nothing matches and the reply is kept unchanged. Because "." stops at line breaks, the
        // other lines of a multi-line reply would also stay.
        String answer = server("user/login?mobile=13800000000&password=123456");
        // User 1 is the one whose praises, collects, comments and posts the server queries below
        // read back.
        App.uid = 1;
        App.token = answer.replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
    }

    /** What the stand-in server answers now, read as the app's requests are (through the proxy). */
    static String server(String path) {
        try (InputStream in = new URL("http://api.shop.example/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any read error becomes an AssertionError, so an unreachable server fails the test
            // with the cause attached.
            throw new AssertionError(e);
        }
    }

    static StickyListHeadersListView posts(MainActivity main) {
        // Tab 1 holds the community list; the wait ends only once its adapter has at least one
        // post.
        Screens.tapTab(main.tabLayout, 1);
        StickyListHeadersListView list = main.findViewById(R.id.lv_comminty_list);
        Screens.waitFor("the posts", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void postsShowAndPraiseAndCommentReachTheServer() throws InterruptedException {
        signIn();
        MainActivity main = Screens.start(MainActivity.class);
        StickyListHeadersListView list = posts(main);
        String shown = Screens.texts(main);
        // The whole screen text is the assertion message, so a failure shows what the screen held.
        assertTrue(shown, shown.contains("新入手的口红，颜色很正。") && shown.contains("喵友小美"));

        // Row 0 of the wrapped list is the first visible post. After its praise is tapped, post
        // 2's details on the server are polled until they report the praise.
        Screens.click(list.getWrappedList().getChildAt(0).findViewById(R.id.image_prise));
        Screens.waitFor("the praise on the server", () -> server("sns/post/detail?uid=1&post_id=2").contains("\"is_praise\":1"));

        Screens.click(list.getWrappedList().getChildAt(0).findViewById(R.id.tv_add_comment));
        Activity comment = Screens.next(main);
        // The list's comment button opens the A/B comment screen. Its send button, prompt and
        // field ids differ from those of the screen that the details page opens.
        assertEquals(PublishCommentActivity_A_B_Test.class, comment.getClass());
        comment(comment, R.id.tv_comment_send, "先说点什么吧...", R.id.edit_comment, "我也想买");
    }

    /** Sends an empty comment (refused), then the text, which the server then lists under post 2. */
    static void comment(Activity comment, int send, String refusal, int field, String text) throws InterruptedException {
        // The field is still empty on the first send, so the latest toast must be the refusal
        // passed in.
        Screens.click(comment, send);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((EditText) comment.findViewById(field)).setText(text);
        Screens.click(comment, send);
        // The screen finishing shows the comment was accepted, and only then is the server's list
        // checked.
        Screens.waitFor("the comment posted", comment::isFinishing);
        assertTrue(server("sns/comment/lists?post_id=2&uid=1").contains(text));
    }

    /**
     * My posts open a post's details: collect and a comment (an empty one refused) reach the
     * server; another user's post offers to follow its author.
     */
    @Test
    public void detailsCollectCommentAndFollowReachTheServer() throws InterruptedException {
        signIn();
        MySendPostActivity mine = Screens.start(MySendPostActivity.class);
        GridView grid = mine.findViewById(R.id.send_post_gridview);
        // At least two cells are needed, because cell 0 opens the gallery and posts start at cell
        // 1.
        Screens.waitFor("my posts", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1);
        Screens.tapRow(grid, 1);
        Activity details = Screens.next(mine);
        Screens.waitFor("the post", () -> Screens.texts(details).contains("新入手的口红，颜色很正。"));

        Screens.click(details, R.id.image_collection);
        Screens.waitFor("the collect on the server", () -> server("sns/post/detail?uid=1&post_id=2").contains("\"is_collect\":1"));

        Screens.click(details, R.id.tv_add_comment);
        Activity comment = Screens.next(details);
        assertEquals(PublishCommentActivity.class, comment.getClass());
        comment(comment, R.id.text_view_right, "先说点什么吧", R.id.tv_comment, "颜色好看");

        // Post 1 is opened straight from the details screen, and its follow label is awaited
        // before it is tapped.
        CommunityDetailsAtivity.launch(details, 1);
        Activity other = Screens.next(details);
        Screens.waitFor("the other post", () -> Screens.texts(other).contains("+关注"));
        Screens.click(other, R.id.tv_follow);
        Screens.waitFor("the follow on the server", () -> server("sns/post/detail?uid=1&post_id=1").contains("\"is_follow\":1"));
    }

    /** The device's pictures, as its media store lists them to the gallery screen. */
    public static class MediaStoreImages extends ContentProvider {
        /**
         * Shared with gallery(), which clears and refills it before registering the provider;
         * query reads it on every call.
         */
        static final List<String> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds three values, the path and then the file name twice, so the requested
            // projection must have exactly three columns or MatrixCursor.addRow throws
            // IllegalArgumentException. An empty list gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : pictures) {
                cursor.addRow(new Object[]{path, new File(path).getName(), new File(path).getName()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query answers with data: the other overrides return null or 0 and change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Two pictures in the device's camera folder, the newer one first. */
    static List<File> gallery() throws Exception {
        // A new temporary folder is made on each call, with a Camera subfolder that the gallery
        // can offer as a folder of its own.
        File camera = Files.createTempDirectory("DCIM").resolve("Camera").toFile();
        camera.mkdirs();
        MediaStoreImages.pictures.clear();
        List<File> files = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            File picture = new File(camera, "IMG_" + k + ".png");
            // Each file holds only four bytes.
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            // Each later picture is 60000 ms older than the one before, so IMG_1 is one minute
            // older than IMG_0 and a newest-first gallery lists IMG_0, then IMG_1.
            picture.setLastModified(2000000000000L - k * 60000);
            MediaStoreImages.pictures.add(picture.getPath());
            files.add(picture);
        }
        // Registered under MediaStore.AUTHORITY, so the app's media store queries reach
        // MediaStoreImages.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        return files;
    }

    /** A finger's tap on the view at (x, y) within it. */
    static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // at its place on the screen, as a finger's tap is
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
            // Moves x and y into the view's own coordinates while the raw position stays on
            // screen. A view at (40, 300) tapped at (100, 200) gets raw (140, 500) and local (100,
            // 200).
            event.offsetLocation(-at[0], -at[1]);
            view.dispatchTouchEvent(event);
        }
    }

    /** Taps the tag's done button once it shows: it follows the typed fields 400 ms later. */
    static void done(Activity info) {
        View done = info.findViewById(R.id.text_view_tag_info_done);
        // A click before the button shows would land on a hidden view.
        Screens.waitFor("the done button", done::isShown);
        Screens.click(done);
    }

    /**
     * Each tag_info_view wraps its own edit_text_tag_info, so the field is looked up inside the
     * given view. A search from the screen root would find only the first of them.
     */
    static void type(Activity screen, int tagInfoView, String text) {
        ((EditText) screen.findViewById(tagInfoView).findViewById(R.id.edit_text_tag_info)).setText(text);
    }

    /**
     * My posts' first cell opens the gallery: the picked photo gets a tag where it is tapped (a
     * price of 0 refused, the currency from the server's list) and is posted with it, a keyword
     * and the location (empty content refused, no fix shown), the photo itself kept; my posts
     * close on the refresh and show the new post when opened again.
     */
    @Test
    public void aGalleryPhotoIsTaggedPostedAndShowsInMyPosts() throws Exception {
        signIn();
        List<File> pictures = gallery();
        MySendPostActivity mine = Screens.start(MySendPostActivity.class);
        GridView grid = mine.findViewById(R.id.send_post_gridview);
        // Exactly two cells: the gallery entry and one existing post. After posting, the count
        // checked at the end is three.
        Screens.waitFor("my posts", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        Screens.tapRow(grid, 0);
        PhotoActivity photos = (PhotoActivity) Screens.next(mine);
        GridView cells = photos.findViewById(R.id.grid_view_photo);
        // Three cells: the camera tile at 0, then IMG_0 and IMG_1, newest first. Cell 2 picks
        // IMG_1, the picture whose name is checked on the send screen.
        Screens.waitFor("the gallery", () -> cells.getChildCount() == 3);
        Screens.click(cells.getChildAt(2));

        // The tap point in the photo frame is where the new tag is placed.
        tap(photos.findViewById(R.id.frame_layout_photo), 100, 200);
        Activity info = Screens.next(photos);
        type(info, R.id.tag_info_view_price, "0");
        done(info);
        assertEquals("价格不能为0", ShadowToast.getTextOfLatestToast());
        // The leading zero is accepted and dropped: the tag shows 199 and the server stores price
        // 199.
        type(info, R.id.tag_info_view_price, "0199");
        Screens.click(info, R.id.tag_info_view_money_type);
        Activity money = Screens.next(info);
        ListView currencies = money.findViewById(R.id.list_view_money_type);
        // The server's currency list gives four rows; tapping row 1 picks that currency and closes
        // the picker.
        Screens.waitFor("the currencies", () -> currencies.getAdapter() != null && currencies.getChildCount() == 4);
        Screens.tapRow(currencies, 1);
        assertTrue(money.isFinishing());
        done(info);
        assertTrue(info.isFinishing());
        assertTrue(Screens.texts(photos).contains("日元\n199"));

        Screens.click(photos, R.id.text_view_right);
        SendBBSActivity send = (SendBBSActivity) Screens.next(photos);
        // The chosen file, pictures.get(1), is the one the send screen receives.
        assertEquals(pictures.get(1).getName(), new File(send.getIntent().getStringExtra(SendBBSActivity.EXTRA_IMAGE_PATH)).getName());
        Screens.click(send, R.id.text_view_add);
        Activity keyword = Screens.next(send);
        ((EditText) keyword.findViewById(R.id.edit_text_add_tag)).setText("口红");
        Screens.click(keyword, R.id.button_add_tag);
        assertTrue(keyword.isFinishing() && Screens.texts(send).contains("口红"));
        // With the location property cleared, the lookup fails and the failure text shows. Set as
        // comma-separated parts, the lookup succeeds and the parts show joined by spaces.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        Screens.click(send, R.id.linear_layout_location);
        Screens.waitFor("no fix", () -> Screens.texts(send).contains(SendBBSActivity.LOCATION_FAILED_TEXT));
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "中国,河南省,郑州市,金水区");
        Screens.click(send, R.id.linear_layout_location);
        Screens.waitFor("the fix", () -> Screens.texts(send).contains("中国 河南省 郑州市 金水区"));
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        Screens.click(send, R.id.button_send_bbs);
        // Empty content is refused before anything is sent.
        assertEquals("请输入发帖内容", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        ((EditText) send.findViewById(R.id.edit_text_bbs_content)).setText("今天的战利品");
        Screens.click(send, R.id.button_send_bbs);
        Screens.waitFor("the post sent", send::isFinishing);
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        // Posting also closes the my-posts screen, and the picked picture file is not deleted.
        assertTrue(mine.isFinishing() && pictures.get(1).exists());
        String posted = server("sns/user/post/lists?uid=1&page=1");
        // The server's list must hold the location, keyword and content together, the tag's
        // currency and price, and an uploaded image address.
        assertTrue(posted, posted.contains("\"location\":\"中国 河南省 郑州市 金水区\",\"keyword\":\"口红\",\"content\":\"今天的战利品\"")
                && posted.contains("\"currency_name\":\"日元\",\"price\":199") && posted.contains("\"image\":\"http://img.shop.example/upload/"));

        // A new my-posts screen loads its posts again and must now show three cells.
        MySendPostActivity again = Screens.start(MySendPostActivity.class);
        GridView mineNow = again.findViewById(R.id.send_post_gridview);
        Screens.waitFor("my new post", () -> mineNow.getAdapter() != null && mineNow.getAdapter().getCount() == 3);
    }

    /** Lets the app's requests in flight answer, and their answers run. */
    static void replies() {
        // Polls until the OkHttpUtils dispatcher has no running calls, then idles the main looper
        // so the callbacks those replies posted run before the next assertion.
        Screens.waitFor("the replies", () -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Screens.idle();
    }

    /** The system destroys a screen that finished (Robolectric leaves that to the test). */
    static void destroy(Activity screen) {
        assertTrue(screen.isFinishing());
        // Calls onDestroy directly, so the screen's cleanup runs before the test goes on.
        new Instrumentation().callActivityOnDestroy(screen);
    }

    /**
     * The community tab's "晒一下" opens the gallery once storage may be used, its folders offered
     * beside all the photos. There a new tag cancelled is withdrawn; a tag is filled from the
     * brand picker (a brand, then one of its goods) and the country picker (a country, then a
     * typed place), and a price too long is refused; a tap on the tag offers, just above it, to
     * edit it (the fields shown again) or delete it (the tags placed after it keep their own); the
     * camera tile's picture takes the photo's place.
     */
    @Test
    public void aTagIsFilledFromThePickersEditedAndDeleted() throws Exception {
        signIn();
        gallery();
        // Both permissions are granted before MainActivity starts, for the gallery and camera
        // steps below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Screens.start(MainActivity.class);
        shadowOf(main).getNextStartedActivity(); // the first run's red envelope, left unopened
        View show = posts(main);
        // Climbs from the list to the first ancestor whose subtree holds text_view_right, the
        // button this test taps.
        while (show.findViewById(R.id.text_view_right) == null) {
            show = (View) show.getParent();
        }
        Screens.click(show.findViewById(R.id.text_view_right));
        Screens.next(main); // the storage permission, granted
        PhotoActivity photos = (PhotoActivity) Screens.next(main);
        GridView cells = photos.findViewById(R.id.grid_view_photo);
        Screens.waitFor("the gallery", () -> cells.getAdapter() != null);
        Screens.click(photos, R.id.relative_center);
        ListView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // There are two folders; row 1 narrows the grid to Camera, which still has three cells
        // with the camera tile.
        assertEquals(2, folders.getAdapter().getCount());
        Screens.tapRow(folders, 1);
        assertTrue(Screens.texts(photos).startsWith("Camera\n") && cells.getAdapter().getCount() == 3);
        ViewGroup frame = photos.findViewById(R.id.frame_layout_photo);
        tap(frame, 100, 200);
        Screens.click(Screens.next(photos), R.id.text_view_tag_info_cancel);
        // Only the photo is left in the frame, so the cancelled tag was removed.
        assertEquals(1, frame.getChildCount());

        tap(frame, 100, 200);
        Activity info = Screens.next(photos);
        Screens.click(info, R.id.tag_info_view_brand);
        Activity brands = Screens.next(info);
        ((EditText) brands.findViewById(R.id.edit_text_search)).setText("资生");
        ListView rows = brands.findViewById(R.id.list_view_brand);
        // Row 0 is the add row that echoes the typed text; row 1 is the single matching brand.
        Screens.waitFor("the brands", () -> Screens.texts(rows).equals("+点击添加: 资生\n资生堂\n"));
        Screens.tapRow(rows, 1);
        // the brand picked, its goods are fetched, not the brands again
        replies();
        // Once the brand is picked, the adapter's row 1 holds one of its goods, which shows the
        // list switched from brands to goods.
        assertTrue(((BrandSearchAdapter) rows.getAdapter()).getEntities().get(1).getName().startsWith("资生堂红腰子精华"));
        ((EditText) brands.findViewById(R.id.edit_text_search)).setText("洗面奶");
        Screens.waitFor("the brand's goods", () -> Screens.texts(rows).startsWith("+点击添加: 洗面奶\n资生堂红腰子精华"));
        // Row 2 is the second goods row after the add row.
        Screens.tapRow(rows, 2);
        destroy(brands);
        Screens.click(info, R.id.tag_info_view_city);
        Activity countries = Screens.next(info);
        ((EditText) countries.findViewById(R.id.edit_text_search)).setText("日");
        ListView places = countries.findViewById(R.id.list_view_brand);
        // The typed country search gives five rows, and row 1 is picked.
        Screens.waitFor("the countries", () -> places.getChildCount() == 5);
        Screens.tapRow(places, 1);
        // the country picked, no country list comes to fill the place's rows
        replies();
        // Only the add row remains until a place is typed.
        assertEquals(1, places.getAdapter().getCount());
        ((EditText) countries.findViewById(R.id.edit_text_search)).setText("银座");
        Screens.waitFor("the place", () -> Screens.texts(places).equals("+点击添加: 银座\n"));
        // Row 0 takes the typed place as it stands.
        Screens.tapRow(places, 0);
        destroy(countries);
        // A seven-digit price is refused; then an empty price passes and the tag is added.
        type(info, R.id.tag_info_view_price, "1234567");
        done(info);
        assertEquals("价格超出合理范围", ShadowToast.getTextOfLatestToast());
        type(info, R.id.tag_info_view_price, "");
        done(info);
        assertTrue(Screens.texts(photos), Screens.texts(photos).contains("资生堂\n资生堂洗颜专科洗面奶 120g\n日本\n银座"));

        // Child 0 is the photo, so child 1 is the first tag.
        View tag = frame.getChildAt(1);
        tap(tag, 10, 10);
        Activity dialog = Screens.next(photos);
        // the edit popup opens above the tapped point, centred on it
        View popup = ((ViewGroup) dialog.findViewById(R.id.photo_edit_dialog_relative)).getChildAt(0);
        int[] point = new int[2];
        int[] shown = new int[2];
        tag.getLocationOnScreen(point);
        popup.getLocationOnScreen(shown);
        // The popup's horizontal centre must lie within one pixel of the tapped point, and its
        // bottom edge at or above that point. For a point at x = 110, a popup 200 wide starts at x
        // = 10.
        assertEquals(point[0] + 10, shown[0] + popup.getWidth() / 2, 1);
        assertTrue(shown[1] + popup.getHeight() <= point[1] + 10);
        Screens.click(dialog, R.id.text_view_tag_edit);
        Activity edit = Screens.next(dialog);
        assertTrue(Screens.texts(edit).contains("资生堂\n资生堂洗颜专科洗面奶 120g"));
        // Only the place changes; the tag keeps its brand and goods.
        type(edit, R.id.tag_info_view_where, "新宿");
        done(edit);
        assertTrue(Screens.texts(photos).contains("日本\n新宿"));
        // A second tag, at (200, 100) with price 88, is added before the first tag is deleted.
        tap(frame, 200, 100);
        info = Screens.next(photos);
        type(info, R.id.tag_info_view_price, "88");
        done(info);

        tap(tag, 10, 10);
        dialog = Screens.next(photos);
        Screens.click(dialog, R.id.text_view_tag_del);
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.idle();
        // The photo and the 88 tag remain: the deleted tag is gone and the later one is kept.
        assertEquals(2, frame.getChildCount());
        tap(frame, 150, 250);
        info = Screens.next(photos);
        type(info, R.id.tag_info_view_price, "66");
        done(info);
        // Both tags keep their own prices in the default currency, so adding the 66 tag after the
        // delete does not overwrite the 88 one.
        assertTrue(Screens.texts(photos), Screens.texts(photos).contains("人民币\n88") && Screens.texts(photos).contains("人民币\n66"));

        File picture = File.createTempFile("camera", ".jpg");
        // The path set here is the picture the camera step is expected to return, as the name
        // check at the end shows.
        System.setProperty(CameraActivity.PICTURE_PROPERTY, picture.getPath());
        Launcher.phone();
        Screens.click(cells.getChildAt(0));
        // The intent is peeked before Screens.next consumes it, so the camera's result can be
        // delivered back to the gallery for that same request.
        Intent shoot = shadowOf(photos).peekNextStartedActivity();
        Activity camera = Screens.next(photos);
        shadowOf(photos).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        System.clearProperty(CameraActivity.PICTURE_PROPERTY);
        Screens.click(photos, R.id.text_view_right);
        Intent next = Screens.next(photos).getIntent();
        assertEquals(picture.getName(), new File(next.getStringExtra(SendBBSActivity.EXTRA_IMAGE_PATH)).getName());
        // The tags placed on the gallery photo are not carried over to the camera picture.
        assertTrue(next.getParcelableArrayListExtra(SendBBSActivity.EXTRA_TAG_DATAS).isEmpty());
    }
}
