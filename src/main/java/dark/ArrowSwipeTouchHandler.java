package dark;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;

/**
 * Tracks presses on a view and reports taps that stay within the touch slop.
 */
public final class ArrowSwipeTouchHandler {
	private final View view;
	private final int touchSlop;
	private boolean pressed;
	private float downX;
	private float downY;

	/**
	 * Constructs an instance of touch handler.
	 */
	public ArrowSwipeTouchHandler(final ArrowViewPager pager, final View view) {
		this.view = view;
		// Paging slop scaled for the display density, read once at construction.
		this.touchSlop = ViewConfiguration.get(pager.getContext()).getScaledPagingTouchSlop();
	}

	/**
	 * Notifies the touch handler that the underlying view has received a touch event.
	 *
	 * @param event the event received by the view.
	 *
	 * @return true if the event ends a press on the view that stayed within the touch slop.
	 */
	public boolean onTouchEvent(final MotionEvent event) {
		// A press starts only on ACTION_DOWN inside the view's bounds while it is visible; the
		// edges count as inside.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& view.getVisibility() == View.VISIBLE
				&& (event.getX() >= view.getLeft() && event.getX() <= view.getRight()
				&& event.getY() >= view.getTop() && event.getY() <= view.getBottom())) {
			pressed = true;
			view.setPressed(true);
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && pressed) {
			if (!isWithinSlop(downX, downY, event.getX(), event.getY())) {
				pressed = false;
				view.setPressed(false);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP && pressed) {
			pressed = false;
			view.setPressed(false);
			return isWithinSlop(downX, downY, event.getX(), event.getY());
		} else {
			pressed = false;
			view.setPressed(false);
		}
		return false;
	}

	// Returns true if the distance between points is less that the touch slop.
	private boolean isWithinSlop(final float x1, final float y1, final float x2, final float y2) {
		// Strict and per axis: with a slop of 16, a 15 px move on each axis passes, but 16 on
		// either fails.
		return Math.abs(x1 - x2) < touchSlop && Math.abs(y1 - y2) < touchSlop;
	}
}
