/*
 * Delegates a snap-up button click to SnapUpAdapterABTest.openWebPage, passing the clicked view.
 * Instances come only from the static create factory, because the constructor is private.
 */
package com.seltadex.ui.adapter;

import android.view.View;

final class SnapUpButtonListener implements View.OnClickListener {
    private final SnapUpAdapterABTest adapter;

    private SnapUpButtonListener(SnapUpAdapterABTest adapter) {this.adapter = adapter;}

    public static View.OnClickListener create(SnapUpAdapterABTest adapter) {
        return new SnapUpButtonListener(adapter);
    }@Override
    public void onClick(View v) {
        adapter.openWebPage(v);
    }
}
