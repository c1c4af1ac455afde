/*
 * Touch listener for the lesson web view that turns its scroll container's touch interception on
 * or off for each event. On an event with action code 2 and more than one pointer it blocks the
 * container from intercepting. On any other event it allows interception again, and it never
 * consumes the event.
 */
package dark;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.NestedScrollView;

final class ContentTouchListener implements View.OnTouchListener {
    final NestedScrollView $this_setupTouchListener;

    // Lets multi-finger gestures (pinch zoom) reach the web view instead of the container.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNull(motionEvent, "motionEvent");
        if (motionEvent.getAction() == 2 && motionEvent.getPointerCount() > 1) {
            this.$this_setupTouchListener.requestDisallowInterceptTouchEvent(true);
            return false;
        }
        this.$this_setupTouchListener.requestDisallowInterceptTouchEvent(false);
        return false;
    }

    ContentTouchListener(NestedScrollView bottomSheetContainer) {
        this.$this_setupTouchListener = bottomSheetContainer;
    }
}
