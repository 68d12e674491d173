/*
 * Shows the detail of a return for one order. start passes the order id as an extra, and onCreate
 * sets the title, reads the id back and sends a GET for the return detail. The response is handled
 * by a callback that is given this activity, and showImages lays out up to three photos. The order
 * id has to be read before the request is built, since it is one of the URL arguments.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 退货中
 */
public class ReturnGoodsingActivity extends ToolbarActivity {
    @Bind(R.id.retrun_goodsing_service)
    TextView retrunGoodsingService;
    @Bind(R.id.tv_retrun_goodsing_reson)
    TextView tvRetrunGoodsingReson;
    @Bind(R.id.return_goodsing_reson)
    TextView ReturnGoodsingReson;
    @Bind(R.id.return_img_0)
    ImageView returnImg0;
    @Bind(R.id.return_img_1)
    ImageView returnImg1;
    @Bind(R.id.return_img_2)
    ImageView returnImg2;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    @Bind(R.id.return_goods_exp)
    TextView returnGoodsExp;
    @Bind(R.id.return_goods_exp_num)
    TextView returnGoodsExpNum;
    private String orderId;
    /**
     * The same key is written by start and read by loadIntentData, so both must keep using this
     * constant.
     */
    private static final String EXTRA_OID = "oid";

    @Override
    public int getLayoutId() {
        return R.layout.acticity__return_goods_ing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("退货中");
        loadIntentData();
        initViews();
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ReturnGoodsingActivity.class);
        intent.putExtra(EXTRA_OID, orderId);
        context.startActivity(intent);
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_OID);
    }

    private void initViews() {
        // The URL template is filled in this order: user id, order id, device id. A null orderId
        // is formatted as the text "null".
        String url = String.format(ApiUrls.RETURN_GOODS_DETAIL_URL, App.uid, orderId, App.deviceId);
        // The request runs asynchronously, and the callback receives this activity as both of its
        // constructor arguments.
        OkHttpUtils.get().url(url).build().execute(new ReturnGoodsDetailCallback(this,this));
    }

    /**
     * Fills as many of the three image slots as there are URLs and hides the rest; images must not
     * be null. For example, ["a","b"] fills slots 0 and 1 and hides slot 2. [""], an empty array,
     * or an array longer than three hides all three slots.
     */
    final void showImages(String images[]) {
        if (images.length == 3) {
            ImageLoader.display(images[0],returnImg0);
            ImageLoader.display(images[1],returnImg1);
            ImageLoader.display(images[2],returnImg2);
        } else if (images.length == 2) {
            ImageLoader.display(images[0],returnImg0);
            ImageLoader.display(images[1],returnImg1);
            returnImg2.setVisibility(View.GONE);
        } else if (images.length == 1 && ! "".equals(images[0])) {
            ImageLoader.display(images[0],returnImg0);
            returnImg2.setVisibility(View.GONE);
            returnImg1.setVisibility(View.GONE);
        } else {
            returnImg2.setVisibility(View.GONE);
            returnImg0.setVisibility(View.GONE);
            returnImg1.setVisibility(View.GONE);
        }
    }
}
