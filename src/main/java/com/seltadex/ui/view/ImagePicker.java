/*
 * Offers camera or gallery through a full-window popup, then turns each activity result into a
 * file path. onClick dismisses the popup and starts the chosen activity with its own request code.
 * Each static getImagePath overload returns null for the other's request code, so the activity can
 * call both and keep the non-null result. The static photoFile links the camera request to its
 * later result.
 */
package com.seltadex.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.seltadex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bottom popup that lets the user take a photo or pick one from the gallery; the activity's
 * onActivityResult then gets the chosen image's file path from getImagePath.
 */
public class ImagePicker extends PopupWindow implements View.OnClickListener {

    private static final int REQUEST_CAMERA = 0x1101;
    private static final int REQUEST_GALLERY = 0x1102;

    /** Where the photo that is being taken will be saved. */
    private static File photoFile;

    private final Activity activity;

    public ImagePicker(Activity activity) {
        // The final true makes the popup focusable, so it takes key input, such as Back, while
        // shown.
        super(LayoutInflater.from(activity).inflate(R.layout.select_picture_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        getContentView().findViewById(R.id.tv_take_potoes).setOnClickListener(this);
        getContentView().findViewById(R.id.picke_from_gallery).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void show() {
        show(activity.getWindow().getDecorView());
    }

    /**
     * Shows the popup at the bottom of the window of parent.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every button dismisses the popup first; cancel does nothing more.
        dismiss();
        if (v.getId() == R.id.tv_take_potoes) {
            // Each photo gets a fresh name in the app's cache directory. The capture intent
            // carries no output location, so the camera returns its picture as a Bitmap in the
            // result's data extra, and getImagePath then writes it to this file.
            photoFile = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else if (v.getId() == R.id.picke_from_gallery) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
        }
    }

    /**
     * The path of the photo just taken, saved from the camera's result; null for any other result.
     */
    public static String getImagePath(int requestCode, int resultCode, Intent data) {
        // Every one of these conditions must hold, including a Bitmap under the data key, before
        // anything is written.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || photoFile == null || data == null
                || data.getExtras() == null || !(data.getExtras().get("data") instanceof Bitmap)) {
            return null;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            // Writes JPEG at quality 90, overwriting photoFile. Try-with-resources closes the
            // stream, and a write failure yields null.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return photoFile.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file path of the image picked from the gallery; null for any other result.
     */
    public static String getImagePath(int requestCode, int resultCode, Intent data, Context context) {
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file URI already holds the path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // A content URI is resolved through the media store's DATA column. A null cursor or no row
        // gives null, and the cursor is always closed.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
