/*
 * Compound input row made of an inflated layout with a single-line EditText and a clear button,
 * plus its own background and padding. Callers read and write the text through setText and
 * getText, and getText trims. Setting a click listener turns the row into a picker: the EditText
 * loses its key listener and gets a touch listener, while the click listener itself is set on the
 * row.
 */
package com.seltadex.ui.activity.sendbbs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seltadex.R;
import com.seltadex.utils.KeyboardUtils;

public class TagInfoView extends RelativeLayout {

    EditText editText;
    ImageView clearButton;
    GestureDetector gestureDetector;

    public TagInfoView(Context context) {
        super(context);
        init(context);
    }

    public TagInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TagInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TagInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tag_info_view, this, true);
        this.editText = findViewById(R.id.edit_text_tag_info);
        this.editText.setSingleLine(true);
        this.clearButton = findViewById(R.id.edit_text_tag_clear);
        this.clearButton.setOnClickListener(new TagInfoClearClickListener(this));

        this.editText.addTextChangedListener(new TagInfoTextWatcher(this));

        // Set before setPadding because setting a background resource applies the drawable's own
        // padding, which would otherwise replace the padding chosen here.
        setBackgroundResource(R.drawable.tag_info_view_bg);
        int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_10);
        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_18);

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setTextHint(String hint) {
        this.editText.setHint(hint);
    }

    public void setText(String str) {
        this.editText.setText(str);
    }

    public EditText getEditText(){
        return this.editText;
    }

    /**
     * The result is trimmed, so "  12 " comes back as "12"; the activity's price checks depend on
     * this.
     */
    public String getText() {
        return this.editText.getText().toString().trim();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Typing is disabled only when a click listener is set, so rows that never get one stay
        // editable.
        this.editText.setKeyListener(null);
        this.editText.setOnTouchListener(new TagInfoTouchListener(this));
        super.setOnClickListener(l);
    }

    public void setTextEnable(boolean enabled) {
        this.editText.setEnabled(true);
    }

    public void setTextInputType(int inputType) {
        this.editText.setInputType(inputType);
    }

    public void setTextFocusable(boolean focusable) {
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        this.editText.requestFocusFromTouch();
        KeyboardUtils.showSoftInput(editText, getContext());
    }

    /**
     * Turns a confirmed single tap into a click on the whole row, which triggers the row's click
     * listener.
     */
    class TagInfoTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            TagInfoView.this.callOnClick();
            return true;
        }
    }

}
