/*
 * Opens the photo tag editor for a tapped TagView once the delayed tap event arrives. It passes
 * the tap's screen position, the tag's size, its tag index, the big point's height and its data.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.view.MotionEvent;

import rx.functions.Action1;

class TagTapAction implements Action1 {
    final TagView.GestureListener gestureListener;
    final TagView tagView;
    final MotionEvent event;

    TagTapAction(TagView.GestureListener gestureListener, TagView tagView, MotionEvent event){
        this.gestureListener = gestureListener;
        this.tagView = tagView;
        this.event = event;
    }

    @Override
    public void call(Object o) {
        // The emitted event is the same tap that was captured in the constructor.
        openPhotoEditor((MotionEvent) o);
    }

    public void openPhotoEditor(MotionEvent motionEvent) {

        // It requires the view's context to be an Activity and its tag to be an Integer;
        // otherwise, the casts throw. Raw coordinates are screen-relative, not view-relative.
        PhotoEditDialogActivity.start((Activity) tagView.getContext(),
                (int) event.getRawX(), (int) event.getRawY(),
                tagView.getMeasuredWidth(), tagView.getMeasuredHeight(),
                (Integer)tagView.getTag(), tagView.pointBig.getMeasuredHeight(),
                tagView.tagData, tagView);
    }
}
