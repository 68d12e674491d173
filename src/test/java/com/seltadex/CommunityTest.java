package com.seltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.CommunityDetailsAtivity;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.MySendPostActivity;
import com.seltadex.ui.activity.PublishCommentActivity;
import com.seltadex.ui.activity.PublishCommentActivity_A_B_Test;
import com.seltadex.ui.activity.sendbbs.SendBBSActivity;
import com.seltadex.ui.activity.sendbbs.TagData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Issue 19: the community tab's posts, praise, comments, and publishing a post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Begins behind the sign-in, as the app does when it restores a signed-in user at start. */
    static void signIn() {
        String answer = server("user/login?mobile=13800000000&password=123456");
        App.uid = 1;
        App.token = answer.replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
    }

    /** What the stand-in server answers now, read as the app's requests are (through the proxy). */
    static String server(String path) {
        try (InputStream in = new URL("http://api.shop.example/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static StickyListHeadersListView posts(MainActivity main) {
        main.tabLayout.getTabAt(1).select();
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
        assertTrue(shown, shown.contains("新入手的口红，颜色很正。") && shown.contains("喵友小美"));

        list.getWrappedList().getChildAt(0).findViewById(R.id.image_prise).performClick();
        Screens.waitFor("the praise on the server", () -> server("sns/post/detail?uid=1&post_id=2").contains("\"is_praise\":1"));

        list.getWrappedList().getChildAt(0).findViewById(R.id.tv_add_comment).performClick();
        Activity comment = Screens.next(main);
        assertEquals(PublishCommentActivity_A_B_Test.class, comment.getClass());
        Screens.click(comment, R.id.tv_comment_send);
        assertEquals("先说点什么吧...", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("我也想买");
        Screens.click(comment, R.id.tv_comment_send);
        Screens.waitFor("the comment posted", comment::isFinishing);
        assertTrue(server("sns/comment/lists?post_id=2&uid=1").contains("我也想买"));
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
        Screens.waitFor("my posts", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity details = Screens.next(mine);
        Screens.waitFor("the post", () -> Screens.texts(details).contains("新入手的口红，颜色很正。"));

        Screens.click(details, R.id.image_collection);
        Screens.waitFor("the collect on the server", () -> server("sns/post/detail?uid=1&post_id=2").contains("\"is_collect\":1"));

        Screens.click(details, R.id.tv_add_comment);
        Activity comment = Screens.next(details);
        assertEquals(PublishCommentActivity.class, comment.getClass());
        Screens.click(comment, R.id.text_view_right);
        assertEquals("先说点什么吧", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((EditText) comment.findViewById(R.id.tv_comment)).setText("颜色好看");
        Screens.click(comment, R.id.text_view_right);
        Screens.waitFor("the comment posted", comment::isFinishing);
        assertTrue(server("sns/comment/lists?post_id=2&uid=1").contains("颜色好看"));

        CommunityDetailsAtivity.launch(details, 1);
        Activity other = Screens.next(details);
        Screens.waitFor("the other post", () -> Screens.texts(other).contains("+关注"));
        Screens.click(other, R.id.tv_follow);
        Screens.waitFor("the follow on the server", () -> server("sns/post/detail?uid=1&post_id=1").contains("\"is_follow\":1"));
    }

    /**
     * A photo handed on from the gallery is posted: empty content is refused; the picture is
     * uploaded and the post lands in my posts on the server.
     */
    @Test
    public void publishingAPostUploadsThePhotoAndPostsIt() throws Exception {
        signIn();
        MainActivity main = Screens.start(MainActivity.class);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        SendBBSActivity.start(main, photo.getPath(), new ArrayList<TagData>());
        Activity send = Screens.next(main);
        Screens.click(send, R.id.button_send_bbs);
        assertEquals("请输入发帖内容", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        ((EditText) send.findViewById(R.id.edit_text_bbs_content)).setText("今天的战利品");
        Screens.click(send, R.id.button_send_bbs);
        Screens.waitFor("the post sent", send::isFinishing);
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server("sns/user/post/lists?uid=1&page=1").contains("今天的战利品"));
    }
}
