/*
 * Forwards adapter data-change notifications to a GmmViewPager through a weak reference, so the
 * observer does not keep the pager reachable. Once the pager is collected, notifications are
 * ignored.
 */
package dark;

import android.database.DataSetObserver;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;

import java.lang.ref.WeakReference;

public final class WeakDataSetObserver extends DataSetObserver {
	private final WeakReference<GmmViewPager> pagerRef;

	public WeakDataSetObserver(final GmmViewPager pager) {
		pagerRef = new WeakReference<>(pager);
	}

	@Override
	public void onChanged() {
		final GmmViewPager pager = pagerRef.get();
		if (pager == null) {
			return;
		}
		pager.onDataChanged();
	}
}
