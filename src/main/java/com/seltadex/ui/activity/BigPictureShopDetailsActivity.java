/*
 * Shows a product's pictures in a swipeable pager whose first and last pages hold the edgePictures
 * entries, described as nearby products. onCreate takes the product id from the launching intent,
 * requests the product page for direction 1, wires throttled click handlers, and attaches the
 * touch and page-change listeners. Network replies go to separate callback classes that receive
 * this activity. The package-visible fields such as pictures, edgePictures, edgeProducts,
 * imageCount and currentProductId are the state those classes can read and write. PictureAdapter
 * turns the picture list into imageCount plus two pages.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.library.PhotoView;
import com.seltadex.ApiUrls;
import me.xiaopan.sketch.DisplayOptions;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.NextProducte;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BigPictureShopDetailsActivity extends ToolbarActivity {

    /**
     * Extra key written by start and read back by initProductId.
     */
    public static final String PRODUCT_ID_EXTRA = "PRODUCTEID";
    @Bind(R.id.view_pager)
    ViewPager viewPager;



    @Bind(R.id.text_view_shop_describe)
    TextView textViewShopDescribe;
    @Bind(R.id.tv_shop_collection)
    TextView tvShopCollection;
    @Bind(R.id.img_shop_collection)
    ImageView imgShopCollection;
    @Bind(R.id.tv_shop_comment)
    TextView tvShopComment;
    @Bind(R.id.text_view_add_to_car)
    TextView textViewAddToCar;
    @Bind(R.id.text_view_buy)
    TextView textViewBuy;

    @Bind(R.id.rl_shop_comment_container)
    RelativeLayout rlComment;

    PictureAdapter pictureAdapter;
    private String productId;
    List<ShopPicture> pictures = new ArrayList<>();
    int imageCount;
    int direction;
    private List<PhotoView> photoViews = new ArrayList<PhotoView>();
    int praiseState;
    int currentPage;

    ShopPicture shopPicture;

    /**
     * 附近商品
     */
    ShopPicture[] edgePictures = new ShopPicture[2];

    boolean leftEnabled = true;
    boolean rightEnabled = true;
    NextProducte.DataEntity[] edgeProducts = new NextProducte.DataEntity[2];
    String currentProductId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_picture_shop_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first page request is sent before the click and touch listeners are attached, but
        // its reply is handled asynchronously by NextProductCallback.
        super.onCreate(savedInstanceState);
        disableRightButton();
        initProductId();
        loadPage(1);
        initClickListeners();
        // ViewPager treats any limit below 1 as its default of 1, so the pages next to the current
        // one are still built.
        viewPager.setOffscreenPageLimit(0);
        initTouchListener();
        viewPager.addOnPageChangeListener(new BigPictureShopPageListener(this));
    }

    private void initProductId() {
        productId = getIntent().getStringExtra(PRODUCT_ID_EXTRA);
        // Both fields start with the launch id. loadProductDetails uses productId, while the page,
        // collection and cart requests use currentProductId.
        currentProductId = productId;
    }

    /**
     * Entry point for callers: puts the product id under PRODUCT_ID_EXTRA and starts this activity
     * from the given context.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, BigPictureShopDetailsActivity.class);
        intent.putExtra(PRODUCT_ID_EXTRA, productId);
        context.startActivity(intent);
    }


    /**
     * Fills ApiUrls.productDetail with the launch productId and App.uid, in that order, and hands
     * the reply to ProductDetailsCallback.
     */
    final void loadProductDetails() {
        OkHttpUtils
                .get()
                .url(String.format(ApiUrls.productDetail, productId, App.uid))
                .build()
                .execute(new ProductDetailsCallback(this));
    }

    float touchDownX;
    float dragDistanceX;

    private void initTouchListener() {
        viewPager.setOnTouchListener(new PageTouchListener(this));
    }

    /**
     * Builds the productPage address from currentProductId, direction and App.uid, in placeholder
     * order, and passes the same direction to NextProductCallback.
     */
    final void loadPage(int direction) {

        OkHttpUtils.get()
                .url(String.format(ApiUrls.productPage,currentProductId ,direction, App.uid))
                .build()
                .execute(new NextProductCallback(this, direction));
    }


    /**
     * Sends the same productPage request as loadPage but gives the reply to
     * ProductRefreshCallback.
     */
    void requestPage(int direction, int currentIndex) {
        String url = String.format(ApiUrls.productPage, currentProductId, direction, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new ProductRefreshCallback(this, direction));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the same productPage request again, this time with AdjacentProductCallback receiving
     * the reply.
     */
    void requestPageAndRefresh(int direction, boolean moveLeft) {
        String url = String.format(ApiUrls.productPage, currentProductId ,direction, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new AdjacentProductCallback(this, direction));
    }

    /**
     * Pager adapter whose page count is the picture count plus two when pictures exist. It takes
     * its views from the activity's photoViews list.
     */
    class PictureAdapter extends PagerAdapter {

        private List<ShopPicture> mData = new ArrayList<ShopPicture>();

        /**
         * Copies the given list, then rebuilds photoViews with one zoom-enabled PhotoView per
         * page. For example, three pictures give five views, one for each edge slot plus the three
         * pictures. An empty list leaves photoViews empty.
         */
        public void updatePictures(List<ShopPicture> pictures) {
            this.mData.clear();
            this.mData.addAll(pictures);
            photoViews.clear();
            if (mData != null && mData.size() > 0) {
                for (int i = 0; i < mData.size() + 2; i++) {
                    PhotoView imageView = new PhotoView(BigPictureShopDetailsActivity.this);
                    imageView.enable();
                    photoViews.add(imageView);
                }
            }
            Logger.debug("hpp", "mData ==" + mData.size());
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            Logger.debug("hpp", "mData222 ==" + mData.size());
            // With no pictures there are no pages at all, so the edge slots appear only once
            // pictures exist; three pictures give a count of five.
            return mData.size() == 0 ? 0 : mData.size() + 2;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the PhotoView itself, so the page key and its view are the
            // same object.
            return arg0 == arg1;
        }

        /**
         * 销毁条目
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem; it is removed here but
            // stays in photoViews for reuse.
            container.removeView((ImageView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 刷新条目,notifyDataSetChange生效
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Logger.debug("hpp", "postion ==" + position);
            Logger.debug("hpp", "imageViews ==" + photoViews.size());
            PhotoView imageView;
            // Covers positions with no prepared view, for example before updatePictures has filled
            // photoViews. The new view is not added to the pooled list.
            if (position >= photoViews.size()) {
                imageView = new PhotoView(BigPictureShopDetailsActivity.this);
                imageView.enable();
            } else {
                imageView = photoViews.get(position);
            }
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            String imageUrl = "";
            DisplayOptions options;
            // Caches each image in memory and on disk and decodes it as ARGB_8888, at four bytes
            // per pixel.
            options = new DisplayOptions.DisplayOptionsBuilder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();
            // Position 0 takes edgePictures[0] and position imageCount + 1 takes edgePictures[1].
            // With imageCount 3, that is page 4.
            if (position == 0) {
                imageUrl = edgePictures[0].getImageUrl();
            } else if (position == imageCount + 1) {
                imageUrl = edgePictures[1].getImageUrl();
            }
            // Positions 1..imageCount map to mData index position - 1, for example position 1
            // gives the first picture.
            ImageLoader.display((position > 0 && position <= imageCount) ? mData.get(position - 1).getImageUrl() : imageUrl, imageView, options, ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

    }

    /**
     * Plain holder for a picture's name, stock text and image address. As a non-static inner
     * class, each instance needs an enclosing activity.
     */
    public class ShopPicture {

        private String name;
        private String stock;
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

    }

    /**
     * throttleFirst passes the first click and drops further clicks within one second, so a quick
     * double tap sends one request, for example one add-to-cart instead of two.
     */
    private void initClickListeners() {
        RxView.clicks(rlComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoginRequiredListener(this));
        RxView.clicks(textViewAddToCar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BigPictureShopDetailsRefreshListener(this));
        RxView.clicks(textViewBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BigPictureShopDetailsBuyListener(this));
        RxView.clicks(tvShopComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GoodsEvaluateClickListener(this));
    }

    /**
     * Asks collectionStatus with App.uid and then currentProductId, in placeholder order, and lets
     * CollectionToggleCallback handle the reply.
     */
    final void loadCollection() {
        String url = String.format(ApiUrls.collectionStatus, App.uid, currentProductId);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new CollectionToggleCallback(this));
    }

    final void addToCart() {

        // Arguments fill ADD_TROLLEY_URL in order: channel, user id, current product id, the
        // quantity "1" as text, and device id.
        String url = String.format(
                ApiUrls.ADD_TROLLEY_URL,
                App.channel, App.uid, currentProductId, "1", App.deviceId);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new CartAddCallback(BigPictureShopDetailsActivity.this, this));

    }
}
