/*
 * Shows the review form for one order, lets each list row collect photos, uploads them and posts
 * the whole review as JSON. The order data arrives as a parcelable extra and its details are
 * fetched on create. Rows report which one is picking a photo through EventBus, which sets
 * currentPosition for the next image returned in onActivityResult. uploadImageAt walks the per-row
 * file lists from a given index down to zero, uploading each non-empty list, and below zero it
 * calls submitEvaluation.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.seltadex.ApiUrls;
import rx.android.schedulers.AndroidSchedulers;
import de.greenrobot.event.EventBus;
import com.seltadex.ui.view.ImagePicker;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.OrderEvaluationData;
import com.seltadex.mode.OrderEvaluationDataEntity;
import com.seltadex.ui.adapter.OrderEvaluationAdapter;
import com.seltadex.ui.adapter.OrderEvaluationImageAdapter;
import com.seltadex.utils.FileUploader;
import com.seltadex.utils.FileUtils;
import com.seltadex.Logger;
import com.seltadex.utils.ProgressDialogHelper;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderEvaluationActivity extends ToolbarActivity {
    @Bind(R.id.button_commit_evaluation)
    Button mButtonCommit;
    @Bind(R.id.list_view_evaluation)
    ListView mListView;
    @Bind(R.id.checkbox_name)
    CheckBox mCheckBox;

    ProgressDialogHelper loadingDialog;

    public static final String EXTRA_DATA = "DATA";

    /**
     * Must be present in the intent: onCreate passes it to loadEvaluationData, which reads its
     * order id.
     */
    OrderEvaluationData evaluationData;
    OrderEvaluationAdapter adapter;
    /**
     * Selects which row's file list receives the next picked image. It stays 0 until an
     * ImagePosition event arrives.
     */
    private int currentPosition;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        centerTextView.setText("评价");

        // Paired with unregister in onDestroy so the bus does not keep delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        evaluationData = getIntent().getParcelableExtra(EXTRA_DATA);

        RxView.clicks(mButtonCommit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new OrderEvaluationCompleteCallback(this));

        loadEvaluationData();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls methods with this name on the main thread, so currentPosition is only written
     * there.
     */
    public void onEventMainThread(OrderEvaluationImageAdapter.ImagePosition position) {
        currentPosition = position.position;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The four-argument overload, which also takes this activity, is tried only when the
        // three-argument one returns an empty path.
        final String path = ImagePicker.getImagePath(requestCode, resultCode, data);

        if (!TextUtils.isEmpty(path)) {
            addImageFile(path);
        } else {
            final String galleryPath = ImagePicker.getImagePath(requestCode, resultCode, data, this);

            if (!TextUtils.isEmpty(galleryPath)) {
                addImageFile(galleryPath);
            }
        }
    }

    private void addImageFile(String path) {
        final File file =  new File(path);

        if (file.exists()) {
            // Needs a non-null list already stored under currentPosition. A file equal to one
            // already in the list is rejected with a toast. The adapter refreshes either way.
            final List<File> imageFiles = adapter.getImageFiles().get(currentPosition);

            if (imageFiles.contains(file)) {
                ToastUtils.show(OrderEvaluationActivity.this, "此照片已经存在");
            } else {
                imageFiles.add(file);
            }

            adapter.notifyDataSetChanged();
        }
    }

    public void uploadImages() {
        final SparseArray<List<File>> imageArray = adapter.getImageFiles();

        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(this);
        }

        loadingDialog.show();

        // Emits the indices 0 to size-1 and runs the per-index step on the IO scheduler before
        // handing each one to the main thread. With no entries, the range is empty.
        Observable.range(0, imageArray.size()).subscribeOn(Schedulers.io())
                .doOnNext(SparseArrayOrderEvaluationCallback.create(imageArray))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderEvaluationItemCallback.create(this, imageArray));
    }

    /**
     * Runs FileUtils.compressImage on the path of every file stored under the given key.
     */
    final static void deleteImageFile(SparseArray imageArray, Integer index) {
        final List<File> imageFiles = (List<File>) imageArray.get(index);

        for (File image: imageFiles) {
            final String path = image.getAbsolutePath();

            FileUtils.compressImage(path);
            new File(path);
        }
    }

    final void onImageUploaded(SparseArray imageArray, Integer index) {
        // Only the final index starts the upload chain, so it begins once, from the highest index.
        // For three entries, index 2 starts it and indices 0 and 1 do nothing.
        if (index == imageArray.size() - 1) {
            uploadImageAt(this, imageArray, imageArray.size() - 1);
        }
    }

    final void uploadImageAt(Activity context, SparseArray<List<File>> imageArray, int index) {
        // Below zero means every index has been passed. Only when there were no image entries at
        // all are all images cleared and empty contents given the default text.
        if (index < 0) {
            if (imageArray.size() == 0) {
                final String text = getString(R.string.order_evaluation_normal_str);
                final List<OrderEvaluationDataEntity> infos = evaluationData.getInfo();

                for (int i = 0, size = infos.size(); i < size; i++) {
                    final OrderEvaluationDataEntity item = infos.get(i);

                    item.setImage("");

                    if (TextUtils.isEmpty(item.getContent())) {
                        item.setContent(text);
                    }
                }
            }

            submitEvaluation();
        } else {
            final List<File> imageFiles = imageArray.get(index);

            // Empty or missing lists are skipped by recursing to the next lower index. For lists
            // at 2 and 0 with 1 empty, the calls go 2, then 1 skipped, then 0, then -1 submits.
            if (imageFiles == null || imageFiles.isEmpty()) {
                uploadImageAt(context, imageArray, index - 1);
            } else {
                // The callback gets the current index and the array.
                FileUploader.upload(String.format("http://file.shop.example/index.php?module=page&sort=app&" +
                        "uid=%s", App.uid, App.deviceId), imageFiles, new PicturesUploadCallback(this, context, index, imageArray));
            }
        }
    }



    private void submitEvaluation() {
        // A checked box sends "1", and an unchecked one sends "2".
        evaluationData.setMessage_way(mCheckBox.isChecked() ? "1" : "2");
        // The whole evaluationData, including the images and content changed above, is serialized
        // and posted as evaluation_json.
        final String json = new Gson().toJson(evaluationData);

        Logger.debug(getClass().getSimpleName() + " json " + json);

        OkHttpUtils.post().url(ApiUrls.SUBMIT_EVALUATION_URL).addParams("uid", App.uid + "")
                .addParams("evaluation_json", json).build().execute(new CommentSubmitCallback(this));
    }

    private void loadEvaluationData() {
        final String url = String.format(ApiUrls.EVALUATION_ORDER_URL, App.uid, evaluationData.getOid());

        OkHttpUtils.get().url(url).build().execute(new OrderListCallback(this, this));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_order_evaluation;
    }

    /**
     * The caller must supply the data, since onCreate reads it back without a null check.
     */
    public static void start(Context context, OrderEvaluationData data) {
        Intent starter = new Intent(context, OrderEvaluationActivity.class);

        starter.putExtra(EXTRA_DATA, data);

        context.startActivity(starter);
    }

}
