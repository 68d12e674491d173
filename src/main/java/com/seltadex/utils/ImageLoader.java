/*
 * Builds a Picasso request for a resource id, a File or anything whose toString is a URL. Every
 * overload then adds its own placeholder, caching or rounding before loading into the view. The
 * first use installs a Picasso singleton with a memory cache held here, so trimMemory can empty
 * it. The shared tag lets wrapScrollListener and resume pause and restart all of these requests
 * together.
 */
package com.seltadex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.seltadex.application.App;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

/**
 * Shows images from a URL, a drawable resource or a file in ImageViews with Picasso. Requests are
 * tagged with App.PICASSO_TAG, so lists can pause them while flinging.
 */
public class ImageLoader {

    /**
     * Null until the first request. It is set before the singleton is attempted, so
     * setSingletonInstance is tried only once.
     */
    private static LruCache cache;

    /**
     * Placeholder and caching of one kind of request.
     */
    public static class Options {
        /**
         * A resource id used while the image loads.
         */
        final int placeholder;
        final boolean cacheInMemory;
        final boolean cacheOnDisk;

        Options(int placeholder, boolean cacheInMemory, boolean cacheOnDisk) {
            this.placeholder = placeholder;
            this.cacheInMemory = cacheInMemory;
            this.cacheOnDisk = cacheOnDisk;
        }
    }

    /**
     * displayer is accepted and not stored.
     */
    public static Options buildOptions(int placeholder, boolean cacheInMemory, boolean cacheOnDisk, Object displayer) {
        return new Options(placeholder, cacheInMemory, cacheOnDisk);
    }

    private static Picasso picasso(Context context) {
        if (cache == null) {
            cache = new LruCache(context);
            try {
                // setSingletonInstance throws IllegalStateException when a singleton already
                // exists. That exception is swallowed, and Picasso.with then returns the existing
                // instance.
                Picasso.setSingletonInstance(new Picasso.Builder(context).memoryCache(cache).build());
            } catch (IllegalStateException alreadyBuilt) {
                // Picasso was already in use with its own cache.
            }
        }
        return Picasso.with(context);
    }

    private static RequestCreator request(Object source, ImageView view) {
        Picasso picasso = picasso(view.getContext());
        RequestCreator creator;
        // An Integer is treated as a drawable resource id and a File as a local file. Anything
        // else, such as a String or Uri, goes through toString.
        if (source instanceof Integer) {
            creator = picasso.load((Integer) source);
        } else if (source instanceof File) {
            creator = picasso.load((File) source);
        } else {
            String url = source == null ? null : source.toString();
            // Picasso rejects an empty path but accepts null, which ends in the placeholder, so
            // both null and "" become null.
            creator = picasso.load(TextUtils.isEmpty(url) ? null : url);
        }
        // RGB_565 uses two bytes per pixel instead of four and drops transparency.
        return creator.config(Bitmap.Config.RGB_565).tag(App.PICASSO_TAG);
    }

    public static void display(Object source, ImageView view) {
        request(source, view).into(view);
    }

    public static void display(Object source, ImageView view, int placeholder) {
        // The same resource stands in while loading and after a failure.
        request(source, view).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void display(Object source, ImageView view, Object options, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        RequestCreator creator = request(source, view);
        // Anything other than an Options, including null, leaves the request with no placeholder
        // and default caching.
        if (options instanceof Options) {
            Options given = (Options) options;
            creator.placeholder(given.placeholder);
            if (!given.cacheInMemory) {
                // NO_CACHE skips reading the memory cache and NO_STORE skips writing it.
                creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            }
            if (!given.cacheOnDisk) {
                // The same two flags for the HTTP disk cache.
                creator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
            }
        }
        creator.into(view);
    }

    /**
     * Rounds the corners by radius pixels (a large radius gives a circle) and draws a border of
     * borderWidth pixels in borderColor.
     */
    public static void display(Object source, ImageView view, float radius, float borderWidth, int borderColor) {
        request(source, view).transform(new RoundTransformation(radius, borderWidth, borderColor)).into(view);
    }

    /**
     * As above, with a placeholder resource (0 for none).
     */
    public static void display(Object source, ImageView view, float radius, float borderWidth, int borderColor, int placeholder) {
        RequestCreator creator = request(source, view).transform(new RoundTransformation(radius, borderWidth, borderColor));
        if (placeholder != 0) {
            creator.placeholder(placeholder);
        }
        creator.into(view);
    }

    /**
     * Pauses image requests while the list flings and resumes them when it settles, then hands
     * the event on.
     */
    public static AbsListView.OnScrollListener wrapScrollListener(final AbsListView.OnScrollListener listener) {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Picasso picasso = picasso(view.getContext());
                // Only a fling pauses; idle and touch scrolling both resume, so images load again
                // once the finger drags or the list stops.
                if (scrollState == SCROLL_STATE_FLING) {
                    picasso.pauseTag(App.PICASSO_TAG);
                } else {
                    picasso.resumeTag(App.PICASSO_TAG);
                }
                // listener must not be null; every event is passed on after the pause decision.
                listener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        };
    }

    /**
     * Restarts requests left paused, for example by a list that went away mid-fling.
     */
    public static void resume() {
        picasso(App.appContext).resumeTag(App.PICASSO_TAG);
    }

    /**
     * Has no effect before the first image request, because cache is still null.
     */
    public static void trimMemory() {
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Draws the source through a clamped BitmapShader into a rounded rectangle, then optionally
     * strokes a border.
     */
    static class RoundTransformation implements Transformation {
        private final float radius;
        private final float borderWidth;
        private final int borderColor;

        RoundTransformation(float radius, float borderWidth, int borderColor) {
            this.radius = radius;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            // The corner is capped at half the shorter side. Example: a 200×100 bitmap with radius
            // 1000 gets 50, so its ends are semicircles, and a square becomes a circle.
            float corner = Math.min(radius, Math.min(source.getWidth(), source.getHeight()) / 2f);
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, corner, corner, paint);
            if (borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                // A stroke is centred on its path, so insetting by half the width keeps the whole
                // border inside the bitmap.
                rect.inset(borderWidth / 2, borderWidth / 2);
                canvas.drawRoundRect(rect, corner, corner, border);
            }
            // Picasso requires a transformation that returns a new bitmap to recycle the source.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Picasso keys its cache on this, so any change in radius, border width or colour
            // produces a separate cached bitmap.
            return "round(" + radius + "," + borderWidth + "," + borderColor + ")";
        }
    }
}
