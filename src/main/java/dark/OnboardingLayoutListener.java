/*
 * One-shot layout listener that waits until the jobs container is measured, then shows the
 * two-target available-jobs spotlight.
 */
package dark;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.collections.CollectionsKt;

public final class OnboardingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Activity activity;
    final AvailableJobsOnboarding onboarding;
    final View view;

    public OnboardingLayoutListener(View view, Activity activity, AvailableJobsOnboarding availableJobsOnboarding) {
        this.view = view;
        this.activity = activity;
        this.onboarding = availableJobsOnboarding;
    }

    @Override
    public void onGlobalLayout() {
        // Passes with a zero measured width or height are skipped, and the listener stays attached
        // until a later pass has a real size.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Unregistered first so that further layouts cannot trigger a second spotlight.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The list keeps the density-based default anchor before the map anchor.
            AvailableJobsOnboarding.access$showTooltips(this.onboarding, this.activity, CollectionsKt.listOf(new Spotlight.Target2[]{AvailableJobsOnboarding.access$buildDefaultAnchor(this.onboarding, this.activity), AvailableJobsOnboarding.access$buildMapAnchor(this.onboarding, this.activity)}), AvailableJobsOnboarding.access$getAnchorViewId(this.onboarding));
        }
    }
}
