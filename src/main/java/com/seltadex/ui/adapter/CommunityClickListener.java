package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.Community;

/**
 * Forwards the adapter, the bound entity and the clicked view to
 * CommunityScrollAdapter.openDetails.
 */
final class CommunityClickListener implements View.OnClickListener
{
  private final CommunityScrollAdapter adapter;
  private final Community.DataEntity entity;

  private CommunityClickListener(CommunityScrollAdapter paramCommunityScrollAdapter, Community.DataEntity paramDataEntity)
  {
    this.adapter = paramCommunityScrollAdapter;
    this.entity = paramDataEntity;
  }

  /**
   * Only way to build one; the entity is captured at creation time.
   */
  public static View.OnClickListener create(CommunityScrollAdapter paramCommunityScrollAdapter, Community.DataEntity paramDataEntity)
  {
    return new CommunityClickListener(paramCommunityScrollAdapter, paramDataEntity);
  }

  public void onClick(View paramView)
  {
    this.adapter.openDetails(this.entity, paramView);
  }
}
