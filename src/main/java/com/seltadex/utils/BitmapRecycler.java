/*
 * Static helpers that recycle the bitmaps behind an ImageView's image and background; a null view,
 * drawable or bitmap, or a bitmap already recycled, is skipped.
 */
package com.seltadex.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class BitmapRecycler {
    private BitmapRecycler(){

    }

    public static void recycleImageView(ImageView imageView){
        recycleDrawable(imageView);
        recycleBackground(imageView);
    }

    public static void recycleBackground(ImageView imageView){
        if(imageView!=null){
            // Casts without checking, so a background that is not a BitmapDrawable throws
            // ClassCastException.
            BitmapDrawable drawable=(BitmapDrawable)imageView.getBackground();
            recycleBitmapDrawable(drawable);
        }
    }

    public static void recycleDrawable(ImageView imageView){
        if(imageView!=null){
            // The same cast rule applies to the image drawable.
            BitmapDrawable drawable=(BitmapDrawable)imageView.getDrawable();
            recycleBitmapDrawable(drawable);
        }
    }

    private static void recycleBitmapDrawable(BitmapDrawable drawable){
        if(drawable!=null){
            Bitmap bitmap=drawable.getBitmap();
            recycleBitmap(bitmap);
        }
    }

    private static void recycleBitmap(Bitmap bitmap){
        if(bitmap!=null&&!bitmap.isRecycled()){
            // After this the view must not draw the bitmap again, so it needs a new image or
            // background before its next draw.
            bitmap.recycle();
        }
    }
}
