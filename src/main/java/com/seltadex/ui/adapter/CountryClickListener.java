package com.seltadex.ui.adapter;

import android.view.View;

/**
 * Forwards the adapter and the clicked view to CountryAdapter.onMoreClick, with no item data.
 */
final class CountryClickListener
  implements View.OnClickListener
{
  private final CountryAdapter adapter;

  private CountryClickListener(CountryAdapter paramCountryAdapter)
  {
    this.adapter = paramCountryAdapter;
  }

  public static View.OnClickListener create(CountryAdapter paramCountryAdapter)
  {
    return new CountryClickListener(paramCountryAdapter);
  }

  public void onClick(View paramView)
  {
    this.adapter.onMoreClick(paramView);
  }
}
