/*
 * Contract for checking and showing the shuffle-cards onboarding spotlight over a view id.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnboardingNudge {
    boolean shouldShowNudge();

    void showNudge(int i, Function0<Unit> function0);
}
