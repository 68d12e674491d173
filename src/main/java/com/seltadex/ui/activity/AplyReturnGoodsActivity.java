/*
 * Collects a return or refund request for one order line: a reason picked from a wheel popup,
 * optional photos from the camera or gallery, and the amount passed in by the launcher. start puts
 * the order detail id, money, status, return flag and order number into the Intent, and onCreate
 * reads them before the money label is filled. The commit button's clicks reach
 * ReturnGoodsSubmitConsumer through RxView. uploadImages either calls submitRequest at once with
 * an empty URL string or uploads the files and hands the reply to ReturnGoodsPictureCallback.
 * submitRequest posts the application with ReturnGoodsApplyCallback receiving the reply.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.costemview.adapters.ArrayWheelAdapter;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.costemview.widget.OnWheelChangedListener;
import com.seltadex.costemview.widget.WheelView;
import com.seltadex.ui.adapter.GrideViewAdapter;
import com.seltadex.utils.FileUploader;
import com.seltadex.utils.FileUtils;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AplyReturnGoodsActivity extends ToolbarActivity
    implements OnWheelChangedListener {
   /**
    * Intent keys shared by start and readIntentExtras; EXTRA_OID carries the order detail id.
    */
   private static final String EXTRA_OID = "oid";
   private static final String EXTRA_STATUS = "STATUS";
   private static final String EXTRA_IS_RETURN = "ISRETURN";
   private static final String EXTRA_MONEY = "MONEY";
   public static final String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";

   @Bind(R.id.retrun_goods_service)
      TextView retrunGoodsService;
   @Bind(R.id.tv_retrun_goods_reson)
      TextView tvRetrunGoodsReson;
   @Bind(R.id.return_goods_reson)
      TextView returnGoodsReson;
   @Bind(R.id.return_goods_money)
      TextView returnGoodsMoney;
   @Bind(R.id.tv_return_goods_commit)
      TextView tvReturnGoodsCommit;

   @Bind(R.id.ll_add)
      LinearLayout linearLayout;
   @Bind(R.id.grid)
      GridView gridView;

   private WheelView reasonWheel;

   private PopupWindow popupWindow;
   /**
    * Seven fixed reasons; the wheel shows them by position and onChanged maps the wheel index
    * straight back into this array.
    */
   private String[] reasons = new String[] {
       "7天无理由退换货", "收到商品破损", "商品错发/漏发", "收到商品不符", "商品质量问题", "拒签", "其他"
   };
   private ImagePicker photoPicker;

   ImageView imageView;
   int selectedIndex;

   /**
    * Must be present: returnGoodsService calls equals on it.
    */
   String status;
   private String isReturn;
   String money;
   String orderDetailId;
   /**
    * Null until the reason popup first opens; submitRequest sends whatever it holds.
    */
   String reason;
   String orderNumber;
   RelativeLayout relativeLayout;
   private String remark;

   private File[] cachedFiles;

   /**
    * Photos in the order they were picked; the grid adapter is built over this same list, so
    * adding a file and notifying the adapter updates the grid.
    */
   List<File> imageFiles;

   private GrideViewAdapter imageAdapter;

   private Map<Integer, ImageView> imageViewMap = new HashMap<>();
   private int reasonIndex = 0;
   private int imageCount = 0;

   @Override
   public int getLayoutId() {
      return R.layout.activity_request_return_goods;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Extras come first because the money label below is formatted from them.
      readIntentExtras();

      initViews();
      centerTextView.setText("申请退货");

      returnGoodsMoney.setText(PriceFormatter.formatMoney(this, money));

      // Created before any result can arrive, since onActivityResult adds to this list.
      imageFiles = new ArrayList<>();
      imageAdapter = new GrideViewAdapter(AplyReturnGoodsActivity.this, imageFiles);
      gridView.setAdapter(imageAdapter);
   }

   public static void start(Context context, String oid, String money, String status,
       String isReturn, String orderNumber) {
      Intent intent = new Intent(context, AplyReturnGoodsActivity.class);

      intent.putExtra(EXTRA_OID, oid);
      intent.putExtra(EXTRA_STATUS, status);
      intent.putExtra(EXTRA_IS_RETURN, isReturn);
      intent.putExtra(EXTRA_MONEY, money);
      intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);

      context.startActivity(intent);
   }

   private void readIntentExtras() {
      final Intent intent = getIntent();

      orderDetailId = intent.getStringExtra(EXTRA_OID);
      status = intent.getStringExtra(EXTRA_STATUS);
      isReturn = intent.getStringExtra(EXTRA_IS_RETURN);
      money = intent.getStringExtra(EXTRA_MONEY);
      orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
   }

   @OnClick(R.id.retrun_goods_service_left) public void retrun_goods_service_left(final View view) {
      returnGoodsService(view);
   }

   @OnClick(R.id.retrun_goods_service) public void returnGoodsService(final View view) {
      // Status 803 with isReturn "0" skips the chooser, so the type cannot be changed. isReturn is
      // compared literal-first, so a missing value just fails the test.
      if (status.equals("803") && "0".equals(isReturn)) {
         return;
      }

      // Two choices, refund first and preselected at index 0; the selection and the confirm button
      // go to listener classes built with this activity.
      new AlertDialog.Builder(this).setSingleChoiceItems(
          new CharSequence[] {
              "退款", "退货"
          }, 0, new ReturnGoodsTypeSelectListener(this)).setPositiveButton("确定",
          new ReturnGoodsConfirmListener(this)).show();
   }

   @OnClick(R.id.tv_retrun_goods_reson) public void tv_retrun_goods_reson(final View view) {
      returnGoodsReson(view);
   }

   @OnClick(R.id.return_goods_reson) public void returnGoodsReson(final View view) {
      // Reset to the first reason each time the popup opens, because onChanged reports only wheel
      // moves and an unmoved wheel would otherwise leave an older choice.
      reason = reasons[0];
      InputMethodManager imm =
          (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Closes the keyboard before the popup so it does not cover the wheel.
      imm.hideSoftInputFromWindow(returnGoodsMoney.getWindowToken(), 0);
      View popupView = LayoutInflater.from(this).inflate(R.layout.aply_service_reson, null);

      // The 300 by 300 size is replaced just below by full width and wrapped height; the last
      // argument makes the popup focusable.
      popupWindow = new PopupWindow(popupView, 300, 300, true);

      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      final WheelView wheel = popupView.findViewById(R.id.reson);

      wheel.setViewAdapter(new ArrayWheelAdapter<String>(this, reasons));
      wheel.addChangingListener(this);
      wheel.setVisibleItems(4);

      popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

      popupWindow.setFocusable(true);

      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      popupWindow.showAtLocation(tvRetrunGoodsReson, Gravity.BOTTOM, 0, 0);
      // Whenever the popup closes, however it is closed, the label shows the current reason.
      popupWindow.setOnDismissListener(() -> tvRetrunGoodsReson.setText(reason));
   }

   /**
    * newValue is the wheel position, used directly as an index into reasons.
    */
   @Override public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
      reason = reasons[newValue];
   }

   /**
    * showChoose and dismissChoose do the same thing; both need popupWindow to exist, so they work
    * only after returnGoodsReson has opened it.
    */
   public void showChoose(final View view) {
      tvRetrunGoodsReson.setText(reason);
      popupWindow.dismiss();
   }

   public void dismissChoose(final View view) {
      tvRetrunGoodsReson.setText(reason);
      popupWindow.dismiss();
   }

   /**
    * Called from onCreate after the views are bound, so tvReturnGoodsCommit is set when the
    * subscription is made.
    */
   private void initViews() {
      // The commit button's clicks go through RxView with a one-second argument before reaching
      // ReturnGoodsSubmitConsumer.
      RxView.clicks(tvReturnGoodsCommit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(
          new ReturnGoodsSubmitConsumer(this));
   }

   @Override public void clickLeft(final View view) {
      super.clickLeft(view);
   }

   @Override public void clickRight(final View view) {
      super.clickRight(view);
   }

   @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      String imageFilePath =
          ImagePicker.getImagePath(requestCode, resultCode, data);

      // Two path sources: the camera photo first, then the gallery pick when it yields nothing.
      if (!TextUtils.isEmpty(imageFilePath)) {
         File file = new File(imageFilePath);
         // Only an existing file is compressed and added; otherwise nothing changes and the picker
         // stays open.
         if (file.exists()) {
            // The path is compressed and the same File is then kept, so the grid and the upload
            // use the file at that path.
            FileUtils.compressImage(file.getAbsolutePath());
            imageFiles.add(file);

            // imageAdapter is set in onCreate, so this normally just notifies; the null branch
            // builds a new adapter over the same list.
            if (imageAdapter == null) {
               imageAdapter = new GrideViewAdapter(AplyReturnGoodsActivity.this, imageFiles);
               gridView.setAdapter(imageAdapter);
            } else {
               imageAdapter.notifyDataSetChanged();
            }

            if (photoPicker != null) {
               photoPicker.dismiss();
            }
         }
      } else {
         imageFilePath =
             ImagePicker.getImagePath(requestCode, resultCode, data, AplyReturnGoodsActivity.this);
         // An empty path from both sources means no photo was picked, and nothing changes.
         if (!TextUtils.isEmpty(imageFilePath)) {
            File file = new File(imageFilePath);

            FileUtils.compressImage(file.getAbsolutePath());
            imageFiles.add(file);
            if (imageAdapter == null) {
               imageAdapter = new GrideViewAdapter(AplyReturnGoodsActivity.this, imageFiles);
               gridView.setAdapter(imageAdapter);
            } else {
               imageAdapter.notifyDataSetChanged();
            }

            // The picker closes only after a photo has been added.
            if (photoPicker != null) {
               photoPicker.dismiss();
            }
         }
      }
   }

   /**
    * The empty check reads imageFiles, not the files argument. With no photos it calls
    * submitRequest with an empty string and stops; otherwise the given files go to the upload URL
    * with the uid filled in, and ReturnGoodsPictureCallback, built with this activity twice,
    * receives the reply.
    */
   void uploadImages(Activity activity, String key, File... files) {
      if (imageFiles.size() == 0) {
         submitRequest("");

         return;
      }

      FileUploader.upload(
          String.format("http://upload.shop.example/index.php?module=page&sort=app&uid=%s",
              App.uid), files,
          new ReturnGoodsPictureCallback(this, this));
   }

   /**
    * Sends the current reason and the imageUrls string as given, empty when there are no photos;
    * status is always 20001, one of the codes AfterSalesingActivity describes, and refund_explain
    * is always empty.
    */
   void submitRequest(String imageUrls) {
      OkHttpUtils.post()
          .url(ApiUrls.APPLY_REFUND)
          .addParams("uid", "" + App.uid)
          .addParams("orders_detail_id", orderDetailId)
          .addParams("status", "20001")
          .addParams("refund_reason", reason)
          .addParams("refund_explain", "")
          .addParams("refund_images", imageUrls)
          .build()
          .execute(new ReturnGoodsApplyCallback(this, this));
   }
}
