package com.seltadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Base adapter that frames a list of normal rows with an optional header at position 0 and an
 * optional footer at the last position.
 */
public abstract class HeaderFooterBaseAdapter extends BaseAdapter {
	//每种ItemView的类型，必须从0开始哟
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;
	/**
	 * Holds the value last computed by getViewTypeCount.
	 */
	protected int viewTypeCount = 1;

	/**
	 * Type       ViewType
	 * 头            0
	 * 普通内容      1
	 * 尾部          2
	 */

	@Override
	public int getItemViewType(int position) {
		//有头 ，position == 0    == TYPE_HEADER(0)
		if (position == 0 && hasHeader()) {
			return TYPE_HEADER;
		}
		//position 对应的是最后一个，并且有尾     TYPE_FOOTER(2)
		if (position == getCount() - 1 && hasFooter()) {
			return TYPE_FOOTER;
		}
		//普通内容  TYPE_NORMAL(1)
		return TYPE_NORMAL;
	}

	/**
	 * Total rows are the normal count plus one for a header and one for a footer; 0 normal rows
	 * with both gives 2.
	 */
	@Override
	public int getCount() {
		//内容的内容数量
		int count = getNormalCount();
		//如果有头 +头
		if (hasHeader()) {
			count++;
		}
		//如果有尾 +尾
		if (hasFooter()) {
			count++;
		}
		return count;
	}

	/**
	 * 得到内容的数量
	 */
	public abstract int getNormalCount();

	/**
	 * 是否有头
	 */
	public abstract boolean hasHeader();

	/**
	 * 是否有尾
	 */
	public abstract boolean hasFooter();

	@Override
	public int getViewTypeCount() {
		// With a footer present TYPE_FOOTER (2) is the highest type in use, so 3 are reported.
		if (hasFooter()) {
			viewTypeCount = 3;
		} else {
			// Without a footer the highest type is at most TYPE_NORMAL (1), so 2 are reported
			// because the value must exceed the highest type.
			viewTypeCount = 2;
		}
		return viewTypeCount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		//类型  头 尾  普通  => getNormalCount()
		switch (getItemViewType(position)) {
			case TYPE_HEADER:
				view = getHeaderView(position, convertView, parent);
				break;
			case TYPE_NORMAL:
				/**
				 * position == 0 head
				 *          == 1 普通内容
				 * 有尾时
				 *          == getCount() - 2 最后
				 *          == getCount() - 1 尾部
				 */
				int i;
				// Shift past the header so getNormalView receives a 0-based index into the normal
				// rows; with a header, position 1 becomes 0.
				if (hasHeader()) {
					i = position - 1;
				} else {
					i = position;
				}
				view = getNormalView(i, convertView, parent);
				break;
			case TYPE_FOOTER:
				/**
				 * position == 0 head
				 *          == 1 普通内容
				 * 有尾时
				 *          == getCount() - 2 最后
				 *          == getCount() - 1 尾部
				 */
				view = getFooterView(position, convertView, parent);
				break;
		}
		return view;
	}

	/**
	 * 头
	 */
	public abstract View getHeaderView(int position, View convertView, ViewGroup parent);

	/**
	 * 普通内容
	 */
	public abstract View getNormalView(int position, View convertView, ViewGroup parent);

	/**
	 * 尾
	 */
	public abstract View getFooterView(int position, View convertView, ViewGroup parent);
}
