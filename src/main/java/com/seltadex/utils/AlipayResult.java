/*
 * Splits the payment result string on semicolons into key={value} pieces, parsing once at
 * construction. Only the resultStatus and result values are kept.
 */
package com.seltadex.utils;

import android.text.TextUtils;

/**
 * The result text that Alipay's PayTask gives, "resultStatus={9000};memo={...};result={...}",
 * split into its parts. Status 9000 means paid, 8000 waiting for confirmation.
 */
public class AlipayResult {

    private final String rawResult;
    private String resultStatus;
    private String result;

    public AlipayResult(String rawResult) {
        this.rawResult = rawResult;
        parseResult();
    }

    public void parseResult() {
        // A null or empty string leaves both getters returning null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int open = part.indexOf("={");
            // Pieces without "={" or without a closing brace are skipped, and so is any other key
            // such as memo.
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, open);
            // open + 2 skips "={" and length - 1 drops the brace. Example: "resultStatus={9000}"
            // gives the key resultStatus and the value 9000.
            String value = part.substring(open + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
