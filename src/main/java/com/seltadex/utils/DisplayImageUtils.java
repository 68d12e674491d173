package com.seltadex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.application.App;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * description:使用Picasso管理显示和缓存图片, 所有显示图片的地方统一使用本页方法
 */
public class DisplayImageUtils {
    /**
     * Built once. The context passed on the first call is the one the builder uses.
     */
    private static Picasso mPicasso;

    private static void init(Context context) {
        if (mPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(context);
            // The memory cache is capped at 1 MiB (1024 * 1024 bytes).
            builder.memoryCache(new LruCache(1024 * 1024));
            // Runs requests one at a time, so images load sequentially.
            builder.executor(Executors.newSingleThreadExecutor());
            mPicasso = builder.build();
        }
    }

    public static Picasso getPicasso(Context context) {
        init(context);
        return mPicasso;
    }

    /**
     * url changed, default placeholder, no resize
     *
     * @param context   Context
     * @param url       always use new address
     * @param imageView ImageView
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        init(context);
        // RGB_565 stores 2 bytes per pixel, against 4 for ARGB_8888. The placeholder shows until
        // the load finishes.
        mPicasso.with(context).load(url).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.loading_placeholder)
                .into(imageView);
    }

    /**
     * url changed, default placeholder, resize
     *
     * @param context   Context
     * @param url       always use new address
     * @param imageView ImageView
     */
    public static void displayImage(Context context, String url, ImageView imageView, int width, int height) {
        init(context);
        // Resizes to width by height pixels before display.
        mPicasso.with(context).load(url).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.loading_placeholder)
                .resize(width, height)
                .into(imageView);
    }

    /**
     * local image changed, default placeholder, resize
     *
     * @param context   Context
     * @param file      File
     * @param imageView ImageView
     */
    public static void displayImage(Context context, File file, ImageView imageView, int width, int height) {
        init(context);
        mPicasso.with(context).load(file).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.loading_placeholder)
                .resize(width, height)
                .into(imageView);
    }

    /**
     * local image changed, default placeholder
     *
     * @param context   Context
     * @param file      File
     * @param imageView ImageView
     */
    public static void displayImage(Context context, File file, ImageView imageView) {
        init(context);
        mPicasso.with(context).load(file).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.loading_placeholder)
                .into(imageView);
    }

    /**
     * local image not change,  default placeholder, no resize
     *
     * @param context   Context
     * @param resId     local image resource id
     * @param imageView ImageView
     */
    public static void displayImage(Context context, @DrawableRes int resId, ImageView imageView) {
        // Unlike the other overloads, this one does not call init.
        Picasso.with(context).load(resId).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.loading_placeholder)
                .into(imageView);
    }

    /**
     * url changed, non-placeholder, no resize
     *
     * @param context   Context
     * @param url       always use new address
     * @param imageView ImageView
     */
    public static void displayImageNoPlaceHolder(Context context, String url, ImageView imageView) {
        init(context);
        // The tag groups these requests so that they can be paused or cancelled together.
        mPicasso.with(context).load(url).config(Bitmap.Config.RGB_565).tag(App.PICASSO_TAG).into(imageView);
    }

    /**
     * local image changed, non-placeholder, no resize
     *
     * @param context   Context
     * @param file      File
     * @param imageView ImageView
     */
    public static void displayImageNoPlaceHolder(Context context, File file, ImageView imageView) {
        init(context);
        mPicasso.with(context).load(file).config(Bitmap.Config.RGB_565).into(imageView);
    }

    /**
     * local image not change, non-placeholder, no resize
     *
     * @param context   Context
     * @param resId     local image res id
     * @param imageView ImageView
     */
    public static void displayImageNoPlaceHolder(Context context, @DrawableRes int resId, ImageView imageView) {
        init(context);
        mPicasso.with(context).load(resId).config(Bitmap.Config.RGB_565).tag(App.PICASSO_TAG).into(imageView);
    }

}
