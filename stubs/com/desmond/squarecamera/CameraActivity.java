package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * Stand-in for the camera screen (a device, not rebuilt): no picture is taken. It returns the
 * picture file that the system property squarecamera.picture names, when that file exists, as the
 * result's data; otherwise it finishes cancelled.
 */
public class CameraActivity extends Activity {
    public static final String PICTURE_PROPERTY = "squarecamera.picture";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path != null && new File(path).isFile()) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
