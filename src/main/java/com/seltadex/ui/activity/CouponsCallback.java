/*
 * Updates the coupon row of the confirm-order screen from the coupon list reply. If any coupon has
 * is_enable equal to "1", the row is made visible with red text, an available label and a right
 * arrow. A null, empty or all-disabled list gets grey text with a none-available label. Non-200
 * replies change nothing.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.Coupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class CouponsCallback extends OkHttpResultCallbackDialog
{
	final ConfirmOrderActivityNew confirmOrderActivity;

	CouponsCallback(ConfirmOrderActivityNew owner, Activity activity)
	{
		super(activity);
		confirmOrderActivity = owner;
	}

	@Override
	public void onResponse(Object response)
	{
		handleCoupons((Coupons)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{
		super.onError(call, e);
	}

	// 处理总优惠信息。
	public void handleCoupons(Coupons coupons)
	{
		super.onResponse(coupons);
		if (coupons.getStatus() == 200)
		{
			List<Coupons.DataEntity> list = coupons.getData();
			if (list != null && !list.isEmpty())
			{
				boolean hasEnabledCoupon = false;
				for (Coupons.DataEntity coupon : list)
				{
					// getIs_enable must be non-null, or this throws. The loop stops at the first
					// enabled coupon, so a list like "0", "1", "0" stops on its second entry.
					if (coupon.getIs_enable().equals("1"))
					{
						hasEnabledCoupon = true;
						break;
					}
				}
				if (hasEnabledCoupon)
				{
					// Only this branch sets the layout visible; the grey branches leave its
					// visibility unchanged.
					confirmOrderActivity.couponsLayout.setVisibility(View.VISIBLE);
					confirmOrderActivity.couponsText.setText("有可用");
					confirmOrderActivity.couponsText.setTextColor(
							confirmOrderActivity.getResources().getColor(R.color.color_primary_red));
					Drawable drawableRight = confirmOrderActivity.getResources().getDrawable(
							R.mipmap.gray_right);
					// setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the
					// drawable's own bounds, so bounds are set first, here a 30 by 48 pixel box.
					drawableRight.setBounds(0, 0, 30, 48);
					confirmOrderActivity.couponsText.setCompoundDrawables(null, null,
							drawableRight, null);
					confirmOrderActivity.couponsText.setCompoundDrawablePadding(30);
				} else
				{
					confirmOrderActivity.couponsText.setTextColor(
							confirmOrderActivity.getResources().getColor(R.color.color_707070));
					confirmOrderActivity.couponsText.setText("无可用");
				}
			} else
			{
				confirmOrderActivity.couponsText.setTextColor(
						confirmOrderActivity.getResources()
								.getColor(R.color.color_707070));
				confirmOrderActivity.couponsText.setText("无可用");
			}
		}
	}
}
