package dark;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.DropDownListView;

/**
 * Routes a drag that starts on the view to a popup: once the finger leaves the view's bounds plus
 * the touch slop, the popup is shown and later events go to its content.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener,
    View.OnAttachStateChangeListener {

  final View view;

  private Runnable longPressRunnable;

  private int activePointerId;

  private Runnable disallowInterceptRunnable;

  private final float touchSlop;

  private final int tapTimeout;

  private final int longPressTimeout;

  private final int[] screenLocation = new int[2];

  private boolean isForwarding;

  public ForwardingTouchListener(@NonNull View view) {
    this.view = view;
    view.setLongClickable(true);
    view.addOnAttachStateChangeListener(this);
    touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    tapTimeout = ViewConfiguration.getTapTimeout();
    // Halfway between the tap timeout and the system long-press timeout. For example, with 100 ms
    // and 500 ms this gives 300 ms.
    longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    // Do nothing.
  }

  /**
   * Clears the forwarding state and the pending disallow-intercept callback, so a gesture cut
   * short by detaching cannot keep routing events to the popup.
   */
  @Override
  public void onViewDetachedFromWindow(View view) {
    isForwarding = false;
    activePointerId = MotionEvent.INVALID_POINTER_ID;
    if (disallowInterceptRunnable != null) {
      this.view.removeCallbacks(disallowInterceptRunnable);
    }
  }

  @Nullable
  public abstract ShowableListMenu getPopup();

  protected boolean showPopup() {
    final ShowableListMenu popup = getPopup();
    if (popup != null && !popup.isShowing()) {
      popup.show();
    }
    return true;
  }

  protected boolean dismissPopup() {
    final ShowableListMenu popup = getPopup();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    return true;
  }

  /**
   * Returns true while forwarding and also on the event that ends it, so the view never receives
   * events that were meant for the popup.
   */
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    final boolean wasForwarding = isForwarding;

    final boolean forwarding;
    if (wasForwarding) {
      // dismissPopup always returns true, so once the popup stops handling events, forwarding ends
      // and the popup is closed.
      forwarding = forwardEventToPopup(motionEvent)
          || !dismissPopup();
    } else {
      // Forwarding starts only on a move outside the slop bounds that showPopup accepts.
      forwarding = handleTouch(motionEvent)
          && showPopup();

      // Make sure we cancel any ongoing touch events.
      if (forwarding) {
        final long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL makes the view drop its pressed state and any pending click
        // for this gesture.
        final MotionEvent cancel = MotionEvent.obtain(now, now,
            MotionEvent.ACTION_CANCEL, 0, 0, 0);
        this.view.onTouchEvent(cancel);
        cancel.recycle();
      }
    }

    isForwarding = forwarding;
    return forwarding || wasForwarding;
  }

  /**
   * Checks the position of the {@link MotionEvent}, optionally triggering a
   * long click.
   *
   * @param event The {@link MotionEvent} to check.
   * @return {@code true} if the event should be forwarded to the popup.
   */
  private boolean handleTouch(@NonNull MotionEvent event) {
    final View src = view;
    if (!src.isEnabled()) {
      return false;
    }

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Only the first pointer is tracked, so later moves and forwarded events follow that
        // finger.
        activePointerId = event.getPointerId(0);

        if (disallowInterceptRunnable == null) {
          disallowInterceptRunnable = new DisallowInterceptRunnable();
        }
        // After the tap timeout, the parent is stopped from intercepting, so a scrolling container
        // cannot take the gesture.
        src.postDelayed(disallowInterceptRunnable, tapTimeout);

        if (longPressRunnable == null) {
          longPressRunnable = new LongPressRunnable();
        }
        src.postDelayed(longPressRunnable, longPressTimeout);
        return false;
      case MotionEvent.ACTION_MOVE:
        // Abort the forward touch listener if someone else moves too far.
        final int activePointerIndex = event.findPointerIndex(activePointerId);
        // A negative index means the tracked pointer is not in this event, and the move is
        // ignored.
        if (activePointerIndex >= 0) {
          final float x = event.getX(activePointerIndex);
          final float y = event.getY(activePointerIndex);
          if (!isInsideView(src, x, y, touchSlop)) {
            cancelPendingCallbacks();
            // Keeps the parent from stealing the drag now that it belongs to the popup.
            src.getParent().requestDisallowInterceptTouchEvent(true);
            return true;
          }
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        cancelPendingCallbacks();
        return false;
      default:
        return false;
    }
  }

  /**
   * The runnables are created lazily on the first ACTION_DOWN, so either may still be null here.
   */
  private void cancelPendingCallbacks() {
    if (longPressRunnable != null) {
      view.removeCallbacks(longPressRunnable);
    }
    if (disallowInterceptRunnable != null) {
      view.removeCallbacks(disallowInterceptRunnable);
    }
  }

  class LongPressRunnable implements Runnable {

    @Override
    public void run() {
      triggerLongPress();
    }

  }

  class DisallowInterceptRunnable implements Runnable {

    @Override
    public void run() {
      final ViewParent parent = view.getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }
  }

  /**
   * Called when we're certain that the user is intending to trigger a long
   * click. This will make sure that the popup is showing and cancel the
   * ongoing touch sequence on the source view.
   */
  void triggerLongPress() {
    cancelPendingCallbacks();

    final View src = view;
    if (!src.isEnabled() || src.isLongClickable()) {
      // Ignore long-press events on disabled or long-clickable items.
      return;
    }
    if (!showPopup()) {
      return;
    }
    src.getParent().requestDisallowInterceptTouchEvent(true);

    final long now = SystemClock.uptimeMillis();
    final MotionEvent event = MotionEvent.obtain(now, now,
        MotionEvent.ACTION_CANCEL, 0, 0, 0);
    src.onTouchEvent(event);
    event.recycle();

    // The next onTouch call routes events to the popup instead of checking bounds.
    isForwarding = true;
  }

  /**
   * Forwards motion events to the popup's content.
   *
   * @param event The {@link MotionEvent} to forward.
   * @return {@code true} if the event was handled and is neither
   *     {@link MotionEvent#ACTION_UP} nor {@link MotionEvent#ACTION_CANCEL},
   *     {@code false} otherwise.
   */
  private boolean forwardEventToPopup(@NonNull MotionEvent event) {
    final View src = view;
    final ShowableListMenu popup = getPopup();
    if (popup == null || !popup.isShowing()) {
      return false;
    }

    final DropDownListView popupContent = (DropDownListView) popup.getListView();
    if (popupContent == null || !popupContent.isShown()) {
      return false;
    }

    // Regardless of whether the event is inside the drop-down, we
    // convert it to
    // local popup coordinates.
    final MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
    offsetToScreen(src, popupEvent);
    offsetToLocal(popupContent, popupEvent);

    // The popup will handle all events from this finger, including
    // UP or CANCEL
    final boolean handled = popupContent.dispatchTouch(popupEvent, activePointerId);
    // Only the copy is recycled. The original event still belongs to the caller.
    popupEvent.recycle();

    final int activeInd = event.getActionMasked();
    // UP and CANCEL always end forwarding, even when the popup handled them.
    return handled && activeInd != MotionEvent.ACTION_UP
        && activeInd != MotionEvent.ACTION_CANCEL;
  }

  /**
   * Returns whether a point lies within the bounds of the specified
   * {@link View}, extended by the touch slop.
   *
   * @param view      The view along which the event originated.
   * @param x         The x-coordinate of the {@link MotionEvent}.
   * @param y         The y-coordinate of the {@link MotionEvent}.
   * @param touchSlop The touch slop to allow.
   * @return Whether the point is inside the extended bounds.
   */
  private static boolean isInsideView(@NonNull View view, float x, float y, float touchSlop) {
    // Coordinates are view-local. For example, with a slop of 8 and a width of 100, x passes for
    // -8 <= x < 108.
    return x >= -touchSlop && y >= -touchSlop && x < view.getRight() - view.getLeft() + touchSlop
        && y < view.getBottom() - view.getTop() + touchSlop;
  }

  /**
   * Offsets event coordinates from absolute on-screen to relative
   * within the specified view.
   *
   * @param view  The view whose screen location is used.
   * @param event The event to convert to local coordinates.
   * @return True if the event was converted to local coordinates.
   */
  private boolean offsetToLocal(@NonNull View view, @NonNull MotionEvent event) {
    // The shared screenLocation buffer is overwritten on each call, so read it only right after
    // getLocationOnScreen.
    final int[] location = screenLocation;
    view.getLocationOnScreen(location);
    event.offsetLocation(-location[0], -location[1]);
    return true;
  }

  /**
   * Offsets event coordinates from relative within the specified view to
   * absolute on-screen.
   *
   * @param view  The view whose screen location is used.
   * @param event The event to convert to screen coordinates.
   * @return True if the event was converted to screen coordinates.
   */
  private boolean offsetToScreen(@NonNull View view, @NonNull MotionEvent event) {
    final int[] loc = screenLocation;
    view.getLocationOnScreen(loc);
    event.offsetLocation(loc[0], loc[1]);
    return true;
  }
}
