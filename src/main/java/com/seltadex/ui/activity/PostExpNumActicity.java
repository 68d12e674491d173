/*
 * Lets the user send back a return shipment by choosing an express company and entering a tracking
 * number. onCreate reads the order id and list position from the intent, then fetches the company
 * list asynchronously through ExpCompanyListCallback. Tapping the company field opens a bottom
 * popup wheel. While it scrolls, onChanged keeps the current name in pendingCompany; showChoose
 * commits that name to selectedCompany and the label, and dismissChoose discards it. PostCommit
 * checks that a company is chosen and a number is entered, looks up the company's code, and
 * submitExpress sends everything in a GET URL whose result goes to PostExpResultCallback.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.costemview.adapters.ArrayWheelAdapter;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.costemview.widget.OnWheelChangedListener;
import com.seltadex.costemview.widget.WheelView;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class PostExpNumActicity extends ToolbarActivity implements OnWheelChangedListener {

    /**
     * Company names shown in the wheel, indexed by wheel position; companyCodes maps each of these
     * names to the numeric code that gets submitted.
     */
    String[] companies;
    Map<String,Integer> companyCodes = new HashMap<>();


    /**
     * The confirmed company shown on screen; pendingCompany only follows the wheel until
     * showChoose copies it here, so cancelling leaves the label unchanged.
     */
    private String selectedCompany;
    private String pendingCompany;
    private String expNumber;
    /**
     * Static, so every instance shares one order id and each onCreate overwrites it with its own
     * intent's value.
     */
    private static String orderId;

    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.tv_exp_company_post)
    TextView tvExpCompanyPost;
    @Bind(R.id.post_exp)
    TextView postExp;
    @Bind(R.id.tv_exp_num_post)
    EditText tvExpNumPost;

    private static final String EXTRA_OID = "OID";
    private static final String EXTRA_POSITION = "POSTION";
    PopupWindow popupWindow;
    private WheelView wheelView;
    int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_exp_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        centerTextView.setText("请退货");

        initExtras();

        initViews();

    }

    private void initExtras() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_OID);
        // The two-argument start adds no position extra, so a screen launched that way gets -1
        // here.
        position = intent.getIntExtra(EXTRA_POSITION, -1);
    }

    public static void start(Context context, String oid){
        Intent intent = new Intent(context,PostExpNumActicity.class);
        intent.putExtra(EXTRA_OID,oid);
        context.startActivity(intent);
    }

    public static void start(Context context, String oid,int position){
        Intent intent = new Intent(context,PostExpNumActicity.class);
        intent.putExtra(EXTRA_OID,oid);
        intent.putExtra(EXTRA_POSITION,position);
        context.startActivity(intent);
    }


    private void initViews() {
        // uid and deviceId are filled into the EXPRESS_COMPANIES format string. The request
        // finishes later, so companies can still be null when the user taps the picker, which
        // ExpCompany guards against.
        OkHttpUtils.get()
                .url(String.format(ApiUrls.EXPRESS_COMPANIES,App.uid,App.deviceId))
                .build()
                .execute(new ExpCompanyListCallback(this,this));

    }

    @OnClick(R.id.post_exp)
    public void ExpCompany(View view) {
        // Preselects the first entry so confirming without scrolling still yields a company; nothing
        // opens if the list came back empty or not yet loaded.
        if (companies == null || companies.length == 0) {
            return;
        }
        pendingCompany = companies[0];
        // Hides the keyboard opened for the tracking-number field so it doesn't cover the popup
        // shown at the bottom of the screen.
        InputMethodManager inputMethodManager =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(postExp.getWindowToken(), 0);
        View popupView = LayoutInflater.from(this).inflate(R.layout.aply_service_reson,null);
        // The 300×300 size given here is replaced below by full width and content height before
        // the popup is shown.
        popupWindow = new PopupWindow(popupView,300,300, true);
        wheelView = popupView.findViewById(R.id.reson);
        // 添加change事件
        wheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, companies));
        // The activity itself listens, so each scroll step calls onChanged, which updates
        // pendingCompany.
        wheelView.addChangingListener(this);
        wheelView.setVisibleItems(5);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //实例化一个颜色关系
        //给popupwindow设置背景色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        popupView.setOnTouchListener(new ExpPopupTouchListener(this));

        popupWindow.showAtLocation(postExp, Gravity.BOTTOM,0,0);
        //设置弹框菜单的显示位置
    }

    public static class ExpCompanyIndex{
        public int index;
        public ExpCompanyIndex(int i){
            index = i;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, final int newValue) {
        // newValue indexes companies directly; this works because the wheel's adapter was built
        // from the same array.
        pendingCompany = companies[newValue];
    }

    /**
     * Assumes popupWindow was created by ExpCompany; calling this before the picker has opened
     * would find it null.
     */
    public void showChoose(View view) {
        selectedCompany = pendingCompany;
        tvExpCompanyPost.setText(selectedCompany);
        popupWindow.dismiss();
    }

    public void dismissChoose(View view) {
        popupWindow.dismiss();
    }

    @OnClick(R.id.tv_post_commit)
    public void PostCommit(View view) {
        // A company must be confirmed first; the text is trimmed, so a tracking number of only
        // spaces counts as empty.
        if(selectedCompany!= null && !"".equals(selectedCompany)){
            expNumber = tvExpNumPost.getText().toString().trim();
            if(expNumber != null && !"".equals(expNumber)){
                // selectedCompany must be a key in companyCodes: get returns an Integer that is
                // unboxed into submitExpress's int parameter, so a name with no code would throw
                // here.
                submitExpress(companyCodes.get(selectedCompany),expNumber);
            }else {
                ToastUtils.show(this,"请上传快递单号");
            }
        }else {
            ToastUtils.show(this,"请选择快递公司");
        }
    }

    private void submitExpress(int code,String number) {
       // The format's placeholders take, in order, uid, orderId, the company code, the tracking
       // number and deviceId. tag(this) marks the request with this activity so OkHttpUtils can
       // cancel it by tag.
       OkHttpUtils.get()
               .url(String.format(ApiUrls.POST_EXPRESS_NUMBER,App.uid,orderId,code,number,App.deviceId))
               .tag(this)
               .build()
               .execute(new PostExpResultCallback(this,this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
