/*
 * Shows an onboarding spotlight over parts of the current activity's screen. showSpotlight gathers
 * up to three targets (customer info, leaderboard rank and a tap control), each looked up by view
 * id, with the rank also found by a child tag. It hands the list and a screen tag to the shared
 * SpotlightManager. A target is skipped when its view cannot be found, and the whole call does
 * nothing while the holder has no activity.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DriverProfileSpotlight extends ActivityHolder {
    private final SpotlightManager spotlightManager;

    public DriverProfileSpotlight(Activity activity) {
        super(activity);
        // The manager is obtained once per instance, using the activity as context.
        this.spotlightManager = SpotlightManager.Companion.getInstance((Context) activity);
    }

    public final void showSpotlight(int leaderboardRankViewRes, String childViewTag, int customerInfoViewRes, int onlineToggleViewRes, String screenType) {
        Activity activity = getActivity();
        // getActivity() can return null, and in that case no spotlight is shown.
        if (activity != null) {
            // Targets are added in the order customer info, leaderboard, tap, and this list is
            // what Spotlight.Builder receives.
            List targetList = (List) new ArrayList();
            addCustomerInfoSpotlight(activity, targetList, customerInfoViewRes);
            addLeaderboardSpotlight(activity, targetList, leaderboardRankViewRes, childViewTag);
            addTapSpotlight(activity, targetList, onlineToggleViewRes);
            Spotlight spotlight = new Spotlight.Builder().setTargets(targetList).setTag(screenType).setActivity(activity).build();
            SpotlightManager.show$default(this.spotlightManager, spotlight, null, null, 6, null);
        }
    }

    private final void addTapSpotlight(Activity activity, List<Spotlight.Target2> targetList, int tapViewRes) {
        // findViewById returns null when the id is absent from the activity's views, and then this
        // target is skipped.
        View tapView = activity.findViewById(tapViewRes);
        if (tapView != null) {
            SpotlightViewUtils.addIfVisible(targetList, tapView, buildTapSpotlightItem(tapView));
        }
    }

    private final void addCustomerInfoSpotlight(Activity activity, List<Spotlight.Target2> targetList, int customerInfoViewRes) {
        View customerInfoView = activity.findViewById(customerInfoViewRes);
        if (customerInfoView != null) {
            SpotlightViewUtils.addIfVisible(targetList, customerInfoView, buildCustomerInfoSpotlightItem(customerInfoView));
        }
    }

    private final void addLeaderboardSpotlight(Activity activity, List<Spotlight.Target2> targetList, int leaderBoardViewRes, String childViewTag) {
        // The target is a child found by childViewTag inside the leaderboard view, not the
        // leaderboard view itself.
        View rankView = SpotlightViewUtils.findChildByTag(activity, leaderBoardViewRes, childViewTag);
        if (rankView != null) {
            SpotlightViewUtils.addIfVisible(targetList, rankView, buildLeaderboardSpotlightItem(rankView));
        }
    }

    private final Spotlight.Target2 buildTapSpotlightItem(View tapView) {
        // Reads the activity again and returns null if none is held.
        Activity activity = getActivity();
        Spotlight.Target2 target2 = null;
        if (activity != null) {
            OnboardingStep onboardingStep = OnBoardingContentFactory.Companion.create(2131888017, 2131888016, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_tap, 2131887476);
            int i = 8;
            // Both offset values come from the same dimension resource here. getDimension yields
            // pixels as a float, and the second value is truncated to an int.
            target2 = new Spotlight.Target2(tapView, onboardingStep, new OnBoardingOffsetBase(activity.getResources().getDimension(2131165583), (int) activity.getResources().getDimension(2131165583)), null, i, null);
        }
        return target2;
    }

    private final Spotlight.Target2 buildLeaderboardSpotlightItem(View rankView) {
        Activity activity = getActivity();
        Spotlight.Target2 target2 = null;
        if (activity != null) {
            OnboardingStep onboardingStep = OnBoardingContentFactory.Companion.create(2131888021, 2131888020, com.obvaria.driver.car.R.drawable.id_points_mini_spot_leaderboard, 2131887968);
            int i = 8;
            // Unlike the tap target, the second offset here comes from a different dimension
            // resource, which the customer info target also uses.
            target2 = new Spotlight.Target2(rankView, onboardingStep, new OnBoardingOffsetBase(activity.getResources().getDimension(2131165583), (int) activity.getResources().getDimension(2131165585)), null, i, null);
        }
        return target2;
    }

    private final Spotlight.Target2 buildCustomerInfoSpotlightItem(View customerInfoView) {
        Activity activity = getActivity();
        Spotlight.Target2 target2 = null;
        if (activity != null) {
            // Uses the same offsets as the leaderboard target and shares its last content
            // resource; only the text and the drawable differ.
            OnboardingStep onboardingStep = OnBoardingContentFactory.Companion.create(2131888019, 2131888018, com.obvaria.driver.car.R.drawable.id_common_mini_spot_onboarding_customer_info, 2131887968);
            int i = 8;
            target2 = new Spotlight.Target2(customerInfoView, onboardingStep, new OnBoardingOffsetBase(activity.getResources().getDimension(2131165583), (int) activity.getResources().getDimension(2131165585)), null, i, null);
        }
        return target2;
    }
}
