/*
 * Shows a transition-less overlay over a square photo area and places a small tag menu near a
 * tapped point, then lets the user edit or delete that tag. A caller goes through start, which
 * keeps the listener in a static field and packs the point, sizes, position and tag into extras.
 * onCreate reads them back, sizes the photo area, adds the menu and positions it after layout
 * according to the static mode. The left button opens TagInfoActivity for the tag, and the right
 * one asks for confirmation in an AlertDialog.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.activity.TimedBaseActivity;
import com.seltadex.utils.PriceFormatter;

public class PhotoEditDialogActivity extends TimedBaseActivity implements PhotoEditDialog.ClickLeftRightListener {

    /**
     * Fallback for every int extra missing from the intent, so an activity not opened through
     * start sees -100 for x, y, the sizes and the position.
     */
    private static final int DEFAULT_INT = -100;
    public static final String EXTRA_X = "X";
    public static final String EXTRA_Y = "Y";
    public static final String EXTRA_TAG_VIEW_WIDTH = "TAG_VIEW_WIDTH";
    public static final String EXTRA_POSITION = "POSITION";
    public static final String EXTRA_TAG_VIEW_HEIGHT = "TAG_VIEW_HEIGHT";
    public static final String EXTRA_POINT_HEIGHT = "POINT_HEIGHT";
    public static final String EXTRA_TAG_DATA = "TAG_DATA";
    /**
     * Posted on the bus once deleting the tag is confirmed.
     */
    public static final String DELETE_EVENT = "DELETE_TAG";
    /**
     * Selects the placement rule in updateTagPosition: 0 and 3 have formulas, and any other value
     * leaves the menu where centring put it. It is static, so it is shared by all instances and
     * outlives them.
     */
    public static int mode = 0;
    
    private int x;
    private int y;

    private int tagViewWidth;
    private int position;
    private int tagViewHeight;
    private int pointHeight;
    private TagData tagData;

    private int dialogWidth;
    private int dialogHeight;
    private int halfWidth;
    private PhotoEditDialog tagView;

    /**
     * Static, so start can hand it over without putting it in the intent; it keeps the caller's
     * reference until start runs again.
     */
    static TagView listener;

    @Bind(R.id.photo_edit_dialog_root)
    RelativeLayout mPhotoEditDialogRoot;
    @Bind(R.id.photo_edit_dialog_relative)
    RelativeLayout mPhotoEditDialog;

    public static void start(Activity context, int x, int y, int tagViewWidth, int tagViewHeight,
        int position, int pointHeight, TagData tagData, TagView listener) {
        PhotoEditDialogActivity.listener = listener;
        Intent intent = new Intent(context, PhotoEditDialogActivity.class);
        intent.putExtra(EXTRA_X, x);
        intent.putExtra(EXTRA_Y, y);
        intent.putExtra(EXTRA_TAG_VIEW_WIDTH, tagViewWidth);
        intent.putExtra(EXTRA_TAG_VIEW_HEIGHT, tagViewHeight);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_POINT_HEIGHT, pointHeight);
        intent.putExtra(EXTRA_TAG_DATA, tagData);
        context.startActivity(intent);
        // Zero enter and exit animations make the overlay appear at once over the caller, matching
        // dismiss.
        context.overridePendingTransition(0, 0);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit_dialog);
        ButterKnife.bind(this);
        readIntent();
        // Makes the photo area a square as wide as the screen.
        int wh = PriceFormatter.getScreenWidth();
        mPhotoEditDialog.getLayoutParams().width = wh;
        mPhotoEditDialog.getLayoutParams().height = wh;
        dialogWidth = getResources().getDimensionPixelSize(R.dimen.tag_dialog_width);
        dialogHeight = getResources().getDimensionPixelSize(R.dimen.tag_dialog_height);
        // Used to centre the menu horizontally on x.
        halfWidth = dialogWidth / 2;
        tagView = new PhotoEditDialog(this);
        RelativeLayout.LayoutParams params =
            new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.photo_edit_dialog_relative);
        tagView.setOnClickLeftAndRightListener(this);
        mPhotoEditDialog.addView(tagView, params);
        // Placed once laid out: setX and setY go through the left and top that centring sets then.
        tagView.post(this::updateTagPosition);
        mPhotoEditDialogRoot.setOnClickListener(new EditDialogTapListener(this));
    }

    /**
     * Mode 0, with a 200x80 menu at x=500 and y=900, gives X=500-100=400 and Y=900-160=740, so the
     * menu is centred on x and sits two menu heights above y. Mode 3 with pointHeight 20 gives
     * Y=900-80+20=840.
     */
    private void updateTagPosition() {
        switch (mode) {
            case 0:
                tagView.setX(x - halfWidth);
                tagView.setY(y - dialogHeight * 2);
                break;
            case 3:
                tagView.setX(x - halfWidth);
                tagView.setY(y - dialogHeight + pointHeight);
                break;
            default:
                break;
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        x = intent.getIntExtra(EXTRA_X, DEFAULT_INT);
        y = intent.getIntExtra(EXTRA_Y, DEFAULT_INT);
        tagViewWidth = intent.getIntExtra(EXTRA_TAG_VIEW_WIDTH, DEFAULT_INT);
        tagViewHeight = intent.getIntExtra(EXTRA_TAG_VIEW_HEIGHT, DEFAULT_INT);
        position = intent.getIntExtra(EXTRA_POSITION, DEFAULT_INT);
        pointHeight = intent.getIntExtra(EXTRA_POINT_HEIGHT, DEFAULT_INT);
        tagData = intent.getParcelableExtra(EXTRA_TAG_DATA);
    }

    /**
     * Back closes through dismiss, so the exit also has no animation. It returns true so the
     * default back handling does not run as well.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    final void dismiss() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * finish runs after TagInfoActivity starts so this overlay does not stay beneath it; position
     * and tagData are passed on as read from the intent.
     */
    @Override public void onClickLeft(View v) {
        TagInfoActivity.start(this, position, tagData, true);
        finish();
    }

    /**
     * Nothing is deleted here: the positive button hands off to DeleteConfirmListener and the
     * negative one to DismissDialogListener.
     */
    @Override public void onClickRight(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除此标签");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.show();
    }
}
