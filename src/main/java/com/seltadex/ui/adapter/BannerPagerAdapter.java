/*
 * Pages banner images for a ViewPager. Each page is inflated from item_banner, its image is loaded
 * from the URL at that index, and a tap on any page opens the big-picture shop-details screen for
 * the one link shared by all pages. Pages are added to and removed from the container directly,
 * and each page view serves as its own key object.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public  static final int MAX_ITEMS = 10;
    Context context;
    List<String> imageUrls;
    String link;

    public BannerPagerAdapter(Context c, List<String> imageUrls, String link) {
        context = c;
        this.imageUrls = imageUrls;
        this.link = link;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, and the same null check guards the URL lookup in
        // instantiateItem.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        ImageView imageView = view.findViewById(R.id.image_view_banner);
        String url = imageUrls != null && !imageUrls.isEmpty() ? imageUrls.get(position) : "";

        ImageLoader.display(url, imageView);
        imageView.setOnClickListener(new BannerPictureClickListener(this));
        container.addView(view);
        return view;
    }
}
