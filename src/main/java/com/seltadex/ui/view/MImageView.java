/*
 * Adds no behaviour to ImageView; both constructors pass straight to the superclass.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of avatars and product thumbs; ImageLoader shapes what it shows.
 */
public class MImageView extends ImageView {

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
