/*
 * Contract for models that supply sample JSON and build an instance of T from it.
 */
package com.seltadex.mode;

public interface MockMode<T> {
    public String mockJson();
    public T getMock();
}
