/*
 * Receives the details of a community post and shows them on CommunityDetailsAtivity. On a
 * successful reply or an error, the dialog base class handles the reply first.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.CommunityDetails;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

class CommunityDetailsCallback extends OkHttpResultCallbackDialog {

    final CommunityDetailsAtivity activity;

    CommunityDetailsCallback(CommunityDetailsAtivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleDetails((CommunityDetails) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }


    public void handleDetails(CommunityDetails response) {
        // Runs the base class's response handling before the status check, so it happens for every
        // status.
        super.onResponse(response);
        if(response.getStatus() == 200){
            activity.post = response.getData();
            if (activity.post != null) {
                activity.bindPost(activity.post);
                // Tags come only from the first image, and a null or empty image list leaves the
                // tag layer untouched.
                if(activity.post.getImages() != null && activity.post.getImages().size() > 0){
                    activity.mFrameLayout.setTagsEntityList(activity.post.getImages().get(0).getTags());
                    activity.mFrameLayout.showTags();
                }
            }

        }

    }
}
