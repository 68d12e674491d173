/*
 * Callback that receives a wheel together with its old and new values.
 */
package com.seltadex.costemview.widget;

public interface OnWheelChangedListener {
    /**
     * 当前滑轮滑动
     * 
     * @param wheel
     *            源滑轮
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
