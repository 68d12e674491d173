/*
 * Runs when the storage permission flow reports back. It raises a static flag on
 * CommityListFragment and opens PhotoActivity from the fragment held by the parent
 * StoragePermissionCallback.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;

import com.seltadex.ui.activity.PermissionManagerActivity;
import com.seltadex.ui.activity.sendbbs.PhotoActivity;

class PhotoPermissionCallback implements PermissionManagerActivity.PermissionCallback {

    final StoragePermissionCallback parent;

    PhotoPermissionCallback(StoragePermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void scheduleCheck() {
        // The flag is set before startActivity, so it is already true by the time the photo screen
        // starts.
        CommityListFragment.isCommityListFragmentToSendBBs = true;
        parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), PhotoActivity.class));
    }

    @Override
    public void checkPermissions() {

    }

    @Override
    public void requestMissingPermissions() {

    }

    @Override
    public void onAllGranted() {

    }
}
