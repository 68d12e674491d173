/*
 * Builds a fixed-height title bar from the toolbar layout, with a left image, a centre title, a
 * right text and a divider line. All three child views forward their clicks to one replaceable
 * ChildClickListener, and do nothing while none is set. Setters change text, icons and visibility
 * after construction. Every constructor runs the same init, so views inflated from XML and views
 * created in code are set up alike.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ViewUtil;

/**
 * description:标题栏
 */
public class Toolbar extends RelativeLayout
{
    /**
     * Height read once in init and forced on every measure pass in onMeasure.
     */
    private int toolbarHeight;
    private TextView textCenter;
    private TextView textRight;
    private ImageView imageLeft;
    private View line;

    /**
     * Receives all three child clicks; null until setOnClickChildListener is called.
     */
    private ChildClickListener childClickListener;

    public Toolbar(Context context) {
        super(context);
        init(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the layout into this view, so the child lookups below succeed only after the
     * inflate call has run.
     */
    private void init(Context context) {
        toolbarHeight = DensityUtils.getDimen(context, R.dimen.toolbar_height);
        setBackgroundColor(PriceFormatter.getColorValue(context, R.color.toolbar_color));
        LayoutInflater.from(context).inflate(R.layout.toolbar, this, true);

        imageLeft = findViewById(R.id.toolbar_image_left);
        textCenter = findViewById(R.id.toolbar_text_center);
        textRight = findViewById(R.id.toolbar_text_right);
        line = findViewById(R.id.toolbar_line);

        // From Lollipop on, the elevation shadow separates the bar from the content, so the
        // divider is hidden; INVISIBLE still keeps its layout space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            line.setVisibility(INVISIBLE);
            setElevation(DensityUtils.getDimen(context, R.dimen.toolbar_elevation));
        } else {
            line.setVisibility(VISIBLE);
        }

        // The right text may come pre-filled from the layout, so its touch ripple is shown only
        // when that text is non-empty.
        boolean isTextRightEmpty = TextUtils.isEmpty(textRight.getText().toString());
        textRight.setBackgroundResource(isTextRightEmpty ? 0 : R.drawable.ripple_no_border);

        // Each child forwards its click to a handler that passes the clicked view on to the
        // listener.
        ViewUtil.setOnClick(imageLeft, this::onImageLeftClick);
        ViewUtil.setOnClick(textCenter, this::onTextTitleClick);
        ViewUtil.setOnClick(textRight, this::onTextRightClick);
    }

    final void onImageLeftClick(Object object) {
        if (childClickListener != null)
            childClickListener.clickImageLeft(imageLeft);
    }

    final void onTextTitleClick(Object object) {
        if (childClickListener != null)
            childClickListener.clickTextTitle(textCenter);
    }

    private void onTextRightClick(Object object) {
        if (childClickListener != null)
            childClickListener.clickTextRight(textRight);
    }

    public void setTextTitle(@StringRes int res) {
        textCenter.setText(res);
    }

    public void setTextTitle(String title) {
        textCenter.setText(title);
    }

    public void setTextTitleVisibility(int visibility) {
        textCenter.setVisibility(visibility);
    }

    public void setTextRight(@StringRes int res) {
        textRight.setText(res);
        // Any id of zero or less counts as "no text" and clears the background (resource 0), so
        // the ripple appears only when there is a label.
        boolean isTextRightEmpty = res <= 0;
        textRight.setBackgroundResource(isTextRightEmpty ? 0 : R.drawable.ripple_no_border);
    }

    public void setTextRight(String textRight) {
        this.textRight.setText(textRight);
        // Null or empty text also removes the ripple background, matching the string-id overload.
        boolean isTextRightEmpty = TextUtils.isEmpty(textRight);
        this.textRight.setBackgroundResource(isTextRightEmpty ? 0 : R.drawable.ripple_no_border);
    }

    /**
     * Replaces whatever background setTextRight chose, until the next setTextRight call resets it.
     */
    public void setTextRightBackgroundRes(@DrawableRes int res) {
        textRight.setBackgroundResource(res);
    }

    public void setTextRightVisibility(int visibility) {
        textRight.setVisibility(visibility);
    }

    public void setImageLeftVisibility(int visibility) {
        imageLeft.setVisibility(visibility);
    }

    public void setImageLeftResource(@DrawableRes int res) {
        imageLeft.setImageResource(res);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnClickChildListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width keeps the parent's spec, but height is always exactly toolbarHeight, whatever the
        // parent or the layout XML asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(toolbarHeight, MeasureSpec.EXACTLY));
    }

    /**
     * One callback per child view, each given the view that was tapped.
     */
    public interface ChildClickListener {
        void clickImageLeft(ImageView imageLeft);

        void clickTextTitle(TextView textCenter);

        void clickTextRight(TextView textRight);
    }
}
