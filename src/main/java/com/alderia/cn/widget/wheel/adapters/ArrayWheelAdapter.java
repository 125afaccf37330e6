/*
 * Holds a wheel's item array and text size for WheelView.setViewAdapter, which reads the count and
 * each item's text. A null array counts as empty, and a null item shows as empty text.
 */
package com.alderia.cn.widget.wheel.adapters;

import android.content.Context;

/** The items of a wheel, shown by their toString(), at textSize sp. */
public class ArrayWheelAdapter<T> {

    private final T[] items;
    private final int textSize;

    public ArrayWheelAdapter(Context context, T[] items, int textSize) {
        this.items = items;
        this.textSize = textSize;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        // index must be within 0 to count-1, or the array access throws.
        T item = items[index];
        return item == null ? "" : item.toString();
    }

    public int getTextSize() {
        return textSize;
    }
}
