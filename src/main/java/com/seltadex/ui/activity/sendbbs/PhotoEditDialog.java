/*
 * Compound view for the tag edit/delete popup: it inflates a layout holding an inner container and
 * two text buttons. Taps on the buttons go through small listener objects that read clickListener
 * when the tap happens. setBackground picks the container's image, and for some styles its
 * padding, from an int style; the constructor applies TOP. Because of this, a callback or style
 * can be changed at any time after construction without rebinding anything.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltadex.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标签的编辑/删除弹出视图
 */

public class PhotoEditDialog extends LinearLayout {

    /**
     * Kept only in source, so it marks style parameters without existing at runtime; it lists no
     * allowed values itself, and the int constants below are the values setBackground handles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogStyle {
    }

    /**
     * Values 0 to 5 match the switch cases in setBackground; any other number falls to default,
     * which only clears this view's own background.
     */
    public static final int TOP = 0;
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM = 3;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 5;

    private LinearLayout dialogLayout;
    private TextView tagEditView;
    private TextView tagDeleteView;

    /**
     * Package-private so the click listener objects can read it at tap time; the left listener
     * does nothing while it is null.
     */
    ClickLeftRightListener clickListener;

    public PhotoEditDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.photo_edit_dialog_view, this, true);
        this.dialogLayout = findViewById(R.id.photo_edit_dialog);
        this.tagEditView = findViewById(R.id.text_view_tag_edit);
        this.tagDeleteView = findViewById(R.id.text_view_tag_del);

        // The listeners hold the dialog rather than a callback, so a callback set later through
        // setOnClickLeftAndRightListener still takes effect.
        this.tagEditView.setOnClickListener(new PhotoEditLeftClickListener(this));
        this.tagDeleteView.setOnClickListener(new PhotoEditRightClickListener(this));

        // Must run after dialogLayout is found, since setBackground dereferences it.
        setBackground(TOP);
    }

    /**
     * 点击事件
     */
    public void setOnClickLeftAndRightListener(@Nullable ClickLeftRightListener listener) {
        this.clickListener = listener;
    }

    /**
     * dialog样式，默认为TOP
     */
    public void setBackground(@DialogStyle int style) {
        int padding_B = getContext().getResources().getDimensionPixelSize(R.dimen.photo_edit_dialog_view_padding_bottom);
        int padding_T = getContext().getResources().getDimensionPixelSize(R.dimen.photo_edit_dialog_view_padding_top);

        // Clears this outer view's own background so that only the inner layout's image is drawn.
        this.setBackgroundResource(0);
        switch (style) {
            case TOP:
                // Only TOP and BOTTOM set padding, and BOTTOM swaps the two values; the corner
                // styles keep whatever padding the container already has, including padding left
                // by an earlier call.
                this.dialogLayout.setPadding(0, padding_T, 0, padding_B);
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t);
                break;
            case TOP_LEFT:
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t_l);
                break;
            case TOP_RIGHT:
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_t_r);
                break;
            case BOTTOM:
                this.dialogLayout.setPadding(0, padding_B, 0, padding_T);
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b);
                break;
            case BOTTOM_LEFT:
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b_l);
                break;
            case BOTTOM_RIGHT:
                this.dialogLayout.setBackgroundResource(R.mipmap.photo_edit_dialog_b_l);
                break;
            default:
                break;
        }
    }

    public interface ClickLeftRightListener {
        void onClickLeft(View view);

        void onClickRight(View view);
    }

}
