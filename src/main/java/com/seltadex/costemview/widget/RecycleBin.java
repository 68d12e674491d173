package com.seltadex.costemview.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds detached item views for reuse, split into views that stood for real items and filler views
 * outside the data.
 */
public class RecycleBin {
	private WheelView wheel;

	public RecycleBin(WheelView wheel) {
		this.wheel = wheel;
	}

	/**
	 * Both lists are created lazily on first recycle, so either may be null until then.
	 */
	private List<View> cachedItems;
	private List<View> emptyItems;

	/**
	 * 回收已经被隐藏的item条目
	 *
	 * @param items
	 *            源容器
	 * @param first
	 *            第一个索引
	 * @param range
	 *            可见区域范围
	 * @return 第一个可见的条目位置
	 */
	public int recycleItems(LinearLayout items, int first, NumericRange range) {
		// Child i of items is taken to show item index first + i.
		int index = first;
		for (int i = 0; i < items.getChildCount();) {
			// Removing a child shifts the next one into slot i, so i only advances when the child
			// is kept.
			if (!range.contains(index)) {
				recycleView(items.getChildAt(i), index);
				items.removeViewAt(i);
				// Only leading removals move the first visible index; trailing removals leave it
				// as is. With first 3, range 5..7 and five children, indexes 3 and 4 are dropped
				// and 5 is returned.
				if (i == 0) {
					first++;
				}
			} else {
				i++;
			}
			index++;
		}
		return first;
	}

	/**
	 * 从缓存中获取一个条目
	 *
	 * @return 缓存条目或null
	 */
	public View getCachedItem() {
		return popFirst(cachedItems);
	}

	/**
	 * 得到空的的container条目
	 *
	 * @return 空的view或null
	 */
	public View getEmptyItem() {
		return popFirst(emptyItems);
	}

	/**
	 * 清除整个容器
	 */
	public void clearAll() {
		// Lists that were never created are left null.
		if (cachedItems != null) {
			cachedItems.clear();
		}
		if (emptyItems != null) {
			emptyItems.clear();
		}
	}

	/**
	 * 添加一个view到回收链表中
	 *
	 * @param view
	 *            源view
	 * @param cache
	 *            目标回收链表
	 * @return 回收链表
	 */
	private List<View> addToList(View view, List<View> cache) {
		// Creates the list on first use; callers must store the returned list.
		if (cache == null) {
			cache = new LinkedList<View>();
		}
		cache.add(view);
		return cache;
	}

	/**
	 * 回收view
	 *
	 * @param view
	 *            源view
	 * @param index
	 *            view放入的位置
	 */
	private void recycleView(View view, int index) {
		int count = wheel.getViewAdapter().getItemsCount();

		// Outside 0..count-1 a non-cyclic wheel has no item there, so the view goes to the filler
		// list; in a cyclic wheel every position maps to an item.
		if ((index < 0 || index >= count) && !wheel.isCyclic()) {
			// empty view
			emptyItems = addToList(view, emptyItems);
		} else {
			while (index < 0) {
				index = count + index;
			}
			index %= count;
			cachedItems = addToList(view, cachedItems);
		}
	}

	/**
	 * 返回链表中的第一个可用的view条目
	 *
	 * @param cache
	 *            需要返回的回收链表
	 * @return 返回链表中的第一个可用的view条目或null
	 */
	private View popFirst(List<View> cache) {
		// Null or empty list yields null, so callers must build a new view in that case.
		if (cache == null || cache.size() <= 0) {
			return null;
		}
		View result = cache.get(0);
		cache.remove(0);
		return result;
	}
}
