/*
 * Composes and sends a post made of text, one local image, an optional location, up to ten
 * keywords and the tag data passed in by the caller. onCreate copies the caller's tag entities
 * into sendInfo, shows the image, and wires the click and text streams. Sending starts with
 * sendPost, which checks the text, shows a progress dialog and moves the image step to an io
 * thread. onImageReady then uploads the file, and submitPost sends the fields and the JSON of
 * sendInfo in one POST. Keywords arrive as TagEvent on the EventBus.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.numa.tagflowlayout.TagFlowLayout;
import com.google.gson.Gson;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.application.App;
import rx.schedulers.Schedulers;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.seltadex.ui.activity.ToolbarActivity;
import com.seltadex.utils.FileUploader;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.utils.ProgressDialogHelper;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendBBSActivity extends ToolbarActivity {

    private static final String TAG = "SendBBSActivity";
    
    /**
     * Text the location field may hold after a failed fix; submitPost sends an empty location
     * instead of it.
     */
    public static final String LOCATION_FAILED_TEXT = "定位失败，请重试";
    public static final String EXTRA_IMAGE_PATH = "IMAGE_PATH";
    public static final String EXTRA_TAG_DATAS = "TAG_DATAS";
    
    @Bind(R.id.edit_text_bbs_content)
    EditText mEditTextBbsContent;
    @Bind(R.id.image_view_bbs)
    ImageView mImageViewBbs;
    @Bind(R.id.text_view_location)
    EditText mTextViewLocation;
    @Bind(R.id.linear_layout_location)
    LinearLayout mLinearLayoutLocation;
    @Bind(R.id.text_view_add)
    TextView mTextViewAdd;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @Bind(R.id.button_send_bbs)
    Button mButtonSendBbs;
    @Bind(R.id.image_view_location_clear)
    ImageView mImageViewLocationClear;
    
    /**
     * Backs tagAdapter. onEventMainThread keeps its entries unique and caps them at ten, and
     * submitPost joins them with commas.
     */
    List<String> keywords = new ArrayList<>();

    private com.example.numa.tagflowlayout.TagAdapter<String> tagAdapter;
    
    private String imagePath;
    private ArrayList<TagData> tagDatas;
    /**
     * The single image entry of the post: syncTags fills its tags and submitPost sets its image
     * URL.
     */
    private SendTagInfo sendInfo = new SendTagInfo();
    /**
     * Trimmed post text saved by sendPost and read later by submitPost, after the upload finishes.
     */
    private String content;
    private ProgressDialogHelper progressDialog;
    
    public static class RefreshEvent {
        public boolean refresh;

        public RefreshEvent(boolean refresh) {
            this.refresh = refresh;
        }
    }

    public static void start(Context context, String imagePath, ArrayList<TagData> tagDatas) {
        Intent intent = new Intent(context, SendBBSActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        intent.putParcelableArrayListExtra(EXTRA_TAG_DATAS, tagDatas);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so TagEvents reach onEventMainThread only
        // while the activity exists.
        EventBus.getDefault().register(this);

        centerTextView.setText("发帖");
        disableRightButton();
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        tagDatas = getIntent().getParcelableArrayListExtra(EXTRA_TAG_DATAS);

        syncTags();

        // imagePath must be present, because new File(null) throws NullPointerException.
        ImageLoader.display(new File(imagePath), mImageViewBbs);

        initViews();

        // throttleFirst passes the first click and drops any others for two seconds, so a double
        // tap does not send twice.
        RxView.clicks(mButtonSendBbs).throttleFirst(2, TimeUnit.SECONDS).subscribe(new ActivityUpdateConsumer(this));
        RxView.clicks(mImageViewLocationClear).subscribe(new LocationClearConsumer(this));

        // A null key listener stops typing into the field; its taps go to ActivityStepConsumer
        // instead.
        mTextViewLocation.setKeyListener(null);
        RxView.clicks(mTextViewLocation).subscribe(new ActivityStepConsumer(this));
        // Text changes are delivered on the main thread before LocationTextConsumer runs.
        RxTextView.textChangeEvents(mTextViewLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LocationTextConsumer(this));
    }

    private void initViews() {
        mIdFlowlayout.setAdapter(tagAdapter = new TagFlowAdapter(this, keywords));
    }

    /**
     * Runs once from onCreate. With a null or empty list, sendInfo keeps null tags; otherwise each
     * TagData adds its TagsEntity in order, so three tags give a list of three.
     */
    private void syncTags() {
        if (tagDatas == null || tagDatas.isEmpty()) return;
        List<TagsEntity> tags = sendInfo.getTags();
        if (tags == null) {
            tags = new ArrayList<>(tagDatas.size());
        }
        for (int j = 0; j < tagDatas.size(); j++) {
            tags.add(tagDatas.get(j).getTagsEntity());
        }
        sendInfo.setTags(tags);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.text_view_add) public void clickAddTag(View view) {
        startActivity(new Intent(this, AddTagActivity.class));
        overridePendingTransition(0, 0);
    }

    /**
     * Text that is empty after trimming only shows a toast and shakes the button. Otherwise the
     * progress dialog is created once, reused on later sends, and the image step starts.
     */
    public void sendPost() {
        content = mEditTextBbsContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(App.appContext, "请输入发帖内容");
            mButtonSendBbs.startAnimation(
                AnimationUtils.loadAnimation(SendBBSActivity.this, R.anim.shake_error));
        } else {
            if (progressDialog == null) {
                progressDialog = new ProgressDialogHelper(this);
            }
            progressDialog.show();
            prepareImage();
        }
    }

    @OnClick(R.id.linear_layout_location) public void clickLocation(View view) {
        startLocation();
    }

    final void startLocation() {
        // A new client is built on every tap and handed to LocationListener together with this
        // activity.
        AMapLocationClient client = new AMapLocationClient(App.appContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
        client.setLocationListener(new LocationListener(this, client));
        client.startLocation();
    }

    /**
     * Null-checked because the dialog exists only after the first sendPost with non-empty text.
     */
    final void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * The path passes through StaticStringConsumer on an io thread, then reaches
     * SendBBSStringConsumer on the main thread, which gets this activity to continue the chain.
     */
    private void prepareImage() {
        Observable.just(imagePath)
            .subscribeOn(Schedulers.io())
            .doOnNext(StaticStringConsumer.getInstance())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendBBSStringConsumer.create(this));
    }

    static void showMessage(String text) {
        Logger.debug(text);
    }

    /**
     * Continues after prepareImage by uploading the file at imagePath.
     */
    final void onImageReady(String tmpImg) {
        uploadFile();
    }

    /**
     * One file goes up with App.uid in the query, and UploadImageCallback gets this activity to
     * carry the result on.
     */
    private void uploadFile() {
        File[] files = {
            new File(imagePath)
        };
        FileUploader.upload(
            String.format("http://file.example/index.php?module=page&sort=app&uid=%s",
               App.uid, App.deviceId)
            , files, new UploadImageCallback(this));
    }

    /**
     * Keywords [a, b, c] give "a,b,c" with no trailing comma, because the last one is appended
     * alone; an empty list gives an empty string.
     */
    final void submitPost(String imageUrl) {
        sendInfo.setImage(imageUrl);

        StringBuilder builder = new StringBuilder();

        if (keywords != null) {
            for (int i = 0; i < keywords.size(); i++) {
                String keyword = keywords.get(i);
                if (i == keywords.size() - 1) {
                    builder.append(keyword);
                } else {
                    builder.append(keyword + ",");
                }
            }
        }

        // sendInfo is wrapped in a one-element list, so images carries a JSON array such as
        // [{"image":"...","tags":[...]}].
        List<SendTagInfo> infoList = new ArrayList<>();
        infoList.add(sendInfo);

        String json = new Gson().toJson(infoList);

        Logger.debug("SendBBsActivity : json --  " + json);

        // A location equal to LOCATION_FAILED_TEXT is sent as an empty string.
        String location = mTextViewLocation.getText().toString().trim();

        OkHttpUtils.post()
            .url(ApiUrls.SEND_BBS)
            .addParams("uid", String.valueOf(App.uid))
            .addParams("content", content)
            .addParams("location", location.equals(LOCATION_FAILED_TEXT) ? "" : location)
            .addParams("keyword", builder.toString())
            .addParams("images", json)
            .build()
            .execute(new SendBBSCallback(this));
    }


    /**
     * Removes the file at imagePath if it exists. Exceptions are only printed, so a failed delete
     * does not stop the caller.
     */
    final void deleteTempImage() {
        try {
            File file = new File(imagePath);
            if (file.exists()) file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickLeft(View v) {
        super.clickLeft(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A tag already present is ignored, and a new tag beyond ten only shows a toast. Otherwise the
     * tag is added and the flow layout is redrawn through notifyDataChanged.
     */
    public void onEventMainThread(AddTagActivity.TagEvent event) {
        if (!keywords.contains(event.tag)) {
            if (keywords.size() >= 10) {
                ToastUtils.show(App.appContext, "最多添加十个");
            } else {
                keywords.add(event.tag);
                tagAdapter.notifyDataChanged();
            }
                
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_bbs;
    }
}
