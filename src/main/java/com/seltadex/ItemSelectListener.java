/*
 * Callback with a single method that receives the selected item's position.
 */
package com.seltadex;

/**
 * Told which item of a list the user selected.
 */
public interface ItemSelectListener {

    void onSelect(int position);
}
