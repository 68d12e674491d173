/*
 * Self-bounded interface: T must implement IBaseHomeModel<T>, so getModel returns the
 * implementer's own type.
 */
package com.seltadex.mode.homemodel;

public interface IBaseHomeModel<T extends IBaseHomeModel<T>> {
    T getModel();
}
