/*
 * Fills the big-picture page from the current product's details. On status 200 it sets the title
 * and the initial like icon and colour from is_praise, and greys the buy buttons when stock is
 * "0". It appends one ShopPicture per product image, then creates the PictureAdapter, attaches it
 * to the pager and opens page 1. A network error shows the service_error string as a toast.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.Detials;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class ProductDetailsCallback extends OkHttpResultCallback {

  final BigPictureShopDetailsActivity activity;

  ProductDetailsCallback(BigPictureShopDetailsActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    handleDetails((Detials) response);
  }

  @Override
  public void onError(Call call, Exception e) {

    ToastUtils.show(activity, activity.getString(R.string.service_error));
  }

  public void handleDetails(Detials detials) {

    Logger.debug("sxl", detials.toString());


    if (detials.getStatus() == 200) {
      // Only the exact text "0" counts as out of stock; any other value leaves the buttons'
      // backgrounds as they were.
      if (detials.getData().getStoke().equals("0")) {//商品库存为0
        activity.textViewAddToCar.setBackgroundColor(activity.getResources().getColor(R.color.color_cccccc));
        activity.textViewBuy.setBackgroundColor(activity.getResources().getColor(R.color.color_cccccc));
      }
      Detials.DataEntity entity = detials.getData();

      activity.praiseState = entity.getIs_praise();
      activity.centerTextView.setText(detials.getData().getProduce_name());//更改标题
      //初始点赞状态
      if (activity.praiseState == 0) {
        activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_707070));
        activity.imgShopCollection.setImageResource(R.mipmap.praise_3);
      }else {
        activity.imgShopCollection.setImageResource(R.mipmap.praise_4);
        activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_ff2f00));
      }


      List<String> images = entity.getProduce_images();

      for (int i = 0; i < images.size(); i++) {
        BigPictureShopDetailsActivity.ShopPicture picture = activity.new ShopPicture();
        picture.setImageUrl(images.get(i));
        picture.setName(entity.getProduce_name());
        picture.setStock(entity.getStoke());
        // Pictures are appended, not replaced, so the list should be empty on entry; any pictures
        // already present would stay ahead of these images.
        activity.pictures.add(picture);
      }

      // imageCount is the number of real pages. With 3 images the pager's pages run from 0 to 4,
      // and pages 1 to 3 are images.
      activity.imageCount = images.size();
      activity.tvShopCollection.setText("赞");

      activity.pictureAdapter = activity.new PictureAdapter();
      activity.pictureAdapter.updatePictures(activity.pictures);
      activity.viewPager.setAdapter(activity.pictureAdapter);

      // Position 1 is the first image, because position 0 holds the previous product's edge
      // picture.
      activity.viewPager.setCurrentItem(1, false);
      activity.pictureAdapter.notifyDataSetChanged();
    }
  }

}
