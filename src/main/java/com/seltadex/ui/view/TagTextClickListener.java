/*
 * Opens SearchResultActivity from the photo layout's context with the tapped tag's text as the
 * query, passing an empty string and false as the remaining arguments.
 */
package com.seltadex.ui.view;

import android.widget.TextView;

import com.seltadex.ui.activity.SearchResultActivity;
import com.seltadex.ui.activity.sendbbs.TagView;

/**
 * A tap on a photo tag's text searches the shop for that text.
 */
class TagTextClickListener implements TagView.OnTextClickListener {

    final PhotoEditFrameLayout layout;

    TagTextClickListener(PhotoEditFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTextClicked(TextView tv) {
        SearchResultActivity.start(layout.getContext(), tv.getText().toString(), "", false);
    }
}
