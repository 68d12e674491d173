/*
 * Screen for editing one saved delivery address. onCreate reads the address id from the intent,
 * asks the server for that address to fill the form, and loads a bundled region list asset into
 * province, city and district name and id maps. Tapping the region button opens a popup of three
 * chained wheels whose selection listeners keep each lower wheel in step, and confirming stores
 * the chosen names and ids in shared fields. The save button validates the trimmed inputs, posts
 * them with those ids, then broadcasts an AddressEvent and closes on success. isDefault, the
 * region ids and the input strings are shared by the load, picker and save paths.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.aigestudio.wheelpicker.WheelPicker;
import com.seltadex.R;
import rx.functions.Action1;
import com.seltadex.application.App;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.mode.AddressMode;
import com.seltadex.mode.EditAddressMode;
import android.animation.ObjectAnimator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Injected by the generated view binder; these fields stay null until bind has run.
     */
    @Bind(R.id.new_addr)
    LinearLayout newAddr;
    @Bind(R.id.et_card_num)
    EditText etCardNum;

    @Bind(R.id.et_name_rec)
    EditText mEtNameRec;
    @Bind(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @Bind(R.id.et_addr)
    Button mEtAddr;
    @Bind(R.id.et_addr_Detail)
    EditText mEtAddrDetail;
    @Bind(R.id.ll_isDefualt_addr)
    RelativeLayout mLlIsDefualtAddr;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.img_default_btn)
    ImageView mImgDefualtBtn;
    @Bind(R.id.default_bg)
    ImageView mDefaultBg;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Taken from the "address_id" extra, sent as user_addrid when loading and saving, and carried
     * in the AddressEvent.
     */
    private String addressId;


    private String cardNo;

    /**
     * Read from the "isMy" extra and defaulting to false; start never puts that extra.
     */
    private boolean isMyAddress;

    /**
     * Filled by readInputs just before validation. isDefault is 1 for a default address and 0
     * otherwise; it is set by loadAddress and flipped by toggleDefault.
     */
    String receiverName;
    String mobile;
    String detailAddress;
    int isDefault;

    List<Long> selectedIds = new ArrayList<>();

    private int counter = 0;
    /**
     * Root array parsed from the asset; each element wraps its province under the key "provice".
     */
    private JSONArray cityData;

    /**
     * Only the address id is put in the intent, so isMyAddress is false for screens opened this
     * way.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, EditAddressActivity.class);
        starter.putExtra("address_id", id);
        context.startActivity(starter);
    }
    /**
     * Recreated on every tap of the region button; cancel, confirm and the outside-touch check
     * dismiss whichever popup was created last.
     */
    PopupWindow popupWindow;

    /**
     * Order follows the asset, and the province wheel shows this list, so wheel positions index
     * directly into it.
     */
    private List <String> provinceNames;
    /**
     * The name maps are keyed by display name alone, so two cities sharing a name overwrite each
     * other's lists and ids. District ids are keyed by city and district name together.
     */
    private Map<String, List<String>> cityNamesByProvince = new HashMap<>();
    private Map<String, List<String>> districtNamesByCity= new HashMap<>();
    private String selectedCity;
    private String selectedDistrict="";
    private String selectedProvince;
    private Map<String,Integer> provinceIds = new HashMap<>();
    private Map<String,Integer> cityIds = new HashMap<>();
    private Map<String,Integer> districtIds = new HashMap<>();
    /**
     * Stay -1 until loadAddress or a picker confirmation sets them; saving before either sends
     * "-1" for each.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int districtId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("新建收货地址");
        initTitleBar();


        addressId = getIntent().getStringExtra("address_id");
        isMyAddress = getIntent().getBooleanExtra("isMy", false);

        // The response callback fills the form and the region fields, so these values are not in
        // place until it returns.
        loadAddress();

        // Hides the keyboard when a press starts anywhere in the container. Returning false leaves
        // the event unconsumed so the touched child still handles it.
        newAddr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // 隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                EditAddressActivity.this.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(newAddr.getWindowToken(), 0);
                        break;
                }
                return false;
            }
        });

        bindListeners();

        // The two calls must run in this order, because parseCityData reads the cityData array
        // that loadCityJson fills.
        loadCityJson();
        parseCityData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    /**
     * 点击事件
     */
    public void bindListeners() {
        mEtAddr.setOnClickListener(this);

        ViewUtil.setOnClick(flContainer, v -> {
            toggleDefault(v);
        });
        mTvSave.setOnClickListener(this);
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap submits only once.
        RxView.clicks(mTvSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                readInputs();


                // Checks run in this order and only the first failure is reported; with both name
                // and phone empty, only the name toast appears. The region is checked through the
                // button text, which only loadAddress or a confirmed pick fills.
                if ("".equals(receiverName)) {
                    Toast.makeText(getApplicationContext(), "收件人不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(mobile)) {
                    Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(cardNo)) {
                    Toast.makeText(getApplicationContext(), "请填写身份证号码", Toast.LENGTH_SHORT).show();
                } else if ("".equals(mEtAddr.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "所在地区不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(detailAddress)) {
                    Toast.makeText(getApplicationContext(), "详细地址不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    submitAddress();

                }
            }
        });
    }

    /**
     * animateDefault receives the value before the flip. With isDefault 0 the knob slides to the
     * default position, and then isDefault becomes 1.
     */
    private void toggleDefault(Object v) {
        animateDefault(isDefault);
        if (isDefault == 0) {
            isDefault = 1;
        } else {
            isDefault = 0;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the region button is handled here.
        switch (view.getId()) {
            case R.id.et_addr:

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        EditAddressActivity.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtAddr.getWindowToken(), 0);

                // Focus moves off the text fields onto the region button so no field keeps the
                // keyboard up behind the popup.
                mEtNameRec.clearFocus();
                mEtAddrDetail.clearFocus();
                mEtPhoneNum.clearFocus();
                mEtAddr.requestFocus();
                // A fresh picker is inflated for each tap, so wheel positions are not kept between
                // openings.
                View v = LayoutInflater.from(this).inflate(R.layout.area_picker_layout, null, false);
                // The 300dp by 300 size given here is replaced further down by full width and
                // 190dp.
                popupWindow = new PopupWindow(
                        v, DensityUtils.dpToPx(this, 300.0F), 300, true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                final WheelPicker provinceP = v.findViewById(R.id.wheel_picker_p);
                final WheelPicker cityC = v.findViewById(R.id.wheel_picker_c);
                final WheelPicker areaA = v.findViewById(R.id.wheel_picker_a);
                TextView cancleTv = v.findViewById(R.id.tv_cancle);
                TextView selectTv = v.findViewById(R.id.tv_select);
                ViewUtil.setOnClick(cancleTv, v1 -> {
                    dismissPicker(v1);
                });
                bindConfirmButton(provinceP, cityC, areaA, selectTv);
                // Fills the city wheel for whatever province the province wheel currently reports,
                // and the district wheel for that city, so all three wheels agree before any
                // scrolling.
                provinceP.setData(provinceNames);
                int provincePosition = provinceP.getCurrentItemPosition();
                String provinceItem = provinceNames.get(provincePosition);
                List<String> cityNames = cityNamesByProvince.get(provinceItem);
                cityC.setData(cityNames);
                int cityPosition = cityC.getCurrentItemPosition();
                String citySelected = cityNames.get(cityPosition);
                areaA.setData(districtNamesByCity.get(citySelected));
                // Listeners are attached after the initial data, so only later user selections
                // trigger the cascades.
                bindProvinceSelect(provinceP, cityC, areaA);
                bindCitySelect(cityC, areaA);

                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(DensityUtils.dpToPx(this, 190.0F));
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.pop_enter_exit_anim_style);
                popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
                // Consumes every touch on the popup content. The popup is dismissed only on a
                // release with y below -1, which is above the content's top edge.
                v.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final int y = (int) event.getY();
                        if(event.getAction() == MotionEvent.ACTION_UP){
                            if (y < -1) {
                                popupWindow.dismiss();
                            }
                        }

                        return true;
                    }
                });

                // Shown at the bottom of the window that holds the region button.
                popupWindow.showAtLocation((View) findViewById(R.id.et_addr), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * The clicked view is ignored; this only closes the current popup.
     */
    private void dismissPicker(Object v) {
        popupWindow.dismiss();
    }

    private void bindConfirmButton(WheelPicker provinceP, WheelPicker cityC, WheelPicker areaA, TextView selectTv) {
        ViewUtil.setOnClick(selectTv, v -> {
            onAreaConfirmed(provinceP, cityC, areaA, v);
        });
    }

    /**
     * Reads each wheel's position and maps it through the same lists the wheels display. For
     * example, province position 2 gives provinceNames.get(2), and the city position then indexes
     * that province's city list.
     */
    private void onAreaConfirmed(WheelPicker provinceP, WheelPicker cityC, WheelPicker areaA, Object v) {
        selectedProvince = provinceNames.get(provinceP.getCurrentItemPosition());
        // Unboxing throws if the name has no id. District ids are looked up by city and district
        // name together.
        provinceId = provinceIds.get(selectedProvince);
        selectedCity = cityNamesByProvince.get(selectedProvince).get(cityC.getCurrentItemPosition());
        cityId = cityIds.get(selectedCity);
        selectedDistrict = districtNamesByCity.get(selectedCity).get(areaA.getCurrentItemPosition());
        districtId = districtIds.get(selectedCity + "/" + selectedDistrict);
        // This format uses " - " as the separator, while loadAddress uses "-".
        mEtAddr.setText(selectedProvince+" - "+ selectedCity+" - "+selectedDistrict);
        popupWindow.dismiss();
    }

    private void bindCitySelect(WheelPicker cityC, WheelPicker areaA) {
        // The lambda's picker argument is the city wheel, passed through as onCityChosen's cityC
        // parameter.
        cityC.setOnItemSelectedListener((picker, data, position) -> onCityChosen(areaA, picker, data, position));
    }

    /**
     * Replaces the district list for the chosen city and resets the district wheel to 0.
     */
    private void onCityChosen(WheelPicker areaA, WheelPicker cityC, Object data, int position) {
        // The selected item is the district-list key, because the city wheel shows the same names
        // parseCityData used as keys.
        String cityNow = (String)data;
        areaA.setData(districtNamesByCity.get(cityNow));
        areaA.setSelectedItemPosition(0);
    }

    private void bindProvinceSelect(WheelPicker provinceP, WheelPicker cityC, WheelPicker areaA) {
        provinceP.setOnItemSelectedListener((picker, data, position) -> onProvinceChosen(cityC, areaA, picker, data, position));
    }

    /**
     * Resets the city to 0, then the district to 0, so the wheel below always shows a valid index.
     */
    final void onProvinceChosen(WheelPicker cityC, WheelPicker areaA, WheelPicker provinceP, Object data, int position) {
        String province = (String)data;
        List<String> cities = cityNamesByProvince.get(province);
        cityC.setData(cities);
        cityC.setSelectedItemPosition(0);
        // The city is read back after the reset to position 0, so the district list always matches
        // the city now shown.
        String city = cities.get(cityC.getCurrentItemPosition());
        areaA.setData(districtNamesByCity.get(city));
        areaA.setSelectedItemPosition(0);
    }

    /**
     * Trimming turns whitespace-only input into "", so the empty checks in the save handler also
     * reject blank entries.
     */
    protected void readInputs() {
        receiverName = mEtNameRec.getText().toString().trim();
        mobile = mEtPhoneNum.getText().toString().trim();
        detailAddress = mEtAddrDetail.getText().toString().trim();
        cardNo = etCardNum.getText().toString().trim();

    }

    /**
     * Accepts exactly 11 digits that start with 13, 14, 15, 17 or 18. For example, "13812345678"
     * matches but "12812345678" and "1381234567" do not. The case-insensitive flag has no effect
     * on digits.
     */
    public boolean isValidPhone(String phone) {
        Pattern pattern = Pattern.compile(
                "^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$",
                Pattern.CASE_INSENSITIVE);

        return pattern.matcher(phone).matches();
    }

    /**
     * 加载选择城市列表
     */
    private void loadCityJson() {
        // Reads the whole asset in chunks of up to 1 MB. On an IO or JSON failure it prints the
        // stack trace and leaves cityData unchanged.
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("citylist.json");
            int size = 0;
            byte[] buffer = new byte[1024 * 1024];
            while ((size = is.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, size, "UTF-8"));
            }
            is.close();
            cityData = new JSONArray(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each province, city and district adds its name to a list and its region_id to an id map.
     * Entries that are not objects, or that lack a sub-array, are skipped without stopping the
     * loop.
     */
    private void parseCityData() {
        try {
            provinceNames = new ArrayList<>();
            for (int i = 0; i < cityData.length(); i++) {
                JSONObject provinceEntry = cityData.getJSONObject(i);
                JSONObject proviceContainer = provinceEntry.getJSONObject("provice");
                String provice= proviceContainer.getString("name");
                int province_id= proviceContainer.getInt("region_id");
                provinceNames.add(provice);
                provinceIds.put(provice,province_id);
                JSONArray cities;
                // A province without a "city" array stays in provinceNames and provinceIds but
                // gets no entry in cityNamesByProvince.
                try {
                    cities = proviceContainer.getJSONArray("city");
                } catch (Exception e) {
                    continue;
                }
                List<String> cityNames = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city;
                    try {
                        city= cities.getJSONObject(j);
                    } catch (Exception e) {
                        continue;
                    }
                    String name = city.getString("name");
                    int region_id = city.getInt("region_id");
                    cityNames.add(name);
                    cityIds.put(name,region_id);
                    JSONArray districts;
                    // A city without a "district" array is still listed and has an id, but gets no
                    // entry in districtNamesByCity.
                    try {
                        districts = city.getJSONArray("district");
                    } catch (Exception e) {
                        continue;
                    }
                    List<String> districtNames = new ArrayList<>();
                    for (int k = 0; k < districts.length(); k++) {
                        JSONObject district;
                        try {
                             district = districts.getJSONObject(k);
                        } catch (Exception e) {
                            continue;
                        }

                        String districtName = district.getString("name");
                        int districtRegionId = district.getInt("region_id");
                        districtNames.add(districtName);

                        // The key joins city and district names, so city "A" with district "B" is
                        // stored as "A/B". This matches the lookup made on confirm.
                        districtIds.put(name + "/" + districtName,districtRegionId);

                    }
                    districtNamesByCity.put(name, districtNames);

                }
                // Stored after the inner loop, so a province's city list is complete when it is
                // put.
                cityNamesByProvince.put(provice, cityNames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取要编辑的地址
     */
    private void loadAddress() {

        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
                .put("user_addrid", addressId);
        HttpUtil.get(ApiUrls.ADDRESS_DETAIL, params,
                new JsonCallback<AddressMode>(this) {

                    @Override
                    public void onResponse(AddressMode addressMode, int id) {
                        // The form is filled only for status 200 with a non-null data block; any
                        // other response leaves it empty.
                        if (addressMode.getStatus() == 200) {
                            AddressMode.DataEntity data = addressMode.getData();
                            if(data !=null){
                                    mEtNameRec.setText(data.getName());
                                    mEtPhoneNum.setText(data.getMobile());
                                    // Names are shown from the server response and kept as the
                                    // selected region until the picker is confirmed again.
                                    mEtAddr.setText(data.getProvince() + "-" + data.getCity() + "-" + data.getDistrict());
                                    // The region names and ids come from the response, so saving
                                    // without reopening the picker resends them unchanged.
                                    selectedProvince = data.getProvince();
                                    selectedCity = data.getCity();
                                    selectedDistrict = data.getDistrict();

                                    provinceId = PriceFormatter.parseInt(data.getProvince_id());
                                    cityId = PriceFormatter.parseInt(data.getCity_id());
                                    districtId = PriceFormatter.parseInt(data.getDistrict_id());


                                    mEtAddrDetail.setText(data.getAddress());
                                    isDefault = PriceFormatter.parseInt(data.getIs_default());
                                    etCardNum.setText(data.getCard_no());

                                // animateDefault takes the opposite of the target state. An
                                // isDefault of 1 passes 0, which slides the knob to the default
                                // position.
                                if (isDefault == 1) {
                                    animateDefault(0);

                                } else {
                                    animateDefault(1);
                                }
                            }
                        }

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onError(Call call, Exception ex, int id) {

                    }
                }, 1);
    }

    /**
     * 提交地址
     */
    private void submitAddress() {
        // The int fields are turned into strings by appending "", so an unset id of -1 is sent as
        // "-1".
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
                .put("user_addrid", addressId)
                .put("name", receiverName)
                .put("mobile", mobile)
                .put("address", detailAddress)
                .put("province_id", provinceId + "")
                .put("city_id", cityId + "")
                .put("district_id", districtId + "")
                .put("card_no", cardNo)
                .put("is_default", isDefault + "");
        HttpUtil.post(ApiUrls.ADDRESS_EDIT, params, new JsonCallback<EditAddressMode>(this) {
            @Override
            public void onResponse(EditAddressMode addressMode, int id) {
                // On status 200 it shows a toast, posts the event and closes; any other status
                // shows the server's error text and keeps the screen open.
                if(addressMode.getStatus() == 200){
                    ToastUtils.show(EditAddressActivity.this,
                            EditAddressActivity.this.getResources().getString(R.string.address_edit_success));
                    // Observers receive the region names from the loaded address or this
                    // session's picker; ids are not included.
                    EventBus.getDefault().post(new AddressEvent(addressId, receiverName, detailAddress, selectedProvince,selectedCity,selectedDistrict,mobile));
                    EditAddressActivity.this.finish();
                }else{
                    ToastUtils.show(EditAddressActivity.this, addressMode.getError());
                }

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onError(Call call, Exception ex, int id) {

            }
        }, 1);

    }

    /**
     * Plain value holder posted through EventBus after a successful save, so other screens can
     * update the edited address.
     */
    public static class AddressEvent {
        public String addressId;
        public String receiverName;
        public String detailAddress;
        public String province;
        public String city;
        public String district;
        public String mobile;

        public AddressEvent(String addressId, String receiverName, String detailAddress, String province, String city, String district, String mobile) {
            this.addressId = addressId;
            this.receiverName = receiverName;
            this.detailAddress = detailAddress;
            this.province = province;
            this.city = city;
            this.district = district;
            this.mobile = mobile;
        }
    }

    /**
     * 根据编辑 状态改变地址默认设置
     */
    private void animateDefault(int wasDefault) {
        int[] out1 = new int[2];
        int[] out2 = new int[2];
        mImgDefualtBtn.getLocationInWindow(out1);
        mDefaultBg.getLocationInWindow(out2);
        int x1 = out1[0];
        // The width is used together with the background's left edge to get its right edge in
        // window coordinates.
        int x2 = mDefaultBg.getWidth();
        if (wasDefault == 0) {
            int x3 = out2[0];

            int translation = x2 + x3 - mImgDefualtBtn.getWidth() - x1;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mImgDefualtBtn, "translationX", new float[]{translation});

            objectAnimator.setDuration(500).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mDefaultBg.setImageResource(R.mipmap.address_default_bg);
                }
            });
            objectAnimator.start();
        } else {
            // translationX 0 returns the knob to its laid-out position, whatever offset the last
            // slide applied.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mImgDefualtBtn, "translationX", new float[]{0});
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mDefaultBg.setImageResource(R.mipmap.address_not_default_bg);
                }
            });
            objectAnimator.setDuration(500).start();
        }

    }
}
