/*
 * Switches the page to a neighbouring product after the pager has been swiped past an edge. On
 * status 200 with data it refills pictures with one ShopPicture per image of the new product, and
 * updates imageCount, currentProductId and the like icon. The picture saved in
 * activity.shopPicture becomes the edge on the side the user came from. requestPageAndRefresh then
 * fetches the neighbour on the far side.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.NextProducte;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class ProductRefreshCallback extends OkHttpResultCallback {

    final BigPictureShopDetailsActivity activity;
    final int direction;

    ProductRefreshCallback(BigPictureShopDetailsActivity activity, int direction) {


        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public void onResponse(Object response) {
        handleProductRefresh((NextProducte) response);
    }

    @Override
    public void onError(Call call, Exception e) {

        Logger.debug(e.toString());
    }

    public void handleProductRefresh(NextProducte producte) {

        if (producte.getStatus() == 200) {
            //清空图片数据
            activity.pictures.clear();

            NextProducte.DataEntity entity = producte.getData();
            if (entity != null) {
                List<String> images = entity.getImages();
                activity.imageCount = images.size();
                activity.currentProductId = entity.getProduce_id();
                activity.praiseState = entity.getIs_praise();
                if (activity.praiseState == 0) {
                    activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_707070));
                    activity.imgShopCollection.setImageResource(R.mipmap.praise_3);
                }else {
                    activity.imgShopCollection.setImageResource(R.mipmap.praise_4);
                    activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_ff2f00));
                }
                for (int i = 0; i < images.size(); i++) {
                    BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
                    picture.setImageUrl(images.get(i));
                    picture.setStock(producte.getData().getStoke());
                    picture.setName(producte.getData().getName());
                    activity.pictures.add(picture);
                }

                // Direction 1 means the move went to the next product. The old product's saved
                // picture becomes the left edge in slot 0, and page 1 is requested. Otherwise the
                // saved picture becomes the right edge, and page 2 is requested.
                if (direction == 1) {
                    activity.edgePictures[0] = activity.shopPicture;

                    activity.requestPageAndRefresh(1, true);
                } else {
                    activity.edgePictures[1] = activity.shopPicture;

                    activity.requestPageAndRefresh(2, true);
                }

            }
        }
    }


}
