/*
 * Splits the nudge contract between SpotlightManager, which answers from its stored tag state, and
 * NudgeDisplay, which draws the spotlight.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingNudgeImpl implements OnboardingNudge {
    private final NudgeDisplay nudgeDisplay;
    private final SpotlightManager nudgeManager;

    public OnboardingNudgeImpl(NudgeDisplay nudgeDisplay, SpotlightManager spotlightManager) {
        this.nudgeDisplay = nudgeDisplay;
        this.nudgeManager = spotlightManager;
    }

    @Override
    public boolean shouldShowNudge() {
        // True once the tag has been shown; the presenter shows the nudge only when this is false.
        return this.nudgeManager.isShown("onBoarding_shuffle_cards");
    }

    @Override
    public void showNudge(int i, Function0<Unit> function0) {
        this.nudgeDisplay.showNudge(i, function0);
    }
}
