/*
 * Turns each element of an array into a one-line, centred TextView row for a wheel, reusing a
 * passed-in TextView when there is one; positions outside the array get no view.
 */
package com.seltadex.costemview.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter over a fixed array: one centred text row per element, no filler rows.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    /**
     * Held as passed, not copied; getItem needs an index from 0 to length - 1 or the array access
     * throws.
     */
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A reused TextView is restyled below, so it never keeps an older row's padding, size or
        // text.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Ten density-independent pixels on each side: on a density-2 screen the padding is 20
        // pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setLines(1);
        // String.valueOf turns a null element into the text "null".
        textView.setText(String.valueOf(items[index]));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Returning null makes the wheel leave out the rows before the first and after the last
        // element.
        return null;
    }

    // The array never changes, so there is nothing to tell observers.
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
