/*
 * Shows a form for a new address with name, phone, detail and card number fields and a three-level
 * province, city and area picker. onCreate binds the views, then loads citylist.json from assets
 * and parses it into name arrays and id maps that the picker wheels read. Opening the picker
 * builds a popup of three WheelViews. onChanged cascades each change down through updateCityWheel
 * and updateAreaWheel, which keep selectedProvince, selectedCity and selectedArea current, and
 * showChoose turns those names into ids. The save button goes through NewAddrSubmitAction, and
 * submitAddress sends the values as a GET request whose result reaches NewAddrSaveCallback.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.costemview.adapters.ArrayWheelAdapter;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.costemview.widget.OnWheelChangedListener;
import com.seltadex.costemview.widget.WheelView;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddrActivity extends TimedBaseActivity implements View.OnClickListener, OnWheelChangedListener {
    @Bind(R.id.text_view_left)
    TextView imgLeft;
    @Bind(R.id.text_view_center)
    TextView tvTitle;
    @Bind(R.id.et_name_rec)
    EditText etNameRec;
    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;
    @Bind(R.id.et_addr)
    Button etAddr;
    @Bind(R.id.et_addr_Detail)
    EditText etAddrDetail;
    @Bind(R.id.img_isDefualt_addr)
    ImageView imgIsDefualtAddr;
    @Bind(R.id.ll_isDefualt_addr)
    LinearLayout llIsDefualtAddr;
    @Bind(R.id.tv_saveanduse)
    TextView tvSaveanduse;
    @Bind(R.id.new_addr)
    LinearLayout newAddr;
    @Bind(R.id.et_card_num)
    EditText etCardNum;
    /**
     * Holds the time of each click that reaches onClick. It grows by one per click and is emptied
     * whenever two clicks land less than 1000 ms apart.
     */
    List<Long> clickTimes = new ArrayList<Long>();
    private View popupView;
    PopupWindow popupWindow;
    /**
     * The default-address row toggles these together: isDefault 0 pairs with defaultState 0, and
     * isDefault 1 with defaultState -1. Both start at 0.
     */
    int defaultState = 0, isDefault;
    private WheelView provinceWheel, cityWheel, areaWheel;
    /**
     * parseCityJson fills both maps: cityMap maps a province name to its city names, and areaMap
     * maps a city name to its area names. A later city with the same name replaces the earlier
     * entry.
     */
    private Map<String, String[]> cityMap = new HashMap();
    private Map<String, String[]> areaMap = new HashMap();
    /**
     * Only selectedArea starts as ""; the other selected names stay null until the picker is first
     * opened.
     */
    String name, phone, detail, selectedProvince, selectedCity, selectedArea = "",cardNum;
    private String[] provinceNames;
    private JSONArray cityJson;
    private Map<String, Integer> provinceIds = new HashMap();
    private Map<String, Integer> cityIds = new HashMap();
    /**
     * Area ids are keyed as city name, "|", area name, so equal area names under different cities
     * keep separate ids.
     */
    private Map<String, Integer> areaIds = new HashMap();
    /**
     * These stay -1 until showChoose resolves the picked names.
     */
    int selectedProvinceId = -1, selectedCityId = -1, selectedAreaId = -1;
    boolean isMyAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it finds the fields in that layout,
        // and it must precede the setText calls below.
        setContentView(R.layout.new_addr);
        ButterKnife.bind(this);
        // The "isMy" extra only picks the button label here: "Save" when true and "Save and use"
        // otherwise.
        isMyAddr = getIntent().getBooleanExtra("isMy",false);
        if(isMyAddr){
            tvSaveanduse.setText("保存");
        }else{
            tvSaveanduse.setText("保存并使用");
        }
        newAddr.setOnTouchListener(new NewAddrHideKeyboardListener(this));
        initTitle();
        bindListeners();
        // loadCityData must run first, because parseCityJson reads the cityJson it sets. Both
        // finish before any click can open the picker.
        loadCityData();
        parseCityJson();

    }

    /**
     * 新地址标题栏
     */
    protected void initTitle() {
        tvTitle.setText(getResources().getString(R.string.newaddrtitle));
    }

    /**
     * 绑定控件点击事件
     */
    public void bindListeners() {
        imgLeft.setOnClickListener(this);
        etAddr.setOnClickListener(this);
        llIsDefualtAddr.setOnClickListener(this);
        // The save button bypasses onClick. throttleFirst passes the first click in each
        // one-second window to NewAddrSubmitAction and drops the rest.
        RxView.clicks(tvSaveanduse).throttleFirst(1, TimeUnit.SECONDS).subscribe(new NewAddrSubmitAction(this));
    }

    @Override
    public void onClick(View v) {
        // Trace: with clicks at 0 ms and 400 ms, the second click only clears the list and is
        // otherwise ignored. A click at 1500 ms then finds a single entry and is handled.
        clickTimes.add(System.currentTimeMillis());
        if (clickTimes.size() >= 2 && clickTimes.get(clickTimes.size() - 1) - clickTimes.get(clickTimes.size() - 2) < 1000) {
            clickTimes.clear();
        } else {
            switch (v.getId()) {
                // 返回
                case R.id.text_view_left:
                    finish();
                    break;

                //弹出地址选择框
                case R.id.et_addr:
                    ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etAddr.getWindowToken(), 0);
                    etNameRec.clearFocus();
                    etAddrDetail.clearFocus();
                    etPhoneNum.clearFocus();
                    etAddr.requestFocus();
                    // The popup and its three wheels are inflated again on every open. The 300 by
                    // 300 size given to the constructor is replaced below by full width and
                    // content height.
                    View winView = LayoutInflater.from(this).inflate(R.layout.citys, null);
                    popupWindow = new PopupWindow(winView, 300, 300, true);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    provinceWheel = winView.findViewById(R.id.id_province);
                    cityWheel = winView.findViewById(R.id.id_city);
                    areaWheel = winView.findViewById(R.id.id_area);
                    provinceWheel.setViewAdapter(new ArrayWheelAdapter(this, provinceNames));
                    provinceWheel.addChangingListener(this);
                    cityWheel.addChangingListener(this);
                    areaWheel.addChangingListener(this);
                    provinceWheel.setVisibleItems(5);
                    cityWheel.setVisibleItems(5);
                    areaWheel.setVisibleItems(5);
                    // updateCityWheel fills the city wheel for the current province and refreshes
                    // the area wheel itself, so after these calls all three selected names match
                    // the wheels.
                    updateCityWheel();
                    updateAreaWheel();
                    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setFocusable(true);
                    popupWindow.setAnimationStyle(R.style.pop_enter_exit_anim_style);
                    // The colour is black at alpha 0xB0, which is about 69% opaque.
                    // 设置弹出窗体的背景
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    winView.setOnTouchListener(new NewAddrDismissTouchListener(this));
                    // The popup is shown in the window that holds et_addr, placed at its bottom
                    // edge.
                    popupWindow.showAtLocation((View) findViewById(R.id.et_addr), Gravity.BOTTOM, 0, 0);
                    break;

                //是否默认地址
                case R.id.ll_isDefualt_addr:
                    // Each tap flips between the selected and unselected images and moves both
                    // flags to the matching pair.
                    if (isDefault == 0) {
                        imgIsDefualtAddr.setImageResource(R.mipmap.address_selected);
                        isDefault = 1;
                        defaultState = -1;
                    } else {
                        imgIsDefualtAddr.setImageResource(R.mipmap.address_select);
                        isDefault = 0;
                        defaultState = 0;
                    }
                    break;
            }
        }
    }

    /**
     * 读取表单的值
     */
    protected void readInputs() {
        // Trims each field, so input made only of spaces becomes an empty string. The results are
        // kept in fields for later use.
        name = etNameRec.getText().toString().trim();
        phone = etPhoneNum.getText().toString().trim();
        detail = etAddrDetail.getText().toString().trim();
        cardNum = etCardNum.getText().toString().trim();
    }

    /**
     * 验证手机格式
     */
    public boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits. A
        // number starting with 16 or 19, or one with spaces or a leading +, fails. The
        // case-insensitive flag has no effect on digits.
        String check = "^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(check, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    private void loadCityData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("citylist.json");
            // Reads in 1 MB chunks and appends each decoded chunk. On an IOException or a
            // JSONException the stack trace is printed and cityJson keeps its previous value.
            byte[] b = new byte[1024 * 1024];
            while (true) {
                int len;
                if ((len = is.read(b)) != -1) {
                    sb.append(new String(b, 0, len, "UTF-8"));
                } else {
                    is.close();
                    Logger.debug("aa", sb.toString());
                    cityJson = new JSONArray(sb.toString());
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == this.provinceWheel) {
            updateCityWheel();
        } else if (wheel == this.cityWheel) {
            updateAreaWheel();
        } else if (wheel == this.areaWheel) {
            // newValue indexes the area array of the city picked last, which is the array that
            // updateAreaWheel gave to the area wheel.
            Log.e("TAG", "onChanged 111" + this.areaMap.get(this.selectedCity)[newValue]);
            this.selectedArea = this.areaMap.get(this.selectedCity)[newValue];
        }
    }

    public void showChoose(View v) {
        // The names are joined with no separator, and an empty placeholder adds nothing. For
        // example, province "A", city "B" and area "" give "AB".
        etAddr.setText(selectedProvince + selectedCity + selectedArea);
        // If a name is missing from its map, such as the "" placeholder used for an empty wheel,
        // the id is left at -1. Areas are looked up by city and area name together.
        selectedProvinceId = idOrUnset(provinceIds.get(selectedProvince));
        selectedCityId = idOrUnset(cityIds.get(selectedCity));
        selectedAreaId = idOrUnset(areaIds.get(selectedCity + "|" + selectedArea));
        this.popupWindow.dismiss();
    }

    public void dismissChoose(View v) {
        popupWindow.dismiss();
    }

    /**
     * Unboxes a map lookup, turning a missing key into -1 instead of failing on null.
     */
    private static int idOrUnset(Integer id) {
        return id != null ? id : -1;
    }

    private void updateAreaWheel() {
        // pCurrent here is the city wheel's index, which updateCityWheel resets to 0 whenever the
        // province changes.
        int pCurrent = this.cityWheel.getCurrentItem();
        if (this.cityMap != null) {
            // The city is taken from cityMap at the city wheel's current index. If the province
            // has no entry in cityMap, the "" placeholder is used.
            String[] cityNames = this.cityMap.get(this.selectedProvince);
            this.selectedCity = cityNames == null ? "" : cityNames[pCurrent];
            String[] areaNames = this.areaMap.get(this.selectedCity);
            if (areaNames == null) {
                areaNames = new String[]{""};
            }
            this.areaWheel.setViewAdapter(new ArrayWheelAdapter(this, areaNames));
            // Resetting to 0 makes selectedArea the first area of the new city, or "" when the
            // city has no areas.
            this.areaWheel.setCurrentItem(0);
            this.selectedArea = areaNames[this.areaWheel.getCurrentItem()];
        }
    }

    private void updateCityWheel() {
        int pCurrent = this.provinceWheel.getCurrentItem();
        // selectedProvince comes straight from provinceNames at the wheel's index, so this array
        // must be the same one the province wheel was given when the popup opened.
        this.selectedProvince = this.provinceNames[pCurrent];
        String[] cityNames = this.cityMap.get(this.selectedProvince);
        if (cityNames == null) {
            cityNames = new String[]{""};
        }
        this.cityWheel.setViewAdapter(new ArrayWheelAdapter(this, cityNames));
        this.cityWheel.setCurrentItem(0);
        updateAreaWheel();
    }

    /**
     * Walks the array in order. Each element's "provice" object gives a province name and
     * region_id, its "city" array gives the cities, and each city's "district" array gives the
     * areas. A province with no city array gets no cityMap entry, and a city with no districts
     * gets no areaMap entry; the wheels show the "" placeholder for both. An element that is not
     * an object leaves null in its slot of the name array.
     */
    private void parseCityJson() {
        String provinceName;
        int provinceId;
        try {
            this.provinceNames = new String[this.cityJson.length()];
            for (int i = 0; i < this.cityJson.length(); i++) {
                JSONObject province = this.cityJson.getJSONObject(i).getJSONObject("provice");
                provinceName = province.getString("name");
                provinceId = province.getInt("region_id");
                this.provinceNames[i] = provinceName;
                this.provinceIds.put(provinceName, provinceId);
                JSONArray cityJsonArray;
                try {
                    cityJsonArray = province.getJSONArray("city");
                } catch (Exception e4) {
                    continue;
                }
                String[] cityNames = new String[cityJsonArray.length()];
                JSONArray districts;
                for (int j = 0; j < cityJsonArray.length(); j++) {
                    JSONObject city;
                    try {
                        city = cityJsonArray.getJSONObject(j);
                    } catch (Exception e3) {
                        continue;
                    }
                    String cityName = city.getString("name");
                    int cityId = city.getInt("region_id");
                    cityNames[j] = cityName;
                    this.cityIds.put(cityName, cityId);
                    try {
                        districts = city.getJSONArray("district");
                    } catch (Exception e2) {
                        continue;
                    }
                    String[] areaNames = new String[districts.length()];
                    for (int k = 0; k < areaNames.length; k++) {
                        JSONObject area;
                        try {
                            area = districts.getJSONObject(k);
                        } catch (Exception e) {
                            continue;
                        }
                        String areaName = area.getString("name");
                        int areaId = area.getInt("region_id");
                        areaNames[k] = areaName;
                        this.areaIds.put(cityName + "|" + areaName, areaId);
                    }
                    this.areaMap.put(cityName, areaNames);
                }
                // The city array is stored even when some of its slots stayed null.
                this.cityMap.put(provinceName, cityNames);
            }
        } catch (JSONException exception) {
            // A missing name or region_id ends parsing at that point, and everything stored before
            // it remains.
            exception.printStackTrace();
        }
    }

    public static class Placeholder {
    }

    /**
     * Holds the values of one address. The constructor stores each argument unchanged.
     */
    public static class AddressInfo {
        String name;
        String phone;
        String detail;
        String province;
        String city;
        String area;
        String cardNumber;
        String tag;
        int isDefault;
        String addressId;

        public AddressInfo(String name, String phone, String detail, String province, String city, String area, String cardNumber, String tag, int isDefault, String addressId) {
            this.name = name;
            this.phone = phone;
            this.detail = detail;
            this.province = province;
            this.city = city;
            this.area = area;
            this.cardNumber = cardNumber;
            this.tag = tag;
            this.isDefault = isDefault;
            this.addressId = addressId;
        }
    }


    final void submitAddress(final String url, String uid, String name, String phone, String detail, int provinceId, int cityId, int areaId, int isDefault, String cardNumber) {
        // Arguments fill the format specifiers of url in the order listed, with the device id
        // last. The user-entered text values are URL-encoded.
        String requestUrl = String.format(url, uid, PriceFormatter.urlEncode(name), PriceFormatter.urlEncode(phone), PriceFormatter.urlEncode(detail), provinceId, cityId, areaId, isDefault, PriceFormatter.urlEncode(cardNumber), App.deviceId);
        // Sends one GET request to the formatted url. NewAddrSaveCallback receives this activity
        // along with the unencoded name, phone, detail and card number.
        OkHttpUtils.get()
                .url(requestUrl)
                .build()
                .execute(new NewAddrSaveCallback(this, name, phone, detail, cardNumber));
    }


}
