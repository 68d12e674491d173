package com.seltadex.ui.activity;

import com.seltadex.mode.NextProducte;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Initial load of the neighbouring products, in sequence. Page 1 is the next product and fetches
 * page 2, the previous product. Page 2 then calls loadProductDetails.
 */
class NextProductCallback extends OkHttpResultCallback {

    final BigPictureShopDetailsActivity activity;
    final int page;

    NextProductCallback(BigPictureShopDetailsActivity activity, int page) {

        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(Object response) {
        handleNextProduct((NextProducte) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleNextProduct(NextProducte producte) {
        if (producte.getStatus() == 200) {
            // Only the next product's first image is kept, as the right edge page. The chain stops
            // here on a non-200 status, and loadProductDetails does not run.
            if (page == 1) {//后一个商品
                List<String> images = producte.getData().getImages();
                //加载后一个商品的第一张图片
                activity.edgeProducts[0] = producte.getData();
                BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
                picture.setImageUrl(images.get(0));
                picture.setName(producte.getData().getName());
                picture.setStock(producte.getData().getStoke());
                activity.edgePictures[1] = picture;
                //请求前一个商品数据
                activity.loadPage(2);
            } else {
                List<String> images = producte.getData().getImages();
                //加载前一个商品的最后一张图片
                BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
                // The previous product's last image becomes the left edge page.
                picture.setImageUrl(images.get(images.size() - 1));
                picture.setName(producte.getData().getName());
                picture.setStock(producte.getData().getStoke());
                activity.edgePictures[0] = picture;
                //开始初始化view
                activity.loadProductDetails();
            }

        }

    }
}
