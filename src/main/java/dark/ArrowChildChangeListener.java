package dark;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager$ArrowViewNext;
import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager$ArrowViewPrevious;

/**
 * A child change listener that gets the previous and next arrows.
 */
public final class ArrowChildChangeListener implements ViewGroup.OnHierarchyChangeListener {

	private final ArrowViewPager pager;

	public ArrowChildChangeListener(final ArrowViewPager pager) {
		this.pager = pager;
	}

	// Updates arrows when a child view is added.
	@Override
	public void onChildViewAdded(View parent, View child) {
		// Only direct children of this pager can become its arrows.
		if (parent != pager) {
			return;
		}
		// An arrow may be added after the pager already shows a page, so its state is refreshed at
		// once from the inner pager's current item.
		if (child instanceof ArrowViewPager$ArrowViewPrevious) {
			pager.setPreviousArrow(child);
			pager.updateArrows(pager.innerPager.getCurrentItem());
		} else if (child instanceof ArrowViewPager$ArrowViewNext) {
			pager.setNextArrow(child);
			pager.updateArrows(pager.innerPager.getCurrentItem());
		}
	}

	@Override
	public void onChildViewRemoved(View view, View view2) {
		// We do nothing when children are removed.
	}
}
