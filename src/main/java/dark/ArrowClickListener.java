/*
 * Turns clicks into paging on an ArrowViewPager by comparing the clicked view, by identity, with
 * the pager's previous and next arrows; any other view is ignored.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;

/**
 * Click listener for the arrows.
 */
public final class ArrowClickListener implements View.OnClickListener {
	private final ArrowViewPager pager;

	public ArrowClickListener(final ArrowViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		if (v == pager.previousArrow) {
			pager.movePrevious();
		}
		if (v == pager.nextArrow) {
			pager.moveNext();
		}
	}
}
