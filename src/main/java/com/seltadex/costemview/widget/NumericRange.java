/*
 * Holds a span of consecutive integer positions as a start and a length, and tests whether a
 * position falls inside it.
 */
package com.seltadex.costemview.widget;

public class NumericRange {
    private int start;
    private int length;
 
    public NumericRange() {
        this(0, 0);
 
    }
 
    public NumericRange(int start, int length) {
        super();
        this.start = start;
        this.length = length;
 
    }
 
    public int getStart() {
        return start;
 
    }
 
    public int getEnd() {
        // The end is inclusive: start 3 with length 4 gives 6, and length 0 gives start minus one,
        // so contains() then matches nothing.
        return getStart() + getLength() - 1;
    }
 
    public int getLength() {
        return length;
    }
 
    /**
     * 校验该值是否在开始和结束的区间
     */
    public boolean contains(int location) {
        return location >= getStart() && location <= getEnd();
    }
}
