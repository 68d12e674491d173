/*
 * Full-screen composer for a comment or a reply. start puts the post id, the uid being replied to,
 * that user's name and a flag into the intent; onCreate reads them back, labels the toolbar's
 * right button "发布" and disables it, and titles the screen as a reply when a reply uid is present.
 * clickRight trims the text and, if any is left, posts the uid, post id, content and reply uid as
 * form parameters to PUBLISH_COMMENT, with the response going to PublishCommentCallback.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class PublishCommentActivity extends ToolbarActivity {
    private static final String EXTRA_NAME = "NAME";
    public static String EXTRA_POST_ID = "POSTID";
    private EditText commentEdit;
    private int postId;
    public static String EXTRA_AT_UID = "ATUID";
    private int atUid = 0;
    private String replyName;
    private static final String EXTRA_IS_FROM_COMMENT = "ISFROMCOMMENT";

    boolean isFromComment = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }


    public class CommentPlaceholder{

    }

    public static void start(Context context,int postId,int atuid,String name,boolean isFromComment){
        Intent intent = new Intent(context,PublishCommentActivity.class);
        intent.putExtra(EXTRA_POST_ID,postId);
        intent.putExtra(EXTRA_AT_UID,atuid);
        intent.putExtra(EXTRA_NAME,name);
        intent.putExtra(EXTRA_IS_FROM_COMMENT,isFromComment);
        context.startActivity(intent);
    }

    private void initExtras() {
        Intent intent = getIntent();
        postId = intent.getIntExtra(EXTRA_POST_ID,0);
        atUid = intent.getIntExtra(EXTRA_AT_UID,0);
        replyName = intent.getStringExtra(EXTRA_NAME);
        isFromComment = intent.getBooleanExtra(EXTRA_IS_FROM_COMMENT,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before the atUid check below, which otherwise would always see
        // its default of 0.
        initExtras();
        rightTextView.setText("发布");
        disableRightButton();
        commentEdit = findViewById(R.id.tv_comment);
        // An atUid of 0, which is also the value when the extra is absent, means a plain comment
        // rather than a reply.
        if(atUid != 0){
            centerTextView.setSingleLine();
            // Keeps the reply title to one line about six ems wide, ending long names with an
            // ellipsis.
            centerTextView.setMaxEms(6);
            centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTextView.setText("回复"+replyName);
            commentEdit.setHint("回复"+ replyName);
        }else{
            centerTextView.setText("评论");
        }
    }


    private void postComment(final int postId,String content,int atUid){
        OkHttpUtils
                .post()
                .url(ApiUrls.PUBLISH_COMMENT)
                .addParams("uid",""+App.uid)
                .addParams("post_id",""+postId)
                .addParams("content",content)
                .addParams("atuid",""+atUid)
                .build()
                .execute(new PublishCommentCallback(this));
    }

    @Override
    public void clickRight(View view) {
        String content = commentEdit.getText().toString().trim();
        // The text was trimmed first, so input made only of spaces or newlines gets the prompt
        // instead of being posted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(PublishCommentActivity.this,"先说点什么吧");
        } else {
            postComment(postId,content,atUid);
        }
    }

    /**
     * Posted once a comment has been published, so the comment list reloads.
     */
    public class CommentPostedEvent {}
}
