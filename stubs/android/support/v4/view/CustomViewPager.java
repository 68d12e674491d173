package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Replacement for the custom pager that the hourly-deal row names: the support library's ViewPager
 * does all that the row asks of it (page transformer, margins, off-screen pages, paging).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
