/*
 * One-shot layout listener that waits until the markers container has a real size, then shows the
 * job-markers tooltip.
 */
package dark;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.collections.CollectionsKt;

public final class MarkerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Activity activity;
    final AvailableJobMarkersOnboarding onboarding;
    final View view;

    public MarkerLayoutListener(View view, Activity activity, AvailableJobMarkersOnboarding availableJobMarkersOnboarding) {
        this.view = view;
        this.activity = activity;
        this.onboarding = availableJobMarkersOnboarding;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes where the view is still 0 wide or 0 high are ignored, and the listener
        // stays registered for the next pass.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Removed before showing, so later layout passes cannot show the tooltip again.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            AvailableJobMarkersOnboarding.access$showTooltips(this.onboarding, this.activity, CollectionsKt.listOf(AvailableJobMarkersOnboarding.access$buildMapAnchor(this.onboarding, this.activity)), AvailableJobMarkersOnboarding.access$getAnchorViewId(this.onboarding));
        }
    }
}
