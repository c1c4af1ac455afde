package dark;

import android.graphics.Rect;

/**
 * Lets a listener receive the insets passed to {@code fitSystemWindows}.
 */
public interface InsetsAware {

	void setOnFitSystemWindowsListener(Listener l);

	/**
	 * Called with the insets each time fitSystemWindows runs.
	 */
	interface Listener { void onFitSystemWindows(Rect insets); }
}
