/*
 * Reads and writes app state in five private SharedPreferences files: login, refusal time and
 * profile in USER_CONFIG; version code and launch count in CONFIG; the push register id in PUSH;
 * whether that id was posted in POST_REGISTER_ID_SUCCESS; and the start-screen background in its
 * own file. Every save commits synchronously, and every getter returns a fixed default when its
 * key is absent.
 */
package com.seltadex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.MyInfo;

public class UserInfoStore {

	private static final String USER_CONFIG_FILE = "USER_CONFIG";
	private static final String KEY_MOBILE = "MOBILE";
	private static final String KEY_UID = "UID";
	private static final String KEY_TOKEN = "TOKEN";
	private static final String KEY_REFUSED_TIME="REFUSED_TIME";
	private static final String KEY_USER_NAME="USER_NAME";
	private static final String KEY_USER_ICON_URL="USER_ICON_URL";

	/**
	 * Writes all three login fields in one commit, so they change together.
	 */
	public static void saveLogin(Context context, String mobile, int uid, String token) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(KEY_MOBILE, mobile);
		editor.putInt(KEY_UID, uid);
		editor.putString(KEY_TOKEN, token);
		editor.commit();
	}

	/**
	 * Missing keys give uid 0 and an empty mobile and token, which is also what a cleared store
	 * returns.
	 */
	public static LoginDataEntity getLogin(Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		LoginDataEntity entity = new LoginDataEntity();
		entity.setUid(sp.getInt(KEY_UID, 0));
		entity.setMobile(sp.getString(KEY_MOBILE, ""));
		entity.setToken(sp.getString(KEY_TOKEN, ""));
		return entity;
	}

	/**
	 * Clears the whole USER_CONFIG file, so the refusal time, user name and icon URL are erased
	 * along with the login; returns whether the commit succeeded.
	 */
	public static boolean clearLogin(Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		return editor.commit();
	}


	/**
	 * A null refusedTime throws NullPointerException when it is unboxed for putLong, before
	 * anything is committed.
	 */
	public static void saveRefusedTime(Context context,Long refusedTime) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(KEY_REFUSED_TIME,refusedTime);
		editor.commit();
	}

	public static long getRefusedTime(Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		// -1 means no refusal time was ever saved.
		return sp.getLong(KEY_REFUSED_TIME,-1);
	}


	public static void saveUserInfo(Context context, String userName, String iconUrl) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(KEY_USER_NAME, userName);
		editor.putString(KEY_USER_ICON_URL, iconUrl);
		editor.commit();
	}

	/**
	 * Name and thumb default to empty strings when nothing was saved.
	 */
	public static MyInfo.DataEntity getUserInfo(Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_CONFIG_FILE, Context.MODE_PRIVATE);
		MyInfo.DataEntity entity = new MyInfo.DataEntity();
		entity.setName(sp.getString(KEY_USER_NAME, ""));
		entity.setThumb(sp.getString(KEY_USER_ICON_URL, ""));
		return entity;
	}


	private static final String CONFIG_FILE = "CONFIG";

	private static final String KEY_VERSION_CODE = "VERSION_CODE";
	private static final String KEY_START_COUNT = "START_COUNT";
	
	
	public static void saveVersionCode(Context context, int versionCode) {
		SharedPreferences sp = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(KEY_VERSION_CODE, versionCode);
		editor.commit();
	}
	
	
	private static final String PUSH_FILE = "PUSH";
	private static final String KEY_REGISTER_ID = "REGISTERID";

	public static void saveRegisterId(Context context,String registerId) {
		SharedPreferences sp = context.getSharedPreferences(PUSH_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(KEY_REGISTER_ID, registerId);
		editor.commit();
	}
	
	private static final String POST_REGISTER_ID_SUCCESS_FILE = "POST_REGISTER_ID_SUCCESS";
	private static final String KEY_POST_SUCCESS = "POST_SUCCESS";
	
	public static void savePostSuccess(Context context, boolean isSuccess) {
		SharedPreferences sp = context.getSharedPreferences(POST_REGISTER_ID_SUCCESS_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(KEY_POST_SUCCESS, isSuccess);
		editor.commit();
	}
	
	
	public static int getVersionCode(Context context) {
		SharedPreferences sp = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
		// -1 when no version code was saved, as on a first run.
		return sp.getInt(KEY_VERSION_CODE, -1);
	}
	
	public static String getRegisterId(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PUSH_FILE, Context.MODE_PRIVATE);
		// Empty when no id was saved.
		return sp.getString(KEY_REGISTER_ID, "");
	}
	
	public static boolean isPostSuccess(Context context) {
		SharedPreferences sp = context.getSharedPreferences(POST_REGISTER_ID_SUCCESS_FILE, Context.MODE_PRIVATE);
		// False until savePostSuccess(true) has been called.
		return sp.getBoolean(KEY_POST_SUCCESS, false);
	}
	
	public static int getStartCount(Context context) {
		SharedPreferences sp = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
		return sp.getInt(KEY_START_COUNT, 0);
	}
	
	/**
	 * Counts launches but stops at 3: a stored 0 becomes 1, a stored 2 becomes 3, and a stored 3
	 * is left unchanged with no write.
	 */
	public static void incrementStartCount(Context context) {
		SharedPreferences sp = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
		
		int startCount = sp.getInt(KEY_START_COUNT, 0);
		
		if (startCount < 3) {
			startCount++;
			
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(KEY_START_COUNT, startCount);
			editor.commit();
		}
	}

	private static final String START_ACTIVITY_BACKGROUND_VERSION_FILE = "START_ACTIVITY_BACKGROUND_VERSION";
	public static final int VERSION = 2;

	/**
	 * Saves the version, image URL and banner URL together in one commit; the downloaded file path
	 * is kept separately by saveBackgroundImageFilePath.
	 */
	public static void saveBackground(Context context, String version, String backgroundImageUrl, String backgroundBannerUrl) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = sp.edit();
		sharedPreferencesEditor.putString("background_version", version);
		sharedPreferencesEditor.putString("background_image_url", backgroundImageUrl);
		sharedPreferencesEditor.putString("background_banner_url", backgroundBannerUrl);
		sharedPreferencesEditor.commit();
	}

	public static void saveBackgroundVersion(Context context, String version) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = sp.edit();
		sharedPreferencesEditor.putString("background_version", version);
		sharedPreferencesEditor.commit();
	}

	public static void saveBackgroundImageFilePath(Context context, String backgroundImageFilePath) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = sp.edit();
		sharedPreferencesEditor.putString("background_image_file_path", backgroundImageFilePath);
		sharedPreferencesEditor.commit();
	}

	public static String getBackgroundBannerUrl(Context context) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		return sp.getString("background_banner_url", "");
	}

	/**
	 * Accepts an older int form of the version: getInt succeeds only when an int was stored, and
	 * in that case the key is removed and the number is returned as text, so 3 gives "3".
	 */
	public static String getBackgroundVersion(Context context) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		String backgroundVersion;
		try {
			// A string stored under this key makes getInt throw ClassCastException, which skips
			// the removal and falls through to the string read below; an absent key gives -1 and
			// also falls through.
			int backgroundVersionInt = sp.getInt("background_version", -1);
			SharedPreferences.Editor sharedPreferencesEditor = sp.edit();
			sharedPreferencesEditor.remove("background_version");
			// apply updates the in-memory values at once and writes to disk later; once an int has
			// been removed, later calls return the empty default until a version string is saved.
			sharedPreferencesEditor.apply();
			if (backgroundVersionInt != -1) {
				backgroundVersion = "" + backgroundVersionInt;
				return backgroundVersion;
			}
		} catch (Exception e) {
		}
		// Empty when no version was saved.
		backgroundVersion = sp.getString("background_version", "");
		return backgroundVersion;
	}

	public static String getBackgroundImageUrl(Context context) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		return sp.getString("background_image_url", "");
	}

	public static String getBackgroundImageFilePath(Context context) {
		SharedPreferences sp = context.getSharedPreferences(START_ACTIVITY_BACKGROUND_VERSION_FILE, Context.MODE_PRIVATE);
		return sp.getString("background_image_file_path", "");
	}
}
