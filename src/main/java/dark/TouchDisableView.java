/*
 * ViewPager whose touch handling is gated by touchEnabled; when that flag is false, it neither
 * intercepts nor handles touch events.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

public class TouchDisableView extends ViewPager {
    private boolean touchEnabled = true;

    public TouchDisableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the && short-circuits, so super never sees the event and no page swipe
        // starts.
        return this.touchEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.touchEnabled && super.onInterceptTouchEvent(event);
    }
}
