/*
 * Collects static helpers for screen size and resource lookups, regex checks on names and e-mail
 * addresses, and formatting of cent amounts, prices and millisecond timestamps. They also cover
 * network and device identification and two view-level hooks. The price methods share one pattern:
 * format with two decimals, then drop a trailing "00" or "0" for values of 1 and above. Device
 * identification tries several system sources in turn and falls back rather than failing. The
 * keyboard hook only attaches a KeyboardScrollListener to the container's layout observer.
 */
package com.seltadex.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.seltadex.R;
import com.seltadex.application.App;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PriceFormatter {
    /**
     * Reads the system display metrics, so the result is the full screen size in pixels and needs
     * no Context.
     */
    public static int getScreenHeight(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * args fill the placeholders of the resolved string resource in order, using the default
     * locale.
     */
    public static String formatString(Context context, @StringRes int stringRes, Object... args) {
        return String.format(context.getString(stringRes), args);
    }

    public static int getColorValue(Context context, @ColorRes int colorRes){
        return context.getResources().getColor(colorRes);
    }

    public static boolean containsChinese(String content){
        // True if any single character falls in the CJK range U+4E00 to U+9FA5; a null content
        // makes matcher throw.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(content);
        return m.find();
    }

    public static boolean isValidName(String content){
        // Accepts three forms: CJK runs joined by a middle dot (U+00B7), a string made only of
        // Latin letters, or a string made only of CJK characters; the dotted form has no anchors,
        // so it also matches inside a longer string.
        Pattern p = Pattern.compile("((([\u4e00-\u9fa5])+\u00b7([\u4e00-\u9fa5])+)|(^([a-z|A-Z])+$)|^([\u4e00-\u9fa5])+$)");
        Matcher m = p.matcher(content);
        return m.find();
    }
    /**
     * 将以分为单位的价格转换为以元为单位的价格, 小数点后不保留无意义的零
     *
     * @param priceInCents 以分为单位的价格
     * @return 价格以元为单位的String值
     */
    public static String formatCentAmount(String priceInCents) {
        // Null or empty input gives ""; text that is not a number makes parseDouble throw.
        if (TextUtils.isEmpty(priceInCents)) {
            return "";
        }
        double price = Double.parseDouble(priceInCents) / 100;
        DecimalFormat formatter = new DecimalFormat("#.00");
        String formattedString;
        // Below 1 the "#.00" pattern prints no leading zero, so one is prepended and both decimals
        // stay: "50" gives "0.50".
        if (price >= 0 && price < 1) {
            formattedString = "0" + formatter.format(price);
        } else {
            formattedString = formatter.format(price);

            // Trailing zeros are trimmed: "200" gives "2.00" then "2", "150" gives "1.50" then
            // "1.5", and "105" stays "1.05".
            if (formattedString.endsWith("00")) {
                formattedString = formattedString.split("\\.")[0];
            } else if (formattedString.endsWith("0")) {
                formattedString = formattedString.substring(0, formattedString.length() - 1);
            }
        }

        return formattedString;
    }

    public static String formatPrice(double price) {
        String formattedString;
        DecimalFormat formatter = new DecimalFormat("#.00");
        // Same rounding and trimming as formatCentAmount, but the value is already in whole units
        // and "$" is prefixed: 0.5 gives "$0.50", 12.3 gives "$12.3".
        if (price >= 0 && price < 1) {
            formattedString = "$0" + formatter.format(price);
        } else {
            formattedString = formatter.format(price);
            if (formattedString.endsWith("00")) {
                formattedString = formattedString.split("\\.")[0];
            } else if (formattedString.endsWith("0")) {
                formattedString = formattedString.substring(0, formattedString.length() - 1);
            }
            formattedString = "$" + formattedString;
        }


        return formattedString;
    }

    public static String formatMoney(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // The value is in cents; its trimmed form is inserted into the money string resource.
        return String.format(context.getString(R.string.money), formatCentAmount(value));
    }

    public static int parseInt(String intString) {
        return Integer.parseInt(intString);
    }


    public static String intToString(int intValue) {
        return String.valueOf(intValue);
    }

    public static double parseDouble(String doubleValue) {
        return Double.parseDouble(doubleValue);
    }

    public static String doubleToString(double doubleValue) {
        return String.valueOf(doubleValue);
    }

    public static String longToString(long longValue) {
        return String.valueOf(longValue);
    }

    public static long parseLong(String longValue) {
        return Long.parseLong(longValue);
    }

    public static String formatDate(long timeMillis) {
        // Each call builds its own SimpleDateFormat in the default time zone, so no formatter
        // instance is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(timeMillis));
    }

    public static String formatDateTime(long timeMillis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date(timeMillis));
    }

    public static String formatDateFromMillis(String timeStamp) {
        // timeStamp must be a decimal count of milliseconds, otherwise Long.valueOf throws
        // NumberFormatException.
        Date date = new Date(Long.valueOf(timeStamp));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static boolean isValidEmail(String emailStr) {
        // The whole string must match: letter-or-digit groups optionally split by '-' or '.', then
        // '@', domain labels each followed by '.', and a final part of at least two letters, e.g.
        // "a.b@x-y.com".
        return emailStr.matches("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取当前活动网络, 判断是否为WIFI
        NetworkInfo wifiNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields false, as does an active network of any other type.
        if (wifiNetworkInfo != null && wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public static int getDayOfYear(String dateInMillis) {
        Date date = new Date(Long.valueOf(dateInMillis));
        // The day is counted in the default time zone, so one instant can give different days on
        // devices in different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date); //创建该日期中的日历对象。
        return cal.get(Calendar.DAY_OF_YEAR);
    }

    public static String getDeviceInfoJson(Context context) {
        // Stays null unless every step succeeds, so any exception, such as a missing permission,
        // yields null instead of partial JSON.
        String deviceJson = null;
        try {
            JSONObject deviceInfo = new JSONObject();

            String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();


            String mac;
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
            deviceInfo.put("mac", mac);
            // The id falls back from the telephony device id to the Wi-Fi MAC and then to
            // ANDROID_ID, keeping the first one that is not empty.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = mac;
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            deviceInfo.put("device_id", deviceId);


            deviceJson = deviceInfo.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceJson;
    }

    public static boolean isChineseLocale(Context context) {
        // Compares only the language code of the current configuration's locale.
        return context.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
    }

    public static String urlEncode(String urlString) {
        String encodedString = urlString;
        try {
            // Form encoding in UTF-8 turns spaces into '+'; if encoding fails, the input is
            // returned unchanged.
            encodedString = URLEncoder.encode(urlString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    public static int dpToPx(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Scales by screen density and rounds: 15 dp at density 1.5 is 22.5 and becomes 23 px.
        return Math.round((float) dpValue * scale);
    }

    public static String getMetaDataString(Context context, String name) {
        String value = null;
        // Returns null for a missing context or name, an unknown package, absent meta-data or an
        // absent key.
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    value = applicationInfo.metaData.getString(name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getDeviceId(Context context) {
        String deviceId;
        try {
            // If the telephony lookup throws, App.channel is returned instead.
            deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = App.channel;
        }
        return deviceId;
    }

    public static String maskNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            // Keeps the first and last four characters around ten asterisks, e.g.
            // "1234567890123456" gives "1234**********3456"; input shorter than four characters
            // throws.
            return number.substring(0, 4) + "**********" + number.substring(number.length() - 4, number.length());
        } else {
            return "";
        }

    }

    /**
     * @param container view that is scrolled while the soft keyboard is shown.
     * @param dest      view whose bottom is scrolled above the keyboard.
     */
    public static void addKeyboardScrollListener(View container, View dest) {
        // Each call registers another KeyboardScrollListener on the container's observer.
        container.getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardScrollListener(container, dest));
    }

    // Replaces the WindowManager held by WebView's static config callback via reflection.
    public static void fixWebViewWindowManager(WindowManager windowManager) {
        try {
            // Follows declared field types from WebView through mWebViewCore and mBrowserFrame to
            // the static sConfigCallback; on a runtime without these fields the exception is
            // swallowed and nothing changes.
            Field mWebViewCoreField = WebView.class.getDeclaredField("mWebViewCore");
            Class webViewCoreType = mWebViewCoreField.getType();
            Field mBrowserFrameField = webViewCoreType.getDeclaredField("mBrowserFrame");
            Class browserFrameType = mBrowserFrameField.getType();
            Field sConfigCallbackField = browserFrameType.getDeclaredField("sConfigCallback");
            sConfigCallbackField.setAccessible(true);
            // get(null) reads the static field; if it has not been set yet, there is nothing to
            // replace.
            Object configCallback = sConfigCallbackField.get(null);
            if (configCallback != null) {
                Class configCallbackType = sConfigCallbackField.getType();
                Field mWindowManagerField = configCallbackType.getDeclaredField("mWindowManager");
                mWindowManagerField.setAccessible(true);
                mWindowManagerField.set(configCallback, windowManager);
            }
        } catch (Exception e) {
        }
    }
}
