/*
 * Provides a small bubble view with two text buttons whose clicks are forwarded to an optional
 * OnClickLeftAndRightListener. The bubble's shape comes from a background image on an inner
 * container, chosen by setBackground from six direction constants. The constructor inflates the
 * layout, wires both buttons, and applies DIRECTION_TOP, so a new view always starts in that
 * state. Callers can change the direction afterwards, for example to point the bubble from below.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltadex.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PhotoEditDialogView extends LinearLayout {

    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_TOP_LEFT = 1;
    public static final int DIRECTION_TOP_RIGHT = 2;
    public static final int DIRECTION_BOTTOM = 3;
    public static final int DIRECTION_BOTTOM_LEFT = 4;
    public static final int DIRECTION_BOTTOM_RIGHT = 5;

    /**
     * Source retention makes this a lint-time check only; at runtime any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DIRECTION_TOP,
            DIRECTION_TOP_LEFT,
            DIRECTION_TOP_RIGHT,
            DIRECTION_BOTTOM,
            DIRECTION_BOTTOM_LEFT,
            DIRECTION_BOTTOM_RIGHT})
    public @interface Direction {
    }

    /**
     * Inner container that carries the directional background image and padding; the outer view's
     * own background is cleared in setBackground.
     */
    private LinearLayout mLinearLayout;
    private TextView mTextViewLeft;
    private TextView mTextViewRight;
    private OnClickLeftAndRightListener mClickLeftAndRight;

    public PhotoEditDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.photo_edit_dialog_view, this, true);
        mLinearLayout = findViewById(R.id.photo_edit_dialog);
        mTextViewLeft = findViewById(R.id.text_view_tag_edit);
        mTextViewRight = findViewById(R.id.text_view_tag_del);
        mTextViewLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLeftAndRight != null) {
                    mClickLeftAndRight.onClickLeft(v);
                }
            }
        });
        mTextViewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLeftAndRight != null) {
                    mClickLeftAndRight.onClickRight(v);
                }
            }
        });
        // New views start as DIRECTION_TOP, which also sets their initial padding.
        setBackground(DIRECTION_TOP);
    }

    /**
     * Passing null disconnects both buttons; later clicks are then ignored.
     */
    public void setOnClickLeftAndRightListener(@Nullable OnClickLeftAndRightListener onClickLeftAndRightListener) {
        mClickLeftAndRight = onClickLeftAndRightListener;
    }

    public void setBackground(@Direction int direction) {
        int paddingBotton = getContext().getResources().getDimensionPixelSize(R.dimen.photo_edit_dialog_view_padding_bottom);
        int paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.photo_edit_dialog_view_padding_top);
        setBackgroundResource(0);
        // TOP and BOTTOM swap the two padding values between top and bottom; the four corner
        // directions keep whatever padding the last call left, and a value outside the six only
        // clears the outer background.
        switch (direction) {
            case DIRECTION_TOP:
                mLinearLayout.setPadding(0, paddingTop, 0, paddingBotton);
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t);
                break;
            case DIRECTION_TOP_LEFT:
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t_l);
                break;
            case DIRECTION_TOP_RIGHT:
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t_r);
                break;
            case DIRECTION_BOTTOM:
                mLinearLayout.setPadding(0, paddingBotton, 0, paddingTop);
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b);
                break;
            case DIRECTION_BOTTOM_LEFT:
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b_l);
                break;
            case DIRECTION_BOTTOM_RIGHT:
                mLinearLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b_l);
                break;
        }
    }

    public interface OnClickLeftAndRightListener {
        void onClickLeft(View v);

        void onClickRight(View v);
    }
}
