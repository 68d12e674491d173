/*
 * Binds the attention-list row holder: bind finds the picture, the name and count texts, the
 * enclosing RelativeLayout and the marker image by id inside source, casts each to its field's
 * type and stores it, and unbind clears all five fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MhwAttentionAdapter$ViewHolder$$ViewBinder<T extends  MhwAttentionAdapter.ViewHolder > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
       view = (View) finder.findRequiredView(source, R.id.item_mhw_imgv_pic, "field \'itemMhwImgvPic\'");
        target.itemMhwImgvPic = (ImageView) finder.castView(view, R.id.item_mhw_imgv_pic, "field \'itemMhwImgvPic\'");
       // The id item_mhw_tv_content fills itemXxTvContent, which the adapter sets to the good's
       // name.
       view = (View) finder.findRequiredView(source, R.id.item_mhw_tv_content, "field \'itemXxTvContent\'");
        target.itemXxTvContent = (TextView) finder.castView(view, R.id.item_mhw_tv_content, "field \'itemXxTvContent\'");
       view = (View) finder.findRequiredView(source, R.id.item_mhw_tv_num, "field \'itemMhwTvNum\'");
        target.itemMhwTvNum = (TextView) finder.castView(view, R.id.item_mhw_tv_num, "field \'itemMhwTvNum\'");
       view = (View) finder.findRequiredView(source, R.id.item_mhw_rlout, "field \'itemMhwrlout\'");
        target.itemMhwrlout = (RelativeLayout) finder.castView(view, R.id.item_mhw_rlout, "field \'itemMhwrlout\'");
       // The marker image item_mhw_imgv_over goes to imagv_over, whose visibility the adapter
       // switches by the good's status.
       view = (View) finder.findRequiredView(source, R.id.item_mhw_imgv_over, "field \'imagv_over\'");
        target.imagv_over = (ImageView) finder.castView(view, R.id.item_mhw_imgv_over, "field \'imagv_over\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling releases the views the holder kept.
        target.itemMhwImgvPic = null;
        target.itemXxTvContent = null;
        target.itemMhwTvNum = null;
        target.itemMhwrlout = null;
        target.imagv_over = null;
    }
}
