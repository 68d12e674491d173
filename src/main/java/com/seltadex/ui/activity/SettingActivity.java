/*
 * Runs the settings screen. It shows the app version, asks the server whether the user already has
 * a password, and offers update checking, about, password change, a delete popup and logout. A
 * manual update check asks the server for a newer version, and the callback for that request
 * receives this activity. The APK download runs in DownUpdateApkIntentService and reports back
 * through EventBus events: progress events drive a non-cancelable dialog, and the installer is
 * opened only when the downloaded package has the same name and signatures as this app.
 * Registration on the bus in onCreate is paired with unregistration in onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.costemview.DelPopupWindow;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CheckUpdate;
import com.seltadex.mode.HavePassWord;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.service.DownUpdateApkIntentService;
import com.seltadex.utils.UserInfoStore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Arrays;

/**
 * 设置界面
 *
 */
@SuppressWarnings("deprecation")
public class SettingActivity extends ToolbarActivity {

    @Bind(R.id.text_view_update)
    TextView mTextViewUpdate;
    @Bind(R.id.relatvie_layout_update)
    RelativeLayout mRelatvieLayoutUpdate;
    @Bind(R.id.relatvie_about)
    RelativeLayout mRelatvieAbout;
    @Bind(R.id.relatvie_password)
    RelativeLayout mRelatviePassword;
    @Bind(R.id.text_view_del)
    TextView mTextViewDel;
    @Bind(R.id.text_view_modify_pass)
    TextView mTextViewModify;
    @Bind(R.id.relatvie_del)
    RelativeLayout mRelatvieDel;
    @Bind(R.id.button_commit)
    Button mButtonCommit;

    /**
     * Created in startDownload. The progress and storage events dismiss it.
     */
    private AlertDialog downloadDialog;
    /**
     * progressText and progressBar are assigned only in startDownload, so progress events expect
     * that method to have run first.
     */
    private TextView progressText;
    private ProgressBar progressBar;
    private String versionName;
    private DelPopupWindow deleteDialog;

    /**
     * Stays null until the password-status response arrives. clickModifyPassWord ignores taps
     * while it is null.
     */
    HavePassWord.DataEntity passwordInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        isLogin();
        centerTextView.setText(R.string.setting);
        try {
            // If the lookup throws, versionName stays null and the label below ends in "null".
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mTextViewUpdate.setText(getString(R.string.current_version) + versionName);
        mTextViewDel.setText("4000000000 ");
        loadPasswordStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LoginSuccess info) {
        if (!info.isLoginSuccess) {
            finish();
        }
    }

    private void loadPasswordStatus() {
        String url = String.format(ApiUrls.HAVE_PASSWORD_URL, App.uid, App.deviceId);
        OkHttpUtils.get().url(url).tag(this).build().execute(new HasPasswordCallback(this));
    }

    /**
     * Starts the download service first, then shows a non-cancelable progress dialog. Later
     * progress events update that dialog and dismiss it.
     */
    private void startDownload(String url) {

        DownUpdateApkIntentService.start(this, url);
        View view = getLayoutInflater().inflate(R.layout.update_layout, null);
        progressBar = view.findViewById(R.id.progressBar);
        progressText = view.findViewById(R.id.text_view_progress);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        downloadDialog = builder.show();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DownUpdateApkIntentService.DownloadProgressEvent event) {
        // progress is treated as a fraction and truncated to a percentage. For example, 0.456
        // becomes 45, and only 1.0 or more reaches the 100 branch.
        int progress = (int) (event.progress * 100.0F);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        if (progress == 100) {
            // 下载完成, dismiss dialog and install apk
            UserInfoStore.saveRefusedTime(this, Long.valueOf(-1L));
            // The install step runs only while the dialog is still showing. A second 100% event
            // after dismissal therefore does nothing.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
                try {
                    // Looks for the downloaded file under APK_DIR with the fixed name
                    // seltadex.apk.
                    File apk = new File(DownUpdateApkIntentService.APK_DIR + "seltadex.apk");
                    // If the check fails, no installer is opened and nothing is shown to the user.
                    if (hasSameSignerAsThisApp(apk)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the signatures from the archive and requires its package name to equal this app's. It
     * then compares the archive's signature array with the installed app's, element by element and
     * in order. Any null archive info, missing signatures, empty installed signatures or lookup
     * failure returns false.
     */
    private boolean hasSameSignerAsThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DownUpdateApkIntentService.StorageUnavailableEvent event) {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    @OnClick(R.id.relatvie_layout_update)
    public void clickCheckUpdate(View view) {
        initViews();
    }

    /**
     * Stores -1 as the refused time before checking, the same value written when a download
     * completes.
     */
    private void initViews() {
        UserInfoStore.saveRefusedTime(App.appContext, Long.valueOf(-1L));
        checkUpdate();
    }

    private void checkUpdate() {
        // This local shadows the field. If the package lookup fails, an empty string is formatted
        // into the update URL.
        String versionName = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            // Saves the installed version code alongside the check.
            UserInfoStore.saveVersionCode(this, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String url = String.format(ApiUrls.CHECK_UPDATE_URL, versionName);
        OkHttpUtils.get().url(url).build().execute(new CheckUpdateCallback(this));
    }

    /**
     * In forced mode the "wait" button is hidden and the background is set to selected, leaving
     * only "update now". The description is split on "&" into one row per part; for example, "Fix
     * A&Fix B" gives two rows. An empty or null description leaves the list without an adapter.
     */
    final void showUpdateDialog(CheckUpdate.DataEntity dataEntity, boolean forceUpdate) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialogTheme);
        View contentView = getLayoutInflater().inflate(R.layout.update_dialog, null);
        ImageView background = contentView.findViewById(R.id.update_dialog_background);
        TextView title = contentView.findViewById(R.id.update_dialog_title);
        TextView updateNow = contentView.findViewById(R.id.update_now);
        TextView updateWait = contentView.findViewById(R.id.update_wait);
        ListView content = contentView.findViewById(R.id.update_content);
        background.setSelected(forceUpdate);
        if (forceUpdate) {
            updateWait.setVisibility(View.GONE);
            updateNow.setVisibility(View.VISIBLE);
        } else {
            updateWait.setVisibility(View.VISIBLE);
            updateNow.setVisibility(View.VISIBLE);
        }

        title.setText("发现新版本V" + dataEntity.getV());
        String data = dataEntity.getDescription();
        if (!TextUtils.isEmpty(data)) {
            try {
                String[] array = data.split("&");
                content.setAdapter(new ArrayAdapter<>(this, R.layout.item_update_content, R.id.text_update_content, array));
            } catch (Exception e) {
                e.printStackTrace();
                // If splitting throws, the whole description is shown as a single row.
                content.setAdapter(new ArrayAdapter<>(this, R.layout.item_update_content, R.id.text_update_content, new String[] { data }));
            }
        }

        builder.setView(contentView);
        updateNow.setOnClickListener(new DownloadUrlClickListener(this, dataEntity));
        AlertDialog dialog = builder.create();
        // An optional update can be closed only through the "wait" button. A forced update is made
        // cancelable, and cancelling it (for example with the back key) goes to
        // ExitOnCancelListener.
        dialog.setCancelable(false);
        if (!forceUpdate) {
            updateWait.setOnClickListener(new UpdateLaterClickListener(this, dialog));
        } else {
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new ExitOnCancelListener(this, forceUpdate));
        }
        dialog.show();
    }

    /**
     * Shows a non-cancelable dialog with three choices. Each choice's listener receives this
     * dialog.
     */
    final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialogTheme);
        View contentView = getLayoutInflater().inflate(R.layout.update_new, null);
        TextView praiseUpdate = contentView.findViewById(R.id.text_view_like);
        TextView exceptionUpdate = contentView.findViewById(R.id.text_view_tucao);
        TextView cancelUpdate = contentView.findViewById(R.id.text_view_cancel);
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        praiseUpdate.setOnClickListener(new RateAppClickListener(this, dialog));
        exceptionUpdate.setOnClickListener(new RateAppDialogClickListener(this, dialog));
        cancelUpdate.setOnClickListener(new DismissRateClickListener(this, dialog));
    }

    /**
     * Opens the URL with ACTION_VIEW. startActivity throws ActivityNotFoundException if no app can
     * handle it.
     */
    final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse(url);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.relatvie_password)
    public void clickModifyPassWord(View view) {
        if (passwordInfo != null) {
            // A value of 1 opens the password screen with true. Any other value opens it with
            // false.
            if (passwordInfo.getIshavepwd() == 1) {
                ModifyPassWordActivity.start(this, true);
            } else {
                ModifyPassWordActivity.start(this, false);
            }
        }
    }

    @OnClick(R.id.relatvie_del)
    public void clickDel(View view) {
        // The popup is built once, using the delete label's text at the first tap. Later taps
        // reuse the same popup.
        if (deleteDialog == null) {
            String tel = mTextViewDel.getText().toString();
            deleteDialog = new DelPopupWindow(this, tel);
        }
        // rootLayout comes from ToolbarActivity and anchors the popup at the bottom.
        deleteDialog.showBottom(rootLayout);
    }

    @OnClick(R.id.relatvie_about)
    public void clickAbout(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @OnClick(R.id.button_commit)
    public void clickLoginOut(View view) {
        // Asks for confirmation before logging out. The positive and negative buttons each get a
        // listener holding this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出登录");
        builder.setPositiveButton("确定", new LogoutConfirmListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
