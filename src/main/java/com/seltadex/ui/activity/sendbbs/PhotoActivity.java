/*
 * Lets the user pick a picture for a new post, tag it and move on. The folder loader reports the
 * device's images to onFoldersLoaded, which builds the folder list and the image map off the main
 * thread. The title opens a popup of folders, and picking one fills the grid and previews that
 * folder's image. Picks, tag edits and deletes arrive as EventBus events and all go through
 * previewImage or the edit frame. "Next" copies the chosen image to the cache and hands it with
 * its tags to SendBBSActivity.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.ui.activity.ToolbarActivity;
import com.seltadex.ui.view.PhotoEditFrameLayout;
import com.seltadex.utils.CameraLauncher;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择照片 for a new post: the device's pictures by folder (all of them first), the picked one shown
 * large above the grid, where a tap places a tag (TagInfoActivity); "next" opens SendBBSActivity
 * with it and its tags.
 */
public class PhotoActivity extends ToolbarActivity implements FolderLoadCallback, AdapterView.OnItemClickListener {

    PhotoFolderProvider folderLoader;
    final List<PhotoPopupWindowAdapter.PhotoItem> folders = new ArrayList<>();
    HashMap<String, ArrayList<File>> folderImages;
    PhotoGridAdapter gridAdapter;
    GridView mGridView;
    ImageView mImageViewPreview;
    PhotoEditFrameLayout mFrameLayout;
    PhotoPopupWindow popupWindow;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life. This covers the File, TagData, TagIndex and
        // String events handled below.
        EventBus.getDefault().register(this);
        centerTextView.setText("所有照片");
        rightTextView.setBackgroundResource(0);
        rightTextView.setText("下一步");
        mGridView = findViewById(R.id.grid_view_photo);
        mImageViewPreview = findViewById(R.id.image_view_preview);
        mFrameLayout = findViewById(R.id.frame_layout_photo);
        // Setting the height to the screen width makes the preview square.
        mFrameLayout.getLayoutParams().height = PriceFormatter.getScreenWidth();
        // Editable mode lets taps on the preview place tags.
        mFrameLayout.setEditable(true);
        folderLoader = new PhotoFolderProvider(this);
        folderLoader.attachLoader(getSupportLoaderManager(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void onFoldersLoaded(ArrayList<File> files, HashMap<String, ArrayList<File>> folderFiles) {
        // Observable.create runs CollectAllTask on an io thread, and both doOnNext steps run there
        // too, before observeOn. Only PhotoListSubscriber runs on the main thread. The two steps
        // run in the order listed.
        Observable.create(new CollectAllTask(this, folderFiles))
                .subscribeOn(Schedulers.io())
                .doOnNext(new FolderBuilderCallback(this))
                .doOnNext(new PhotoMapCallback(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoListSubscriber(this));
    }

    /**
     * Tags belong to the previous image, so they are cleared whenever the preview changes.
     * imagePath is what clickRight later copies.
     */
    final void previewImage(String path) {
        imagePath = path;
        mFrameLayout.clearTagViews();
        ImageLoader.display(new File(path), mImageViewPreview);
    }

    /**
     * A picked photo, posted by PhotoItemClickListener.
     */
    public void onEventMainThread(File file) {
        previewImage(file.getPath());
    }

    /**
     * A tag filled in (or edited) in TagInfoActivity.
     */
    public void onEventMainThread(TagData tagData) {
        mFrameLayout.setTagData(tagData);
    }

    /**
     * A new tag whose filling in was cancelled.
     */
    public void onEventMainThread(PhotoEditFrameLayout.TagIndex tagIndex) {
        mFrameLayout.removeTagAt(tagIndex);
    }

    /**
     * The tag whose deletion PhotoEditDialogActivity confirmed.
     */
    public void onEventMainThread(String event) {
        // Any String posted on the default bus arrives here. Only DELETE_EVENT acts, removing the
        // view held in PhotoEditDialogActivity's static listener field.
        if (PhotoEditDialogActivity.DELETE_EVENT.equals(event)) {
            mFrameLayout.removeTagView(PhotoEditDialogActivity.listener);
        }
    }

    /**
     * A picture taken with the camera tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path means there is nothing to preview, and the current preview stays as it was.
        String path = CameraLauncher.getPhotoPath(requestCode, resultCode, data);
        if (path != null) {
            previewImage(path);
        }
    }

    /**
     * The title opens the folder list.
     */
    @Override
    public void clickCenter(View view) {
        // Before the folder map exists, the tap does nothing, so the popup never opens on an empty
        // list.
        if (folderImages == null) {
            return;
        }
        // The popup is built once over the shared folders list and reused on later taps.
        if (popupWindow == null) {
            popupWindow = new PhotoPopupWindow(this, folders);
            popupWindow.setItemClickListener(this);
            popupWindow.setDismissListener(new PopupDismissListener(this));
        }
        centerImageView.setSelected(true);
        popupWindow.showAt(toolbar);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the same folders list the popup was built from.
        PhotoPopupWindowAdapter.PhotoItem folder = folders.get(position);
        // For example, a folder path of /sdcard/DCIM/Camera gives the title "Camera".
        centerTextView.setText(new File(folder.path).getName());
        gridAdapter = new PhotoGridAdapter(this, folderImages.get(folder.path));
        mGridView.setAdapter(gridAdapter);
        previewImage(folder.file.getPath());
        popupWindow.dismiss();
    }

    @Override
    public void clickRight(View view) {
        // With no image picked, "next" does nothing.
        if (imagePath != null) {
            // SendBBSActivity deletes the image that it posted: it gets a copy of the photo
            File copy = new File(getCacheDir(), new File(imagePath).getName());
            try (InputStream in = new FileInputStream(imagePath); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // If copying fails, the screen stays open and SendBBSActivity is not started.
                return;
            }
            SendBBSActivity.start(this, copy.getPath(), mFrameLayout.getTagData());
            // This screen is closed only after SendBBSActivity has been started with the copy's
            // path.
            finish();
        }
    }
}
