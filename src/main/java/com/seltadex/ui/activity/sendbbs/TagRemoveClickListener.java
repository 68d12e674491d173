/*
 * Click handler for a chip's clear icon that removes its tag from the activity's keywords.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

class TagRemoveClickListener implements View.OnClickListener {
    final TagFlowAdapter parent;
    final String tag;

    TagRemoveClickListener(TagFlowAdapter tagFlowAdapter, String tag) {
        this.parent = tagFlowAdapter;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.keywords.remove(this.tag);
        // Without this notify the flow layout would keep showing the removed chip.
        this.parent.notifyDataChanged();
    }
}
