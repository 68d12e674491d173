package com.seltadex.ui.adapter;

import android.view.View;

/**
 * Forwards the adapter and the clicked view to CountryAdapter.onMoreClick, with no item data.
 */
final class CountryClickListener
  implements View.OnClickListener
{
  private final CountryAdapter adapter;

  private CountryClickListener(CountryAdapter adapter)
  {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(CountryAdapter adapter)
  {
    return new CountryClickListener(adapter);
  }

  public void onClick(View view)
  {
    this.adapter.onMoreClick(view);
  }
}
