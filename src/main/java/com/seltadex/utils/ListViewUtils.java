/*
 * Maps a list position to one of the ListView's current child views.
 */
package com.seltadex.utils;

import android.view.View;
import android.widget.ListView;

/**
 * Finds the row view that shows a given adapter position.
 */
public class ListViewUtils {

    /**
     * Null when the position is not on screen.
     */
    public static View getChildView(int position, ListView listView) {
        // Children exist only for visible rows. Example: with the first visible position 10,
        // position 12 is child 2; any index outside the children gives null.
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }
}
