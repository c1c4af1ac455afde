/*
 * Shows wallet onboarding spotlights over the held activity. For each of three view ids it builds
 * content, a default offset and a tag, then shows a single-target spotlight only when that view is
 * visible. Tips are requested in the order wallet, withdraw, balance, regardless of the parameter
 * order, and each carries its own tag. Nothing happens when getActivity returns null.
 */
package dark;

import android.app.Activity;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalletOnboarding extends ActivityHolder {
    private final SpotlightManager onboardingHelper;

    public WalletOnboarding(Activity activity) {
        super(activity);
        this.onboardingHelper = SpotlightManager.Companion.getInstance(activity);
    }

    public final void showWalletOnboarding(int walletId, int gopayBalanceId, int withdrawId) {
        Activity activity = getActivity();
        if (activity != null) {
            OnboardingStep walletContent = OnboardingPage.Companion.create(2131888051, 2131888050, com.obvaria.driver.car.R.drawable.onboarding_earning, 2131887968, 2131888030);
            OnboardingStep gopayBalanceContent = OnboardingPage.Companion.create(2131887922, 2131887921, com.obvaria.driver.car.R.drawable.onboarding_gopay_balance, 2131887968, 2131888030);
            OnboardingStep withdrawContent = OnBoardingContentFactory.Companion.create(2131888053, 2131888052, com.obvaria.driver.car.R.drawable.onboarding_gopay_top_up, 2131887911);
            // Each tip gets its own offset instance built with defaults rather than sharing one.
            OnBoardingOffsetBase onBoardingOffsetBase = new OnBoardingOffsetBase(0.0f, 0, 3, null);
            showOnboardingTip(activity, walletId, walletContent, onBoardingOffsetBase, "onBoarding_wallet");
            showOnboardingTip(activity, withdrawId, withdrawContent, new OnBoardingOffsetBase(0.0f, 0, 3, null), "onBoarding_wallet_withdraw");
            showOnboardingTip(activity, gopayBalanceId, gopayBalanceContent, new OnBoardingOffsetBase(0.0f, 0, 3, null), "onBoarding_gopay_balance");
        }
    }

    private final void showOnboardingTip(Activity activity, int id, OnboardingStep content, OnBoardingOffset offset, String tag) {
        View findViewById = activity.findViewById(id);
        // An id missing from the layout makes this check throw.
        Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(id)");
        // Visibility 0 is View.VISIBLE; invisible or gone views get no tip, so their spotlight is
        // skipped.
        if (findViewById.getVisibility() == 0) {
            List listOf = CollectionsKt.listOf(new Spotlight.Target2(findViewById, content, offset, null, 8, null));
            Spotlight build = new Spotlight.Builder().setTargets(listOf).setTag(tag).setActivity(activity).build();
            SpotlightManager spotlightManager = this.onboardingHelper;
            // Mask 6 leaves the manager's second and third arguments at their defaults.
            SpotlightManager.show$default(spotlightManager, build, null, null, 6, null);
        }
    }
}
