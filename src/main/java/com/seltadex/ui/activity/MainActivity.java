/*
 * Hosts the app's four-tab home screen: a pager of home, community, cart and "Me" fragments,
 * driven by a TabLayout with custom tab views. On creation it takes one of two paths. Started from
 * a shop-details page, it opens straight on the cart tab. Otherwise it trims the activity stack on
 * an IO thread, posts a MainEvent and may show the red-envelope screen after a first run or an
 * upgrade. The isFromShopDetails flag is shared by onCreate, onPageSelected and onKeyDown; leaving
 * the cart tab clears it and does the deferred stack trimming. EventBus events from login and from
 * AIDELService become navigation to other screens, and the back key returns to the first tab
 * before a two-press exit.
 */
package com.seltadex.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.fragment.CommityListFragment;
import com.seltadex.ui.fragment.LazyLoadFragment;
import com.seltadex.ui.fragment.MainFragment;
import com.seltadex.ui.fragment.MyFragment;
import com.seltadex.ui.fragment.TrolleyFragment2;
import com.seltadex.ui.service.AIDELService;
import com.seltadex.ui.service.JPushAliasService;
import com.seltadex.ui.view.MainViewPager;
import com.seltadex.utils.ActivityStack;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.utils.LoggedInState;
import com.seltadex.utils.LoginManager;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.UserInfoStore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MainActivity extends TimedBaseActivity implements ViewPager.OnPageChangeListener {

    private static final String TAG = "MainActivity";
    /**
     * Intent extra key, also reused as the argument key handed to the cart fragment.
     */
    public static final String EXTRA_IS_FROM_SHOP_DETAILS = "IS_FROM_SHOP_DETAILS";

    /**
     * Titles in page order; index i must match fragment i from createFragments and case i in
     * createTabView, since the adapter and the tab views both index into this array.
     */
    private String tabTitles[] = new String[]{
            "喵 ~ 首页", "喵 ~ 社区", "购物车", "喵 ~ Me"
    };
    public MainViewPager viewPager;
    public TabLayout tabLayout;
    public LinearLayout tabLayoutParent;

    /**
     * True when launched from a shop-details page and the cart tab has not yet been left; read by
     * onPageSelected and onKeyDown.
     */
    public boolean isFromShopDetails;

    /**
     * Launches this screen; passing true makes it open on the cart tab.
     */
    public static void start(Context context, boolean isFromShopDetails) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_IS_FROM_SHOP_DETAILS, isFromShopDetails);
        context.startActivity(starter);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered before anything can post to it; onDestroy unregisters so the default bus
        // drops its reference to this activity.
        EventBus.getDefault().register(this);
        bindViews();
        // The flag must be read before the branch below and before any page-change callback can
        // consult it.
        readIntentExtras(getIntent());
        setupViewPager();
        // Tabs come after the adapter because setupWithViewPager builds one tab per adapter page.
        setupTabs();

        if (isFromShopDetails) {
            // Index 2 is the cart page in createFragments order.
            viewPager.setCurrentItem(2);
            Bundle args = new Bundle();
            // Gives the cart fragment the same flag through its arguments, so it can tell it was
            // opened from shop details.
            args.putBoolean(EXTRA_IS_FROM_SHOP_DETAILS, true);
            ((MainPagerAdapter)viewPager.getAdapter()).getItem(2).setArguments(args);
        } else {
            // Runs syncState on an IO thread with a dummy item, so activities below this one in
            // ActivityStack are finished without blocking onCreate; the result is ignored.
            Observable.just((Object) null)
                    .subscribeOn(Schedulers.io())
                    .map(o -> syncState(o))
                    .subscribe();

            // Posted here on a normal start; the shop-details path posts it from onPageSelected
            // instead, once the cart tab is left.
            EventBus.getDefault().post(new MainEvent());

            int savedVersionCode = UserInfoStore.getVersionCode(this);
            // Stays 0 if the package lookup fails, which the check below treats as a reason to
            // show the screen.
            int currentVersionCode = 0;
            try {
                PackageManager packageManager = getPackageManager();
                PackageInfo packageInfo;
                packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                currentVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The red-envelope screen shows on first run (saved code -1), when the current version
            // code could not be read (left at 0), or after an upgrade; logged-in users (uid > 0)
            // get mode 2, others TYPE_LOGGED_OUT.
            if (savedVersionCode == -1 || currentVersionCode == 0 || savedVersionCode < currentVersionCode) {
                if (App.uid > 0) {
                    ARedEnvelopeActivity.start(this, 2);
                } else {
                    ARedEnvelopeActivity.start(this, ARedEnvelopeActivity.TYPE_LOGGED_OUT);
                }
            }
        }

        // Sent on every creation, whichever branch ran above.
        sendLoadingReport();
    }

    /**
     * Empty marker event, posted after the activity stack has been trimmed for a normal start.
     */
    public static class MainEvent {}

    /**
     * Height in pixels of the system status bar.
     */
    public static int getStatusBarHeigth() {
        // Reads the platform's own dimension resource; if the identifier lookup returns 0, the
        // call throws Resources.NotFoundException.
        Resources resources = Resources.getSystem();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Pads the top of a page's title bar by the status bar height, for pages drawn under a
     * translucent status bar.
     */
    public void addStatusBarHeightAndSetPaddingByView(View view) {
        // Adds to the existing top padding, so calling this twice on one view pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeigth(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Finds this activity's index in the stack and finishes every activity below it; it returns
     * its input unchanged so it can sit inside an Rx map.
     */
    Object syncState(Object event) {
        ActivityStack activityStack = ActivityStack.getInstance();
        int index = activityStack.indexOfActivity(this);
        activityStack.finishActivitiesBelow(index);
        return event;
    }


    private void sendLoadingReport() {
        // The stored background version doubles as the loading id sent to the server; the callback
        // gets the response together with that id.
        final String loadingId = UserInfoStore.getBackgroundVersion(this);
        OkHttpUtils.post().url(ApiUrls.LOADING_REPORT_URL)
                .addParams("loading_id", loadingId + "")
                .addParams("type", "1")
                .addParams("size", "1")
                .build()
                .execute(new LoadingImageCallback(MainActivity.this, loadingId));
    }

    void downloadStartImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        String suffix = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
        // String.matches tests the whole suffix and is case-sensitive, so "PNG" or "png?x=1" is
        // rejected.
        if (!suffix.matches("jpg|jpeg|png")) return;

        String dir = com.seltadex.ui.activity.MainActivity.this.getFilesDir().getAbsolutePath();
        String name = "image_start" + "." + suffix;
        String filePath = dir + File.separator + name;
        Logger.debug("MainActivity filePath = " + filePath);
        // The path is stored before the download runs, so it is saved even if the download later
        // fails.
        UserInfoStore.saveBackgroundImageFilePath(com.seltadex.ui.activity.MainActivity.this, filePath);
        OkHttpUtils.get().url(imageUrl).build()
                .execute(new DownloadFileCallback(this, dir, name));
    }

    private void bindViews() {
        viewPager = findViewById(R.id.pageContent);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayoutParent = findViewById(R.id.tab_layout_parent);
    }

    private void readIntentExtras(Intent intent) {
        isFromShopDetails = intent.getBooleanExtra(EXTRA_IS_FROM_SHOP_DETAILS, false);
    }

    /**
     * Handles a successful login: persists the state, hides the keyboard and starts the push alias
     * service. It then opens order confirmation for a pending shop with quantity 1, or, when the
     * coupon flag is 1, the red-envelope screen in mode 1. A null userLoginInfo shows a toast and
     * stops; failed logins are ignored.
     */
    public void onEventMainThread(LoginSuccess loginSuccess) {

        if (loginSuccess.isLoginSuccess) {
            if (loginSuccess.userLoginInfo == null) {
                ToastUtils.show(App.appContext, "用户登录信息为空");
                return;
            }
            // 持久化登录信息
            LoggedInState loggedInState = new LoggedInState(App.appContext, loginSuccess.userLoginInfo);
            new LoginManager().setLoginState(loggedInState);
            KeyboardUtils.hideSoftInput(tabLayout, this);
            startService(new Intent(this, JPushAliasService.class));


            if (!TextUtils.isEmpty(loginSuccess.shopId)) {
                // 跳转到立即购买页
                ConfirmOrderActivityNew.startWithNum(this, loginSuccess.shopId, 1);
            } else if (loginSuccess.userLoginInfo.getIs_coupon() == 1) {
                ARedEnvelopeActivity.start(this, 1);
            }
        }
    }

    /**
     * greenrobot EventBus delivers onEventMainThread methods on the main thread, so these service
     * events can start activities directly.
     */
    public void onEventMainThread(AIDELService.MessageEvent e) {
        ShopDetailsActivityABTest.launch(this,e.value);
    }

    public void onEventMainThread(AIDELService.NotificationEvent e) {
        SearchResultActivity.start(this,e.searchContent,e.countryId,e.isFromCountry);
    }
    public void onEventMainThread(AIDELService.LoginRequiredEvent e) {
        LoginActivity.start(this,e.flag);
    }

    public void onEventMainThread(AIDELService.TextEvent e) {
        ConfirmOrderActivityNew.startWithNum(this, e.value, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        Logger.debug("aaa", "onDestroy()===main");
    }

    private void setupTabs() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
        // Custom views must be attached after setupWithViewPager, which recreates the tabs.
        initTabViews();
    }

    private void initTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // getTabAt(0) returns null if there are no tabs, so this line needs at least one page in
        // the adapter.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    /**
     * Positions outside 0..3 get no icon, and the title lookup then throws
     * ArrayIndexOutOfBoundsException.
     */
    private View createTabView(int position) {
        View view = getLayoutInflater().inflate(R.layout.tab, null);
        ImageView imgTab = view.findViewById(R.id.imgTab);
        TextView tabTextView = view.findViewById(R.id.tvTab);

        switch (position) {
            case 0:
                imgTab.setImageResource(R.drawable.img_tab_bg_main);
                view.setSelected(true);
                break;
            case 1:
                imgTab.setImageResource(R.drawable.img_tab_bg_community);
                break;
            case 2:
                imgTab.setImageResource(R.drawable.img_tab_bg_trolley);
                break;
            case 3:
                imgTab.setImageResource(R.drawable.img_tab_bg_my);
                break;
        }

        tabTextView.setText(tabTitles[position]);

        return view;
    }

    private void setupViewPager() {
        // With four pages, a limit of 3 keeps every page's fragment alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles));
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * The order here fixes the page indexes: 0 MainFragment, 1 CommityListFragment, 2
     * TrolleyFragment2, 3 MyFragment.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        MainFragment fragment1 = new MainFragment();
        CommityListFragment fragment2 = new CommityListFragment();
        TrolleyFragment2 fragment3 = new TrolleyFragment2();
        MyFragment fragment4 = new MyFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        return fragments;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);

        // Only the first move away from the cart tab after a shop-details launch does this;
        // clearing the flag stops it repeating and sends later back presses down the normal path.
        if (isFromShopDetails && position != 2) {
            // 离开购物车页时整理页面栈并重置状态
            ActivityStack activityStack = ActivityStack.getInstance();
            activityStack.finishActivitiesBelow(activityStack.indexOfActivity(this));
            isFromShopDetails = false;
            EventBus.getDefault().post(new MainEvent());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: a shop-details launch finishes the screen, any other tab
        // returns to tab 0, and on tab 0 the two-press exit applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromShopDetails) {
                finish();
            } else if (viewPager.getCurrentItem() != 0) {
                tabLayout.getTabAt(0).select();
            } else {
                handleBackPress();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // --------- 2次退出程序 --------

    static Boolean sExitPressed = false;

    /**
     * The first press sets the flag, shows a toast and schedules ResetFlagTask after 800 ms; a
     * press while the flag is still set kills the process.
     */
    private void handleBackPress() {
        if (!sExitPressed) {
            sExitPressed = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new ResetFlagTask(this), 800);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Runs at every trim level, before the level-specific handling below.
        ImageLoader.trimMemory();

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am.getMemoryClass();

        Logger.debug(TAG + " onTrimMemory() "
                        + "memoryClass : " +
                        (memoryClass / 1024 / 1024)
        );

        // When the UI is hidden, every page is told to stop loading; each page must be a
        // LazyLoadFragment or the cast throws ClassCastException.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null) {
                MainPagerAdapter adapter = (MainPagerAdapter) pagerAdapter;
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((LazyLoadFragment) adapter.getItem(i)).stopLoad();
                }
            }
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_UI_HIDDEN "
                    + "应用所有UI组件被隐藏");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_RUNNING_MODERATE "
                    + "你的app正在运行并且不会被列为可杀死的。但是设备此时正运行于低内存状态下，系统开始触发杀死LRU Cache中的Process的机制。");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_RUNNING_LOW "
                    + "你的app正在运行且没有被列为可杀死的。但是设备正运行于更低内存的状态下，你应该释放不用的资源用来提升系统性能（但是这也会直接影响到你的app的性能）。");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_RUNNING_CRITICAL "
                    + "你的app仍在运行，但是系统已经把LRU Cache中的大多数进程都已经杀死，因此你应该立即释放所有非必须的资源。如果系统不能回收到足够的RAM数量，系统将会清除所有的LRU缓存中的进程，并且开始杀死那些之前被认为不应该杀死的进程，例如那个包含了一个运行态Service的进程。");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_BACKGROUND "
                    + "系统正运行于低内存状态并且你的进程正处于LRU缓存名单中最不容易杀掉的位置。尽管你的app进程并不是处于被杀掉的高危险状态，系统可能已经开始杀掉LRU缓存中的其他进程了。你应该释放那些容易恢复的资源，以便于你的进程可以保留下来，这样当用户回退到你的app的时候才能够迅速恢复。");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_MODERATE "
                    + "系统正运行于低内存状态并且你的进程已经已经接近LRU名单的中部位置。如果系统开始变得更加内存紧张，你的进程是有可能被杀死的。");
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            Logger.debug(TAG + " onTrimMemory() "
                    + "TRIM_MEMORY_COMPLETE "
                    + "系统正运行与低内存的状态并且你的进程正处于LRU名单中最容易被杀掉的位置。你应该释放任何不影响你的app恢复状态的资源。");
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.debug(TAG + " onLowMemory()");
    }

    /**
     * Serves the prebuilt fragment list. FragmentPagerAdapter calls getItem only for pages not yet
     * in the FragmentManager, while onCreate and onTrimMemory call it to reach the fragment
     * instances directly.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] titles;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title array and the fragment list must line up by index.
            return titles[position];
        }
    }
}
