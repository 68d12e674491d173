/*
 * Callback for a photo's tag request: a non-null reply replaces the layout's tag views with the
 * server's list and shows them, and errors change nothing.
 */
package com.seltadex.ui.view;

import com.seltadex.ui.activity.sendbbs.SendTagInfo;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Puts the tags that the server holds for a photo onto the layout and shows them; on an error
 * the layout keeps the tags it has.
 */
class TagFetchCallback extends OkHttpResultCallback<SendTagInfo> {

    final PhotoEditFrameLayout layout;

    TagFetchCallback(PhotoEditFrameLayout layout, String garmentId, String shopId) {
        this.layout = layout;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(SendTagInfo response) {
        if (response == null) return;
        // Cleared before the new list is set and shown, so tags from an earlier reply do not stay
        // on the photo.
        layout.clearTagViews();
        layout.setTagsEntityList(response.getTags());
        layout.showTags();
    }
}
