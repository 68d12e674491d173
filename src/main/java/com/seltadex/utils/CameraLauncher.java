/*
 * Runs the camera-permission flow for one Activity and then starts CameraActivity for a result.
 * checkCameraPermission is the entry point: if the permission is held it opens the camera;
 * otherwise it asks the system, shows a tip dialog, or points the user to the app's settings page,
 * guided by a flag kept in private preferences. The listener classes in this package call back
 * into its package-private methods and clear its protected dialog fields. getPhotoPath reads the
 * camera result in the caller's onActivityResult.
 */
package com.seltadex.utils;

import com.seltadex.Logger;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.CheckResult;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.seltadex.R;

public class CameraLauncher {

    /**
     * Name of the preferences file that holds one boolean per permission string; within this class
     * only true is ever written, marking that the rationale path was taken.
     */
    private static final String PERMISSION_PREFS_NAME = "PERMISSION_SHARED_PREFERENCES";
    /**
     * getPhotoPath accepts a result only with this code, so it must match the code openCamera
     * passes to startActivityForResult.
     */
    private static final int REQUEST_CODE_CAMERA = 0;  //启动相机的requestcode
    private static final int REQUEST_CODE_PERMISSION = 1;  

    private Activity activity;
    private Point     screenSize;
    protected AlertDialog permissionDialog = null;
    protected AlertDialog tipDialog = null;
    
    public CameraLauncher(Activity activity){
        this.activity = activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
    }
    
    private void showPermissionDialog(){
    	Logger.debug("设置对话框");
    	// Built on first use and then reused; because it is not cancelable, only its two buttons
    	// can close it.
    	if(permissionDialog == null){
    		//创建对话框
    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    		builder.setTitle("提示");
    		builder.setMessage("缺少必要权限,请点击\"设置\"-\"权限\"打开所需权限");
    		builder.setPositiveButton("设置", PermissionSettingsListener.create(this));
			builder.setNegativeButton("退出", LengthComparators.getInstance());
			builder.setCancelable(false);
			
    		permissionDialog = builder.create();
    	}
    	if(permissionDialog.isShowing()){
    		permissionDialog.dismiss();
    	}
    	permissionDialog.show();
    	
    }
    
    /**
     * Settings button handler, reached through PermissionSettingsListener; the dialog is closed
     * before the settings screen is launched.
     */
    final void onSettingsClicked(DialogInterface dialog, int which) {
    	dialog.dismiss();
		// 打开app设置界面
		openAppSettings();
	}
    
    static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
    
	private void openAppSettings() {
		Uri packageURI = Uri.parse("package:" + activity.getPackageName());
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}
    
    private void savePermissionFlag(String permission,boolean flag){
    	SharedPreferences sp = activity.getSharedPreferences(PERMISSION_PREFS_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putBoolean(permission, flag);
    	editor.commit();
    }
    
    private boolean getPermissionFlag(String permission){
    	SharedPreferences sp = activity.getSharedPreferences(PERMISSION_PREFS_NAME, Context.MODE_PRIVATE);
    	return sp.getBoolean(permission, false);
    }
    
    public void checkCameraPermission(){
    	final String permission = Manifest.permission.CAMERA;
    	// 检测权限是否授权
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // 权限不允许
        	//检测应用是否需要告诉给用户
        	if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)){
        		// The system wants a rationale shown, so this fact is remembered and the tip
        		// dialog explains the need; the tip dialog's button then makes the actual request.
        		savePermissionFlag(permission,true);
        		showPermissionTipDialog();
        	}
        	else if(getPermissionFlag(permission)){
        		showPermissionDialog();
        	}
        	else {
        		// Neither case applies, as on a first check, so the system request dialog is shown
        		// directly.
        		requestPermission(permission);
        	}
        } else {
            // 权限开启了
            openCamera();
        }
    }
    
    private void showPermissionTipDialog(){
    	// Built on first use, and built again after either the button or a cancel has set
    	// tipDialog back to null.
    	if(tipDialog==null){
	    	AlertDialog.Builder tipBuilder = new AlertDialog.Builder(activity);
			LayoutInflater inflater = activity.getLayoutInflater();
			View dialogLayout = inflater.inflate(R.layout.permission_tip, null);
			dialogLayout.findViewById(R.id.go_permission).setOnClickListener(TaxToggleClickListener.create(this));
			tipBuilder.setView(dialogLayout);
			tipBuilder.setOnCancelListener(NumAddAction.create(this));
			tipDialog = tipBuilder.create();
			// A transparent background, so only the inflated layout is visible.
			tipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	}
    	if(tipDialog.isShowing()){
    		tipDialog.dismiss();
    	}
		tipDialog.show();
    }
    
    private void onTipSettingsClicked(View v){
		// 请求相机权限
    	tipDialog.dismiss();
		tipDialog = null;
		requestPermission(Manifest.permission.CAMERA);
    }
    
    private void onTipCancelled(DialogInterface dialog){
    	dialog.dismiss();
    	tipDialog = null;
    }
    
    /**
     * Generic confirm dialog: OK requests the given permission through PermissionRequestListener,
     * and Cancel runs NumDeleteAction, whose handler does nothing.
     */
    private void showMessageDialog(String message, String permission) {
        AlertDialog.Builder alertDialog_Builder = new AlertDialog.Builder(activity);
        alertDialog_Builder.setMessage(message);
        alertDialog_Builder.setPositiveButton(activity.getString(android.R.string.ok),
                new PermissionRequestListener(this, permission));
        alertDialog_Builder.setNegativeButton(activity.getString(android.R.string.cancel),
                new NumDeleteAction(this));
        AlertDialog alertDialog = alertDialog_Builder.create();
        alertDialog.show();
    }

    final void requestPermission(String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission},
                REQUEST_CODE_PERMISSION);
    }
    
    private void openCamera() {
        Intent intent = new Intent(activity, CameraActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @CheckResult
    public static String getPhotoPath(int requestCode, int resultCode, Intent data) {
        // Any other request code or a result that is not OK, such as the user backing out, yields
        // null; callers must check for it, as @CheckResult signals.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            // The photo location is taken as the path part of the returned data URI.
            return data.getData().getPath();
        }
        return null;
    }
}
