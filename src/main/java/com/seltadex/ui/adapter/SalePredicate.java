/*
 * Shared, stateless predicate that is true for a sale entity when SaleAdapter.isOver returns true.
 * An item that is not a Sale.DataEntity throws ClassCastException.
 */
package com.seltadex.ui.adapter;

import com.annimon.stream.function.Predicate;
import com.seltadex.mode.homemodel.Sale;

final class SalePredicate implements Predicate
{
    private static final SalePredicate INSTANCE = new SalePredicate();

    private SalePredicate()
    {
    }

    public static Predicate getInstance()
    {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item)
    {
        return SaleAdapter.isOver((Sale.DataEntity) item);
    }
}
