/*
 * Wraps a status and a list of ProduceListEntity products; the list is null when not filled.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing products.
 */
public class Produce {
    private int status;
    private List<ProduceListEntity> data;

    public int getStatus() {
        return status;
    }

    public List<ProduceListEntity> getData() {
        return data;
    }
}
