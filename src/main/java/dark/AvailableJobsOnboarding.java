/*
 * Shows a two-step spotlight over the available-jobs screen: first an anchor chosen by screen
 * density, then the view-on-map control. showOnboarding attaches an OnboardingLayoutListener to
 * the jobs container. Through the static access$ methods, that listener builds both targets and
 * passes them, together with the anchor view id, to showTooltips. showTooltips hands the targets
 * to the SpotlightManager only when that view is visible, using the tag that isShown reads.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class AvailableJobsOnboarding {
    /**
     * Weak hold on the Activity; after it is collected, getActivity yields null and showOnboarding
     * returns without registering anything.
     */
    private final WeakReference<Activity> activityRef;
    private final SpotlightManager onboardingStore;

    public AvailableJobsOnboarding(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.onboardingStore = SpotlightManager.Companion.getInstance(activity);
    }

    public static final Spotlight.Target2 access$buildDefaultAnchor(AvailableJobsOnboarding onboarding, Activity activity) {
        return onboarding.buildDefaultAnchor(activity);
    }

    public static final Spotlight.Target2 access$buildMapAnchor(AvailableJobsOnboarding onboarding, Activity activity) {
        return onboarding.buildMapAnchor(activity);
    }

    public static final void access$showTooltips(AvailableJobsOnboarding onboarding, Activity activity, List list, int i) {
        onboarding.showTooltips(activity, list, i);
    }

    public static final int access$getAnchorViewId(AvailableJobsOnboarding onboarding) {
        return onboarding.getAnchorViewId();
    }

    /**
     * Deferred to a global-layout listener because the container has no measured size at this
     * point; the listener fires once the container is larger than zero in both directions.
     */
    public final void showOnboarding() {
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(AppResources4.Ids.available_jobs_container);
            findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new OnboardingLayoutListener(findViewById, activity, this));
        }
    }

    private final Activity getActivity() {
        return this.activityRef.get();
    }

    private final int getAnchorViewId() {
        return AppResources4.Ids.onboarding_anchor;
    }

    /**
     * Picks the anchor view id and both offset dimension ids from the screen density, then builds
     * the first target with the jobs title, description and icon.
     */
    private final Spotlight.Target2 buildDefaultAnchor(Activity activity) {
        Resources resources = activity.getResources();
        // densityDpi is an integer dots-per-inch value, compared below against an exact list.
        int i = resources.getDisplayMetrics().densityDpi;
        int anchorViewId = AppResources4.Ids.onboarding_anchor;
        int offsetXId = AppResources4.Dimens.onboarding_offset_x;
        int offsetYId = AppResources4.Dimens.onboarding_offset_y;
        // Low-density screens use another anchor view and smaller offsets
        if (ArraysKt.contains(new Integer[]{Integer.valueOf(120), Integer.valueOf(160), Integer.valueOf(240)}, Integer.valueOf(i))) {
            // Only exact matches of 120, 160 or 240 dpi switch to the small variants; a 280 or 320
            // dpi screen keeps the defaults set just above.
            anchorViewId = AppResources4.Ids.onboarding_anchor_small;
            offsetXId = AppResources4.Dimens.onboarding_offset_x_small;
            offsetYId = AppResources4.Dimens.onboarding_offset_y_small;
        }
        View findViewById = activity.findViewById(anchorViewId);
        OnBoardingContent content = OnBoardingContentFactory.Companion.create$default(OnBoardingContentFactory.INSTANCE, AppResources4.Strings.onboarding_jobs_title, AppResources4.Strings.onboarding_jobs_description, AppResources4.Drawables.ic_onboarding_jobs, 0, 8, null);
        float dimension = activity.getResources().getDimension(offsetXId);
        // Same truncate-then-negate rule as buildMapAnchor: a 12.9px dimension gives 12 and then
        // -12.
        int yOffset = ((int) activity.getResources().getDimension(offsetYId)) * -1;
        OnBoardingOffset offset = new RelativeOnBoardingOffset(dimension, yOffset);
        return new Spotlight.Target2(findViewById, content, offset, null, 8, null);
    }

    /**
     * Second target, over the view-on-map control, with its own title, description, icon and a
     * got-it label; its x offset uses a dedicated dimension, while y reuses the default dimension
     * and never the small one.
     */
    private final Spotlight.Target2 buildMapAnchor(Activity activity) {
        View findViewById = activity.findViewById(AppResources4.Ids.view_on_map);
        OnBoardingContent content = OnBoardingContentFactory.Companion.create(AppResources4.Strings.onboarding_view_on_map_title, AppResources4.Strings.onboarding_view_on_map_description, AppResources4.Drawables.ic_onboarding_view_on_map, AppResources4.Strings.onboarding_got_it);
        float dimension = activity.getResources().getDimension(AppResources4.Dimens.onboarding_view_on_map_offset_x);
        int yOffset = ((int) activity.getResources().getDimension(AppResources4.Dimens.onboarding_offset_y)) * -1;
        OnBoardingOffset offset = new RelativeOnBoardingOffset(dimension, yOffset);
        return new Spotlight.Target2(findViewById, content, offset, null, 8, null);
    }

    private final void showTooltips(Activity activity, List<Spotlight.Target2> list, int i) {
        View findViewById = activity.findViewById(i);
        // 0 is View.VISIBLE; an invisible or gone view means neither target is shown.
        if (findViewById.getVisibility() == 0) {
            // The tag here and in isShown must stay identical, since the manager's shown state is
            // keyed by it.
            Spotlight onboarding = new Spotlight.Builder().setTargets(list).setTag("available_jobs_onboarding").setActivity(activity).build();
            SpotlightManager.show$default(this.onboardingStore, onboarding, null, null, 6, null);
        }
    }

    public final boolean isShown() {
        return this.onboardingStore.isShown("available_jobs_onboarding");
    }
}
