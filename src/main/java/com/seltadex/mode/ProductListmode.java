/*
 * Pairs an int sort key with a list of ProductMode items and orders such pairs by that key,
 * ascending.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * 商品列表排序
 */

public class ProductListmode  implements Comparable<ProductListmode> {

    private int sort;
    public int getSort() {
        return sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
    private List<ProductMode> mProductModeList;
    public List<ProductMode> getProductModeList() {
        return mProductModeList;
    }
    public void setProductModeList(List<ProductMode> mProductModeList) {
        this.mProductModeList = mProductModeList;
    }

    @Override
    public int compareTo(ProductListmode other) {

        // Compares rather than subtracts, so extreme sort values cannot overflow; sort 2 against 5
        // gives -1.
        return sort < other.sort ? -1 : (sort > other.sort ? 1 : 0);
    }
}
