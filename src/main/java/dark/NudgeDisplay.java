/*
 * Shows a one-target onboarding spotlight over a view found by id in the held activity, tagged so
 * the spotlight manager can later tell whether it was shown. The caller's callback is handed to
 * SpotlightManager.show along with the spotlight.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NudgeDisplay extends ActivityHolder {
    private final SpotlightManager nudgeManager;

    public NudgeDisplay(Activity activity) {
        super(activity);
        this.nudgeManager = SpotlightManager.Companion.getInstance((Context) activity);
    }

    public final void showNudge(int i, Function0<Unit> function0) {
        Activity activity = getActivity();
        // Nothing is shown when the activity is gone, and the callback is then never invoked.
        if (activity != null) {
            View findViewById = activity.findViewById(i);
            OnBoardingContent content = OnBoardingContentFactory.Companion.create(2131888029, 2131888028, com.obvaria.driver.car.R.drawable.onboarding_nudge_card, 2131887911);
            // Throws if the id matches no view in the activity's layout.
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "shuffleCards");
            OnBoardingOffset offset = new FixedOffset(0, 1, null);
            Spotlight.Target2 target = new Spotlight.Target2(findViewById, content, offset, null, 8, null);
            // This tag is the key OnboardingNudgeImpl checks with isShown.
            Spotlight spotlight = new Spotlight.Builder().setTargets(CollectionsKt.listOf(target)).setTag("onBoarding_shuffle_cards").setActivity(activity).build();
            SpotlightManager.show$default(this.nudgeManager, spotlight, function0, null, 4, null);
        }
    }
}
