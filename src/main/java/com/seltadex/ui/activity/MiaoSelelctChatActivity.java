/*
 * Shows one goods item's brand page as a list view with two inflated headers: one for the brand
 * image, focus and share icons and description, and one for two tabs above a select fragment and a
 * chat fragment. onCreate reads the goods id and name from the launching intent, builds both
 * headers and the fragments, and then starts the brand-info and chat-data requests, whose
 * callbacks receive this activity. The headers must be built before any click binding, because the
 * focus, share and tab listeners attach to fields that the header setup fills. The focus state
 * lives only in focusState and flips between 0 and 1.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.ui.fragment.MiaoChatFragment;
import com.seltadex.ui.fragment.MiaoSelectFragment;
import com.seltadex.utils.LoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

public class MiaoSelelctChatActivity extends ToolbarActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_miao_select_chat;
    }
    /**
     * GOODID and NAME are the keys onCreate reads back, so the two must stay in step.
     */
    public static void start(Context context, int goodsId, String goodsName) {
        Intent intent = new Intent(context, MiaoSelelctChatActivity.class);
        intent.putExtra("GOODID",goodsId);
        intent.putExtra("NAME",goodsName);
        context.startActivity(intent);
    }

    ImageView brandImage;
    TextView tab1Text;
    TextView tab2Text;
    ImageView focusImage;
    ImageView shareImage;
    TextView focusNumText;
    TextView descriptionText;
    View divider1;
    View divider2;
    @Bind(R.id.lv_miao_select_chat)ListView lvMiaoSelectChat;

    FragmentManager fragmentManager;

    MiaoSelectFragment selectFragment;
    MiaoChatFragment chatFragment;
    /**
     * 0 means not focused and 1 means focused; as an int field it starts at 0.
     */
    int focusState;
    int goodId;
    String goodName;
    String shareUrl;
    String imageUrl;
    /**
     * The goods detail text, shared as the description.
     */
    String chatTitle;
    boolean selectVisible = true;
    boolean chatVisible = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing GOODID falls back to 0, which is then formatted into every request URL and
        // handed to both fragments.
        goodId=getIntent().getIntExtra("GOODID",0);
        goodName=getIntent().getStringExtra("NAME");
        centerTextView.setText(goodName);
        // Both header methods run before the click bindings below because they fill focusImage,
        // shareImage and the tab views; binding first would find those fields null.
        initHeaderOne();
        initHeaderTwo();
        loadBrandInfo();
        loadChatData();
        bindShareClick();
        disableRightButton();
        // Focus-icon clicks within 500 ms of the last accepted one are dropped, so a fast double
        // tap counts once.
        RxView.clicks(focusImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ChatActivityVoidAction.create(this));
        initViews();
        bindTab2Click();

    }
    /**
     * Takes a Void so it fits a click-stream handler; the work goes into a runnable that
     * LoginManager runs only for a logged-in user.
     */
    final void onShareClick(Void v) {
        // 需登录后才执行
        LoginManager.getInstance(MiaoSelelctChatActivity.this).runIfLoggedIn(this, ChatActivityRunnable.create(this));
    }
    /**
     * Flips the local focus state and icon, then has the select fragment refresh its count, so
     * selectFragment must still be set.
     */
    final void onFocusClick() {
        toggleFocus();
        selectFragment.refreshFocusCount();
    }
    private void initHeaderOne() {
        // Inflated with no parent; the finished view becomes the list's first header.
        View headerOneView = LayoutInflater.from(this).inflate(R.layout.miao_select_chat_header_1, null);
        brandImage = headerOneView.findViewById(R.id.image_view_seleced_brand);
        focusImage = headerOneView.findViewById(R.id.img_brand_focus);
        shareImage = headerOneView.findViewById(R.id.img_share);
        focusNumText = headerOneView.findViewById(R.id.tv_brand_focus_num);
        descriptionText = headerOneView.findViewById(R.id.tv_miao_select_chat_des);
        // Added before header two, so it sits above the tab header.
        lvMiaoSelectChat.addHeaderView(headerOneView);
    }
    private void initHeaderTwo() {
        View headerTwoView = LayoutInflater.from(this).inflate(R.layout.miao_select_chat_header_2, null);
        tab1Text = headerTwoView.findViewById(R.id.radio_button_1);
        // Tab one starts highlighted, which matches the select fragment being shown first.
        tab1Text.setTextColor(getResources().getColor(R.color.color_ff2f00));
        tab2Text = headerTwoView.findViewById(R.id.radio_button_2);
        divider1 = headerTwoView.findViewById(R.id.view_1);
        divider2 = headerTwoView.findViewById(R.id.view_2);

        fragmentManager = getSupportFragmentManager();
        // Both fragments must be declared in the layout under these ids, and the casts fail if the
        // ids hold other fragment types.
        selectFragment = (MiaoSelectFragment) fragmentManager.findFragmentById(R.id.fragment_select);
        chatFragment = (MiaoChatFragment) fragmentManager.findFragmentById(R.id.fragment_chat);
        selectFragment.setGoodsId(goodId);
        chatFragment.setPage(goodId);
        // Starts with chat hidden and select shown, in line with tab one's highlight.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(chatFragment);
        fragmentTransaction.show(selectFragment);
        fragmentTransaction.commit();
        lvMiaoSelectChat.addHeaderView(headerTwoView);
    }
    void loadBrandInfo() {
        // The format takes the goods id first and then the user id.
        String url = String.format(ApiUrls.brandInfoUrl, goodId, App.uid);

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new GoodDetailCallback(this));
    }
    private void loadChatData() {
        String url = String.format(ApiUrls.chatDataUrl, goodId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new YouLikeCallback(this));
    }

    public void initViews() {
        tab1Text.setOnClickListener(new FirstTabClickListener(this));
    }
    public void bindTab2Click() {
        tab2Text.setOnClickListener(new SecondTabClickListener(this));
    }

    private void loadShareInfo() {
        String url = String.format(ApiUrls.shareInfoUrl, goodId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new ShopGoodsCallback(this));
    }
    private void loadFocusInfo() {
        String url = String.format(ApiUrls.focusInfoUrl, goodId, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new GoodsHeaderCallback(this));
    }
    private void bindShareClick() {
        // Share taps are throttled to at most one per second.
        RxView.clicks(shareImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ShareAction2(this));
    }

    /**
     * From state 0 it shows the focused icon and sets 1; a second call sets 0 and restores the
     * plain focus icon.
     */
    public void toggleFocus() {
        if (focusState == 0) {
            focusImage.setImageResource(R.mipmap.focused);

            String url = String.format(ApiUrls.focusAddUrl, App.uid, goodId);
            focusState = 1;
        } else {
            focusState = 0;
            focusImage.setImageResource(R.mipmap.focus);
            String url = String.format(ApiUrls.focusRemoveUrl, App.uid, goodId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chatFragment != null){
            chatFragment =  null;
        }
        if (selectFragment != null){
            selectFragment = null;
        }
        System.gc();
    }
}
