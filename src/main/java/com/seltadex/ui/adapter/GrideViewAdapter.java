/*
 * Backs a picture grid with one cell per chosen File plus a trailing cell that shows the
 * add-picture icon. getView loads the file image into each cell and attaches a delete listener
 * with the cell's position. It loads the icon into the last cell and attaches a preview listener
 * that holds this adapter and the holder. Views are recycled through a ViewHolder stored in each
 * cell's tag.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.utils.ImageLoader;

import java.io.File;
import java.util.List;

public class GrideViewAdapter extends BaseAdapter {
    Context context;
    List<File> files;
	ImagePicker imageSelector;



	public  GrideViewAdapter(Context context,List<File> files){
		this.context=context;
		this.files=files;
	}
	@Override
	public int getCount() {
		// There is always one more cell than files. With two files the grid has three cells, and
		// with none it has one.
		return files.size() > 0 ? files.size() + 1 : 1;
	}
	
	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder viewHolder;
		if(convertView==null){
			// Inflating with a null root means the XML root's layout attributes are not applied,
			// so the grid sizes the cell itself.
			convertView= LayoutInflater.from(context).inflate(R.layout.imag_view_layout,null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Visibility is reset first because a recycled cell may have been hidden as the add cell.
		viewHolder.img2.setVisibility(View.VISIBLE);
		// Four cells means three files. The fourth cell, the add cell, is hidden, so at three
		// pictures the add button disappears.
		if(getCount()==4){
			if(position==3){
				viewHolder.img2.setVisibility(View.GONE);
				viewHolder.imgDelete2.setVisibility(View.GONE);
			}

		}
		if (position == getCount() - 1) {//最后一项显示添加图片按钮，不显示删除按钮
			// Clearing the drawable removes a previous file's picture from a recycled cell before
			// the icon loads.
			viewHolder.img2.setImageDrawable(null);
			ImageLoader.display(R.mipmap.order_tjtp, viewHolder.img2);
			viewHolder.imgDelete2.setVisibility(View.GONE);
			bindClickListener(viewHolder);
		} else {
			ImageLoader.display(files.get(position), viewHolder.img2);
			// File cells are made unclickable, so only the add cell responds to taps on img2.
			viewHolder.img2.setClickable(false);
			// A new listener is created on each bind with the current position, so a recycled cell
			// deletes the file it now shows.
			viewHolder.imgDelete2.setOnClickListener(new GrideViewDeleteClickListener(this, position));

			viewHolder.imgDelete2.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	private void bindClickListener(ViewHolder viewHolder) {
		// Each bind creates a new listener holding this adapter and the current holder.
		viewHolder.img2.setOnClickListener(new GrideViewPreviewClickListener(this,viewHolder));
	}

	 static class ViewHolder{
		 @Bind(R.id.img_2)
		 ImageView img2;
		 @Bind(R.id.img_delete_2)
		 ImageView imgDelete2;


		 ViewHolder(View view) {
			 ButterKnife.bind(this, view);
		 }
	 }
}
