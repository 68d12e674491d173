/*
 * Full-screen popup that lists photo items. It owns a PopupWindow and a ListView whose adapter is
 * built from the given list. Callers set the item-click and dismiss listeners and call showAt to
 * anchor it; dismiss closes it only while it is showing.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.seltadex.R;

import java.util.List;

public class PhotoPopupWindow {
    private Activity activity;
    private List<PhotoPopupWindowAdapter.PhotoItem> photos;
    private final PopupWindow popupWindow;
    private ListView listView;
    private PhotoPopupWindowAdapter photoAdapter;

    public PhotoPopupWindow(Activity activity, List<PhotoPopupWindowAdapter.PhotoItem> photos) {
        this.activity = activity;
        this.photos = photos;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.pop_photo, null);

        listView = view.findViewById(R.id.list_view);

        photoAdapter = new PhotoPopupWindowAdapter(activity, this.photos);
        listView.setAdapter(photoAdapter);

        // MATCH_PARENT in both directions fills the screen, and true makes the popup focusable so
        // it receives key events such as back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //设置背景色
        // A background drawable is set so that touches outside the content and the back key can
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    /**
     * The list view exists from construction on, so this can be called before or after the popup
     * is shown. Later calls replace the earlier listener.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        listView.setOnItemClickListener(itemClickListener);
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        popupWindow.setOnDismissListener(dismissListener);
    }

    /**
     * The popup drops down from the anchor view. The anchor must already be attached to a window.
     */
    public void showAt(View view) {
        // 显示在 view 下方
        popupWindow.showAsDropDown(view);
    }

    public void dismiss() {
        // The isShowing check makes repeated or early calls harmless. The dismiss listener fires
        // only when an open popup closes.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
