/*
 * Turns an OnBoardingItem into a spotlight target anchored on the activity's view that has the
 * item's view id. The target carries an onboarding page built from the item's action card model
 * and a positioner based on the activity's resources.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SpotlightTargetMapper implements BookingSummaryMap {
    private final Activity activity;

    public SpotlightTargetMapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object map(Object o) {
        return createTarget((OnBoardingItem) o);
    }

    public Spotlight.Target2 createTarget(OnBoardingItem onBoardingItem) {
        View findViewById = this.activity.findViewById(onBoardingItem.getViewId());
        // findViewById returns null when no view has that id, and this check then throws
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(from.viewId)");
        OnboardingStep create = OnboardingPage.Companion.create(onBoardingItem.getSimpleActionCardModel());
        Resources resources = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        return new Spotlight.Target2(findViewById, create, new ResourcePositioner(resources), null, 8, null);
    }
}
