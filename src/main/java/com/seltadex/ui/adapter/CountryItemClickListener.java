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

  private CountryItemClickListener(CountryAdapter paramCountryAdapter, Country.DataEntity paramDataEntity)
  {
    this.adapter = paramCountryAdapter;
    this.entity = paramDataEntity;
  }

  /**
   * Only way to build one; the entity is fixed at creation.
   */
  public static View.OnClickListener create(CountryAdapter paramCountryAdapter, Country.DataEntity paramDataEntity)
  {
    return new CountryItemClickListener(paramCountryAdapter, paramDataEntity);
  }

  public void onClick(View paramView)
  {
    this.adapter.onCountryClick(this.entity, paramView);
  }
}
