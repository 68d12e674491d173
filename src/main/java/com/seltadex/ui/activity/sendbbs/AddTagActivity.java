/*
 * Shows a small screen where the user types a tag of up to ten characters. The add button trims
 * the text and, if anything remains, posts a TagEvent on the default EventBus and closes;
 * otherwise it shakes the button. The close icon, the add path and the back key all leave through
 * dismiss, which finishes with no transition animation.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.ui.activity.TimedBaseActivity;

public class AddTagActivity extends TimedBaseActivity {

    @Bind(R.id.image_add_tag_finish)
    ImageView mImageAddTagFinish;
    @Bind(R.id.edit_text_add_tag)
    EditText mEditTextAddTag;
    @Bind(R.id.relative_add_tag)
    RelativeLayout mRelativeAddTag;
    @Bind(R.id.button_add_tag)
    Button mButtonAddTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tag);
        ButterKnife.bind(this);

        // The limit counts raw characters before trimming, so surrounding spaces use up room: "
        // abc" takes five of the ten.
        mEditTextAddTag.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    @OnClick(R.id.image_add_tag_finish)
    public void clickDismiss(View view) {
        dismiss();
    }

    @OnClick(R.id.button_add_tag)
    public void clickAdd(View view) {
        String tag = mEditTextAddTag.getText().toString().trim();
        // Whitespace-only input trims to empty, so "   " shakes the button and posts nothing.
        if (TextUtils.isEmpty(tag)) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake_error);
            mButtonAddTag.startAnimation(animation);
        } else {
            EventBus.getDefault().post(new TagEvent(tag));
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            // Returning true consumes the back key, so the default handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void dismiss() {
        finish();
        overridePendingTransition(0, 0);
    }

    public static class TagEvent {
        public String tag;

        public TagEvent(String tag) {
            this.tag = tag;
        }
    }
}
