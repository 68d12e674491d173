/*
 * Reacts to the server's country-code reply, given a list the selector already holds. With status
 * 200 and data present, a data status of 0 shows the held list, but only when it did not come from
 * cache. Any other data status passes the new data to applyCountryCodeData.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.CountryCode;
import com.seltadex.mode.CountryCodeDataEntity;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class CountryCodeCallback extends OkHttpResultCallback
{
	final CountrySelectorActivity activity;
	/**
	 * True when the held list was already shown from cache, which makes the status-0 path do
	 * nothing.
	 */
	final boolean fromCache;
	/**
	 * List from the caller, shown on the status-0 path. It is a raw type, so its element type is
	 * not checked here.
	 */
	final List codeList;

	CountryCodeCallback(CountrySelectorActivity activity, boolean fromCache, List codeEntities)
	{
		this.activity = activity;
		this.fromCache = fromCache;
		codeList = codeEntities;
	}

	@Override
	public void onResponse(Object response)
	{
		handleCountryCode((CountryCode)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{

	}

	// 处理国家和地区代码。
	public void handleCountryCode(CountryCode code)
	{
		if (code.getStatus() == 200)
		{
			CountryCodeDataEntity data = code.getData();
			if (data != null)
			{
				if (data.getStatus() == 0)
				{
					if (!fromCache)
					{
						activity.fillCountryList(codeList);
					}
				} else
				{
					activity.applyCountryCodeData(code.getData());
				}
			}
		}
	}
}
