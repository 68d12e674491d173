/*
 * Runs runtime permission requests in a dedicated activity and reports progress to the caller
 * through broadcasts. startRequired and startWithAuthMap first register a PermissionEventReceiver
 * keyed by the caller's context, then launch this activity with two parallel arrays: permission
 * names and whether each must be granted. onStart runs checkPermissions unless a request or a
 * dialog is pending; the system result lands in onRequestPermissionsResult, which either finishes
 * through onAllGranted or shows a tip dialog, and repeated refusals lead to a settings dialog. The
 * activity only finishes through scheduleCheck, and onDestroy unregisters every stored receiver.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.seltadex.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 权限请求Activity
 */
public class PermissionManagerActivity extends AppCompatActivity {
    /**
     * 设置
     */
    private static final String PREFS_NAME = "PERMISSION_SHARED_PREFERENCES";
    /**
     * 请求权限的code
     */
    private static final int REQUEST_CODE = 0x11;

    /**
     * Keys for the two parallel arrays: permissions[i] is required exactly when mustBeAuth[i] is
     * true.
     */
    private static final String EXTRA_PERMISSIONS = "PERMISSION";

    private static final String EXTRA_MUST_BE_AUTH = "MUST_BE_AUTH";

    /** Action */
    private static final String ACTION_PERMISSION_EVENT =
            "com.seltadex.ui.activity.PermissionManagerActivity";
    /** Event */
    private static final int EVENT_SCHEDULE = 0;
    /**
     * Event codes sent as broadcasts; PermissionEventReceiver maps each to callback calls, e.g.
     * EVENT_REQUEST calls requestMissingPermissions then checkPermissions.
     */
    private static final int EVENT_CHECK = 1;
    private static final int EVENT_REQUEST = 2;
    private static final int EVENT_GRANTED = 3;

    private static final String EXTRA_EVENT = "EVENT";

    /**
     * Static and shared by all instances: one receiver per caller context, filled by
     * registerCallback and emptied in onDestroy.
     */
    private static Map<Context, BroadcastReceiver> receivers;

    private String[] permissions;
    private boolean[] mustBeAuth;

    /**
     * Counts how often the tip dialog was shown by this instance; the settings dialog is offered
     * only once it is above zero.
     */
    private int deniedCount = 0;
    protected AlertDialog permissionTipDialog = null;
    protected AlertDialog settingsDialog = null;

    /**
     * True between askPermissions and the matching result, so onStart does not start a second
     * request while the system dialog is up.
     */
    private boolean requesting = false;

    public static boolean hasPermission(Context context, @NonNull String permission) {
        return (ActivityCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Asks for all given permissions under REQUEST_CODE, the only code onRequestPermissionsResult
     * acts on.
     */
    public void askPermissions(@NonNull String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    public static void startRequired(@NonNull final Context context,
            @NonNull PermissionCallback callback, @NonNull String... permissions) {
        // The receiver is registered before the activity starts, so events sent by the new
        // activity find a listener.
        registerCallback(context, callback);
        launchRequired(context, permissions);
    }

    private static void launchRequired(@NonNull final Context context,
            @NonNull String... permissions) {
        // Every permission is marked required, e.g. three names give {true, true, true}.
        boolean[] mustBeAuth = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            mustBeAuth[i] = true;
        }
        launchActivity(context, permissions, mustBeAuth);
    }

    public static void startWithAuthMap(@NonNull final Context context,
            @NonNull PermissionCallback callback, @NonNull LinkedHashMap<String, Boolean> authMap) {
        registerCallback(context, callback);
        launchWithAuthMap(context, authMap);
    }

    private static void launchWithAuthMap(@NonNull final Context context,
            @NonNull LinkedHashMap<String, Boolean> authMap) {
        int i = 0;
        String[] permissions = new String[authMap.size()];
        boolean[] mustBeAuth = new boolean[authMap.size()];
        // Iterating the LinkedHashMap in insertion order keeps the arrays aligned: {CAMERA=true,
        // LOCATION=false} gives permissions {CAMERA, LOCATION} and mustBeAuth {true, false}.
        for (Map.Entry<String, Boolean> entry : authMap.entrySet()) {
            permissions[i] = entry.getKey();
            mustBeAuth[i] = entry.getValue();
            i++;
        }
        launchActivity(context, permissions, mustBeAuth);
    }

    private static void launchActivity(@NonNull final Context context, String[] permissions,
            boolean[] mustBeAuth) {
        Intent intent = new Intent(context, PermissionManagerActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_MUST_BE_AUTH, mustBeAuth);
        // SINGLE_TOP makes a second launch while this activity is on top arrive through
        // onNewIntent instead of creating another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        // Only an Activity can override its transition, so plain contexts keep the default
        // animation.
        if (context instanceof Activity) {
            // 去除切换动画
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
    }

    private void readIntent(Intent intent) {
        permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        mustBeAuth = intent.getBooleanArrayExtra(EXTRA_MUST_BE_AUTH);
        // Without a permission list there is nothing to ask, so the activity schedules its own
        // finish.
        if (permissions == null) {
            scheduleCheck();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checks only when no request is outstanding and neither dialog is visible; coming back
        // from the settings screen calls onStart again and so triggers a fresh check.
        if (!requesting) {
            if (permissionTipDialog == null || !permissionTipDialog.isShowing()) {
                if (settingsDialog == null || !settingsDialog.isShowing()) {
                    checkPermissions();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only the first missing permission decides the branch, but a request always asks for the
     * whole list. Example: on a first request nothing is stored and no rationale is due, so it
     * requests; after one refusal the rationale is due, the flag is stored true and it requests
     * again; once the rationale is no longer due but the flag is true and a tip was shown, the
     * settings dialog opens.
     */
    private void checkPermissions() {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!hasPermission(this, permission)) {
                allGranted = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    // 用户已经拒绝过,但没有选择“不再提示”
                    savePermissionFlag(permission, true);
                    requestMissingPermissions();
                } else {
                    boolean isAuthed = readPermissionFlag(permission);
                    if (deniedCount > 0 && isAuthed) {
                        // 用户已经拒绝过,且选择了拒绝
                        showSettingsDialog();
                    } else {
                        requestMissingPermissions();
                    }
                }
                break;
            }
        }
        // With every permission held, onAllGranted broadcasts EVENT_SCHEDULE and closes the
        // activity.
        if (allGranted) {
            onAllGranted();
        }
    }

    private void requestMissingPermissions() {
        askPermissions(permissions);
        requesting = true;
    }

    private void onAllGranted() {
        sendEvent(EVENT_SCHEDULE);
        scheduleCheck();
    }

    private void showSettingsDialog() {
        // Built once and reused; a dialog that is already showing is dismissed and shown again.
        if (settingsDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("缺少必要权限,请点击\"设置\"-\"权限\"打开所需权限");
            builder.setPositiveButton("设置", (dialog, which) -> onSettingsClick(dialog, which));
            builder.setNegativeButton("退出", (dialog, which) -> onDenyClick(dialog, which));
            // Not cancelable, so only the two buttons close it.
            builder.setCancelable(false);
            settingsDialog = builder.create();
        }
        if (settingsDialog.isShowing()) {
            settingsDialog.dismiss();
        }
        settingsDialog.show();
    }

    final void onSettingsClick(DialogInterface dialog, int which) {
        // Nothing is rechecked here; the check runs again in onStart when the user comes back from
        // the settings screen.
        dialog.dismiss();
        openAppSettings();
    }

    void onDenyClick(DialogInterface dialog, int which) {
        // Choosing exit broadcasts EVENT_REQUEST and closes this activity.
        sendEvent(EVENT_REQUEST);
        dialog.dismiss();
        scheduleCheck();
    }

    private void openAppSettings() {
        // A package: URI selects this app's own details page in system settings.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        startActivity(intent);
        // 去除切换动画
        overridePendingTransition(0, 0);
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.permission_tip, null);
            view.findViewById(R.id.go_permission)
                    .setOnClickListener(v -> onTipConfirmed(v));
            builder.setView(view);
            // Cancelling the tip dialog goes to onRetryClick, which broadcasts EVENT_GRANTED and
            // closes the activity.
            builder.setOnCancelListener(dialog -> onRetryClick(dialog));
            permissionTipDialog = builder.create();
            // Transparent window background so only the inflated layout is visible.
            permissionTipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (permissionTipDialog.isShowing()) {
            permissionTipDialog.dismiss();
        }
        permissionTipDialog.show();
        // Counted on every show, which is what later lets checkPermissions pick the settings
        // dialog.
        deniedCount++;
    }

    void onTipConfirmed(View v) {
        // Confirming the tip dismisses it and reruns checkPermissions from the first permission.
        permissionTipDialog.dismiss();
        checkPermissions();
    }

    void onRetryClick(DialogInterface dialog) {
        sendEvent(EVENT_GRANTED);
        dialog.dismiss();
        scheduleCheck();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            requesting = false;

            // 是否全部权限都必须授权
            boolean mustBeAuthAll = true;
            // If every flag is true, any denial shows the tip; otherwise only a denial at an index
            // marked required does. Example: mustBeAuth {true, false} with results {GRANTED,
            // DENIED} reaches onAllGranted. An empty grantResults array skips the result loop and
            // counts as granted.
            for (boolean mFlag : mustBeAuth) {
                if (!mFlag) {
                    mustBeAuthAll = false;
                    break;
                }
            }
            if (mustBeAuthAll) {
                boolean allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    // 出现拒绝
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    onAllGranted();
                } else {
                    showTipAfterDenied();
                }
            } else {
                for (int i = 0; i < grantResults.length; i++) {
                    // grantResults is read by the same index as mustBeAuth, relying on results
                    // coming back in request order.
                    boolean required = mustBeAuth[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED && required) {
                        showTipAfterDenied();
                        return;
                    }
                }
                onAllGranted();
            }
        }
    }

    private void showTipAfterDenied() {
        sendEvent(EVENT_CHECK);
        showPermissionTip();
    }

    // 屏蔽退出键
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        permissions = null;
        permissionTipDialog = null;
        settingsDialog = null;
        if (receivers != null) {
            // 复制一份键集合，注销时会从 receivers 中移除
            Set<Context> keys = new HashSet<>(receivers.keySet());
            if (!keys.isEmpty()) {
                for (Context context : keys) {
                    unregisterCallback(context);
                }
            }
            // Dropping the map means the next registerCallback starts from an empty one.
            receivers = null;
        }
    }

    public void sendEvent(int event) {
        // Every registered PermissionEventReceiver whose filter matches the action receives this,
        // whichever context registered it.
        Intent intent = new Intent(ACTION_PERMISSION_EVENT);
        intent.putExtra(EXTRA_EVENT, event);
        sendBroadcast(intent);
    }

    /**
     * 保存请求权限后点击是否弹出大的alertDialog
     */
    private void savePermissionFlag(String key, boolean flag) {
        SharedPreferences.Editor editor =
                getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putBoolean(key, flag);
        // commit writes synchronously, so readPermissionFlag sees the value at once; the key is
        // the permission name.
        editor.commit();
    }

    private boolean readPermissionFlag(String key) {
        SharedPreferences sharedPreferences =
                getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A permission never stored reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Implemented by the caller; the receiver calls these in response to the broadcast events.
     */
    public interface PermissionCallback {
        void scheduleCheck();

        void checkPermissions();

        void requestMissingPermissions();

        void onAllGranted();
    }

    private static class PermissionEventReceiver extends BroadcastReceiver {
        private PermissionCallback callback;

        public void setCallback(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions and unknown event codes, including the -1 default, are ignored.
            if (intent.getAction() == ACTION_PERMISSION_EVENT) {
                int event = intent.getIntExtra(EXTRA_EVENT, -1);
                switch (event) {
                    case EVENT_SCHEDULE:
                        callback.scheduleCheck();
                        break;
                    case EVENT_CHECK:
                        callback.checkPermissions();
                        break;
                    case EVENT_REQUEST:
                        callback.requestMissingPermissions();
                        callback.checkPermissions();
                        break;
                    case EVENT_GRANTED:
                        callback.onAllGranted();
                        callback.checkPermissions();
                        break;
                }
            }
        }
    }

    private static void registerCallback(@NonNull final Context context,
            @NonNull PermissionCallback callback) {
        if (receivers == null) {
            receivers = new HashMap<>();
        }
        // One receiver per context: registering the same context again keeps the first callback.
        if (!receivers.containsKey(context)) {
            PermissionEventReceiver receiver = new PermissionEventReceiver();
            receiver.setCallback(callback);
            context.registerReceiver(receiver, new IntentFilter(ACTION_PERMISSION_EVENT));
            try {
                // Blocks the calling thread for one second before the receiver is recorded in the
                // map.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            receivers.put(context, receiver);
        }
    }

    private static void unregisterCallback(final Context context) {
        if (receivers != null && context != null) {
            try {
                // Failures while unregistering are printed, and the entry is removed either way.
                context.unregisterReceiver(receivers.get(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            receivers.remove(context);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, including back, so no key reaches the default handling.
        return true;
    }

    /**
     * Created lazily on the thread that calls scheduleCheck and released in finishAndClear.
     */
    private Handler handler = null;

    public void scheduleCheck() {
        if (handler == null) {
            handler = new Handler();
        }
        // The finish runs 100 ms after this call; repeated calls before then each post another
        // finish.
        handler.postDelayed(() -> finishAndClear(), 100L);
    }

    /**
     * Finishes without a closing animation, drops any other pending finish and clears the handler
     * so a later scheduleCheck creates a new one.
     */
    final void finishAndClear() {
        finish();
        overridePendingTransition(0, 0);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
