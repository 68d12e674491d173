/*
 * Builds and reads XML request bodies and signs request parameters. toXmlString wraps a list of
 * OkHttpClientManager.Param name/value pairs in a root <xml> element. signParams digests the same
 * pairs in list order, followed by the secret. parseXmlToMap turns flat XML back into a map.
 * Nonces and tokens come from 32 fresh SecureRandom bytes passed through Digest, and two helpers
 * give the current time as a compact stamp or in seconds.
 */
package com.seltadex.utils;

import com.seltadex.Logger;
import android.util.Xml;

import com.seltadex.Digest;

import java.io.StringReader;
import java.security.SecureRandom;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

public class RequestUtils {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private static byte[] randomBytes() {
        byte[] bytes = new byte[32];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static Map<String, String> parseXmlToMap(String xml) {
        Map<String, String> map = null;
        try {
            map = new HashMap<String, String>();
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(new StringReader(xml));
            int event = pullParser.getEventType();

            // Each start tag other than the root "xml" maps to its text, so a later duplicate tag
            // overwrites an earlier one; a nested element makes nextText throw and, like any other
            // failure, turns the result into null.
            while (event != XmlPullParser.END_DOCUMENT) {
                String key = pullParser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(key)) {
                            map.put(key, pullParser.nextText());
                        }
                        break;
                }
                event = pullParser.next();
            }
        } catch (Exception e) {
            Logger.info("orion", e.toString());
            map = null;
        }
        return map;
    }

    public RequestUtils() {
    }

    private static String escapeXml(String text) {
        if (text == null) {
            return null;
        }
        // '&' is replaced first, so the ampersands added by the later replacements are not escaped
        // twice.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static String toXmlString(List<OkHttpClientManager.Param> params) {
        StringBuilder xmlBuilder = new StringBuilder();
        xmlBuilder.append("<xml>");

        for (int i = 0; i < params.size(); i++) {
            // E.g. a param named a with value 1<2 adds <a>1&lt;2</a>; names go in unescaped.
            xmlBuilder.append("<" + params.get(i).name + ">");
            xmlBuilder.append(escapeXml(params.get(i).value));
            xmlBuilder.append("</" + params.get(i).name + ">");
        }
        xmlBuilder.append("</xml>");
        Logger.debug("toXml : " + xmlBuilder.toString());
        return xmlBuilder.toString();

    }

    public static String signParams(List<OkHttpClientManager.Param> okHttpParams, String appSecret) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < okHttpParams.size(); i++) {
            builder.append(okHttpParams.get(i).name);
            builder.append('=');
            builder.append(okHttpParams.get(i).value);
            builder.append('&');
        }
        // 只记录参数部分, 不记录密钥
        Logger.debug("htp", "before sign  : " + builder.toString());
        // The signed text ends with the secret, e.g. "a=1&b=2&key=S", and its digest is
        // upper-cased; the result depends on parameter order.
        builder.append("key=" + appSecret);


        String sign = Digest.digest(builder.toString().getBytes()).toUpperCase();

        Logger.debug("htp", "after sign  : " + sign);
        return sign;
    }

    public static String generateNonce() {
        // Each call digests new random bytes, so nonces and tokens do not repeat a shared value.
        return Digest.digest(randomBytes());
    }

    public static String formatTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // java.sql.Date extends java.util.Date, so SimpleDateFormat accepts it; the stamp has 14
        // digits, from year to second.
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    public static String generateRandomToken() {
        return Digest.digest(randomBytes());
    }

    public static long currentUnixTime() {
        // Truncates to whole seconds, e.g. 12,999 ms gives 12.
        return System.currentTimeMillis() / 1000L;
    }

    public void noop() {
    }
}
