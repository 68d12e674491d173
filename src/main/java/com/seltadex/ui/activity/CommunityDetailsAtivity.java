/*
 * Shows a single community post chosen by id and lets the user follow its author, collect, praise,
 * share and comment on it. onCreate reads the id from the intent and starts an asynchronous GET
 * for the post detail. bindPost takes a loaded post and fills the author header, a square image,
 * the red-prefixed content, keyword labels, counts and icons, up to three comments and the follow
 * button. Taps on the collection, comment and follow views go through one PostClickListener, which
 * dispatches by view id and changes the shared post object before sending its request; praise taps
 * pass through a one-second throttled Rx stream. Each action builds its URL from App.uid and an id
 * and hands the response to its own callback class.
 */
package com.seltadex.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.CommunityDetails;
import com.seltadex.ui.view.PhotoEditFrameLayout;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommunityDetailsAtivity extends ToolbarActivity {
    /**
     * Intent extra key for the post id; launch stores an int under it and onCreate reads it back
     * with getIntExtra.
     */
    public static String EXTRA_POST_ID = "POSTID";
    /**
     * Id of the post to show, taken from the intent. It is 0 when the extra is absent, and
     * loadPostDetail still sends a request with that 0.
     */
    private int postId;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.iamge_comminty_title_header)
    ImageView iamgeCommintyTitleHeader;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_create_location)
    TextView tvCreateLocation;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.comminty_image)
    ImageView commintyImage;
    @Bind(R.id.tv_comminty_content)
    TextView tvCommintyContent;
    @Bind(R.id.ll_label_container)
    LinearLayout llLabelContainer;
    @Bind(R.id.tv_priase)
    TextView tvPriase;
    @Bind(R.id.image_collection)
    ImageView imageCollection;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.image_prise)
    ImageView imagePrise;
    @Bind(R.id.tv_all_comment)
    TextView tvAllComment;
    @Bind(R.id.tv_comment_user_1)
    TextView tvCommentUser1;
    @Bind(R.id.tv_comment_content_1)
    TextView tvCommentContent1;
    @Bind(R.id.tv_comment_user_2)
    TextView tvCommentUser2;
    @Bind(R.id.tv_comment_content_2)
    TextView tvCommentContent2;
    @Bind(R.id.tv_comment_user_3)
    TextView tvCommentUser3;
    @Bind(R.id.tv_comment_content_3)
    TextView tvCommentContent3;
    @Bind(R.id.tv_add_comment)
    TextView tvAddComment;
    @Bind(R.id.frame_layout)
    PhotoEditFrameLayout mFrameLayout;
    @Bind(R.id.ll_comment_container)
    LinearLayout llCommentContainer;

    /**
     * Post used by shareCurrentPost, which does nothing while this is null; bindPost works on the
     * post passed to it, not on this field.
     */
    CommunityDetails.DataEntity post;

    /**
     * Builds an explicit intent for this activity with postID under EXTRA_POST_ID and starts it
     * from the given context.
     */
    public static void launch(Context context, int postID) {
        Intent launcher = new Intent(context, CommunityDetailsAtivity.class);
        launcher.putExtra(EXTRA_POST_ID, postID);
        context.startActivity(launcher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything after this uses centerTextView, rightTextView and commintyImage, so it
        // depends on super.onCreate having set those up.
        super.onCreate(savedInstanceState);
        centerTextView.setText("帖子详情");
        rightTextView.setBackgroundResource(R.mipmap.ico_right_share);
        // Makes the post image square at the full screen width: on a screen 1080 pixels wide it is
        // laid out at 1080 by 1080.
        int imageWidth = PriceFormatter.getScreenWidth();
        commintyImage.getLayoutParams().width = imageWidth;
        commintyImage.getLayoutParams().height = imageWidth;

        postId = getIntent().getIntExtra(EXTRA_POST_ID, 0);

        // The request is asynchronous, so the post views stay empty until its response is handled.
        loadPostDetail();
    }

    @Override
    public void disableRightButton() {
        super.disableRightButton();
    }

    private void loadPostDetail() {
        // POST_DETAIL_URL is filled with the current App.uid first and the post id second, so its
        // placeholders must come in that order.
        String url = String.format(ApiUrls.POST_DETAIL_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build().execute(new CommunityDetailsCallback(this, this));
    }

    /**
     * Fills every post view from one loaded post and wires its click handling. The
     * PostClickListener made here keeps a reference to this same post object.
     */
    void bindPost(CommunityDetails.DataEntity post) {
        //设置头像
        if (TextUtils.isEmpty(post.getThumb())) {
            ImageLoader.display(post.getThumb(), iamgeCommintyTitleHeader, R.mipmap.user_icon_normal);
        } else {
            ImageLoader.display(R.mipmap.user_icon_normal, iamgeCommintyTitleHeader);
        }
        //用户姓名
        tvUserName.setText(post.getName());
        //设置图片
        List<CommunityDetails.DataEntity.ImagesEntity> images = post.getImages();
        // Only the first image is shown; a null or empty image list passes an empty string to
        // ImageLoader.
        ImageLoader.display(images != null && images.size() > 0 ? post.getImages().get(0).getImage() : "", commintyImage);
        //设置文本内容
        tvCommintyContent.setText(buildContentSpan(post, post.getContent()));

        //设置点赞收藏个数及是否可点击
        //关键词
        bindKeywords(post);

        // Prepending an empty string picks the String overload of setText; a bare int would be
        // looked up as a string resource id instead.
        tvPriase.setText("" + post.getPraise_num());
        // One listener serves the collection, comment, add-comment and follow views and tells them
        // apart by view id.
        PostClickListener listener = new PostClickListener(post);
        // Praise taps go through a throttled Rx subscription instead of this listener.
        bindPraiseClick();
        // An is_praise of 0 shows the empty icon and any other value the full one; is_collect
        // below follows the same rule.
        if (post.getIs_praise() == 0) {
            imagePrise.setImageResource(R.mipmap.prise_empty);
        } else {
            imagePrise.setImageResource(R.mipmap.prise_full);
        }
        imageCollection.setOnClickListener(listener);
        tvCollection.setText("" + post.getCollect_num());
        if (post.getIs_collect() == 0) {
            imageCollection.setImageResource(R.mipmap.small_collection);
        } else {
            imageCollection.setImageResource(R.mipmap.small_collectioned);
        }
        tvCollection.setOnClickListener(listener);

        //设置评论
        tvAllComment.setText("全部评论(" + post.getComment_num() + ")");
        // The comment header and comment rows only open the comment list when the post has at
        // least one comment.
        if (post.getComment_num() != 0) {
            tvAllComment.setOnClickListener(listener);
            llCommentContainer.setOnClickListener(listener);
        }
        bindComments(post);
        tvAddComment.setOnClickListener(listener);

        //头部信息
        if (!TextUtils.isEmpty(post.getThumb())) {
            ImageLoader.display(post.getThumb(), iamgeCommintyTitleHeader, R.mipmap.user_icon_normal);
        } else {
            ImageLoader.display(R.mipmap.user_icon_normal, iamgeCommintyTitleHeader);
        }
        tvUserName.setText(post.getName());

        //关注
        if (App.uid == post.getUid()) {
            //自己
            tvFollow.setVisibility(View.GONE);
        } else {
            // Already followed: grey background. The listener's tv_follow branch only calls
            // followUser when is_follow is 0, so a tap on this path sends nothing.
            if (post.getIs_follow() == 1) {
                //关注
                tvFollow.setText("已关注");
                tvFollow.setOnClickListener(listener);
                tvFollow.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
            } else {
                // Not followed: red background. A uid of 0 or more gets the tap listener; a
                // negative uid opens LoginActivity at once, during binding, rather than on a tap.
                tvFollow.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
                tvFollow.setText("+关注");
                //未关注
                if (App.uid >= 0) {
                    tvFollow.setOnClickListener(listener);
                } else {
                    //跳至登录
                    LoginActivity.start(this, false);
                }
            }
        }
        //时间
        tvCreateTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(post.getCreate_time()) * 1000L));
        //位置
        tvCreateLocation.setText(post.getLocation());
    }

    /**
     * Shows at most three comments, from the first three list entries. A size above 3 fills the
     * three rows the same way as a size of 3. Rows are only
     * hidden, never made visible again.
     */
    private void bindComments(CommunityDetails.DataEntity post) {
        switch (post.getComment_list().size()) {
            case 0:
                tvCommentUser1.setVisibility(View.GONE);
                tvCommentContent1.setVisibility(View.GONE);

                tvCommentUser2.setVisibility(View.GONE);
                tvCommentContent2.setVisibility(View.GONE);

                tvCommentUser3.setVisibility(View.GONE);
                tvCommentContent3.setVisibility(View.GONE);
                break;
            case 1:
                // Each row shows one entry's name followed by a colon, then its content, so a name
                // "ab" reads "ab:".
                tvCommentUser1.setText(post.getComment_list().get(0).getName() + ":");
                tvCommentContent1.setText(post.getComment_list().get(0).getContent());

                tvCommentUser2.setVisibility(View.GONE);
                tvCommentContent2.setVisibility(View.GONE);

                tvCommentUser3.setVisibility(View.GONE);
                tvCommentContent3.setVisibility(View.GONE);

                break;
            case 2:
                tvCommentUser1.setText(post.getComment_list().get(0).getName() + ":");
                tvCommentContent1.setText(post.getComment_list().get(0).getContent());

                tvCommentUser2.setText(post.getComment_list().get(1).getName() + ":");
                tvCommentContent2.setText(post.getComment_list().get(1).getContent());

                tvCommentUser3.setVisibility(View.GONE);
                tvCommentContent3.setVisibility(View.GONE);

                break;
            case 3:
            default:
                tvCommentUser1.setText(post.getComment_list().get(0).getName() + ":");
                tvCommentContent1.setText(post.getComment_list().get(0).getContent());

                tvCommentUser2.setText(post.getComment_list().get(1).getName() + ":");
                tvCommentContent2.setText(post.getComment_list().get(1).getContent());

                tvCommentUser3.setText(post.getComment_list().get(2).getName() + ":");
                tvCommentContent3.setText(post.getComment_list().get(2).getContent());
                break;
        }
    }

    /**
     * Splits the keyword string on commas and appends one label per piece to llLabelContainer;
     * null or empty keywords add nothing. Labels are added to whatever the container already
     * holds, so each call adds another set.
     */
    private void bindKeywords(CommunityDetails.DataEntity post) {
        //关键词
        if (!TextUtils.isEmpty(post.getKeyword())) {
            String[] labelStrings = splitKeywords(post.getKeyword());
            for (int i = 0; i < labelStrings.length; i++) {
                TextView label = createLabelView();
                label.setText(labelStrings[i]);
                llLabelContainer.addView(label);
            }
        }
    }

    /**
     * Sends a follow request for the current App.uid and the given uid. The response goes to
     * CommunityFollowCallback, and the post's is_follow is not changed here.
     */
    private void followUser(int uid) {
        String url = String.format(ApiUrls.FOLLOW_URL, App.uid, uid);
        OkHttpUtils.get().url(url).build().execute(new CommunityFollowCallback(this));
    }

    /**
     * Collect, cancel-collect, praise and cancel-praise all fill their URL with App.uid, then the
     * post id. Each hands the response to its own callback class.
     */
    private void collectPost(int postId) {
        String url = String.format(ApiUrls.COLLECT_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build().execute(new CommunityActionStatusCallback(this));
    }

    private void cancelCollect(int postId) {
        String url = String.format(ApiUrls.CANCEL_COLLECT_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build().execute(new CommunityAltStatusCallback(this));
    }

    final void praisePost(int postId) {
        String url = String.format(ApiUrls.PRAISE_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build().execute(new CommunityOtherStatusCallback(this));
    }

    final void cancelPraise(int postId) {
        String url = String.format(ApiUrls.CANCEL_PRAISE_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build().execute(new CommunityLastStatusCallback(this));
    }

    /**
     * String.split drops trailing empty pieces but keeps inner ones: "a,,b," gives "a", "" and
     * "b", so the doubled comma yields an empty label.
     */
    private String[] splitKeywords(String rawKeywords) {
        return rawKeywords.split(",");
    }

    @TargetApi(16)
    private TextView createLabelView() {
        // Inflating with a null parent ignores the layout_ attributes of the XML root, so the
        // params are set in code: wrap width, a height of 90 pixels and 30-pixel margins left and
        // right.
        TextView labelView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = 90;
        params.setMargins(30, 0, 30, 0);
        labelView.setLayoutParams(params);
        return labelView;
    }

    /**
     * Wraps the author's name in brackets, adds two spaces and the content, and colours only the
     * bracketed part red. With name "ab" and content "hi", the text is "[ab]  hi" and characters 0
     * to 3 are red. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the prefix
     * uncoloured.
     */
    protected SpannableStringBuilder buildContentSpan(CommunityDetails.DataEntity item, String content) {
        String prefix = "[" + item.getName() + "]";
        String text = prefix + "  " + content;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * throttleFirst passes the first tap and drops any others within the next second, and
     * PraiseClickAction receives this activity. Each call adds one more subscription on
     * imagePrise.
     */
    private void bindPraiseClick() {
        RxView.clicks(imagePrise)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new PraiseClickAction(this));
    }

    @Override
    public void clickRight(View view) {
        // The toolbar already throttles the share button's clicks to one a second.
        shareCurrentPost(null);
    }

    /**
     * The Void parameter is never read; clickRight passes null.
     */
    void shareCurrentPost(Void aVoid) {
        // Does nothing before the post is loaded; with no images an empty image string is passed.
        if (post == null) {
            return;
        }
        List<CommunityDetails.DataEntity.ImagesEntity> images = post.getImages();
        // Passes the post id, author uid, content and first image address, in that order.
        SharePlatformsActivity.start(this,post.getPost_id(),post.getUid(),post.getContent(),images != null && images.size() > 0 ? images.get(0).getImage() : "");
    }

    /**
     * Holds the post given to bindPost. The collect branch writes is_collect and collect_num on
     * that object, so later taps see the updated values.
     */
    class PostClickListener implements View.OnClickListener {
        private CommunityDetails.DataEntity post;

        public PostClickListener(CommunityDetails.DataEntity post) {
            this.post = post;
        }

        @Override
        @TargetApi(23)
        public void onClick(View v) {
            // Dispatches on the id of the tapped view; any id not listed falls to default and is
            // ignored.
            switch (v.getId()) {
                case R.id.tv_follow:
                    // Only sends a follow when is_follow is 0; followUser leaves the flag as it
                    // was.
                    if (this.post.getIs_follow() == 0) {
                        followUser(this.post.getUid());
                    }
                    break;
                case R.id.image_collection:
                case R.id.tv_collection:
                    //收藏
                    if (post.getIs_collect() == 0) {
                        // Collect updates the flag, icon and count first and sends the request
                        // last, so a count of 5 shows 6 before the server answers.
                        post.setIs_collect(1);
                        imageCollection.setImageResource(R.mipmap.small_collectioned);
                        //动画变为已收藏，增加收藏数
                        Animation animation = AnimationUtils.loadAnimation(CommunityDetailsAtivity.this, R.anim.prise_anim);
                        imageCollection.startAnimation(animation);
                        animation.start();
                        post.setCollect_num(post.getCollect_num() + 1);
                        tvCollection.setText("" + post.getCollect_num());
                        //传送数据
                        collectPost(post.getPost_id());
                    } else {
                        // Uncollect mirrors this: flag 0, count down by one (6 back to 5), plain
                        // icon and the same animation, then the cancel request.
                        post.setIs_collect(0);
                        post.setCollect_num(post.getCollect_num() - 1);
                        imageCollection.setImageResource(R.mipmap.small_collection);
                        //动画变为未收藏
                        Animation animation = AnimationUtils.loadAnimation(CommunityDetailsAtivity.this, R.anim.prise_anim);
                        imageCollection.startAnimation(animation);
                        tvCollection.setText("" + post.getCollect_num());
                        //传送数据
                        cancelCollect(post.getPost_id());

                    }
                    break;
                case R.id.tv_add_comment:
                    PublishCommentActivity.start(CommunityDetailsAtivity.this, post.getPost_id(), 0, "", true);
                    break;
                case R.id.ll_comment_container:
                case R.id.tv_all_comment:
                    //启动评论列表
                    CommunityDetailsAtivity.this.startActivity(new Intent(CommunityDetailsAtivity.this, CommentListActivity.class).putExtra(CommentListActivity.EXTRA_POST_ID, post.getPost_id() + ""));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so it relies on mFrameLayout still being set at that point.
        mFrameLayout.hideTags();
    }
}
