/*
 * Handles the reply to a request for a neighbouring product while the big-picture pager is being
 * swiped past one of its ends. On status 200 it builds one edge ShopPicture from the neighbour's
 * images, name and stock, and stores it in the activity's edgePictures slot for that side. It then
 * refreshes the adapter with the activity's pictures and moves the pager without animation.
 * Whatever the outcome, onAfter sets leftEnabled back to true, which lets
 * BigPictureShopPageListener start another edge request.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.NextProducte;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class AdjacentProductCallback extends OkHttpResultCallback {

    final BigPictureShopDetailsActivity activity;
    /**
     * A value of 1 means the next product, which fills slot 1 on the right edge; any other value
     * is handled as the previous product, which fills slot 0 on the left edge.
     */
    final int direction;

    AdjacentProductCallback(BigPictureShopDetailsActivity activity, int direction) {

        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public void onResponse(Object response) {
        handleAdjacentProduct((NextProducte) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.leftEnabled = true;
    }

    public void handleAdjacentProduct(NextProducte producte) {

        if (producte.getStatus() == 200) {
            if (direction == 1) {
                List<String> images = producte.getData().getImages();
                //加载后一个商品的第一张图片
                BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
                picture.setImageUrl(images.get(0));
                picture.setName(producte.getData().getName());
                picture.setStock(producte.getData().getStoke());
                activity.edgePictures[1] = picture;


                activity.pictureAdapter.updatePictures(activity.pictures);
                // Position 1 is the first real image, because position 0 holds the left edge
                // picture.
                activity.viewPager.setCurrentItem(1, false);
            } else {
                List<String> images = producte.getData().getImages();
                //加载前一个商品的最后一张图片
                BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
                picture.setImageUrl(images.get(images.size() - 1));
                picture.setName(producte.getData().getName());
                picture.setStock(producte.getData().getStoke());
                activity.edgePictures[0] = picture;

                activity.pictureAdapter.updatePictures(activity.pictures);
                //显示当前商品的最后一张图片
                activity.viewPager.setCurrentItem(activity.imageCount, false);
            }
        }
    }

}
