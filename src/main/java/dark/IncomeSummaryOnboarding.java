/*
 * Shows spotlight onboarding tips over the income summary screen. It finds the target views in the
 * held activity, pairs each view with content and a vertical offset, and builds a tagged
 * spotlight. The spotlight is handed to the spotlight manager obtained from the activity at
 * construction. The two-target set and the weekly single-target set use distinct tags, and the
 * adapter checks those tags to see whether each set was already shown. Both methods do nothing
 * when getActivity returns null.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSummaryOnboarding extends ActivityHolder {
    private final SpotlightManager onboardingHelper;

    public IncomeSummaryOnboarding(Activity activity) {
        super(activity);
        this.onboardingHelper = SpotlightManager.Companion.getInstance(activity);
    }

    /**
     * Offset that reads its value from a dimension resource on each getOffset call, so it follows
     * the current resources rather than the values handed to the base constructor.
     */
    static final class SummaryCardSpacing extends OnBoardingOffsetBase {
        private final Resources resources;

        public SummaryCardSpacing(Resources resources2) {
            super(0.0f, 0, 3, null);
            this.resources = resources2;
        }

        @Override
        public float getOffset() {
            return (float) this.resources.getDimensionPixelSize(2131165658);
        }
    }

    public final void showIncomeSummaryTips(int incomeSummaryInfoId, int incomeSummaryDetail) {
        List list;
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep infoContent = OnboardingPage.Companion.create(2131887949, 2131887948, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
            OnboardingStep detailContent = OnBoardingContentFactory.Companion.create(2131887947, 2131887946, com.obvaria.driver.car.R.drawable.ic_onboarding_details_earning, 2131887911);
            Spotlight.Target2[] targets = new Spotlight.Target2[2];
            View findViewById = activity.findViewById(incomeSummaryInfoId);
            // findViewById must return a view; an id missing from the layout makes this check
            // throw rather than show a tip.
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(incomeSummaryInfoId)");
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
            // The info card target uses the resource-based offset; mask 8 leaves the fourth
            // argument at its default.
            targets[0] = new Spotlight.Target2(findViewById, infoContent, new SummaryCardSpacing(resources), null, 8, null);
            View findViewById2 = activity.findViewById(incomeSummaryDetail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(incomeSummaryDetail)");
            // The detail target uses a fixed offset built with its defaults.
            targets[1] = new Spotlight.Target2(findViewById2, detailContent, new FixedOffset(0, 1, null), null, 8, null);
            list = CollectionsKt.listOf(targets);
            // The tag names this spotlight so the manager can report it as shown; it must stay
            // equal to the string the adapter queries in isIncomeSummaryOnboardingShown.
            Spotlight build = new Spotlight.Builder().setTargets(list).setTag("onBoarding_income_summary").setActivity(activity).build();
            SpotlightManager spotlightManager = this.onboardingHelper;
            // Mask 6 leaves the second and third arguments at their defaults.
            SpotlightManager.show$default(spotlightManager, build, null, null, 6, null);
        }
    }

    /**
     * Works like the info card spacing but reads a different dimension resource.
     */
    static final class WeeklySummaryCardSpacing extends OnBoardingOffsetBase {
        private final Resources resources;

        public WeeklySummaryCardSpacing(Resources resources2) {
            super(0.0f, 0, 3, null);
            this.resources = resources2;
        }

        @Override
        public float getOffset() {
            return (float) this.resources.getDimensionPixelSize(2131165586);
        }
    }

    public final void showWeeklyIncomeSummaryTip(int incomeSummaryWeekly) {
        List list;
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep weeklyContent = OnBoardingContentFactory.Companion.create(2131887951, 2131887946, com.obvaria.driver.car.R.drawable.ic_onboarding_weekly_income_summary, 2131887911);
            View findViewById = activity.findViewById(incomeSummaryWeekly);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(incomeSummaryWeekly)");
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
            Spotlight.Target2 target2 = new Spotlight.Target2(findViewById, weeklyContent, new WeeklySummaryCardSpacing(resources), null, 8, null);
            list = CollectionsKt.listOf(target2);
            // A separate tag lets the weekly tip be tracked apart from the two-step tip; it must
            // match the string queried in isWeeklyOnboardingShown.
            Spotlight build = new Spotlight.Builder().setTargets(list).setTag("onBoarding_income_summary_weekly").setActivity(activity).build();
            SpotlightManager spotlightManager = this.onboardingHelper;
            SpotlightManager.show$default(spotlightManager, build, null, null, 6, null);
        }
    }
}
