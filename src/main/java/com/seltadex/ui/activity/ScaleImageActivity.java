/*
 * Shows one image full-screen. start passes the URL as an extra, and onCreate inflates the layout,
 * reads the URL, calls enable on the PhotoView and loads the image into it scaled with FIT_CENTER.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.seltadex.R;
import com.seltadex.utils.ImageLoader;

public class ScaleImageActivity extends TimedBaseActivity {

    private static String EXTRA_IMAGE_URL = "IMAGE_URL";

    private String imageUrl;
    private PhotoView photoView;

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, ScaleImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        context.startActivity(intent);
    }

    private void readImageUrl() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_image);
        readImageUrl();
        // This lookup only works after setContentView, because the view exists only once the
        // layout is inflated.
        photoView = findViewById(R.id.photo_view);
        photoView.enable();
        ImageLoader.display(imageUrl, photoView, null, ImageView.ScaleType.FIT_CENTER);
    }
}
