/*
 * Edits a delivery address (receiver name, phone, ID card number, region, street and a default
 * flag), then sends it as a GET request. onCreate reads which address to edit and the mode from
 * the intent, may request the stored address, then loads a bundled city list and parses it into
 * name arrays per level and maps from names to region ids. Tapping the region field opens a popup
 * with three linked wheels: a province change refreshes cities, a city change refreshes districts,
 * and showChoose copies the picked names and their ids back. Saving gathers the fields into a new
 * entity, checks them in a fixed order and submits.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.costemview.adapters.ArrayWheelAdapter;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.costemview.widget.OnWheelChangedListener;
import com.seltadex.costemview.widget.WheelView;
import com.seltadex.mode.UserAddress;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAddrActivity extends TimedBaseActivity implements View.OnClickListener, OnWheelChangedListener {

    @Bind(R.id.text_view_left)
    TextView imgLeft;
    @Bind(R.id.text_view_center)
    TextView tvTitle;
    @Bind(R.id.et_name_rec)
    EditText etNameRec;
    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;
    @Bind(R.id.et_addr)
    TextView etAddr;
    @Bind(R.id.et_addr_Detail)
    EditText etAddrDetail;
    @Bind(R.id.img_isDefualt_addr)
    ImageView imgIsDefualtAddr;
    @Bind(R.id.ll_isDefualt_addr)
    LinearLayout llIsDefualtAddr;
    @Bind(R.id.tv_saveanduse)
    TextView tvSaveanduse;
    @Bind(R.id.et_card_num)
    EditText etCardNum;
    /**
     * True when the address is marked as default; sent as "1" or "0".
     */
    boolean isDefault;

    /**
     * Rebuilt from the form on each save tap by collectForm; null until the first tap.
     */
    UserAddress.DataEntity editingAddress ;
    /**
     * Read from the intent key spelled "postion", defaulting to 0.
     */
    int position;
    /**
     * Empty means no stored address is requested; the value is also sent in the edit URL.
     */
    String addressId;

    /**
     * Name to region id lookups; districts are keyed by "province/city/district", while provinces
     * and cities are keyed by name alone.
     */
    private Map<String, String> provinceIds = new HashMap<>();
    private Map<String, String> cityIds = new HashMap<>();
    private Map<String, String> districtIds = new HashMap<>();

    /**
     * Region ids chosen in the picker or loaded by fillForm, sent as the province, city and
     * district on save.
     */
    private String cityId;
    private String districtId;
    PopupWindow popupWindow;

    private String[] provinces;

    /**
     * provinceCities maps a province name to its city names, and cityDistricts maps a city name to
     * its district names.
     */
    private Map<String,String[]> provinceCities = new HashMap<>();
    private Map<String,String[]> cityDistricts = new HashMap<>();
    String province;
    String district = "";
    String city;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private JSONArray cityData;
    private View popupView;


    private String provinceId;
    /**
     * Only chooses the save button's label.
     */
    boolean isMine;

    /**
     * Captured from App.uid when the activity is constructed.
     */
    private String userId = "" + App.uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_addr);
        ButterKnife.bind(this);

        // The address request may start here, before the city list is parsed below.
        readIntentExtras();
        setupTexts();
        bindListeners();

        // loadCityData must run before parseCityList, which reads cityData.
        loadCityData();
        parseCityList();
        Logger.debug("aa",provinces.toString());
    }

    private void readIntentExtras() {
        Intent addrIntent = getIntent();
        addressId = addrIntent.getStringExtra("address");
        // The sender must use the same misspelled key, or position stays 0.
        position = addrIntent.getIntExtra("postion",0);
        isMine = addrIntent.getBooleanExtra("ismy",false);
        // Throws if the "address" extra is missing; an empty value skips loading the existing
        // address.
        if(!addressId.isEmpty()) {
           requestRegion(addressId);
        }
    }

    protected void setupTexts() {
        tvTitle.setText("编辑收货人地址");
        if(isMine)
            tvSaveanduse.setText("保存");
        else
            tvSaveanduse.setText("保存并使用");
    }

    public void bindListeners() {
        tvSaveanduse.setOnClickListener(this);
        imgLeft.setOnClickListener(this);
        etAddr.setOnClickListener(this);
        llIsDefualtAddr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.text_view_left:
                finish();
                break;
            case R.id.et_addr:
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(etAddr.getWindowToken(),0);

                LayoutInflater inflater = LayoutInflater.from(this);
                View contentView = inflater.inflate(R.layout.citys,null);

                // The 300 by 300 size is replaced below by full width and wrap-content height.
                popupWindow = new PopupWindow(contentView, 300, 300, true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                provinceWheel = contentView.findViewById(R.id.id_province);
                cityWheel = contentView.findViewById(R.id.id_city);
                districtWheel = contentView.findViewById(R.id.id_area);
                // The province names come from parseCityList, in the order they appear in the city
                // list.
                provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinces));
                provinceWheel.addChangingListener(this);
                cityWheel.addChangingListener(this);
                districtWheel.addChangingListener(this);
                provinceWheel.setVisibleItems(5);
                cityWheel.setVisibleItems(5);
                districtWheel.setVisibleItems(5);
                // updateCities also refreshes districts, so the popup opens with all three columns
                // consistent with the first province.
                updateCities();
                updateDistricts();

                popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.pop_enter_exit_anim_style);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                contentView.setOnTouchListener(new EditAddrTouchListener(this));
                // The popup is anchored to the bottom of the window.
                popupWindow.showAtLocation((View) findViewById(R.id.et_addr), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_isDefualt_addr:
                // address_selected marks the default state and address_select the plain one,
                // matching fillForm.
                if (isDefault)
                {
                    imgIsDefualtAddr.setImageResource(R.mipmap.address_select);
                    isDefault = !isDefault;
                }else
                {
                    imgIsDefualtAddr.setImageResource(R.mipmap.address_selected);
                    isDefault = !isDefault;
                }
                break;
            case R.id.tv_saveanduse:
                // Checks run in order and only the first failure shows its toast. With "12345" as
                // the phone, collectForm shows the format toast and leaves mobile null, so the
                // empty-phone toast follows.
                collectForm();

                if("".equals(editingAddress.getName()))
                    Toast.makeText(this,"收件人不能为空",Toast.LENGTH_SHORT).show();
                else if(editingAddress.getMobile()==null||"".equals(editingAddress.getMobile()))
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                else if(TextUtils.isEmpty(editingAddress.getCard_no())){
                    Toast.makeText(this,"请填写身份证号码",Toast.LENGTH_SHORT).show();
                }
                else if("".equals(etAddr.getText().toString().trim()))
                    Toast.makeText(this,"所在地区不能为空",Toast.LENGTH_SHORT).show();
                else if("".equals(editingAddress.getAddress()))
                    Toast.makeText(this,"详细地址不能为空",Toast.LENGTH_SHORT).show();
                else
                    submitAddress();
                break;
            default:
                break;
        }
    }

    /**
     * Province and city ids are found by display name, so the same city name under two provinces
     * maps to whichever id was parsed last; district ids are found by the full region path.
     */
    void fillForm(UserAddress.DataEntity address){
        etNameRec.setText(address.getName());
        etAddr.setText(address.getProvince() + address.getCity() + address.getDistrict());
        etAddrDetail.setText(address.getAddress());
        etPhoneNum.setText(address.getMobile());

        province = address.getProvince();
        city = address.getCity();
        district = address.getDistrict();
        provinceId = provinceIds.get(address.getProvince());
        cityId = cityIds.get(address.getCity());
        districtId = districtIds.get(address.getProvince() + "/" + address.getCity() + "/" + address.getDistrict());
        etCardNum.setText(address.getCard_no());
        // Only the exact string "1" counts as default.
        if ("1".equals(address.getIs_default())) {
            isDefault = true;
            imgIsDefualtAddr.setImageResource(R.mipmap.address_selected);
        } else {
            isDefault = false;
            imgIsDefualtAddr.setImageResource(R.mipmap.address_select);
        }
    }

    /**
     * Builds a fresh entity each time; province, city and district are set to region ids, not
     * names.
     */
    protected void collectForm() {
         editingAddress = new UserAddress.DataEntity();
        editingAddress.setName(etNameRec.getText().toString().trim());
        String phoneNum = etPhoneNum.getText().toString().trim();
        // An invalid number only shows a toast and leaves mobile unset, so the later empty check
        // also fails.
        if(isValidPhone(phoneNum))
            editingAddress.setMobile(phoneNum);
        else
        {
            Toast.makeText(this,"手机号格式错误，请检查",Toast.LENGTH_SHORT).show();
        }
        editingAddress.setProvince(provinceId);
        editingAddress.setCity(cityId);
        editingAddress.setDistrict(districtId);
        editingAddress.setAddress(etAddrDetail.getText().toString().trim());
        editingAddress.setCard_no(etCardNum.getText().toString().trim());
        if(isDefault)
            editingAddress.setIs_default("1");
        else
            editingAddress.setIs_default("0");
    }

    /**
     * Accepts 11 digits starting with 13, 15, 17 or 18. For example, "13812345678" matches, while
     * "16812345678" and "1381234567" do not.
     */
    public boolean isValidPhone(String phoneNum) {
        Pattern phone = Pattern.compile("^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = phone.matcher(phoneNum);
        return matcher.matches();
    }

    /**
     * Reads the whole asset into one string; on an IO or JSON error cityData stays null and only a
     * stack trace is printed.
     */
    private void loadCityData() {
        try {

            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("citylist.json");
            int len = -1;
            byte[] buf = new byte[1024 * 1024];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "utf-8"));
            }
            is.close();
            Logger.debug("aa",sb.toString());
            cityData = new JSONArray(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateDistricts();
        }
        else if(wheel == districtWheel){
                 // The district name is taken from the current city's district array at the new
                 // index.
                 district = cityDistricts.get(city)[newValue];
        }
    }

    /**
     * Copies the names picked in the wheels into the field and looks up their ids; the district id
     * needs the full province/city/district path.
     */
    public void showChoose(View view) {
        etAddr.setText(province + city + district);
        provinceId = provinceIds.get(province);
        cityId = cityIds.get(city);
        districtId = districtIds.get(province + "/" + city + "/" + district);
        popupWindow.dismiss();
    }

    public void dismissChoose(View view) {
        popupWindow.dismiss();
    }

    private void updateDistricts() {
        int cityIndex = cityWheel.getCurrentItem();
        // With no cities for the province, city becomes "" and the district wheel shows a single
        // empty entry, leaving district "".
        if (provinceCities != null) {
            String[] cities = provinceCities.get(province);
            city = cities == null ? "" : cities[ cityIndex];
            String[] areas = cityDistricts.get(city);
            if(areas == null){
                areas = new String[]{""};
            }
            districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
            // The district wheel always restarts at its first entry when the city changes.
            districtWheel.setCurrentItem(0);
            district = areas[districtWheel.getCurrentItem()];
        }
    }

    private void updateCities() {
        int provinceIndex = provinceWheel.getCurrentItem();
        // The province comes from the provinces array at the wheel's index.
        province = provinces[provinceIndex];
        String[] cities = provinceCities.get(province);
        // A province with no city array gets a single empty city, so the wheels still have one
        // item.
        if (cities == null) {
            cities = new String[] {""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        cityWheel.setCurrentItem(0);
        updateDistricts();
    }

    // Builds the province -> city -> district lookups from the bundled city list.
    private void parseCityList() {

        // Each level is read from its name and region_id keys. An entry that cannot be read is
        // skipped, leaving a null slot in its label array. A province without a "city" array gets
        // no provinceCities entry, and a city without a "district" array gets no cityDistricts
        // entry. A missing name or region_id ends the whole parse through the outer catch.
        try {
            provinces = new String[cityData.length()];
            for (int i = 0; i < cityData.length(); i++) {
                JSONObject province = cityData.getJSONObject(i).getJSONObject("provice");
                String provinceName = province.getString("name");
                String provinceId = province.getString("region_id");
                this.provinces[i] = provinceName;
                this.provinceIds.put(provinceName, provinceId);

                JSONArray citys;
                try {
                    citys = province.getJSONArray("city");
                } catch (Exception e) {
                    continue;
                }
                String[] cityLabels = new String[citys.length()];
                for (int j = 0; j < citys.length(); j++) {
                    JSONObject city;
                    try {
                        city = citys.getJSONObject(j);
                    } catch (Exception e) {
                        continue;
                    }
                    String cityName = city.getString("name");
                    String cityId = city.getString("region_id");
                    cityLabels[j] = cityName;
                    // Keyed by name only, so a later city with the same name overwrites the
                    // earlier id.
                    this.cityIds.put(cityName, cityId);

                    JSONArray districts;
                    try {
                        districts = city.getJSONArray("district");
                    } catch (Exception e) {
                        continue;
                    }
                    String[] districtNames = new String[districts.length()];
                    for (int k = 0; k < districtNames.length; k++) {
                        JSONObject area;
                        try {
                            area = districts.getJSONObject(k);
                        } catch (Exception e) {
                            continue;
                        }
                        String areaName = area.getString("name");
                        String areaId = area.getString("region_id");
                        districtNames[k] = areaName;
                        // Including province and city in the key keeps districts with the same
                        // name apart.
                        this.districtIds.put(provinceName + "/" + cityName + "/" + areaName, areaId);
                    }
                    // Also keyed by city name alone, so duplicate city names share the last
                    // district list parsed.
                    this.cityDistricts.put(cityName, districtNames);
                }
                this.provinceCities.put(provinceName, cityLabels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Requests the stored address by user, address id and device id; AddressRegionCallback
     * receives the response.
     */
    private void requestRegion(String addressId) {
        String url = String.format(ApiUrls.ADDRESS_DETAIL_URL, userId, addressId, App.deviceId);

        OkHttpUtils.get().url(url).build().execute(new AddressRegionCallback(this));
    }

    private void submitAddress() {
        // User-typed text is URL-encoded through PriceFormatter.urlEncode, while the region ids
        // and the default flag are inserted unchanged.
        String url = String.format(ApiUrls.EDIT_ADDRESS_URL,
                userId,
                addressId,
                 PriceFormatter.urlEncode(editingAddress.getName()),
                 PriceFormatter.urlEncode(editingAddress.getMobile()),
                 PriceFormatter.urlEncode(editingAddress.getAddress()),
                 editingAddress.getProvince(),
                 editingAddress.getCity(),
                 editingAddress.getDistrict(),
                 editingAddress.getIs_default(),
                 PriceFormatter.urlEncode(editingAddress.getCard_no()),
                App.deviceId);

        OkHttpUtils.get().url(url).build().execute(new AddressSubmitCallback(this));
    }


    public class AddressParams {

        String province;
        String city;
        String district;
        String address;
        String name;
        String mobile;
        int position;
        String cardId;
        String maskedCardNo;
        String addressId;

        /**
         * The parameter order puts maskedCardNo before cardId, unlike the field order, so callers
         * must pass them in that order.
         */
        public AddressParams(String province, String city, String district, String address, String name, String mobile, String maskedCardNo, String cardId, int position, String addressId) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
            this.name = name;
            this.mobile = mobile;
            this.position = position;
            this.cardId = cardId;
            this.maskedCardNo = maskedCardNo;
            this.addressId = addressId;

        }
    }
}
