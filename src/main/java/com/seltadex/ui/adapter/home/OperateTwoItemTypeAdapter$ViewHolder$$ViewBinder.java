/*
 * Binds the thirteen views of the operate-two home item to its ViewHolder fields and clears them
 * again. The item has a shared title header, a main activity image and a grid of five product
 * image slots separated by plain divider views. bind resolves each resource id in the item layout
 * and stores it in the matching field. unbind nulls exactly the same fields. A field added to the
 * holder therefore needs a matching line in both methods.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class OperateTwoItemTypeAdapter$ViewHolder$$ViewBinder<T extends OperateTwoItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws when its id is absent from the layout. castView throws
     * when the found view does not match the field type, and the quoted field name is used in that
     * message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.home_title_text, "field 'homeTitleText'");
        target.homeTitleText = finder.castView(view, R.id.home_title_text, "field 'homeTitleText'");

        view = (View) finder.findRequiredView(source, R.id.home_title_line, "field 'homeTitleLine'");
        // Divider and line fields are plain Views, so they are assigned without a cast.
        target.homeTitleLine = view;

        view = (View) finder.findRequiredView(source, R.id.home_title_sign, "field 'homeTitleSign'");
        target.homeTitleSign = finder.castView(view, R.id.home_title_sign, "field 'homeTitleSign'");

        view = (View) finder.findRequiredView(source, R.id.home_title_note, "field 'homeTitleNote'");
        target.homeTitleNote = finder.castView(view, R.id.home_title_note, "field 'homeTitleNote'");

        view = (View) finder.findRequiredView(source, R.id.home_title_root, "field 'homeTitleRoot'");
        target.homeTitleRoot = finder.castView(view, R.id.home_title_root, "field 'homeTitleRoot'");

        view = (View) finder.findRequiredView(source, R.id.operate_two_image, "field 'operateTwoImage'");
        target.operateTwoImage = finder.castView(view, R.id.operate_two_image, "field 'operateTwoImage'");

        // operate_two_image holds the activity picture, while operate_two_image_1 is a separate
        // view that the holder later puts in the first product slot.
        view = (View) finder.findRequiredView(source, R.id.operate_two_image_1, "field 'operateTwoImage1'");
        target.operateTwoImage1 = finder.castView(view, R.id.operate_two_image_1, "field 'operateTwoImage1'");

        view = (View) finder.findRequiredView(source, R.id.operate_two_line, "field 'operateTwoLine'");
        target.operateTwoLine = view;

        // These four image views, together with operateTwoImage1, fill slots 1 to 4 of the
        // holder's images array, in this left-then-right order.
        view = (View) finder.findRequiredView(source, R.id.operate_two_image_left_0, "field 'operateTwoImageLeft0'");
        target.operateTwoImageLeft0 = finder.castView(view, R.id.operate_two_image_left_0, "field 'operateTwoImageLeft0'");

        view = (View) finder.findRequiredView(source, R.id.operate_two_image_right_0, "field 'operateTwoImageRight0'");
        target.operateTwoImageRight0 = finder.castView(view, R.id.operate_two_image_right_0, "field 'operateTwoImageRight0'");

        view = (View) finder.findRequiredView(source, R.id.operate_two_line_0, "field 'operateTwoLine0'");
        target.operateTwoLine0 = view;

        view = (View) finder.findRequiredView(source, R.id.operate_two_image_left_1, "field 'operateTwoImageLeft1'");
        target.operateTwoImageLeft1 = finder.castView(view, R.id.operate_two_image_left_1, "field 'operateTwoImageLeft1'");

        view = (View) finder.findRequiredView(source, R.id.operate_two_image_right_1, "field 'operateTwoImageRight1'");
        target.operateTwoImageRight1 = finder.castView(view, R.id.operate_two_image_right_1, "field 'operateTwoImageRight1'");
    }

    /**
     * Clears every field that bind set, the dividers included. The holder's images array is not
     * touched here, so it still points at the old views.
     */
    @Override
    public void unbind(T target) {
        target.homeTitleText = null;
        target.homeTitleLine = null;
        target.homeTitleSign = null;
        target.homeTitleNote = null;
        target.homeTitleRoot = null;
        target.operateTwoImage = null;
        target.operateTwoImage1 = null;
        target.operateTwoLine = null;
        target.operateTwoImageLeft0 = null;
        target.operateTwoImageRight0 = null;
        target.operateTwoLine0 = null;
        target.operateTwoImageLeft1 = null;
        target.operateTwoImageRight1 = null;
    }
}
