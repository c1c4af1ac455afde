/*
 * Binds the image source of a WebImageView for key ordinal 114 only. Setting passes the value,
 * which may be null, to setImageSource; clearing passes null. Both methods first require an am.e
 * key and a WebImageView, and otherwise return false.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;

/** Binder implementation for {@link WebImageView}. */
public final class WebImageViewBinder implements com.google.android.libraries.navigation.internal.rm.co {

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key, Object value,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		View view = bindingInfo.a_4;
		if (key instanceof com.google.android.libraries.navigation.internal.am.e && view instanceof WebImageView) {
			switch (((com.google.android.libraries.navigation.internal.am.e) key).ordinal()) {
			case 114:
				// A non-null value of another type leaves the view untouched and returns false.
				if (value == null || value instanceof com.google.android.libraries.navigation.internal.bc.a) {
					((WebImageView) view).setImageSource((com.google.android.libraries.navigation.internal.bc.a) value);
					return true;
				}
			default:
				break;
			}
		}
		return false;
	}

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		View view = bindingInfo.a_4;
		if (key instanceof com.google.android.libraries.navigation.internal.am.e && view instanceof WebImageView) {
			switch (((com.google.android.libraries.navigation.internal.am.e) key).ordinal()) {
			case 114:
				((WebImageView) view).setImageSource(null);
				return true;
			default:
				break;
			}
		}
		return false;
	}
}
