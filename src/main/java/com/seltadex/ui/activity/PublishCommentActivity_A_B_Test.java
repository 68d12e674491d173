/*
 * Overlay comment composer that opens with the keyboard already up. start launches it from an
 * Activity with the transition animation turned off, and finish does the same on closing. onCreate
 * binds views, reads the extras, picks a reply or plain hint, and wires the controls. Tapping the
 * background toggles the keyboard and finishes. Send clicks are throttled to the first one in each
 * second, then checked for text and posted to PUBLISH_COMMENT, with CommentPublishCallback
 * receiving both the activity and the text that was sent.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

public class PublishCommentActivity_A_B_Test extends TimedBaseActivity {

    public static final String EXTRA_POSITION = "POSTION";
    private static final String EXTRA_NAME = "NAME";
    public static String EXTRA_POST_ID = "POSTID";
    public static String EXTRA_AT_UID = "ATUID";
    private int postId;
    private int atUid = 0;
    String replyName;
    int position;

    @Bind(R.id.view_bg)
    View viewBg;
    @Bind(R.id.edit_comment)
    EditText editComment;
    @Bind(R.id.tv_comment_send)
    TextView tvCommentSend;
    @Bind(R.id.ll_comment_container)
    LinearLayout llCommentContainer;
    @Bind(R.id.root_view)
    RelativeLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_a_b_test);
        // The binding has to come before the editComment, rootView and viewBg uses below, since
        // these fields are null until it runs.
        ButterKnife.bind(this);
        // The extras must be read before the atUid check picks the hint.
        initExtras();
        if(atUid != 0){
            editComment.setHint("回复"+ replyName);
        }else{
            editComment.setHint("说点什么吧...");
        }
        PriceFormatter.addKeyboardScrollListener(rootView,llCommentContainer);
        KeyboardUtils.toggleSoftInput(editComment,this);


        // onCancel toggles the keyboard a second time, the first being in onCreate, and then
        // closes the screen.
        viewBg.setOnClickListener(v -> onCancel(v));

        // 发送按钮一秒内只响应第一次点击
        RxView
                .clicks(tvCommentSend)
                .throttleFirst(1L,TimeUnit.SECONDS)
                .subscribe(v -> onSendClick(v));
    }

    void onCancel(View view) {
        KeyboardUtils.toggleSoftInput(viewBg,this);
        finish();
    }

    /**
     * rxbinding's clicks stream emits Void, so the parameter carries nothing and the text is read
     * from editComment.
     */
    void onSendClick(Void v) {
        String content = editComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this,"先说点什么吧...");
        } else {
            postComment(postId,content,atUid);
        }
    }


    public static void start(Context context, int postid, int atuid, String name, int position){
        Intent intent = new Intent(context,PublishCommentActivity_A_B_Test.class);
        intent.putExtra(EXTRA_POST_ID,postid);
        intent.putExtra(EXTRA_AT_UID,atuid);
        intent.putExtra(EXTRA_NAME,name);
        intent.putExtra(EXTRA_POSITION,position);
        // The context must be an Activity; any other Context fails this cast before anything is
        // launched.
        Activity activity = (Activity)context;
        activity.startActivity(intent);
        // Calling this right after startActivity turns off the enter animation, so the overlay
        // appears instantly.
        activity.overridePendingTransition(0, 0);
    }

    private void initExtras() {
        Intent intent = getIntent();
        postId = intent.getIntExtra(EXTRA_POST_ID,0);
        atUid = intent.getIntExtra(EXTRA_AT_UID,0);
        replyName = intent.getStringExtra(EXTRA_NAME);
        // Defaults to -1 when no position extra was passed.
        position = intent.getIntExtra(EXTRA_POSITION,-1);
    }

    @Override
    public void finish() {
        // Called after super.finish so the exit animation is turned off too, on every path that
        // closes the screen.
        super.finish();
        overridePendingTransition(0, 0);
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
                .execute(new CommentPublishCallback(this,content));
    }

    public static class ReplyTarget{
        public int postId;
        public CommintyListMode.DataEntity.CommentListEntity comment;

        public ReplyTarget(int postId, CommintyListMode.DataEntity.CommentListEntity comment) {
            this.postId = postId;
            this.comment = comment;
        }
    }

}
