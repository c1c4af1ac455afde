/*
 * Shows a one-step spotlight tooltip over the view-on-map control once the job-markers container
 * has been laid out. showOnboarding registers a MarkerLayoutListener, which calls back through the
 * static access$ methods into buildMapAnchor, getAnchorViewId and showTooltips. The tooltip is
 * handed to the SpotlightManager only if the anchor view is visible, under the tag that isShown
 * later checks.
 */
package dark;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AvailableJobMarkersOnboarding {
    /**
     * Held weakly so this helper does not keep the Activity alive; once it is collected,
     * getActivity returns null and showOnboarding does nothing.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * SpotlightManager obtained for this activity; it both displays the spotlight and answers
     * isShown for the tag used below.
     */
    private final SpotlightManager onboardingStore;

    public AvailableJobMarkersOnboarding(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.onboardingStore = SpotlightManager.Companion.getInstance(activity);
    }

    /**
     * These static methods let MarkerLayoutListener reach the private members below.
     */
    public static final int access$getAnchorViewId(AvailableJobMarkersOnboarding onboarding) {
        return onboarding.getAnchorViewId();
    }

    public static final void access$showTooltips(AvailableJobMarkersOnboarding onboarding, Activity activity, List list, int i) {
        onboarding.showTooltips(activity, list, i);
    }

    public static final Spotlight.Target2 access$buildMapAnchor(AvailableJobMarkersOnboarding onboarding, Activity activity) {
        return onboarding.buildMapAnchor(activity);
    }

    /**
     * Nothing is measured yet when this runs, so the work is deferred to a global-layout listener
     * on the markers container, which builds the target once the container has a non-zero size.
     */
    public final void showOnboarding() {
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(AppResources4.Ids.available_job_markers_container);
            findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new MarkerLayoutListener(findViewById, activity, this));
        }
    }

    private final Activity getActivity() {
        return this.activityRef.get();
    }

    private final int getAnchorViewId() {
        return AppResources4.Ids.onboarding_anchor;
    }

    /**
     * Builds the single target: the view-on-map view, the markers title, description, icon and a
     * got-it label, plus an offset read from dimension resources in pixels.
     */
    private final Spotlight.Target2 buildMapAnchor(Activity activity) {
        View findViewById = activity.findViewById(AppResources4.Ids.view_on_map);
        OnBoardingContent content = OnBoardingContentFactory.Companion.create(AppResources4.Strings.onboarding_markers_title, AppResources4.Strings.onboarding_markers_description, AppResources4.Drawables.ic_onboarding_markers, AppResources4.Strings.onboarding_got_it);
        float dimension = activity.getResources().getDimension(AppResources4.Dimens.onboarding_view_on_map_offset_x);
        // The y offset is truncated to whole pixels and then its sign is flipped, e.g. a 24.6px
        // dimension becomes 24 and then -24.
        int yOffset = ((int) activity.getResources().getDimension(AppResources4.Dimens.onboarding_offset_y)) * -1;
        OnBoardingOffset offset = new RelativeOnBoardingOffset(dimension, yOffset);
        return new Spotlight.Target2(findViewById, content, offset, null, 8, null);
    }

    private final void showTooltips(Activity activity, List<Spotlight.Target2> list, int i) {
        View findViewById = activity.findViewById(i);
        // 0 is View.VISIBLE; if the anchor is invisible or gone, no spotlight is built or passed
        // to the manager.
        if (findViewById.getVisibility() == 0) {
            // The tag must match the string in isShown, or the shown state would be checked under
            // a different key.
            Spotlight onboarding = new Spotlight.Builder().setTargets(list).setTag("available_job_markers_onboarding").setActivity(activity).build();
            SpotlightManager.show$default(this.onboardingStore, onboarding, null, null, 6, null);
        }
    }

    public final boolean isShown() {
        return this.onboardingStore.isShown("available_job_markers_onboarding");
    }
}
