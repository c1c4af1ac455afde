/*
 * Applies bound values to an ArrowViewPager by switching on the ordinal of the am.e key. Each
 * handled ordinal checks both the view type and the value type before it calls a setter or assigns
 * a listener field. It returns true only in that case. A type mismatch, another key class or an
 * unhandled ordinal falls through to false.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;

import java.util.List;

/** Binder implementation for {@link ArrowViewPager}. */
public final class ArrowViewBinder implements com.google.android.libraries.navigation.internal.rm.co {

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key, Object value,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		final View view = bindingInfo.a_4;
		if (key instanceof com.google.android.libraries.navigation.internal.am.e) {
			switch (((com.google.android.libraries.navigation.internal.am.e) key).ordinal()) {
			case 10:
				// Ordinal 10 needs a non-null List, so a null value returns false.
				if (view instanceof ArrowViewPager && value instanceof List) {
					((ArrowViewPager) view).setItems((List) value);
					return true;
				}
				break;
			case 9:
				if (view instanceof ArrowViewPager
						&& (value == null || value instanceof Object)) {
					((ArrowViewPager) view).setModel(value);
					return true;
				}
				break;
			case 81:
				// Ordinal 81 accepts null, and the cast of null succeeds, so binding null clears
				// the page listener.
				if (view instanceof ArrowViewPager
						&& (value == null || value instanceof OnPageScrolledListener)) {
					((ArrowViewPager) view).pageListener = (OnPageScrolledListener) value;
					return true;
				}
				break;
			case 83:
				if (view instanceof ArrowViewPager
						&& (value == null || value instanceof PagerSelectionListener)) {
					((ArrowViewPager) view).selectionListener = (PagerSelectionListener) value;
					return true;
				}
				break;
			case 8:
				// Ordinal 8 is the only case that passes bindingInfo on, together with the model.
				if (view instanceof ArrowViewPager
						&& value instanceof com.google.android.libraries.navigation.internal.rm.ay) {
					((ArrowViewPager) view)
							.bindModel((com.google.android.libraries.navigation.internal.rm.ay) value, bindingInfo);
					return true;
				}
				break;
			case 11:
				if (view instanceof ArrowViewPager && value instanceof Boolean) {
					((ArrowViewPager) view).setCircular((Boolean) value);
					return true;
				}
				break;
			default:
				break;
			}
		}
		return false;
	}

	@Override
	public boolean a(com.google.android.libraries.navigation.internal.rm.cj key,
			com.google.android.libraries.navigation.internal.rm.bw<?> bindingInfo) {
		// Unbinding is never handled here, whatever the key.
		return false;
	}
}
