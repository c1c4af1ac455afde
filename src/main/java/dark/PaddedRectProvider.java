/*
 * Replaces the base class's padded rectangle with a square centred on it.
 */
package dark;

import android.content.res.Resources;
import android.graphics.Rect;

public final class PaddedRectProvider extends ResourcePositioner {
	private final Resources resources;

	public PaddedRectProvider(Resources resources) {
		super(resources);
		this.resources = resources;
	}

	@Override
	public Rect getPaddedRect() {
		// Example: centre (100, 200), size 10 and padding 4 give (86, 186, 114, 214), a square
		// with a side of 28.
		Rect rect = super.getPaddedRect();
		int size = resources.getDimensionPixelSize(R.dimen.icon_height_36);
		int left = rect.centerX() - size - getPadding();
		int top = rect.centerY() - size - getPadding();
		int right = rect.centerX() + size + getPadding();
		int bottom = rect.centerY() + size + getPadding();
		Rect newRect = new Rect(left, top, right, bottom);
		return newRect;
	}

}
