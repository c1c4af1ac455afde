package dark;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;

/**
 * Tracks whether a drag started on the first or the last page.
 */
public final class ArrowPageChangeListener implements SwipePager.OnPageChangeListener {
	private final ArrowViewPager pager;

	public ArrowPageChangeListener(final ArrowViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetInt) {
		// Any positive scroll offset means the drag has left the edge page, so both edge flags
		// drop.
		if (offset > 0) {
			pager.atStart = false;
			pager.atEnd = false;
		}
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int status) {
		// With no selection listener, the edge flags and scrollState are never updated.
		if (pager.selectionListener == null) {
			return;
		}
		// A drag starting from idle marks whether it began at either end.
		if (pager.scrollState == 0
				&& status == 1) {
			if (pager.innerPager.getCurrentItem() == 0) {
				pager.atStart = true;
			} else if (pager.innerPager.getCurrentItem() == pager.adapter.getCount() - 1) {
				pager.atEnd = true;
			}
		}

		// Clear the end flags once scrolling has settled.
		if (status == 0
				&& pager.scrollState != status) {
			if (pager.innerPager.getCurrentItem() == pager.adapter.getCount() - 1 && pager.atEnd) {
			} else if (pager.innerPager.getCurrentItem() == 0) {
			}
			pager.atEnd = false;
			pager.atStart = false;
		}
		// Stored last so the checks above compare against the previous state.
		pager.scrollState = status;
	}
}
