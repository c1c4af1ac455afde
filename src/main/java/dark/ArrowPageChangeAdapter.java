/*
 * Passes inner pager events on to an ArrowViewPager. Selecting a page refreshes the arrows,
 * reports the position and computed offset to the optional page listener, and sets the pager
 * state.
 */
package dark;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;

/**
 * Adapter to link to view pager page change events to arrow view pager listeners.
 */
public final class ArrowPageChangeAdapter extends SwipePager.SimpleOnPageChangeListener {

	private final ArrowViewPager  pager;

	public ArrowPageChangeAdapter(final ArrowViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageSelected(int position) {
		pager.updateArrows(position);
		if (pager.pageListener != null) {
			pager.pageListener.onPageScrolled(position, ArrowViewPager.computeOffset(pager));
		}
		ArrowViewPager.setState(pager, com.google.android.libraries.navigation.internal.a.f.aH);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetInt) {
		// Only a positive offset sets the flag; this callback never clears it.
		if (offset > 0) {
			pager.scrolling = true;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Any non-zero state counts as scrolling, so only state 0 clears the flag.
		pager.scrolling = state != 0;
	}
}
