package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.seltadex.ApiUrls;
import com.seltadex.ui.activity.sendbbs.TagData;
import com.seltadex.ui.activity.sendbbs.TagInfoActivity;
import com.seltadex.ui.activity.sendbbs.TagView;
import com.seltadex.ui.activity.sendbbs.TagsEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A photo container that lays TagView overlays on the image. Tags are added in two ways.
 * setTagsEntityList adds one per entity. When the layout is editable, a confirmed single tap adds
 * a tag at the touch point and opens TagInfoActivity for it, and setTagData later applies the data
 * to the view whose index matches. Each tag view's View tag holds its index in tagViews, and the
 * remove methods renumber after a removal. Point animations stop whenever the layout is hidden,
 * detached or faded below 0.2 alpha, and they start only through showTags.
 */
public class PhotoEditFrameLayout extends RelativeLayout {

    private boolean editable;

    /**
     * Created in every constructor, so onTouchEvent never finds it null.
     */
    private GestureDetector gestureDetector;
    /**
     * Null until the first tag is added; the methods that read it check for null.
     */
    private List<TagView> tagViews;

    private ArrayList<TagData> tagDataList;

    public PhotoEditFrameLayout(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public PhotoEditFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public PhotoEditFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhotoEditFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGestureDetector(context);
    }

    private void initGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, new SingleTapListener());
    }

    /**
     * The tags now on the photo, each with its view's present position (dragged, edited or
     * deleted tags as they stand).
     */
    public ArrayList<TagData> getTagData() {
        // The field is replaced with a fresh list on each call, so entries added earlier by
        // setTagData or addTagView are dropped from it.
        tagDataList = new ArrayList<TagData>();
        if (tagViews != null) {
            for (TagView tagView : tagViews) {
                tagDataList.add(tagView.getTagData());
            }
        }
        return tagDataList;
    }

    public void setTagData(@NonNull TagData tagData) {
        // With no tag views, the data is ignored.
        if (tagViews != null && !tagViews.isEmpty()) {
            if (tagDataList == null) {
                tagDataList = new ArrayList<TagData>();
            }
            for (int i = 0; i < tagViews.size(); i++) {
                TagView tagView = tagViews.get(i);
                // The View tag is unboxed to int, so each view must carry an Integer tag, as all
                // views added here do; position 2 matches the third view.
                if ((int) tagView.getTag() == tagData.getPosition()) {
                    tagView.setTagData(tagData);
                    // Appended and not replaced, so applying data twice for one position leaves
                    // two entries.
                    tagDataList.add(tagData);
                }
            }
        }
    }

    public void clearTagViews() {
        if (tagViews != null && !tagViews.isEmpty()) {
            // The iterator's remove allows removal during the loop without a
            // ConcurrentModificationException; tagDataList is left as it is.
            Iterator<TagView> iterator = tagViews.iterator();
            while (iterator.hasNext()) {
                TagView tagView = iterator.next();
                tagView.stopPointAnim();
                removeView(tagView);
                iterator.remove();
            }
        }
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Raising alpha again does not restart the animations; showTags must be called for that.
        if (alpha < 0.2f) {
            hideTags();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hideTags();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            hideTags();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            hideTags();
        }
    }

    public void showTags() {
        if (tagViews != null && !tagViews.isEmpty()) {
            for (TagView tagView : tagViews) {
                tagView.startPointAnim();
            }
        }
    }

    public void hideTags() {
        if (tagViews != null && !tagViews.isEmpty()) {
            for (TagView tagView : tagViews) {
                tagView.stopPointAnim();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isConsume;
        // When editable, every event goes to the detector and is consumed, so the gesture keeps
        // arriving; otherwise the default handling applies.
        if (editable) {
            gestureDetector.onTouchEvent(event);
            isConsume = true;
        } else {
            isConsume = super.onTouchEvent(event);
        }
        return isConsume;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * x and y are touch coordinates in this layout, and they become the new tag's top-left
     * position; tagViews must already exist, as the tap listener ensures.
     */
    private void addTagAt(float x, float y) {
        TagView tagView = new TagView(getContext(), true);
        tagView.setX(x);
        tagView.setY(y);
        int size = tagViews.size();
        // The tag equals the list size before adding; removeTagView renumbers the rest, so each
        // tag stays its view's index.
        tagView.setTag(size);
        addView(tagView);
        tagViews.add(tagView);
        // The activity receives the new tag's index, which setTagData later uses to find this
        // view.
        TagInfoActivity.start(getContext(), size, null, false);
    }

    public void removeTagView(TagView tagView) {
        if (tagViews != null && tagViews.size() > 0) {
            // Removal is by identity; for example, removing the middle one of tags 0, 1 and 2
            // leaves two views renumbered 0 and 1.
            tagViews.remove(tagView);
            removeView(tagView);
            for (int i = 0; i < tagViews.size(); i++) {
                tagViews.get(i).setTag(i);
            }
        }
    }

    public void removeTagAt(TagIndex tagIndex) {
        if (tagViews != null && tagViews.size() > 0) {
            // The index must lie within the list, or List.get throws IndexOutOfBoundsException;
            // tagDataList is not updated here.
            TagView tagView = tagViews.get(tagIndex.index);
            tagViews.remove(tagView);
            removeView(tagView);
            for (int i = 0; i < tagViews.size(); i++) {
                tagViews.get(i).setTag(i);
            }
        }
    }

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Created lazily, because addTagAt needs the list.
            if (tagViews == null) {
                tagViews = new ArrayList<TagView>();
            }

            PhotoEditFrameLayout.this.addTagAt(e.getX(), e.getY());

            return true;
        }

    }

    /**
     * Carries a tag index for removeTagAt.
     */
    public static class TagIndex {

        public int index;

        public TagIndex(int index) {
            this.index = index;
        }

    }

    public void setTagsEntityList(List<TagsEntity> tagsEntityList) {
        if (tagsEntityList != null && !tagsEntityList.isEmpty()) {
            // Positions count from 0 within this list, and each view's tag continues from the
            // current number of views, so the two are equal only when the layout starts empty.
            for (int i = 0; i < tagsEntityList.size(); i++) {
                TagData tagData = new TagData();
                tagData.setPosition(i);
                tagData.setTagsEntity(tagsEntityList.get(i));
                addTagView(tagData);
            }
        }

    }

    /**
     * tagData may be null; it is stored both on the view and in tagDataList.
     */
    private void addTagView(@Nullable final TagData tagData) {
        if (tagViews == null) {
            tagViews = new ArrayList<TagView>();
        }
        if (tagDataList == null) {
            tagDataList = new ArrayList<TagData>();
        }

        TagView tagView = new TagView(getContext());
        tagView.setTextOnClickListener(
                new TagTextClickListener(PhotoEditFrameLayout.this)
        );
        // Tag set before adding, so it equals the view's index in tagViews.
        tagView.setTag(tagViews.size());
        tagView.setTagData(tagData);
        addView(tagView);
        tagViews.add(tagView);
        tagDataList.add(tagData);
    }

    private void fetchTags(String garmentId, String shopId) {
        //发请求，根据garmentId查询标记
        String url = String.format(ApiUrls.TAG_LIST_URL, garmentId, 1, shopId);
        // The request is tagged with this layout, and the response goes to TagFetchCallback with
        // the same ids.
        OkHttpUtils.get().url(url).tag(PhotoEditFrameLayout.this)
                .build().execute(new TagFetchCallback(PhotoEditFrameLayout.this, garmentId, shopId));
    }

}
