/*
 * Stores and reads login details, the user's name and avatar URL, an update time and a version
 * code in one private shared-preferences file. Every write uses commit, which writes synchronously
 * before returning; reads fill new entity objects and fall back to defaults when a key is missing.
 */
package com.seltadex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltadex.mode.MyInfo;
import com.seltadex.mode.LoginDataEntity;

public class SPUtils {
    public static final String FILE_NAME = "share_data";
    public static final String MOBILE = "MOBILE";
    public static final String UID = "UID";
    public static final String TOKEN = "TOKEN";
    public static final String REFUSED_TIME = "REFUSED_TIME";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_ICON_URL = "USER_ICON_URL";
    public static final String VERSION_CODE="VERSION_CODE";

    public static void putLoginInfo(Context context, String mobile, int uid, String token) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The three login values go into one edit and are committed together.
        editor.putString(MOBILE, mobile);
        editor.putInt(UID, uid);
        editor.putString(TOKEN, token);
        editor.commit();
    }

    public static LoginDataEntity getLoginInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        LoginDataEntity dataEntity = new LoginDataEntity();
        // A missing login reads as uid 0 with empty mobile and token, so callers test these
        // defaults rather than null.
        dataEntity.setUid(sp.getInt(UID, 0));
        dataEntity.setMobile(sp.getString(MOBILE, ""));
        dataEntity.setToken(sp.getString(TOKEN, ""));
        return dataEntity;
    }

    public static boolean clearLoginInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clears every key in the file, not only the login ones, so name, avatar, update time and
        // version code are lost too.
        editor.clear();
        // Returns whether the commit reached storage.
        return editor.commit();
    }


    public static void putUpdateTime(Context context, Long refuseTime) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The Long is unboxed here, so a null argument throws NullPointerException.
        editor.putLong(REFUSED_TIME, refuseTime);
        editor.commit();
    }

    public static long getUpdateTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // -1 means no time has been saved.
        return sp.getLong(REFUSED_TIME, -1);
    }

    public static void putMyInfo(Context context, String name, String thumb) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_NAME, name);
        editor.putString(USER_ICON_URL, thumb);
        editor.commit();
    }

    public static MyInfo.DataEntity getMyInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        MyInfo.DataEntity dataEntity = new MyInfo.DataEntity();
        // Empty strings stand for an unset name or avatar.
        dataEntity.setName(sp.getString(USER_NAME, ""));
        dataEntity.setThumb(sp.getString(USER_ICON_URL, ""));
        return dataEntity;
    }
    public static void putVersionCode(Context context, int versionCode) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(VERSION_CODE, versionCode);
        editor.commit();
    }

    public static int getVersionCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // -1 when no version code has been saved.
        return sp.getInt(VERSION_CODE, -1);
    }
}
