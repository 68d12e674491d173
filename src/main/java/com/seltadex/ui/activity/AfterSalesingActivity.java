/*
 * Shows the progress of one after-sale request. The launcher passes the order detail id, order
 * number and a return-shipping flag in the Intent; onCreate reads them, shows the number and posts
 * the id with the uid to the progress endpoint, with AfterSalesingResultCallback built on this
 * activity. handleResponse takes a parsed AfterSalesing, fills empty step descriptions from a
 * local status table, lists the steps and sends the last one through Rx to
 * AfterSalesingItemConsumer. updateStatusView sets the progress text and shows the return-goods
 * button, which opens PostExpNumActicity, and an ExpCompanyIndex event from EventBus hides that
 * button.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import rx.android.schedulers.AndroidSchedulers;
import de.greenrobot.event.EventBus;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.AfterSalesing;
import com.seltadex.ui.adapter.AfterSalesingAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.List;

public class AfterSalesingActivity extends ToolbarActivity {
   private static final String EXTRA_ORDER_DETAIL_ID = "order_detail_id";
   private static final String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";
   /**
    * Public key, while the other two keys are private to this class.
    */
   public static final String EXTRA_EXPRESS_EXIST = "EXPRESS_EXIST";

   @Bind(R.id.text_view_order_number)
      TextView mTextViewOrderNumber;
   @Bind(R.id.text_view_progress)
      TextView mTextViewProgress;
   @Bind(R.id.text_view_pay)
      TextView mTextViewPost;
   @Bind(R.id.list_view)
      ListView mListView;
   //退货物流单号是否存在
   private String expressExist;

   private String orderDetailId;
   private String orderNumber;

   /**
    * Parallel to statusDescriptions: code i uses description i. 20001 appears twice, at positions
    * 4 and 5; indexOf always finds 4, and fillDescriptions reaches 5 only through its index + 1
    * step.
    */
   private Integer[] statusCodes = new Integer[] {10001,
       10002,
       10003,
       10004,
       20001,
       20001,
       20002,
       20003,
       20004,
       20005, };
   /**
    * Ten entries, one per code above; adding or moving a code means moving its description to the
    * same position.
    */
   private String[] statusDescriptions = {
       "您的申请已提交", "商家已接到您的申请，正在紧急处理中，请耐心等待", "退款已完成",
       "您的退款将原路退回至支付账户，由于银行处理系统时间，请在3-5个工作日内进行查询",
       "您的申请已提交",
       "商家已接到您的申请，正在紧急处理中，请耐心等待",
       "商家已同意，请退货至以下地址: 示例市示例区示例路1号,示例商城收",
       "您的退货信息已提交",
       "退款已完成",
       "您的退款将原路退回至支付账户，由于银行处理系统时间，请在3-5个工作日内进行查询"};

   /**
    * A list view over the array so indexOf can search it; Arrays.asList wraps the array rather
    * than copying it.
    */
   private List<Integer> statusCodeList = Arrays.asList(statusCodes);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Paired with the unregister in onDestroy, so ExpCompanyIndex events reach this screen only
      // while it exists.
      EventBus.getDefault().register(this);
      centerTextView.setText("售后处理进度");

      // Extras are read first because the order number label and the request both use them.
      readIntentExtras(getIntent());

      mTextViewOrderNumber.setText(orderNumber);

      requestDetail();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_after_salesing;
   }

   private void readIntentExtras(final Intent intent) {
      orderDetailId = intent.getStringExtra(EXTRA_ORDER_DETAIL_ID);
      orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
      expressExist = intent.getStringExtra(EXTRA_EXPRESS_EXIST);
   }

   /**
    * Sends the uid as text and the order detail id read from the Intent.
    */
   private void requestDetail() {
      OkHttpUtils.post()
          .url(ApiUrls.AFTER_SALE_PROGRESS)
          .addParams("uid", "" + App.uid)
          .addParams("orders_detail_id", orderDetailId)
          .build()
          .execute(new AfterSalesingResultCallback(this));
   }

   void handleResponse(AfterSalesing afterSalesing) {
      // Only status 200 with a non-empty data list changes the screen; any other reply leaves the
      // views as inflated.
      if (afterSalesing.getStatus() == 200) {//成功
         List<AfterSalesing.DataEntity> dataEntities = afterSalesing.getData();

         if (dataEntities != null && dataEntities.size() > 0) {
            // fillDescriptions edits the entities in place and returns the same list, so the
            // adapter and processEntities both see the filled descriptions.
            mListView.setAdapter(new AfterSalesingAdapter(this, fillDescriptions(dataEntities)));
            processEntities(dataEntities);
         }
      }
   }

   private void processEntities(List<AfterSalesing.DataEntity> dataEntities) {
      // Keeps only the final step: the list is emitted on the io scheduler, last() takes its last
      // element and the consumer runs on the main thread, where views may be touched. The caller
      // passes only non-empty lists, so last() always has an element.
      Observable.from(dataEntities)
          .subscribeOn(Schedulers.io())
          .last()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(AfterSalesingItemConsumer.create(this));
   }

   /**
    * Status is compared as text. 40004 or 30003 shows completed and leaves the button as it is;
    * any other status shows in progress, and the button is shown only for 40002 with expressExist
    * "0", e.g. 40002 with "1" hides it.
    */
   void updateStatusView(AfterSalesing.DataEntity dataEntity) {
      String status = String.valueOf(dataEntity.getStatus());

      //40004、30003 表示售后已完成
      if (status.equals("40004") || status.equals("30003")) {
         mTextViewProgress.setText("已完成");
      } else {
         mTextViewProgress.setText("售后处理中");

         if (status.equals("40002") && expressExist.equals("0")) {
            mTextViewPost.setVisibility(View.VISIBLE);
         } else {
            mTextViewPost.setVisibility(View.GONE);
         }
      }
   }

   private List<AfterSalesing.DataEntity> fillDescriptions(
       List<AfterSalesing.DataEntity> dataEntities) {
      for (int i = 0; i < dataEntities.size(); i++) {
         AfterSalesing.DataEntity dataEntity = dataEntities.get(i);
         // Descriptions sent by the server are kept; only null or empty ones are filled.
         if (!TextUtils.isEmpty(dataEntity.getDesc())) {
            continue;
         }

         int status = dataEntity.getStatus();

         int index = statusCodeList.indexOf(status);

         // Codes missing from the table keep their empty description.
         if (index == -1) {
            continue;
         }

         dataEntity.setDesc(statusDescriptions[index]);

         //倒数第二条为20001时使用下一条描述
         if (status == 20001 && i == dataEntities.size() - 2) {
            dataEntity.setDesc(statusDescriptions[index + 1]);
         }
      }

      return dataEntities;
   }

   /**
    * Passes only the order detail id to the express number screen.
    */
   @OnClick(R.id.text_view_pay) public void returnGoods(View view) {
      PostExpNumActicity.start(this, orderDetailId);
   }

   /**
    * The extra keys written here are the ones readIntentExtras reads back.
    */
   public static void start(Context context, String orderDetailId, String orderNumber,
       String expNumberExist) {
      Intent intent = new Intent(context, AfterSalesingActivity.class);

      intent.putExtra(EXTRA_ORDER_DETAIL_ID, orderDetailId);
      intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
      intent.putExtra(EXTRA_EXPRESS_EXIST, expNumberExist);

      context.startActivity(intent);
   }

   /**
    * Any ExpCompanyIndex event hides the return button, whatever it carries.
    */
   public void onEventMainThread(PostExpNumActicity.ExpCompanyIndex eventExpCompanyIndex) {
      mTextViewPost.setVisibility(View.GONE);
   }
}
