/*
 * Feeds a sticky-header list of community posts: each post gets its own header row with the
 * author's avatar, name, time, location and follow button, and a body row with a square image,
 * collapsible text, tags, praise, collect, share and up to three comments. getView and
 * getHeaderView reuse recycled rows through tagged view holders and refill every view from the
 * post at that position. Because rows are recycled, any view changed for one post has to be set
 * again for the next. Taps go to a shared ClickListener or a throttled praise subscription;
 * collect and follow first check login, collect also changes the local post, and each sends a GET
 * request whose callback receives the adapter. An optional focus range, set with setFocusRange,
 * hides the image frame of every row outside it.
 */
package com.seltadex.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.CommintyListMode;
import com.seltadex.mode.CommintyListMode.DataEntity;
import com.seltadex.mode.CommintyListMode.DataEntity.CommentListEntity;
import com.seltadex.ui.activity.CommentListActivity;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.PublishCommentActivity_A_B_Test;
import com.seltadex.ui.activity.SharePlatformsActivity;
import com.seltadex.ui.activity.sendbbs.TagData;
import com.seltadex.ui.view.CollapsibleTextView;
import com.seltadex.ui.view.PhotoEditFrameLayout;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CommityListAdapter extends ObjectListAdapter<CommintyListMode.DataEntity> implements StickyListHeadersAdapter {
    private static String newCommentTag = "New_comment";
    /**
     * Side of the square post image and its frame, in pixels, read once from the screen width when
     * the adapter is built; on a 1080-pixel-wide screen every row's image is 1080 by 1080.
     */
    private int imageSize = PriceFormatter.getScreenWidth();
    private int selectedIndex = 0;
    /**
     * A focusMode of -1 means no focus range is active, and getView then ignores focusStart and
     * focusCount.
     */
    private int focusMode = -1;
    private int focusTag = -1;
    private int focusStart = -1, focusCount = -1;
    public static boolean enabled;

    public CommityListAdapter(Context context, List<CommintyListMode.DataEntity> data) {
        super(context, data);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Any mode other than -1 turns focus on, and rows from start through start + count - 1 keep
     * their image frame visible. Nothing here redraws the list, so rows already on screen change
     * only when they are next bound.
     */
    public void setFocusRange(int mode, int tag, int start, int count) {
        focusMode = mode;
        focusTag = tag;
        focusStart = start;
        focusCount = count;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the view tag. A recycled row brings its
        // holder back in the tag, so the cast below relies on convertView always being a row made
        // here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comminty_list_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // items is the list held by ObjectListAdapter; position must be within its size.
        DataEntity item = items.get(position);
        // The image and its frame are both forced square at imageSize on every bind.
        viewHolder.commintyImage.getLayoutParams().width = imageSize;
        viewHolder.commintyImage.getLayoutParams().height = imageSize;
        viewHolder.mFrameLayout.getLayoutParams().width = imageSize;
        viewHolder.mFrameLayout.getLayoutParams().height = imageSize;
        // A post with a null or empty image list passes an empty string to ImageLoader instead of
        // a URL.
        ImageLoader.display(item.getImages() != null && !item.getImages().isEmpty() ? item.getImages().get(0).getImage() : "", viewHolder.commintyImage);

        // 不在聚焦范围内的条目隐藏图片框
        if (focusMode != -1 && (position < focusStart || position > (focusStart + focusCount - 1))) {
            // With start 3 and count 2, positions 3 and 4 get alpha 1, and positions 2 and 5 get
            // alpha 0. The else branch restores full alpha on recycled rows that an earlier bind
            // hid.
            viewHolder.mFrameLayout.setAlpha(0f);
        } else if (focusMode != -1) {
            viewHolder.mFrameLayout.setAlpha(1f);
        }
        viewHolder.tvCommintyContent.setCollapsible(true, 6);
        viewHolder.tvCommintyContent.setText(items.get(position).getContent(), TextView.BufferType.NORMAL, R.color.black);

        bindTags(viewHolder, item);

        // Appending an empty string turns the int count into text; passing the int itself would
        // make setText treat it as a string resource id.
        viewHolder.tvPriase.setText(item.getPraise_num() + "");
        // One listener is made per bind, tied to this holder and position, and it serves the
        // collect, share, all-comments and add-comment taps.
        ClickListener clickListener = new ClickListener(viewHolder, position);

        // 点赞
        if (items.get(position).getIs_praise() == 0) {
            viewHolder.imagViewPrise.setImageResource(R.mipmap.praise_2);
        } else {
            viewHolder.imagViewPrise.setImageResource(R.mipmap.praise_1);
        }

        //收藏
        viewHolder.imageCollection.setOnClickListener(clickListener);
        viewHolder.tvCollection.setText(items.get(position).getCollect_num() + "");

        // An is_collect of 0 shows the empty collect icon and any other value the filled one;
        // ClickListener flips this same field when the user taps.
        if (items.get(position).getIs_collect() == 0) {
            viewHolder.imageCollection.setImageResource(R.mipmap.small_colletion);
        } else {
            viewHolder.imageCollection.setImageResource(R.mipmap.small_collectioned);
        }
        // The icon and the count text share one listener, which handles either id in the same way.
        viewHolder.tvCollection.setOnClickListener(clickListener);

        // 点赞点击
        RxView.clicks(viewHolder.imagViewPrise)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new PraiseAction(this, position, viewHolder));

        // 转发
        viewHolder.tvShare.setOnClickListener(clickListener);

        // The label shows the total count, for example 全部评论(12) when comment_num is 12. The tap
        // opens the full list only when that count is nonzero.
        viewHolder.tvAllComment.setText("全部评论(" + item.getComment_num() + ")");
        viewHolder.tvAllComment.setOnClickListener(clickListener);

        bindComments(viewHolder, item, position);

        // 添加评论
        viewHolder.tvAddComment.setOnClickListener(clickListener);

        return convertView;
    }

    /**
     * Fills the three comment slots from the post's comment list and hides the unused ones,
     * choosing the case by list size. Each shown comment puts "name:" in its user view and its
     * content in the content view. When atname is not empty, the content is prefixed by 回复 and
     * that name. Tapping a shown comment's row opens the comment composer as a reply to that
     * comment's author.
     */
    private void bindComments(ViewHolder viewHolder, DataEntity item, int position) {
        // Up to 3 comments are shown; a list of 4 or more shows its first three. A null list
        // throws here.
        switch (item.getComment_list().size()) {
            case 0:
                viewHolder.tvCommentUser1.setVisibility(View.GONE);
                viewHolder.tvCommentContent1.setVisibility(View.GONE);
                viewHolder.tvCommentUser2.setVisibility(View.GONE);
                viewHolder.tvCommentContent2.setVisibility(View.GONE);
                viewHolder.tvCommentUser3.setVisibility(View.GONE);
                viewHolder.tvCommentContent3.setVisibility(View.GONE);
                break;
            case 1:
                // A list of one binds only the first row's tap; the lambda captures item and
                // position from this bind.
                viewHolder.llComment_1.setOnClickListener(view -> replyToEntityComment(item, position, view));

                viewHolder.tvCommentUser1.setText(item.getComment_list().get(0).getName() + ":");
                String atname_0 = item.getComment_list().get(0).getAtname();
                if (!TextUtils.isEmpty(atname_0)) {
                    viewHolder.tvCommentContent1.setText("回复" + atname_0 + " " + item.getComment_list().get(0).getContent());
                } else {
                    viewHolder.tvCommentContent1.setText(item.getComment_list().get(0).getContent());
                }
                viewHolder.tvCommentUser1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentUser2.setVisibility(View.GONE);
                viewHolder.tvCommentContent2.setVisibility(View.GONE);
                viewHolder.tvCommentUser3.setVisibility(View.GONE);
                viewHolder.tvCommentContent3.setVisibility(View.GONE);
                break;
            case 2:
                List<CommentListEntity> commentList = item.getComment_list();
                // The lambdas capture the list read at bind time, so a tap replies to the comment
                // that was shown.
                viewHolder.llComment_1.setOnClickListener(view -> replyToListFirst(commentList, item, position, view));
                viewHolder.llComment_2.setOnClickListener(view -> replyToListSecond(commentList, item, position, view));

                viewHolder.tvCommentUser1.setText(commentList.get(0).getName() + ":");
                String atName0 = commentList.get(0).getAtname();
                if (TextUtils.isEmpty(atName0)) {
                    viewHolder.tvCommentContent1.setText(item.getComment_list().get(0).getContent());
                } else {
                    viewHolder.tvCommentContent1.setText("回复" + atName0 + "  " + item.getComment_list().get(0).getContent());
                }

                String atName = commentList.get(1).getAtname();
                if (TextUtils.isEmpty(atName)) {
                    viewHolder.tvCommentContent2.setText(item.getComment_list().get(1).getContent());
                } else {
                    viewHolder.tvCommentContent2.setText("回复" + atName + "  " + item.getComment_list().get(1).getContent());
                }

                viewHolder.tvCommentUser2.setText(item.getComment_list().get(1).getName() + ":");
                viewHolder.tvCommentUser1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentUser2.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent2.setVisibility(View.VISIBLE);
                viewHolder.tvCommentUser3.setVisibility(View.GONE);
                viewHolder.tvCommentContent3.setVisibility(View.GONE);
                break;
            case 3:
            default:
                List<CommentListEntity> list = item.getComment_list();
                viewHolder.llComment_1.setOnClickListener(view -> replyToListFirstAlt(list, item, position, view));
                viewHolder.llComment_2.setOnClickListener(view -> replyToListSecondAlt(list, item, position, view));
                viewHolder.llComment_3.setOnClickListener(view -> replyToListThird(list, item, position, view));

                String atName1 = list.get(0).getAtname();
                if (TextUtils.isEmpty(atName1)) {
                    viewHolder.tvCommentContent1.setText(item.getComment_list().get(0).getContent());
                } else {
                    viewHolder.tvCommentContent1.setText("回复" + atName1 + "  " + item.getComment_list().get(0).getContent());
                }

                String atname_1 = list.get(1).getAtname();
                if (TextUtils.isEmpty(atname_1)) {
                    viewHolder.tvCommentContent2.setText(item.getComment_list().get(1).getContent());
                } else {
                    viewHolder.tvCommentContent2.setText("回复" + atname_1 + "  " + item.getComment_list().get(1).getContent());
                }

                String atname_2 = list.get(2).getAtname();
                if (TextUtils.isEmpty(atname_2)) {
                    viewHolder.tvCommentContent3.setText(item.getComment_list().get(2).getContent());
                } else {
                    viewHolder.tvCommentContent3.setText("回复" + atname_2 + "  " + item.getComment_list().get(2).getContent());
                }

                viewHolder.tvCommentUser1.setText(item.getComment_list().get(0).getName() + ":");
                viewHolder.tvCommentUser2.setText(item.getComment_list().get(1).getName() + ":");
                viewHolder.tvCommentUser3.setText(item.getComment_list().get(2).getName() + ":");
                viewHolder.tvCommentUser1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent1.setVisibility(View.VISIBLE);
                viewHolder.tvCommentUser2.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent2.setVisibility(View.VISIBLE);
                viewHolder.tvCommentUser3.setVisibility(View.VISIBLE);
                viewHolder.tvCommentContent3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the comment composer for this post, aimed at the first comment's author by uid and
     * name, and passes on the list position. It reads the comment list again at tap time rather
     * than using a captured list.
     */
    void replyToEntityComment(DataEntity entity, int position, View view) {
        CommentListEntity comment = entity.getComment_list().get(0);
        PublishCommentActivity_A_B_Test.start(context, entity.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    /**
     * Works like replyToEntityComment but reads from the list captured at bind time. The Second,
     * FirstAlt, SecondAlt and Third variants differ only in the index they read: 1, 0, 1 and 2.
     */
    final void replyToListFirst(List<CommentListEntity> list, DataEntity item, int position, View view) {
        CommentListEntity comment = list.get(0);
        PublishCommentActivity_A_B_Test.start(context, item.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    final void replyToListSecond(List<CommentListEntity> list, DataEntity item, int position, View view) {
        CommentListEntity comment = list.get(1);
        PublishCommentActivity_A_B_Test.start(context, item.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    final void replyToListFirstAlt(List<CommentListEntity> list, DataEntity item, int position, View view) {
        CommentListEntity comment = list.get(0);
        PublishCommentActivity_A_B_Test.start(context, item.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    final void replyToListSecondAlt(List<CommentListEntity> list, DataEntity item, int position, View view) {
        CommentListEntity comment = list.get(1);
        PublishCommentActivity_A_B_Test.start(context, item.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    void replyToListThird(List<CommentListEntity> list, DataEntity item, int position, View view) {
        CommentListEntity comment = list.get(2);
        PublishCommentActivity_A_B_Test.start(context, item.getPost_id(), comment.getUid(), comment.getName(), position);
    }

    /**
     * Builds the sticky header for the post at this position and reuses recycled header rows the
     * same way getView does.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        DataEntity item = items.get(position);

        // A null or empty thumb shows the default user icon directly; otherwise the same icon is
        // also passed to ImageLoader along with the thumb.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageLoader.display(item.getThumb(), holder.iamgeCommintyTitleHeader, R.mipmap.user_icon_normal);
        } else {
            holder.iamgeCommintyTitleHeader.setImageResource(R.mipmap.user_icon_normal);
        }
        holder.tvUserName.setText(item.getName());

        ClickListener clickListener = new ClickListener(holder, position);
        // The follow button is hidden on the user's own posts, found by comparing App.uid with the
        // post's uid.
        if (App.uid == items.get(position).getUid()) {
            holder.tvFollow.setVisibility(View.GONE);
        } else {
            holder.tvFollow.setVisibility(View.VISIBLE);
            // An is_follow of 1 shows a grey 已关注 button, and any other value shows a red +关注
            // button. Both get the listener, but it sends a follow request only when is_follow is
            // 0.
            if (item.getIs_follow() == 1) {
                holder.tvFollow.setText("已关注");
                holder.tvFollow.setOnClickListener(clickListener);
                holder.tvFollow.setBackgroundColor(context.getResources().getColor(R.color.color_cccccc));
            } else {
                holder.tvFollow.setBackgroundColor(context.getResources().getColor(R.color.color_ff2f00));
                holder.tvFollow.setText("+关注");
                holder.tvFollow.setOnClickListener(clickListener);
            }
        }

        // create_time holds seconds as a string. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
        holder.tvCreateTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(item.getCreate_time()) * 1000L));
        holder.tvCreateLocation.setText(item.getLocation());

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Returning the position gives every row its own header id, so each post gets a separate
        // header instead of rows sharing one.
        return position;
    }

    /**
     * Holds the body row's views, filled through ButterKnife when the constructor runs. A field
     * type that differs from the view class in comminty_list_layout makes the bind throw.
     */
    public static class ViewHolder {
        @Bind(R.id.comminty_image)
        ImageView commintyImage;
        @Bind(R.id.tv_comminty_content)
        CollapsibleTextView tvCommintyContent;
        @Bind(R.id.tv_priase)
        TextView tvPriase;
        @Bind(R.id.tv_share)
        TextView tvShare;
        @Bind(R.id.tv_all_comment)
        TextView tvAllComment;
        @Bind(R.id.line_view)
        View lineView;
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
        @Bind(R.id.image_prise)
        ImageView imagViewPrise;
        @Bind(R.id.image_collection)
        ImageView imageCollection;
        @Bind(R.id.tv_collection)
        TextView tvCollection;
        @Bind(R.id.frame_layout_comminty_list)
        public PhotoEditFrameLayout mFrameLayout;
        @Bind(R.id.ll_comment_container)
        LinearLayout llCommentContainer;
        @Bind(R.id.recycler_view_tags)
        RecyclerView mTags;
        @Bind(R.id.ll_comment_1)
        LinearLayout llComment_1;
        @Bind(R.id.ll_comment_2)
        LinearLayout llComment_2;
        @Bind(R.id.ll_comment_3)
        LinearLayout llComment_3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the header row's views, bound the same way from the community_header layout.
     */
    static class HeaderViewHolder {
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
        @Bind(R.id.rl_comminty_list_title)
        RelativeLayout rlCommintyListTitle;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends a GET to the follow URL formed from the signed-in uid and the author's uid.
     * FollowResultCallback receives the adapter and the followed uid, not the row position.
     */
    private void followUser(int followUid, int position) {
        String url = String.format(ApiUrls.FOLLOW_URL, App.uid, followUid);
        OkHttpUtils.get().url(url).build()
                .execute(new FollowResultCallback(this, followUid));
    }

    /**
     * collectPost and uncollectPost send their requests after ClickListener has already updated
     * the post locally; their callbacks receive the adapter and the row position.
     */
    private void collectPost(int postId, int position) {
        String url = String.format(ApiUrls.COLLECT_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build()
                .execute(new CollectResultCallback(this, position));
    }

    private void uncollectPost(int postId, int position) {
        String url = String.format(ApiUrls.UNCOLLECT_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build()
                .execute(new UncollectResultCallback(this, position));
    }

    /**
     * Praise and unpraise send GET requests built from App.uid and the post id. They are
     * package-visible and final, so helpers in this package that hold the adapter can call them.
     */
    final void praisePost(int postId, int position) {
        String url = String.format(ApiUrls.PRAISE_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build()
                .execute(new StatusCheckCallback(this));
    }

    final void unpraisePost(int postId, int position) {
        String url = String.format(ApiUrls.UNPRAISE_URL, App.uid, postId);
        OkHttpUtils.get().url(url).build()
                .execute(new CheckStatusCallback(this));
    }

    private SparseArray<TagData> tagCache;

    /**
     * Shows the post's comma-separated keywords as a horizontal row of tags, with a new TagAdapter
     * and layout manager on every bind. A null or empty keyword string hides the tag list.
     */
    private void bindTags(ViewHolder viewHolder, DataEntity entity) {
        if (!TextUtils.isEmpty(entity.getKeyword())) {
            String[] array = splitKeywords(entity.getKeyword());
            TagAdapter adapter = new TagAdapter(context, array);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            viewHolder.mTags.setVisibility(View.VISIBLE);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mTags.setLayoutManager(manager);
            viewHolder.mTags.setAdapter(adapter);
        } else {
            viewHolder.mTags.setVisibility(View.GONE);
        }
    }

    private String[] splitKeywords(String keywords) {
        // String.split drops trailing empty pieces but keeps leading and inner ones: "a,b" gives
        // two tags, "a,b," also gives two, and ",a" gives an empty tag followed by "a".
        return keywords.split(",");
    }


    /**
     * Inflating with a null parent leaves the view without layout params, so they are set here:
     * wrap-content width, a fixed height of 90 pixels and 30-pixel side margins as LinearLayout
     * params.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private TextView createTextView() {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.textview, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = 90;
        params.setMargins(30, 0, 30, 0);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Returns true when App.uid is positive. Otherwise it opens the login screen with IS_TO_MAIN
     * set to false and returns false, so the guarded action is skipped rather than queued.
     */
    final boolean ensureLoggedIn() {
        if (App.uid <= 0) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("IS_TO_MAIN", false);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Built either for a body row, with its holder and position, or for a header, with its holder
     * and position. The other pair stays null or 0, so each instance can only serve the ids its
     * own row carries.
     */
    class ClickListener implements View.OnClickListener {
        private ViewHolder viewHolder;
        private HeaderViewHolder headerHolder;
        private int position;
        private int headerPosition;

        public ClickListener(ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        public ClickListener(HeaderViewHolder headerHolder, int headerPosition) {
            this.headerHolder = headerHolder;
            this.headerPosition = headerPosition;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id; any id not listed here does nothing.
            switch (v.getId()) {
                case R.id.tv_add_comment:
                    if (ensureLoggedIn()) {
                        // A uid of 0 and an empty name ask the composer for a comment on the post
                        // itself rather than a reply to someone.
                        PublishCommentActivity_A_B_Test.start(context, items.get(position).getPost_id(), 0, "", position);
                    }
                    break;

                case R.id.tv_follow:
                    if (ensureLoggedIn()) {
                        // Reads headerPosition, which only the header constructor sets.
                        DataEntity entity = items.get(headerPosition);
                        if (entity.getIs_follow() == 0) {
                            followUser(entity.getUid(), headerPosition);
                        }
                    }
                    break;

                case R.id.image_collection:
                case R.id.tv_collection:
                    if (ensureLoggedIn()) {
                        // 收藏
                        if (items.get(position).getIs_collect() == 0) {
                            // The post is updated before the request is sent. An is_collect of 0
                            // with collect_num 5 becomes 1 and 6, the icon switches and animates,
                            // and then collectPost sends the request.
                            items.get(position).setIs_collect(1);
                            viewHolder.imageCollection.setImageResource(R.mipmap.small_collectioned);
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.prise_anim);
                            viewHolder.imageCollection.startAnimation(animation);
                            items.get(position).setCollect_num(items.get(position).getCollect_num() + 1);
                            animation.start();
                            collectPost(items.get(position).getPost_id(), position);
                        } else {
                            // Uncollecting runs the same steps in reverse, so collect_num 6 drops
                            // back to 5.
                            items.get(position).setIs_collect(0);
                            items.get(position).setCollect_num(items.get(position).getCollect_num() - 1);
                            viewHolder.imageCollection.setImageResource(R.mipmap.small_colletion);
                            Animation animation_2 = AnimationUtils.loadAnimation(context, R.anim.prise_anim);
                            viewHolder.imageCollection.startAnimation(animation_2);
                            uncollectPost(items.get(position).getPost_id(), position);
                        }
                        // Redraws the list from the changed post, so the count text and icon match
                        // on rebind.
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_share:
                    // Passes the first image, or an empty string when the post has a null or empty
                    // image list, as getView does.
                    SharePlatformsActivity.start(context, items.get(position).getPost_id(), items.get(position).getUid(), items.get(position).getContent(),
                            items.get(position).getImages() != null && !items.get(position).getImages().isEmpty() ? items.get(position).getImages().get(0).getImage() : "");
                    break;
                case R.id.tv_all_comment:
                    // When the count is zero, this tap does nothing.
                    if (items.get(position).getComment_num() != 0) {
                        Intent intent = new Intent(CommityListAdapter.this.context, CommentListActivity.class);
                        // The post id is passed as a string under EXTRA_POST_ID.
                        intent.putExtra(CommentListActivity.EXTRA_POST_ID, items.get(position).getPost_id() + "");
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

}
