/*
 * Implements QuickViewOnBoardingDisplay by asking SpotlightManager whether a tag was already shown
 * and by passing steps on to QuickViewRenderer. The two tag strings match those the presenter
 * passes to showOnboarding.
 */
package dark;

import java.util.List;

public final class QuickViewOnBoardingRepository implements QuickViewOnBoardingDisplay {
    private final QuickViewRenderer renderer;
    private final SpotlightManager preferences;

    public QuickViewOnBoardingRepository(QuickViewRenderer quickViewRenderer, SpotlightManager spotlightManager) {
        this.renderer = quickViewRenderer;
        this.preferences = spotlightManager;
    }

    @Override
    public boolean isV2Shown() {
        return this.preferences.isShown("onBoarding_quick_view_v2");
    }

    @Override
    public boolean isV1Shown() {
        return this.preferences.isShown("onBoarding_quick_view");
    }

    @Override
    public void showOnboarding(List<QuickViewOnBoardingModel> list, String str) {
        // The tag given here becomes the Spotlight tag in the renderer.
        this.renderer.showQuickView(list, str);
    }
}
