/*
 * Handles a click on CommityListFragment; the Void value is unused. A user without a positive
 * App.uid is sent to LoginActivity, and anyone else goes through PermissionManagerActivity for
 * write-external-storage access, with a PhotoPermissionCallback that then opens the photo screen.
 */
package com.seltadex.ui.fragment;

import android.Manifest;
import android.content.Intent;

import rx.functions.Action1;
import com.seltadex.application.App;
import com.seltadex.ui.activity.LoginActivity;
import com.seltadex.ui.activity.PermissionManagerActivity;

class StoragePermissionCallback implements Action1<Void> {

    final CommityListFragment fragment;

    StoragePermissionCallback(CommityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void click) {
        onStorageChecked(click);
    }

    public void onStorageChecked(Void v) {
        // A uid of zero or less counts as logged out: uid 0 goes to login with IS_TO_MAIN false,
        // while uid 42 goes to the permission request.
        if (App.uid <= 0) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LoginActivity.class)
                    .putExtra("IS_TO_MAIN", false));
        } else {
            PermissionManagerActivity.startRequired(fragment.getActivity(),
                    new PhotoPermissionCallback(this),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
