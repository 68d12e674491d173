/*
 * Lets a CommunityScrollAdapter row open the comments for the entity captured at create time; it
 * holds no other state.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.Community;

/**
 * Forwards the adapter, the bound entity and the clicked view to
 * CommunityScrollAdapter.openComments.
 */
final class CommunityItemClickListener implements View.OnClickListener
{
  private final CommunityScrollAdapter adapter;
  private final Community.DataEntity entity;

  private CommunityItemClickListener(CommunityScrollAdapter adapter, Community.DataEntity entity)
  {
    this.adapter = adapter;
    this.entity = entity;
  }

  /**
   * Each call returns a new listener fixed to the given entity, so a row whose entity changes
   * needs a new one.
   */
  public static View.OnClickListener create(CommunityScrollAdapter adapter, Community.DataEntity entity)
  {
    return new CommunityItemClickListener(adapter, entity);
  }

  public void onClick(View view)
  {
    this.adapter.openComments(this.entity, view);
  }
}
