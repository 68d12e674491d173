/*
 * When a country row is tapped, looks up its entity in the adapter, posts it on both greenrobot
 * EventBus instances, and closes the selector.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.CountryCodeEntity;

/**
 * 选择了某个国家。
 */
class CountryItemClickListener implements AdapterView.OnItemClickListener
{
	final CountrySelectorActivity activity;

	CountryItemClickListener(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// position is the tapped row index, so adapter rows must match list rows one to one.
		CountryCodeEntity codeEntity = activity.adapter.getEntity(position);
		EventBus.getDefault().post(codeEntity);
		// The newer login screens listen on the other bus.
		org.greenrobot.eventbus.EventBus.getDefault().post(codeEntity);
		// Finishing right after posting means the choice reaches other screens only through the
		// events.
		activity.finish();
	}
}
