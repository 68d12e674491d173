/*
 * Shows one photo tag as a point marker beside text fields for brand, product name, currency,
 * price, country and place. setTagData fills the fields, hides empty ones and collapses empty side
 * panels. In editable mode, touches go to a GestureDetector, and dragging moves the view by
 * changing its margins. A long press reaches OnLongPressListener, and a confirmed tap opens the
 * editor after a delay. In display mode, some text fields report throttled clicks to
 * OnTextClickListener. The pulsing point animation stops whenever the view is hidden, faded or
 * detached.
 */
package com.seltadex.ui.activity.sendbbs;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.animation.ObjectAnimator;
import rx.Observable;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class TagView extends RelativeLayout {

    /**
     * Each text field carries its index as its view tag, so whoever receives the TextView can tell
     * which field was clicked.
     */
    public static final int INDEX_BRAND = 0;
    public static final int INDEX_BRAND_NAME = 1;
    public static final int INDEX_MONEY_TYPE = 2;
    public static final int INDEX_PRICE = 3;
    public static final int INDEX_COUNTRY = 4;
    public static final int INDEX_PLACE = 5;
    private ImageView pointSmall;
    /**
     * Package-private because TagTapAction passes its measured height to the editor.
     */
    ImageView pointBig;
    private ImageView pointAnim;

    private RelativeLayout infoLayout;
    private LinearLayout leftLayout;
    private TextView brandView;
    private TextView brandNameView;
    private TextView currencyView;
    private TextView priceView;
    private TextView countryView;
    private TextView placeView;

    private GestureDetector gestureDetector;
    private GestureListener gestureListener;
    OnTextClickListener textClickListener;

    /**
     * Stays null until setTagData accepts data; getTagData needs it set.
     */
    TagData tagData;

    /**
     * Only the editable constructor sets this before initView, so it alone decides the point's
     * initial GONE rather than INVISIBLE state.
     */
    private boolean editable = false;

    public TagView(Context context) {
        super(context);
        initView(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public TagView(Context context, boolean editable) {
        super(context);
        this.editable = editable;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tag_view, this, true);
        pointBig = findViewById(R.id.image_point_big);
        pointSmall = findViewById(R.id.image_point_small);
        pointAnim = findViewById(R.id.image_point_anim);
        // GONE takes the pulse image out of layout in edit mode; INVISIBLE keeps its space.
        if (editable) pointAnim.setVisibility(View.GONE);
        else pointAnim.setVisibility(View.INVISIBLE);
        infoLayout = findViewById(R.id.relative_r);
        brandView = findViewById(R.id.text_view_tag_brand);
        brandView.setTag(INDEX_BRAND);
        brandNameView = findViewById(R.id.text_view_tag_brand_name);
        brandNameView.setTag(INDEX_BRAND_NAME);
        currencyView = findViewById(R.id.text_view_tag_money_type);
        currencyView.setTag(INDEX_MONEY_TYPE);
        priceView = findViewById(R.id.text_view_tag_price);
        priceView.setTag(INDEX_PRICE);
        leftLayout = findViewById(R.id.relative_l);
        countryView = findViewById(R.id.text_view_tag_country);
        countryView.setTag(INDEX_COUNTRY);
        placeView = findViewById(R.id.text_view_tag_place);
        placeView.setTag(INDEX_PLACE);
        // Wrap-content params are used until a parent replaces them. Dragging needs margin params
        // from the parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        gestureListener = new GestureListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public TagData getTagData() {
        // Copies the current on-screen position into the data, so a dragged tag reports where it
        // now sits.
        tagData.setxPyP(getX(), getY());
        return tagData;
    }

    public void setTagData(@NonNull TagData data) {
        // Display mode places the view at the stored position; edit mode leaves it where the
        // editor put it.
        if (!editable) {
            setX(data.getX());
            setY(data.getY());
        }
        TagsEntity entity = data.getTagsEntity();
        // If there is no data yet and every field is empty, nothing is applied and tagData stays
        // null. Once data exists, an empty entity still replaces it.
        if (tagData == null && TextUtils.isEmpty(entity.getBrand_name()) && TextUtils.isEmpty(entity.getProduce_name()) && TextUtils.isEmpty(entity.getCurrency_name())
                && TextUtils.isEmpty(String.valueOf(entity.getPrice())) && TextUtils.isEmpty(entity.getCountry_name()) && TextUtils.isEmpty(entity.getBuy_address()))
            return;
        tagData = data;

        if (!TextUtils.isEmpty(entity.getBrand_name())) {
            brandView.setText(entity.getBrand_name());
            brandView.setVisibility(VISIBLE);
            infoLayout.setVisibility(VISIBLE);
            setupTextClick(brandView);
        } else {
            // Empty text is still set, so stale text from earlier data is cleared.
            brandView.setText(entity.getBrand_name());
            brandView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(entity.getProduce_name())) {
            brandNameView.setText(entity.getProduce_name());
            brandNameView.setVisibility(VISIBLE);
            infoLayout.setVisibility(VISIBLE);
            setupTextClick(brandNameView);
        } else {
            brandNameView.setText(entity.getProduce_name());
            brandNameView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(entity.getCurrency_name())) {
            currencyView.setText(entity.getCurrency_name());
            currencyView.setVisibility(VISIBLE);
            infoLayout.setVisibility(VISIBLE);
        } else {
            currencyView.setText(entity.getCurrency_name());
            currencyView.setVisibility(GONE);
        }

        String price = String.valueOf(entity.getPrice());
        // A price whose text starts with "0", such as a zero price, counts as having no price.
        if (!TextUtils.isEmpty(price) && !price.startsWith("0")) {
            // A price without a currency gets a default currency name, which is written back into
            // the entity.
            if (TextUtils.isEmpty(entity.getCurrency_name())) {
                entity.setCurrency_name("人民币");
                currencyView.setText(entity.getCurrency_name());
                currencyView.setVisibility(VISIBLE);
            }
            // With no brand but a product name, the brand view keeps its space as INVISIBLE, so
            // the price layout does not shift.
            if (TextUtils.isEmpty(entity.getBrand_name()) && !TextUtils.isEmpty(entity.getProduce_name()))
                brandView.setVisibility(INVISIBLE);

            priceView.setText(String.valueOf(entity.getPrice()));
            priceView.setVisibility(VISIBLE);
            infoLayout.setVisibility(VISIBLE);
        } else {
            // Without a price, the currency is cleared in the entity too, so a currency is never
            // kept without a price.
            entity.setCurrency_name("");
            currencyView.setText(entity.getCurrency_name());
            priceView.setText(String.valueOf(entity.getPrice()));
            currencyView.setVisibility(GONE);
            priceView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(entity.getCountry_name())) {
            countryView.setText(entity.getCountry_name());
            countryView.setVisibility(VISIBLE);
            leftLayout.setVisibility(VISIBLE);
            setupTextClick(countryView);
        } else {
            countryView.setText(entity.getCountry_name());
            countryView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(entity.getBuy_address())) {
            placeView.setText(entity.getBuy_address());
            placeView.setVisibility(VISIBLE);
            leftLayout.setVisibility(VISIBLE);
        } else {
            placeView.setText(entity.getBuy_address());
            placeView.setVisibility(GONE);
        }

        // Each side panel is collapsed only after all its fields were checked, which undoes the
        // VISIBLE set by earlier fields.
        if (TextUtils.isEmpty(entity.getBrand_name()) && TextUtils.isEmpty(entity.getProduce_name()) && TextUtils.isEmpty(entity.getCurrency_name())
                && TextUtils.isEmpty(String.valueOf(entity.getPrice()))) infoLayout.setVisibility(GONE);
        if (TextUtils.isEmpty(entity.getCountry_name()) && TextUtils.isEmpty(entity.getBuy_address())) leftLayout.setVisibility(GONE);
    }

    private void setupTextClick(TextView view) {
        // Edit mode uses the GestureDetector instead, so text clicks are not wired.
        if (editable) return;
        // throttleFirst passes the first click and drops others within one second. The
        // subscription ends when this view is detached.
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .takeUntil(RxView.detaches(this))
                .subscribe(new TagTextClickAction(this, view));
    }

    public void setTextOnClickListener(OnTextClickListener listener) {
        this.textClickListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Fading below 0.2 stops the pulse; raising alpha again does not restart it.
        if (alpha < 0.2) stopPointAnim();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) stopPointAnim();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) stopPointAnim();
    }

    /**
     * Created on first start and reused afterwards.
     */
    private ObjectAnimator pointAnimator;

    public void startPointAnim() {
        pointAnim.setVisibility(VISIBLE);
        // The pulse image replaces the big point while it runs.
        pointBig.setVisibility(INVISIBLE);
        if (pointAnimator == null) {
            pointBig.setVisibility(INVISIBLE);
            // Each 1.2 s cycle grows the pulse from 30% to full size while fading it out, and
            // repeats without end.
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.3f, 1.0f});
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.3f, 1.0f});
            PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f, 0.0f});
            pointAnimator = ObjectAnimator.ofPropertyValuesHolder(pointAnim,
                    new PropertyValuesHolder[]{scaleXHolder, scaleYHolder, alphaHolder}).setDuration(1200L);
            pointAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        // Prevents a restart from jumping the running pulse back to its start.
        if (!pointAnimator.isRunning()) {
            pointAnim.clearAnimation();
            pointAnimator.start();
        }
    }

    /**
     * Safe to call before any start, since a null animator is skipped. The big point is always
     * made visible again.
     */
    public void stopPointAnim() {
        pointAnim.clearAnimation();
        if (pointAnimator != null) pointAnimator.cancel();
        if (editable) pointAnim.setVisibility(View.GONE);
        else pointAnim.setVisibility(View.INVISIBLE);
        pointBig.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPointAnim();
    }

    /**
     * In edit mode, every touch is consumed and fed to the gesture detector, so the parent never
     * receives it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        if (editable) gestureDetector.onTouchEvent(event);
        else result = super.onTouchEvent(event);
        return result;
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        gestureListener.setLongPressListener(listener);
    }

    /**
     * Holds the view and the long-press listener through weak references, so it does not keep
     * either reachable.
     */
    static class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private WeakReference<TagView> viewRef;
        private WeakReference<OnLongPressListener> longPressListener;

        int touchSlop = 10;
        int screenWidth = PriceFormatter.getScreenWidth();

        public GestureListener(TagView view) {
            viewRef = new WeakReference<>(view);
        }

        public void setLongPressListener(OnLongPressListener listener) {
            longPressListener = new WeakReference<>(listener);
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            TagView view = viewRef.get();
            // After a 400 ms delay, the editor opens on the main thread. The view was read before
            // the delay, so the delayed action keeps it reachable.
            if (view != null) Observable.just(e).delay(400L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TagTapAction(this, view, e));
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            TagView view = viewRef.get();
            if (view == null) return true;
            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getRight();
            int bottom = view.getBottom();
            Logger.debug("x = " + (int) view.getX() + "  y = " + (int) view.getY());
            // The offset is measured from the initial down event to the current event, not from
            // the previous scroll event.
            int offsetX = (int) (e2.getX() - e1.getX());
            int offsetY = (int) (e2.getY() - e1.getY());
            // Requires the parent to supply MarginLayoutParams; any other type throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            Logger.debug("leftMargin  " + params.leftMargin);
            Logger.debug("topMargin  " + params.topMargin);
            Logger.debug("rightMargin  " + params.rightMargin);
            Logger.debug("bottomMargin  " + params.bottomMargin);
            // For example, a drag of 15 px right and 8 px up adds 15 to leftMargin and subtracts 8
            // from topMargin.
            params.leftMargin = params.leftMargin + offsetX;
            params.topMargin = params.topMargin + offsetY;
            view.setLayoutParams(params);
            return true;
        }

        @Override
        public void onLongPress(final MotionEvent e) {
            final TagView view = viewRef.get();
            // Long presses are reported only in edit mode, and only while both weak references are
            // still live.
            if (view != null && view.editable) {
                OnLongPressListener listener = longPressListener.get();
                if (listener != null) listener.onLongPressed(view);
            }
        }
    }

    public interface OnLongPressListener {
        void onLongPressed(TagView tagView);
    }

    public interface OnTextClickListener {
        void onTextClicked(TextView tv);
    }
}
