/*
 * Applies and clears bound values on a GmmViewPager, keyed by the ordinal of the am.e key. Setting
 * handles four ordinals: page data and the adapter both accept null, and two Boolean flags are
 * written directly into pager fields. Clearing handles only ordinal 43, which resets the page data
 * to null. Every other key or view type returns false.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;

public final class GmmViewPagerBinder implements com.google.android.libraries.navigation.internal.rm.co {

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key, Object value,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		View view = bindingInfo.a_4;
		if (key instanceof com.google.android.libraries.navigation.internal.am.e) {
			switch (((com.google.android.libraries.navigation.internal.am.e) key).ordinal()) {
			case 43:
				if (view instanceof GmmViewPager
						&& (value == null || value instanceof com.google.android.libraries.navigation.internal.at.a)) {
					((GmmViewPager) view).setPageData((com.google.android.libraries.navigation.internal.at.a) value);
					return true;
				}
				break;
			case 44:
				if (view instanceof GmmViewPager
						&& (value == null || value instanceof Object)) {
					((GmmViewPager) view).setAdapter(value);
					return true;
				}
				break;
			case 103:
				if (view instanceof GmmViewPager && value instanceof Boolean) {
					((GmmViewPager) view).pagingEnabled = (Boolean) value;
					return true;
				} else {
					return false;
				}
			case 104:
				if (view instanceof GmmViewPager && value instanceof Boolean) {
					((GmmViewPager) view).circular = (Boolean) value;
					return true;
				} else {
					return false;
				}
			default: break;
			}
		}
		return false;
	}

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		View view = bindingInfo.a_4;
		if (key instanceof com.google.android.libraries.navigation.internal.am.e) {
			switch (((com.google.android.libraries.navigation.internal.am.e) key).ordinal()) {
			case 43:
				// Ordinal 43 clears by passing null, the same value the set path accepts for it.
				if (view instanceof GmmViewPager) {
					((GmmViewPager) view).setPageData(null);
					return true;
				}
				break;
			default: break;
			}
		}
		return false;
	}
}
