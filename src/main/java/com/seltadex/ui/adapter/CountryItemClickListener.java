/*
 * Lets a CountryAdapter row report a click on the Country.DataEntity captured at create time; the
 * listener holds no other state.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.Country;

/**
 * Forwards the adapter, the captured entity and the clicked view to CountryAdapter.onCountryClick.
 */
final class CountryItemClickListener implements View.OnClickListener
{
  private final CountryAdapter adapter;
  private final Country.DataEntity entity;

  private CountryItemClickListener(CountryAdapter adapter, Country.DataEntity entity)
  {
    this.adapter = adapter;
    this.entity = entity;
  }

  /**
   * Each call returns a new listener fixed to the given entity, so a row whose entity changes
   * needs a new one.
   */
  public static View.OnClickListener create(CountryAdapter adapter, Country.DataEntity entity)
  {
    return new CountryItemClickListener(adapter, entity);
  }

  public void onClick(View view)
  {
    this.adapter.onCountryClick(this.entity, view);
  }
}
