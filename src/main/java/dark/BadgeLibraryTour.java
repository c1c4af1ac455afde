/*
 * Builds and shows a spotlight onboarding tour over up to three views of the current activity: two
 * children found inside one container, then a standalone view. Each found view becomes a target
 * only through addIfVisible, in start, end, then standalone order, and the tour is shown through
 * the activity's SpotlightManager under a fixed tag. Nothing happens when the activity is gone.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeLibraryTour extends ActivityHolder {
    private final SpotlightManager tourManager;

    /**
     * Offset style for the standalone target: it reports zero offset, unlike the dimension-based
     * offsets of the other two targets.
     */
    public static final class TourStyle extends ResourcePositioner {
        private final Resources resources;

        public TourStyle(Resources resources) {
            super(resources);
            this.resources = resources;
        }

        @Override
        public int getOffset() {
            return 0;
        }
    }

    public BadgeLibraryTour(Activity activity) {
        super(activity);
        this.tourManager = SpotlightManager.Companion.getInstance(activity);
    }

    /**
     * i is the container searched by findNestedChild for i2 and i3, while i4 is looked up directly
     * in the activity. An empty target list still reaches the builder and the manager.
     */
    public final void showTour(int i, int i2, int i3, int i4) {
        Activity activity = getActivity();
        if (activity != null) {
            List<Spotlight.Target2> arrayList = new ArrayList();
            View findNestedChild = SpotlightViewUtils.findNestedChild(activity, i, i2);
            if (findNestedChild != null) {
                SpotlightViewUtils.addIfVisible(arrayList, findNestedChild, buildStartStep(activity, findNestedChild, searchStyle()));
            }
            View findNestedChild2 = SpotlightViewUtils.findNestedChild(activity, i, i3);
            if (findNestedChild2 != null) {
                SpotlightViewUtils.addIfVisible(arrayList, findNestedChild2, buildEndStep(activity, findNestedChild2, leaderboardStyle()));
            }
            View findViewById = activity.findViewById(i4);
            if (findViewById != null) {
                OnboardingStep secureStep = secureStyle();
                Resources resources = activity.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "activity.resources");
                OnBoardingOffset tourStyle = new TourStyle(resources);
                SpotlightViewUtils.addIfVisible(arrayList, findViewById, new Spotlight.Target2(findViewById, secureStep, tourStyle, null, 8, null));
            }
            Spotlight build = new Spotlight.Builder().setTargets(arrayList).setTag("onboarding_recognition_badges_library").setActivity(activity).build();
            SpotlightManager.show$default(this.tourManager, build, null, null, 6, null);
        }
    }

    private final Spotlight.Target2 buildStartStep(Activity activity, View view, OnboardingStep step) {
        // The horizontal offset keeps the float dimension, while the vertical one is truncated to
        // int before negation, so 12.5 becomes -12.
        return new Spotlight.Target2(view, step, new OnBoardingOffsetBase(activity.getResources().getDimension(2131165584), ((int) activity.getResources().getDimension(2131165583)) * -1), null, 8, null);
    }

    /**
     * Uses the same offsets as buildStartStep; only the content step passed in differs.
     */
    private final Spotlight.Target2 buildEndStep(Activity activity, View view, OnboardingStep step) {
        return new Spotlight.Target2(view, step, new OnBoardingOffsetBase(activity.getResources().getDimension(2131165584), ((int) activity.getResources().getDimension(2131165583)) * -1), null, 8, null);
    }

    private final OnboardingStep searchStyle() {
        return OnBoardingContentFactory.Companion.create(2131888013, 2131888012, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_search, 2131887968);
    }

    private final OnboardingStep leaderboardStyle() {
        return OnBoardingContentFactory.Companion.create(2131888011, 2131888010, com.obvaria.driver.car.R.drawable.id_points_mini_spot_leaderboard, 2131887968);
    }

    /**
     * Its last resource argument differs from the one shared by the other two content steps.
     */
    private final OnboardingStep secureStyle() {
        return OnBoardingContentFactory.Companion.create(2131888015, 2131888014, com.obvaria.driver.car.R.drawable.id_common_mini_spot_icon_device_secure, 2131887911);
    }
}
