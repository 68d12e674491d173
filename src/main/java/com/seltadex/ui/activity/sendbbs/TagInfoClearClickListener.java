/*
 * Click handler that empties the edit text of the tag-info view it belongs to.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

class TagInfoClearClickListener implements View.OnClickListener {
    final TagInfoView view;

    TagInfoClearClickListener(TagInfoView tagInfoView) {
        this.view = tagInfoView;
    }

    @Override
    public void onClick(View view) {
        this.view.editText.setText(null);
    }
}
