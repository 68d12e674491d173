/*
 * Builds a full-screen popup from a three-button layout: the first button is relabelled with the
 * call string and the middle one shows the given number. Tapping the first button opens the dialer
 * prefilled with that number and then closes the popup, and cancel only closes it. Callers
 * construct it, then call showBottom to display it; dismiss does nothing when the popup is hidden.
 */
package com.seltadex.costemview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltadex.R;

public class DelPopupWindow implements View.OnClickListener{
    private final PopupWindow mPw;
    private Activity mActivity;
    private String mMobile;

    public DelPopupWindow(Activity activity, String content) {
        mActivity = activity;
        mMobile = content;
        View view = LayoutInflater.from(activity).inflate(R.layout.select_picture_layout,null);
        // The final true makes the popup focusable, so it takes key input such as back while
        // shown.
        mPw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        // A translucent black fill covers the whole screen behind the buttons; PopupWindow also
        // needs a background set to react to touches outside its content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPw.setBackgroundDrawable(dw);

        TextView tvTake = view.findViewById(R.id.tv_take_potoes);
        TextView tvPick = view.findViewById(R.id.picke_from_gallery);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvTake.setText(R.string.call);
        tvPick.setText(content);
        tvCancel.setOnClickListener(this);
        // Clicks on the number text reach onClick's default branch, which leaves the popup open.
        tvPick.setOnClickListener(this);
        tvTake.setOnClickListener(this);
    }

    public void showBottom(View v) {
        mPw.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_potoes:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mMobile);
                intent.setData(data);
                mActivity.startActivity(intent);
                // Closed after startActivity so the popup is not left over the activity when the
                // user returns.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void dismiss(){
        if(mPw!=null&&mPw.isShowing()){
            mPw.dismiss();
        }

    }

}
