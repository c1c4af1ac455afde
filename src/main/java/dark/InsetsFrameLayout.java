/*
 * FrameLayout that reports the insets it receives in fitSystemWindows to an optional listener,
 * then applies the default handling.
 */
package dark;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout implements InsetsAware {

	private Listener insetsListener;

	public InsetsFrameLayout(final Context context) {
		super(context);
	}

	public InsetsFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnFitSystemWindowsListener(final Listener l) {
		insetsListener = l;
	}

	@Override
	protected boolean fitSystemWindows(final Rect insets) {
		// The listener sees the insets before the superclass handles them; the return value is the
		// superclass's.
		if (insetsListener != null) insetsListener.onFitSystemWindows(insets);
		return super.fitSystemWindows(insets);
	}
}
