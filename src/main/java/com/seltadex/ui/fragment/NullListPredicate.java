/*
 * A single shared, stateless Predicate that is true when the tested value is a null list,
 * delegating to SaleCallback.isListNull; a non-null value that is not a List throws
 * ClassCastException.
 */
package com.seltadex.ui.fragment;

import com.annimon.stream.function.Predicate;

import java.util.List;

final class NullListPredicate implements Predicate {
    private static final NullListPredicate INSTANCE = new NullListPredicate();

    private NullListPredicate() {
    }

    public static Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return SaleCallback. isListNull((List) value);
    }
}
