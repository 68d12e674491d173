/*
 * BitmapDrawable that draws its bitmap through a multiplying color filter, with the tint's alpha
 * set on the paint at draw time.
 */
package com.seltadex.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class TintedBitmapDrawable extends BitmapDrawable {
	private int tintColor;
	private int alpha;

	public TintedBitmapDrawable(final Resources res, final Bitmap bitmap, int tintColor) {
		super(res, bitmap);
		this.tintColor = tintColor;
		// Color.alpha takes the top byte; for example, 0x80FF0000 gives 128.
		this.alpha = Color.alpha(tintColor);
	}
	
	public TintedBitmapDrawable(final Resources res, int resId, int tintColor) {
		super(res, BitmapFactory.decodeResource(res, resId));
		this.tintColor = tintColor;
		this.alpha = Color.alpha(tintColor);
	}

	@Override
	public void setTint(int color) {
		tintColor = color;
		this.alpha = Color.alpha(color);
	}

	@Override
	public void draw(Canvas canvas) {
		final Paint p = getPaint();
		
		if (p.getColorFilter() == null) {
			// Each channel is scaled by the tint's matching channel over 255, with nothing added,
			// so a white pixel under tint 0xFF3366CC becomes 0x3366CC. A filter already on the
			// paint is kept as it is.
			p.setColorFilter(new LightingColorFilter(tintColor, 0));
			p.setAlpha(alpha);
		}
		
		super.draw(canvas);
	}
}
