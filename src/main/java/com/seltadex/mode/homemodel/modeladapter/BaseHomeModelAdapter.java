/*
 * Base for the home-page item adapters that fill one list, with class-wide registries shared by
 * all subclasses. Each constructor records its runtime class in a static map that hands out
 * consecutive view-type numbers. setSortNumber files the class under a sort number, which
 * newInstance later turns back into a new adapter by reflection. getView recycles row views
 * through two tags, the view type and the holder, and leaves filling them to the subclass's
 * createViewHolder and onBindItemView. SortComparator orders adapters by ascending sort number.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.view.View;
import android.view.ViewGroup;

import com.seltadex.R;
import com.seltadex.mode.homemodel.IBaseHomeModel;
import com.seltadex.utils.DensityUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseHomeModelAdapter<T extends IBaseHomeModel, VH extends BaseHomeModelAdapter.ViewHolder> {
    /**
     * The subclass's runtime class name, which is the key in both static registries.
     */
    private final String KEY = getClass().getName();
    //保存所有设置过排序序号的子类名称，key是排序序号
    private static SparseArrayCompat<String> sClassNames = new SparseArrayCompat<>();
    /**
     * Insertion-ordered map from class name to view type, shared by every adapter instance in the
     * process.
     */
    private static Map<String, Integer> mItemViewTypeManager = new LinkedHashMap<>();
    protected List<T> mData;
    protected Context mContext;
    protected int mPadding;
    //排序序号
    private int mSortNumber;
    private static final SortComparator M_SORT_COMPARATOR = new SortComparator();

    public BaseHomeModelAdapter(List<T> data, Context context) {
        this.mData = data;
        this.mContext = context;
        mPadding = DensityUtils.dpToPx(context, 6.0F);
        putItemViewType();
    }

    public static SortComparator getSortComparator(){
        return M_SORT_COMPARATOR;
    }

    public int getSortNumber() {
        return mSortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.mSortNumber = sortNumber;
        // A later call with the same number from another class replaces the class name stored
        // earlier.
        sClassNames.put(sortNumber, KEY);
    }

    public static BaseHomeModelAdapter newInstance(int sortNumber, List<IBaseHomeModel> data, Context context) {
        if (sClassNames.size() == 0) {
            throw new RuntimeException("not set sortNumber");
        }
        String className = sClassNames.get(sortNumber, "-1");
        if (className.equals("-1")) {
            throw new RuntimeException("sortNumber no exist");
        }
        BaseHomeModelAdapter adapter = null;
        try {
            // Reflection failures are printed and the method returns null, so callers get null
            // rather than an exception. The new adapter keeps sort number 0 until it is set.
            adapter = newInstance(className, data, context);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return adapter;
    }

    private static BaseHomeModelAdapter newInstance(String className, List<IBaseHomeModel> data, Context context) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<?> clazz = Class.forName(className);
        // Takes the first public constructor and calls it with (data, context). The shown
        // subclasses each declare one public constructor of that shape.
        Constructor<?> c = clazz.getConstructors()[0];
        return (BaseHomeModelAdapter) c.newInstance(data, context);
    }


    private void putItemViewType() {
        // The first class gets 0, and each new class gets the last assigned value plus one;
        // LinkedHashMap keeps insertion order, so the values run 0, 1, 2. For example, a Banner
        // adapter and then an Animator adapter get 0 and 1, and a second Banner adapter changes
        // nothing.
        int size = mItemViewTypeManager.size();
        if (size == 0) {
            mItemViewTypeManager.put(KEY, size);
        } else {
            if (!mItemViewTypeManager.containsKey(KEY)) {
                Collection<Integer> values = mItemViewTypeManager.values();
                int length = values.size();
                Integer[] array = values.toArray(new Integer[0]);
                mItemViewTypeManager.put(KEY, array[length - 1] + 1);
            }
        }
    }

    public final int getViewTypeCount() {
        int size = mItemViewTypeManager.size();
        return size == 0 ? 1 : size;
    }

    public final int getItemViewType() {
        return mItemViewTypeManager.get(KEY);
    }

    public List<T> getData() {
        return mData;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract VH createViewHolder();

    public abstract void onBindItemView(VH holder, int position);

    public final View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = createViewHolder();
            convertView = holder.itemView;
            convertView.setTag(R.id.item_type, getItemViewType());
            convertView.setTag(R.id.holder, holder);
        } else {
            // A recycled view must carry the tags set here. A view built for another adapter class
            // gets a new holder instead of an unchecked cast to the wrong holder type.
            int itemType = (Integer) convertView.getTag(R.id.item_type);
            if (itemType == getItemViewType()) {
                holder = (VH) convertView.getTag(R.id.holder);
            } else {
                holder = createViewHolder();
                convertView = holder.itemView;
                convertView.setTag(R.id.item_type, getItemViewType());
                convertView.setTag(R.id.holder, holder);
            }
        }
        onBindItemView(holder, position);

        return convertView;
    }

    static class ViewHolder {
        View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static final class SortComparator implements Comparator<BaseHomeModelAdapter> {
        SortComparator(){}
        @Override
        public int compare(BaseHomeModelAdapter first, BaseHomeModelAdapter second) {
            // Same result as Integer.compare on the sort numbers: 3 against 7 gives -1, so sorting
            // puts lower numbers first.
            return first.getSortNumber() > second.getSortNumber() ? 1 : first.getSortNumber() < second.getSortNumber() ? -1 : 0;
        }
    }
}
