/*
 * Reports whether each quick view onboarding version was shown, and shows one under a tag.
 */
package dark;

import java.util.List;

public interface QuickViewOnBoardingDisplay {
    boolean isV2Shown();

    boolean isV1Shown();

    void showOnboarding(List<QuickViewOnBoardingModel> list, String str);
}
