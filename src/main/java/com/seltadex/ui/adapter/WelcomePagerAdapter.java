/*
 * Pages three fixed welcome images for a ViewPager. Each page is a new ImageView stretched to fill
 * the page, with a WelcomePageClickListener that knows its position. Each page view is its own key
 * object, added to the container on creation and removed on destruction.
 */
package com.seltadex.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltadex.R;

public class WelcomePagerAdapter extends PagerAdapter {

    /**
     * The page count and positions come from this array, so the finishing tap at position 2
     * depends on the array holding exactly three entries.
     */
    private int[] welcomeImages = new int[]{R.mipmap.welcome_0, R.mipmap.welcome_1, R.mipmap.welcome_2};

    public WelcomePagerAdapter() {
    }

    @Override
    public int getCount() {
        return welcomeImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(welcomeImages[position]);
        container.addView(imageView);
        imageView.setOnClickListener(new WelcomePageClickListener(this, position));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public static class WelcomeFinishEvent {
    }
}
