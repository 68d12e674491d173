/*
 * A TextView that shortens text of 10 or more characters to its first 10 followed by "...". For
 * example, a 10-character title becomes 13 characters.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ToolbarCenterTextView extends TextView {
    public ToolbarCenterTextView(Context context) {
        super(context);
    }

    public ToolbarCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ToolbarCenterTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!TextUtils.isEmpty(text) && text.length() >= 10) {
            // String concatenation turns the result into a plain String, so any spans in the text
            // are lost.
            text = text.subSequence(0, 10) + "...";
        }
        // Short or empty text is passed through unchanged.
        super.setText(text, type);
    }
}
