/*
 * Toggles a TextView between a cut view and a full view. setCollapsible stores the line limit,
 * makes the view its own click listener and starts it cut. Every tap then flips the shared
 * collapsed flag through showCollapsed.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text that can be cut to a number of lines; a tap shows all of it, and another tap cuts it again.
 */
public class CollapsibleTextView extends TextView implements View.OnClickListener {

    /**
     * Line limit used while the text is cut. setCollapsible overwrites it even when collapsing is
     * turned off, and the value is kept for later toggles.
     */
    private int collapsedLines = Integer.MAX_VALUE;
    private boolean collapsed;

    public CollapsibleTextView(Context context) {
        super(context);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the text in the colour of the given colour resource.
     */
    public void setText(CharSequence text, BufferType type, int colorRes) {
        setText(text, type);
        // colorRes is looked up as a colour resource id, so it must be an id and not a colour
        // value.
        setTextColor(getResources().getColor(colorRes));
    }

    /**
     * With collapsible true the text is cut to maxLines until tapped; false shows all of it.
     */
    public void setCollapsible(boolean collapsible, int maxLines) {
        this.collapsedLines = maxLines;
        setOnClickListener(collapsible ? this : null);
        setClickable(collapsible);
        showCollapsed(collapsible);
    }

    private void showCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
        setMaxLines(collapsed ? collapsedLines : Integer.MAX_VALUE);
    }

    @Override
    public void onClick(View v) {
        showCollapsed(!collapsed);
    }
}
