/*
 * Screen for entering or editing one tag's brand, product name, currency, price, country and place
 * of purchase. start passes the tag index, an optional TagData and an edit flag, and onCreate
 * fills the fields from that TagData. Pick-from-list fields open search or selector screens, whose
 * results come back as EventBus events handled on the main thread. Done checks the price and posts
 * a new TagData with the index. Cancel or Back on a new tag clears the fields and posts a
 * PhotoEditFrameLayout.TagIndex. EventBus registration lasts from onCreate to onDestroy.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;
import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.application.App;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.seltadex.ui.activity.TimedBaseActivity;
import com.seltadex.ui.view.PhotoEditFrameLayout;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

public class TagInfoActivity extends TimedBaseActivity implements View.OnClickListener{

    private static final String POSITION = "POSITION";
    public static final String TAG_DATA = "TAG_DATA";
    public static final String IS_FROM_EDIT = "IS_FROM_EDIT";

    /**
     * position is sent back in every posted event; isFromEdit decides whether cancelling posts
     * anything.
     */
    private int position;
    private TagData tagData;
    private boolean isFromEdit;
    @Bind(R.id.tag_info_view_brand)
    TagInfoView mTagInfoViewBrand;
    @Bind(R.id.tag_info_view_brand_name)
    TagInfoView mTagInfoViewBrandName;
    @Bind(R.id.tag_info_view_money_type)
    TagInfoView mTagInfoViewMoneyType;
    @Bind(R.id.tag_info_view_price)
    TagInfoView mTagInfoViewPrice;
    @Bind(R.id.tag_info_view_city)
    TagInfoView mTagInfoViewCity;
    @Bind(R.id.tag_info_view_where)
    TagInfoView mTagInfoViewWhere;
    @Bind(R.id.linear_layout_tag_info)
    LinearLayout mLinearLayoutTagInfo;
    @Bind(R.id.text_view_tag_info_done)
    TextView mTextViewTagInfoDone;
    @Bind(R.id.text_view_tag_info_cancel)
    TextView mTextViewTagInfoCancel;


    /**
     * context must be an Activity, since it is cast for overridePendingTransition, which turns off
     * the opening animation.
     */
    public static void start(Context context, int index, TagData tagData, boolean isFromEdit) {
        Intent intent = new Intent(context, TagInfoActivity.class);
        intent.putExtra(POSITION, index);
        intent.putExtra(TAG_DATA, tagData);
        intent.putExtra(IS_FROM_EDIT, isFromEdit);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_info);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind because the event handlers write into the bound views.
        EventBus.getDefault().register(this);
        // Becomes -1 when no index extra was passed, and that value is still carried in the posted
        // events.
        position = getIntent().getIntExtra(POSITION, -1);
        tagData = getIntent().getParcelableExtra(TAG_DATA);
        isFromEdit = getIntent().getBooleanExtra(IS_FROM_EDIT, false);

        initTagInfoViews();
        showTagInfo();
    }

    private void showTagInfo() {
        if (tagData != null) {
            TagsEntity tagsEntity = tagData.getTagsEntity();
            if (tagsEntity != null) {
                mTagInfoViewBrand.setText(tagsEntity.getBrand_name());
                mTagInfoViewBrandName.setText(tagsEntity.getProduce_name());
                mTagInfoViewMoneyType.setText(tagsEntity.getCurrency_name());
                String price = String.valueOf(tagsEntity.getPrice());
                // A price of 0, whether never set or unparseable, starts with "0", so the field is
                // left empty to show its hint.
                mTagInfoViewPrice.setText(price.startsWith("0") ? "" : price);
                mTagInfoViewCity.setText(tagsEntity.getCountry_name());
                mTagInfoViewWhere.setText(tagsEntity.getBuy_address());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds these handlers by the onEventMainThread name and the parameter type, so
     * renaming them stops delivery.
     */
    public void onEventMainThread(BrandSearchActivity.BrandEvent event) {
        mTagInfoViewBrand.setText(event.brand);
        mTagInfoViewBrandName.setText(event.brandName);
        KeyboardUtils.showSoftInput(mTagInfoViewBrand, this);
    }

    /**
     * Any posted Album.AlbumItem sets the currency text to its getPath() value and then raises the
     * keyboard on that field.
     */
    public void onEventMainThread(Album.AlbumItem event) {
        mTagInfoViewMoneyType.setText(event.getPath());
        KeyboardUtils.showSoftInput(mTagInfoViewMoneyType, this);
    }

    public void onEventMainThread(CountrySearchActivity.CountryEvent event) {
        mTagInfoViewCity.setText(event.country);
        mTagInfoViewWhere.setText(event.countryName);
        KeyboardUtils.showSoftInput(mTagInfoViewCity, this);
    }

    /**
     * 设置各输入项的提示与点击事件
     */
    private void initTagInfoViews() {
        mTagInfoViewBrand.setTextHint("品牌");
        mTagInfoViewBrandName.setTextHint("商品名称");
        mTagInfoViewMoneyType.setTextHint("币种");
        mTagInfoViewPrice.setTextHint("价格");
        // Price is the only typed field: it gets numeric input and no click listener, so it keeps
        // its key listener.
        mTagInfoViewPrice.setTextEnable(true);
        mTagInfoViewPrice.setTextInputType(InputType.TYPE_CLASS_NUMBER);
        mTagInfoViewCity.setTextHint("国家");
        mTagInfoViewWhere.setTextHint("购买地点");

        // Setting a click listener on a TagInfoView removes typing from its EditText, so these
        // five become tap-to-pick fields handled in onClick.
        mTagInfoViewBrand.setOnClickListener(this);
        mTagInfoViewBrandName.setOnClickListener(this);
        mTagInfoViewMoneyType.setOnClickListener(this);
        mTagInfoViewCity.setOnClickListener(this);
        mTagInfoViewWhere.setOnClickListener(this);

        watchTextChanges(mTagInfoViewBrand);
        watchTextChanges(mTagInfoViewBrandName);
        watchTextChanges(mTagInfoViewMoneyType);
        watchTextChanges(mTagInfoViewPrice);
        watchTextChanges(mTagInfoViewCity);
        watchTextChanges(mTagInfoViewWhere);
    }

    private void watchTextChanges(TagInfoView tagInfoView) {
        // Each field's text changes are emitted only after 400 ms without further edits. debounce
        // delivers on a background scheduler, so observeOn moves the result to the main thread for
        // the consumer.
        RxTextView.textChangeEvents(tagInfoView.getEditText())
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagInfoDoneVisibilityConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to cancelEdit, so a new tag gets the same cleanup as the
        // cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelEdit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_view_tag_info_cancel)
    public void clickCancel(View view) {
        cancelEdit();
    }

    private void cancelEdit() {
        // 新增
        if (!isFromEdit) {
            mTagInfoViewBrand.setText("");
            mTagInfoViewBrandName.setText("");
            mTagInfoViewMoneyType.setText("");
            mTagInfoViewPrice.setText("0");
            mTagInfoViewCity.setText("");
            mTagInfoViewWhere.setText("");
            // Reports the index of the abandoned new tag as a PhotoEditFrameLayout.TagIndex.
            EventBus.getDefault().post(new PhotoEditFrameLayout.TagIndex(position));
        }
        finishWithoutAnimation();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.text_view_tag_info_done)
    public void clickDone(View view) {
        // getText trims, and an empty price skips all checks; it becomes price 0 in TagData
        // because the empty string fails to parse.
        String price = mTagInfoViewPrice.getText();
        if (!TextUtils.isEmpty(price)) {
            if (price.equals("0")) {
                ToastUtils.show(App.appContext, "价格不能为0");
                return;
            }
            // At most six digits (999999) are accepted, so the later Integer.parseInt in TagData
            // cannot overflow on this path.
            if (price.length() > 6) {
                ToastUtils.show(App.appContext, "价格超出合理范围");
                return;
            }

            // Leading zeros are stripped in the field itself, for example "0120" becomes "120", so
            // the TagData posted below reads the normalized text.
            if (price.startsWith("0")) {
                try {
                    int i = Integer.parseInt(price);
                    mTagInfoViewPrice.setText(String.valueOf(i));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // The posted TagData carries the index but no coordinates; xP and yP stay at -1.
        EventBus.getDefault().post(new TagData(mTagInfoViewBrand.getText(), mTagInfoViewBrandName.getText(),
                mTagInfoViewMoneyType.getText(), mTagInfoViewPrice.getText(), mTagInfoViewCity.getText(),
                mTagInfoViewWhere.getText(), position));
        finishWithoutAnimation();
    }

    private void finishWithoutAnimation() {
        finish();
        // Called after finish to suppress the exit animation, matching the call in start.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag_info_view_brand:
                // Brand and product name open the same search screen; the product-name tap also
                // passes the current brand and false as the last argument.
                BrandSearchActivity.start(TagInfoActivity.this, mTagInfoViewBrand.getText(), null, true);
                break;
            case R.id.tag_info_view_brand_name:
                BrandSearchActivity.start(TagInfoActivity.this, mTagInfoViewBrand.getText(), mTagInfoViewBrandName.getText(), false);
                break;
            case R.id.tag_info_view_money_type:
                startActivity(new Intent(this, SelectorMoneyTypeActivity.class));
                break;
            case R.id.tag_info_view_city:
                // Country and place of purchase follow the same pattern with
                // CountrySearchActivity.
                CountrySearchActivity.start(TagInfoActivity.this, mTagInfoViewCity.getText(), null, true);
                break;
            case R.id.tag_info_view_where:
                CountrySearchActivity.start(TagInfoActivity.this, mTagInfoViewCity.getText(), mTagInfoViewWhere.getText(), false);
                break;
            default:
                break;
        }

    }

}
