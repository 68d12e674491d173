/*
 * Runs the order confirmation screen: a list of per-warehouse product rows with an address header
 * and a coupon footer, and a total price bar with a commit button. onCreate registers on EventBus,
 * builds the views, reads the product ids, quantity and from-cart flag from the Intent, and
 * requests the default address. Product info, order cost, coupons and submission go out as OkHttp
 * requests, and each response is handed to its own callback object. EventBus handlers for address,
 * coupon and quantity changes update the shared state (defaultAddress, selectedCoupon, productNum,
 * quantityEvent) and then call refreshOrderCost, whose result comes back through onOrderCostLoaded
 * to redraw per-warehouse fees and totals.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ConfirmOrderCostNew;
import com.seltadex.mode.ConfirmOrderNew;
import com.seltadex.mode.Coupons;
import com.seltadex.mode.DefaultAddress;
import com.seltadex.mode.UserAddresses;
import com.seltadex.ui.adapter.AddrAdapter;
import com.seltadex.ui.adapter.ConfirmOrderAdapterNew;
import com.seltadex.ui.adapter.HeaderFooterAdapter;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.DensityUtils;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;

public class ConfirmOrderActivityNew extends ToolbarActivity {

    //商品id
    private final static String EXTRA_IDS = "IDS";
    //订单数量
    private final static String EXTRA_PRODUCT_NUM = "PRODUCT_NUM";
    /**
     * Holds one header (address), the order rows and one footer (coupons), all through
     * headerFooterAdapter.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    //配送地址为空
    TextView addressNullText;
    //收件人地址、姓名、联系方式、证件号码
    TextView recipientNameText, recipientPhoneText, addressDetailsText, identifyText, identifyValueText, renzhengText, quRenzhengText;
    //地址背景图片
    ImageView addressBgImage;
    //订单总价
    @Bind(R.id.text_view_price)
    TextView mTextViewTotalPrice;
    //订单总价优惠
    @Bind(R.id.text_view_price_second)
    TextView mTextViewPriceSecond;
    /**
     * Its displayed text is also read by openCouponSelector to decide whether the selector may
     * open.
     */
    TextView couponsText;
    /**
     * Filled by createCouponFooter and createAddressHeader, not by the view binder, so they stay
     * null until initViews has run.
     */
    RelativeLayout couponsLayout, addressContainer;

    /**
     * Tag on the cost request; the same literal string tags the product info request.
     */
    private static final String TAG = "ConfirmOrderActivityNew";
    /**
     * Static, so one value is shared by every instance; it selects the "from" parameter ("1" cart,
     * "2" direct) and whether submitOrder sends a quantity.
     */
    public static boolean fromCar;
    private static final String EXTRA_FROM_CAR = "FROM_CAR";
    /**
     * Null until onOrderCostLoaded runs; openCouponSelector and loadAvailableCoupon do nothing
     * while it is null.
     */
    private ConfirmOrderCostNew.DataEntity orderCost;
    //商品的id
    private String productIds, warehouseIds = "";
    //商品数量
    private int productNum = 1;
    //收获地址的选择
    private UserAddresses.DataEntity selectedAddress;
    /**
     * Wraps a ConfirmOrderAdapterNew; code that needs the order rows casts getInnerAdapter() back
     * to that type.
     */
    private HeaderFooterAdapter headerFooterAdapter;
    /**
     * Null means no delivery address: clickCommit refuses to submit and refreshOrderCost sends an
     * empty address id. Address events create it when null and overwrite its fields.
     */
    DefaultAddress.DataEntity defaultAddress;
    /**
     * Set or cleared by the coupon event; its id is sent with cost and submit requests, and while
     * set, loadAvailableCoupon does nothing.
     */
    private Coupons.DataEntity selectedCoupon;
    /**
     * A pending quantity step. refreshOrderCost clears it when the count would drop below 1;
     * otherwise applyPayMoneyDetails clears it after writing the new count into the list.
     */
    QuantityChangeEvent quantityEvent;
    /**
     * Last tip visibility event; while it is present with enabled true, clickCommit does not
     * submit.
     */
    private ConfirmOrderAdapterNew.TipVisibilityEvent adapterEvent;
    /**
     * Starts at -1 and is passed to AddrActivity.start; the address events overwrite it.
     */
    private int addressPosition = -1;

    /**
     * Posted on EventBus to step the quantity by one: true adds 1, false subtracts 1.
     */
    public static class QuantityChangeEvent {
        boolean increase;

        public QuantityChangeEvent(boolean increase) {
            this.increase = increase;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means events posted while the screen exists reach the
        // onEventMainThread handlers below; onDestroy undoes it.
        EventBus.getDefault().register(this);

        initTitle();  //初始化布局
        initViews(); //初始化内容
        // finish() here does not stop onCreate, so loadDefaultAddress still runs after an empty id
        // list.
        readIntentExtras(getIntent());
        loadDefaultAddress();//获取默认地址
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_new;
    }

    private void initTitle() {
        centerTextView.setText("确认订单");
        disableRightButton();
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list size is fixed relative to its content; the 6 dp spacing is converted to pixels
        // for the item decoration.
        mRecyclerView.setHasFixedSize(true);
        //设置间距
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(this, 6.0F)));
        // The inner adapter starts with null data; updateOrderList supplies the rows later.
        headerFooterAdapter = new HeaderFooterAdapter(new ConfirmOrderAdapterNew(null));
        // The header is added before the footer, so the address sits above the rows and the
        // coupons below.
        headerFooterAdapter.addHeaderView(createAddressHeader());
        headerFooterAdapter.addFooterView(createCouponFooter());
        mRecyclerView.setAdapter(headerFooterAdapter);
    }

    private View createCouponFooter() {
        // Inflated without a parent; the adapter attaches it.
        View view = getLayoutInflater().inflate(R.layout.confirm_order_new_footer, null);
        //优惠
        couponsText = view.findViewById(R.id.text_view_coupons);
        couponsLayout = view.findViewById(R.id.relative_coupons);
        couponsLayout.setOnClickListener(ConfirmOrderNewClickListener.create(this));
        return view;
    }

    /**
     * Entry point for coupon row clicks; it only delegates.
     */
    final void onCouponsClick(View v) {
        openCouponSelector();
    }

    /**
     * Checks run in order: a missing address shows a toast, then an address without a card number
     * shows a verification prompt. Only when both pass, and no tip event is enabled, does it
     * submit; otherwise the tap does nothing.
     */
    @OnClick(R.id.button_commit_order)
    public void clickCommit(View v) {
        if (defaultAddress == null)
            ToastUtils.show(this, getString(R.string.selector_address));
        else if (TextUtils.isEmpty(defaultAddress.getCard_no()))
            ToastUtils.show(this, "亲你的收获地址还没有认证哦~,快去认证吧");
        else if (adapterEvent == null || !adapterEvent.enabled)
            submitOrder();
    }

    /**
     * With a coupon already chosen, opens the selector with that coupon's id; with none, opens it
     * with an empty id unless the footer shows "无可用". In both cases it passes the pre-coupon total
     * as a string, e.g. 12800 becomes "12800".
     */
    private void openCouponSelector() {
        if (orderCost == null) return;
        String text = couponsText.getText().toString();
        if (selectedCoupon != null)
            SelectorCouponsActivity.start(this, selectedCoupon.getUser_coupon_id(), productIds, "" + orderCost.getTotal_pay_money_no_coupon());
        else if (!text.equals("无可用"))
            SelectorCouponsActivity.start(this, "", productIds, "" + orderCost.getTotal_pay_money_no_coupon());
    }

    private void submitOrder() {
        String couponId = selectedCoupon == null ? "" : selectedCoupon.getUser_coupon_id();
        String from = fromCar ? "1" : "2";  //1从购物车 2直接购买
        // For a direct purchase the count comes from the first product of the first warehouse row,
        // which updateOrderList and applyPayMoneyDetails keep in step with productNum; from the
        // cart it is sent empty.
        String num = fromCar ? "" : ((ConfirmOrderAdapterNew) headerFooterAdapter.getInnerAdapter()).getDataList()
                .get(0).getProduce_list().get(0).getNum();
        // defaultAddress is read without a null check; clickCommit only calls here when it is set.
        OkHttpUtils.post().url(ApiUrls.SUBMIT_ORDER)
                .addParams("uid", App.uid + "")
                .addParams("produce_ids", productIds)
                .addParams("from", from)
                .addParams("num", num)  //购买的数量
                .addParams("user_addrid", defaultAddress.getUser_addrid())
                .addParams("token", App.deviceId)
                .addParams("user_coupon_id", couponId)
                .build().execute(new OrderCreateCallback(this, this));
    }

    final void loadConfirmOrder() {
        // Arguments fill the URL template's placeholders in this order: channel, uid, product ids,
        // device id.
        String url = String.format(ApiUrls.TROLLEY_REFRESH, App.channel, App.uid, productIds, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new TrolleyRefreshCallback(this));
    }

    private void loadDefaultAddress() {
        String url = String.format(ApiUrls.DEFAULT_ADDRESS, App.uid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new DefaultAddressCallback(this, this));
    }

    //根据传递过来的productIds获取商品信息
    final void fetchProduceInfo() {
        // The literal tag equals TAG, so onBackPressed also cancels this request.
        OkHttpUtils.post().url(ApiUrls.PRODUCE_INFO)
                .addParams("uid", App.uid + "")
                .addParams("produce_ids", productIds)
                .addParams("from", fromCar ? "1" : "2")//1从购物车 2直接购买
                .tag("ConfirmOrderActivityNew")
                .build().execute(new ConfirmOrderDataCallback(this));
    }

    //获取可用的优惠券
    final void loadAvailableCoupon() {
        // Runs only after a cost has loaded and while no coupon is chosen.
        if (orderCost == null || selectedCoupon != null) return;
        int price = orderCost.getTotal_pay_money_no_coupon();//商品的原总价
        // The price is the integer total before any coupon, placed after the product ids in the
        // template.
        String url = String.format(ApiUrls.AVAILABLE_COUPONS, App.uid, App.deviceId, 1, 1, productIds, price);
        OkHttpUtils.get().url(url).tag(this).build().execute(new CouponsCallback(this, this));
    }

    final void refreshOrderCost() {
        // Applies a pending quantity step. Going below 1 clamps to 1 and sends no request, so the
        // step is dropped and quantityEvent is cleared.
        if (quantityEvent != null) {
            // Example: productNum 3 with increase false becomes 2 and a request with num "2" is
            // sent; productNum 1 with increase false becomes 0, is reset to 1, and nothing is
            // sent.
            productNum = quantityEvent.increase ? productNum + 1 : productNum - 1;
            if (productNum < 1) {
                productNum = 1;
                quantityEvent = null;
                return;
            }
        }
        // Needs the order rows already loaded; with an empty list it caches an empty string, which
        // is rebuilt on the next call.
        buildWarehouseIds();
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.ORDER_COST);
        builder.addParams("uid", App.uid + "");
        builder.addParams("user_addrid", defaultAddress == null ? "" : defaultAddress.getUser_addrid());
        builder.addParams("warehouse_produce_ids", warehouseIds);
        builder.addParams("from", fromCar ? "1" : "2");
        builder.addParams("num", productNum + "");
        builder.addParams("user_coupon_id", selectedCoupon == null ? "" : selectedCoupon.getUser_coupon_id());
        builder.tag(TAG);
        // The cost response is handled by the callback; its result reaches onOrderCostLoaded.
        builder.build().execute(new ConfirmOrderCostCallback(this, this, false));
    }

    //拼接仓库与商品的id
    private void buildWarehouseIds() {

        //读取之前唯一存储的值
        if (!TextUtils.isEmpty(warehouseIds))
            return;
        // Encodes rows as warehouse-products, with products joined by "," and warehouses by "|".
        // Example: warehouse A with products 1 and 2 and warehouse B with product 3 give
        // "A-1,2|B-3". Once non-empty, the string is kept and later list changes are not
        // reflected.
        List<ConfirmOrderNew.DataEntity> orderList = ((ConfirmOrderAdapterNew) headerFooterAdapter.getInnerAdapter()).getDataList();
        StringBuilder builder = new StringBuilder();
        int dataListSize = orderList.size();
        for (int i = 0; i < dataListSize; i++) {
            ConfirmOrderNew.DataEntity item = orderList.get(i);
            builder.append(item.getWarehouse_id() + "-");
            List<ConfirmOrderNew.DataEntity.ProduceListEntity> produceList = item.getProduce_list();
            int produceListSize = produceList.size();
            for (int j = 0; j < produceListSize; j++) {
                ConfirmOrderNew.DataEntity.ProduceListEntity produceItem = produceList.get(j);
                if (j == produceListSize - 1) {
                    builder.append(produceItem.getProduce_id());
                    if (i != dataListSize - 1)
                        builder.append("|");
                } else
                    builder.append(produceItem.getProduce_id() + ",");
            }
        }
        warehouseIds = builder.toString();
    }

    /**
     * Stores the cost before updateTotals, which reads orderCost without a null check.
     */
    public void onOrderCostLoaded(ConfirmOrderCostNew.DataEntity costEntity) {
        orderCost = costEntity;
        updateTotals();
    }

    /**
     * Per-warehouse fees are written first, then the totals bar, and notifyDataSetChanged makes
     * the rows show the new fees and counts.
     */
    private void updateTotals() {
        applyPayMoneyDetails(orderCost.getPay_money_detail());
        bindPriceDetails(orderCost);
        headerFooterAdapter.notifyDataSetChanged();
    }

    private void bindPriceDetails(ConfirmOrderCostNew.DataEntity entity) {
        String freight = PriceFormatter.formatMoney(this, entity.getTotal_express_fee() + "");
        String tax = PriceFormatter.formatMoney(this, entity.getTotal_tax_fee() + "");
        String price = PriceFormatter.formatMoney(this, entity.getTotal_pay_money() + "");
        // "总价: " is four characters, so index 4 splits the black label from the price.
        SpannableString totalPriceText = new SpannableString("总价: " + price);
        totalPriceText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the price part, from index 4 to the end, is drawn 1.2 times larger.
        totalPriceText.setSpan(new RelativeSizeSpan(1.2f), 4, totalPriceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewTotalPrice.setText(totalPriceText);//设置总价
        // The coupon amount appears in the breakdown only while a coupon is selected.
        if (selectedCoupon != null) {
            String coupon = PriceFormatter.formatMoney(this, selectedCoupon.getCoupon_price());
            mTextViewPriceSecond.setText("(含税费" + tax + ", 运费" + freight + ", 优惠" + coupon + ")");
        } else
            mTextViewPriceSecond.setText("(含税费" + tax + ", 运费" + freight + ")");
    }

    //更新订单列表
    void updateOrderList(List<ConfirmOrderNew.DataEntity> orderList) {
        // productNum -1 means no quantity extra was given; otherwise, for a direct purchase, the
        // first product's count is overwritten with productNum before the adapter gets the list.
        if (!fromCar && productNum != -1)  //当前购买商品的数量
            orderList.get(0).getProduce_list().get(0).setNum(productNum + "");
        ((ConfirmOrderAdapterNew) headerFooterAdapter.getInnerAdapter()).setDataList(orderList);
    }

    //如果根据不同商铺id获取到不同商铺id对应的单价信息...list表示多个商铺
    private void applyPayMoneyDetails(List<ConfirmOrderCostNew.DataEntity.PayMoneyDetailEntity> payMoneyDetail) {
        //list存放的是不同商铺的价格信息
        if (payMoneyDetail == null || payMoneyDetail.isEmpty())
            return;
        // Does nothing unless the inner adapter's item count equals the number of detail entries;
        // entries are then paired with rows by position.
        if (headerFooterAdapter.getInnerAdapter().getItemCount() != payMoneyDetail.size())
            return;
        ConfirmOrderNew.DataEntity dataEntity;
        ConfirmOrderCostNew.DataEntity.PayMoneyDetailEntity detailEntity;
        List<ConfirmOrderNew.DataEntity> orderList = ((ConfirmOrderAdapterNew) headerFooterAdapter.getInnerAdapter()).getDataList();
        if (orderList != null) {
            //动态判断当前已有的商铺
            for (int position = 0; position < orderList.size(); position++) {
                //每一个商铺
                detailEntity = payMoneyDetail.get(position);
                dataEntity = orderList.get(position);
                //判断是否修改了数量
                if (quantityEvent != null) {
                    List<ConfirmOrderNew.DataEntity.ProduceListEntity> dataList = dataEntity.getProduce_list();
                    if (dataList != null && dataList.size() > 0)
                        dataList.get(0).setNum(productNum + "");
                    quantityEvent = null;
                }
                // Fees are copied only when the entry at this index names the same warehouse as
                // the row.
                if (detailEntity.getWarehouse_id().equals(dataEntity.getWarehouse_id())) {
                    dataEntity.setThe_freight(detailEntity.getExpress_fee_warehouse());  //运费
                    dataEntity.setTaxes_and_fees(detailEntity.getTax_fee_warehouse());//税费
                    dataEntity.setTotal_price_house(detailEntity.getPay_money_warehouse());//该商铺的总的价格
                }
            }
        }
    }

    private void readIntentExtras(Intent intent) {
        productIds = intent.getStringExtra(EXTRA_IDS);  //商品的id
        // Defaults: -1 for the quantity, which startFromCar never sets, and false for the cart
        // flag.
        productNum = intent.getIntExtra(EXTRA_PRODUCT_NUM, -1);
        fromCar = intent.getBooleanExtra(EXTRA_FROM_CAR, false);  //用于判断请求的数据来自于哪里
        if (TextUtils.isEmpty(productIds)) {
            Logger.info("ConfirmOrderActivityNew 商品id为空");
            finish();
        }
    }

    /**
     * Copies the chosen address into defaultAddress, creating it when null, and switches the
     * header to show it. Without a card number the verification prompts replace the identity
     * fields; with one, the number is shown masked. The cost is then reloaded for the new address
     * id.
     */
    public void onEventMainThread(AddrActivity.AddressSelectedEvent event) {
        addressNullText.setVisibility(View.GONE);
        addressContainer.setVisibility(View.VISIBLE);
        addressPosition = event.position;
        selectedAddress = event.address;
        if (defaultAddress == null)
            defaultAddress = new DefaultAddress.DataEntity();
        defaultAddress.setName(selectedAddress.getName());
        defaultAddress.setMobile(selectedAddress.getMobile());
        defaultAddress.setAddress(selectedAddress.getAddress());
        defaultAddress.setDistrict(selectedAddress.getDistrict());
        defaultAddress.setProvince(selectedAddress.getProvince());
        defaultAddress.setCity(selectedAddress.getCity());
        defaultAddress.setCard_no(selectedAddress.getCard_no());
        defaultAddress.setUser_addrid(selectedAddress.getUser_addrid());
        defaultAddress.setUser_card_id(selectedAddress.getUser_card_id());
        if (TextUtils.isEmpty(selectedAddress.getCard_no())) {
            renzhengText.setVisibility(View.VISIBLE);
            quRenzhengText.setVisibility(View.VISIBLE);
            identifyText.setVisibility(View.GONE);
            identifyValueText.setVisibility(View.GONE);
        } else {
            renzhengText.setVisibility(View.GONE);
            quRenzhengText.setVisibility(View.GONE);
            identifyText.setVisibility(View.VISIBLE);
            identifyValueText.setVisibility(View.VISIBLE);
            identifyValueText.setText(PriceFormatter.maskNumber(selectedAddress.getCard_no()));
        }
        recipientNameText.setText(defaultAddress.getName());
        recipientPhoneText.setText(defaultAddress.getMobile());
        addressDetailsText.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress());
        refreshOrderCost();
    }

    public void onEventMainThread(NewAddrActivity.AddressInfo info) {
        addressNullText.setVisibility(View.GONE);
        addressContainer.setVisibility(View.VISIBLE);
        // addressPosition takes the event's isDefault value here.
        addressPosition = info.isDefault;
        if (defaultAddress == null)
            defaultAddress = new DefaultAddress.DataEntity();
        defaultAddress.setName(info.name);
        defaultAddress.setMobile(info.phone);
        defaultAddress.setAddress(info.detail);
        defaultAddress.setCity(info.city);
        defaultAddress.setProvince(info.province);
        defaultAddress.setDistrict(info.area);
        defaultAddress.setCard_no(info.cardNumber);
        defaultAddress.setUser_card_id(info.tag);
        defaultAddress.setUser_addrid(info.addressId);
        // This event always shows the identity fields; the card number is not checked for empty.
        renzhengText.setVisibility(View.GONE);
        quRenzhengText.setVisibility(View.GONE);
        identifyText.setVisibility(View.VISIBLE);
        identifyValueText.setVisibility(View.VISIBLE);
        identifyValueText.setText(PriceFormatter.maskNumber(defaultAddress.getCard_no()));
        recipientNameText.setText(defaultAddress.getName());
        recipientPhoneText.setText(defaultAddress.getMobile());
        addressDetailsText.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress());
        refreshOrderCost();
    }

    /**
     * Clears the address and shows the empty prompt; the cost reload then sends an empty address
     * id.
     */
    public void onEventMainThread(AddrAdapter.Placeholder event) {
        defaultAddress = null;
        addressNullText.setVisibility(View.VISIBLE);
        addressContainer.setVisibility(View.GONE);
        refreshOrderCost();
    }

    //修改后通知收获地址已经改变
    public void onEventMainThread(EditAddrActivity.AddressParams event) {
        addressNullText.setVisibility(View.GONE);
        addressContainer.setVisibility(View.VISIBLE);
        addressPosition = event.position;
        if (defaultAddress == null)
            defaultAddress = new DefaultAddress.DataEntity();
        defaultAddress.setName(event.name);
        defaultAddress.setMobile(event.mobile);
        defaultAddress.setAddress(event.address);
        defaultAddress.setCity(event.city);
        defaultAddress.setProvince(event.province);
        defaultAddress.setDistrict(event.district);
        // The card number stored here comes from the event's maskedCardNo field and is passed
        // through maskNumber again for display.
        defaultAddress.setCard_no(event.maskedCardNo);
        defaultAddress.setUser_card_id(event.cardId);
        defaultAddress.setUser_addrid(event.addressId);
        renzhengText.setVisibility(View.GONE);
        quRenzhengText.setVisibility(View.GONE);
        identifyText.setVisibility(View.VISIBLE);
        identifyValueText.setVisibility(View.VISIBLE);
        identifyValueText.setText(PriceFormatter.maskNumber(defaultAddress.getCard_no()));
        recipientNameText.setText(defaultAddress.getName());
        recipientPhoneText.setText(defaultAddress.getMobile());
        addressDetailsText.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress());
        refreshOrderCost();
    }

    /**
     * A selected coupon is stored and shown as " - amount". Deselecting clears it and restores the
     * red "有可用" label with a right arrow. Either way the cost is reloaded with or without the
     * coupon id.
     */
    public void onEventMainThread(Coupons.DataEntity event) {
        if (event.isSelected()) {
            selectedCoupon = event;
            String coupon = PriceFormatter.formatMoney(this, selectedCoupon.getCoupon_price());
            couponsText.setText(" - " + coupon);
        } else {
            selectedCoupon = null;
            couponsText.setText("有可用");
            couponsText.setTextColor(getResources().getColor(R.color.color_primary_red));
            Drawable drawable = getResources().getDrawable(R.mipmap.gray_right);
            //noinspection ConstantConditions
            drawable.setBounds(0, 0, 30, 48);
            couponsText.setCompoundDrawables(null, null, drawable, null);
            couponsText.setCompoundDrawablePadding(30);
        }

        refreshOrderCost();
    }

    /**
     * Stores the step for refreshOrderCost and applyPayMoneyDetails to apply.
     */
    public void onEventMainThread(QuantityChangeEvent event) {
        quantityEvent = event;
        refreshOrderCost();
    }

    public void onEventMainThread(ConfirmOrderAdapterNew.TipVisibilityEvent event) {
        adapterEvent = event;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the cost and product info requests carry TAG. Requests with other tags keep running.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }

    //fromCar 从购物车购买
    public static void startFromCar(Context context, String ids) {
        // No quantity extra is set, so readIntentExtras reads -1.
        Intent intent = new Intent(context, ConfirmOrderActivityNew.class);
        intent.putExtra(EXTRA_IDS, ids);
        intent.putExtra(EXTRA_FROM_CAR, true);
        context.startActivity(intent);
    }

    /**
     * The single product id goes in the ids extra, and the cart flag is set to false.
     */
    public static void startWithNum(Context context, String id, int productNum) {
        Intent intent = new Intent(context, ConfirmOrderActivityNew.class);
        intent.putExtra(EXTRA_IDS, id);
        intent.putExtra(EXTRA_PRODUCT_NUM, productNum);
        intent.putExtra(EXTRA_FROM_CAR, false);
        context.startActivity(intent);
    }

    private View createAddressHeader() {
        // The views found here are used by the address event handlers and must exist before those
        // events arrive.
        View view = getLayoutInflater().inflate(R.layout.default_address_layout, null);

        addressNullText = view.findViewById(R.id.tv_address_null);//配送地址为空
        recipientNameText = view.findViewById(R.id.tv_address_rec_name);//收获地址的姓名

        recipientPhoneText = view.findViewById(R.id.tv_address_rec_phone);//收获地址的手机号

        addressDetailsText = view.findViewById(R.id.tv_address_details);//收获地址的详细信息

        identifyText = view.findViewById(R.id.identify);//证件号码：四个字

        identifyValueText = view.findViewById(R.id.tv_identify);//证件号码

        renzhengText = view.findViewById(R.id.renzheng);//认证

        quRenzhengText = view.findViewById(R.id.tv_qu_renzheng);//去认证

        addressBgImage = view.findViewById(R.id.view_bg);//收获地址的背景图

        addressContainer = view.findViewById(R.id.rl_address_container);//收获地址的总体

        addressNullText.setOnClickListener(ConfirmOrderNewAddressClickListener.create(this));//收获地址为空的点击事件

        addressContainer.setOnClickListener(ConfirmOrderNewCouponsClickListener.create(this));//当收获地址存在的点击事件

        return view;
    }
//配送地址为空的点击事件
    void onAddressNullClick(View v) {
        // Both address clicks open AddrActivity with the current addressPosition and false.
        AddrActivity.start(this,addressPosition,false); //进入到AddrActivity页面
    }

    void onAddressContainerClick(View v) {
        AddrActivity.start(this,addressPosition,false); //进入到AddrActivity页面
    }
}
