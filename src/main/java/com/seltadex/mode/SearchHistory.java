/*
 * Stores one search word as a LitePal row. Extending DataSupport gives the class save and query
 * methods, and its fields str and resId become columns.
 */
package com.seltadex.mode;

import org.litepal.crud.DataSupport;

/**
 * One search word, kept with LitePal.
 */
public class SearchHistory extends DataSupport {
    private String str;
    /**
     * Has a setter but no getter, so it is written but never read back through this class.
     */
    private int resId;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
