/*
 * Decides whether the DXGY or MRG incentive demo should appear by combining a remote feature
 * toggle with whether SpotlightManager has already shown that demo's spotlight. It also forwards
 * step lists to the tutorial overlay. A demo is visible only while its schemes toggle is on and
 * its spotlight key has not been shown.
 */
package dark;

import java.util.List;

public final class IncentiveFlagsImpl implements IncentiveFlags {

    private final IncentivesTutorialOverlay view;

    private final SpotlightManager spotlightManager;

    private final FeatureToggles remoteConfig;

    public IncentiveFlagsImpl(IncentivesTutorialOverlay overlay, SpotlightManager spotlightManager,
                              FeatureToggles featureToggles) {
        view = overlay;
        this.spotlightManager = spotlightManager;
        remoteConfig = featureToggles;
    }

    @Override
    public void showSteps(List<IncentivesDemoStep> steps, String tag) {
        view.showTutorial(steps, tag);
    }

    public boolean isDxgyDemoEnabled() {
        return spotlightManager.isShown("onboarding_dxgy_incentives_demo");
    }

    public boolean isMrgDemoEnabled() {
        return spotlightManager.isShown("onboarding_mrg_incentives_demo");
    }

    public boolean isDxgySchemesEnabled() {
        return remoteConfig.isEnabled("onboarding_dxgy_incentive_schemes_enabled");
    }

    public boolean isMrgSchemesEnabled() {
        return remoteConfig.isEnabled("onboarding_mrg_incentive_schemes_enabled");
    }

    @Override
    public boolean isDxgyVisible() {
        // Example: if the toggle is on and the spotlight has not been shown yet, this returns
        // true. Once SpotlightManager reports the key as shown, it returns false.
        return isDxgySchemesEnabled() && !isDxgyDemoEnabled();
    }

    @Override
    public boolean isMrgVisible() {
        return isMrgSchemesEnabled() && !isMrgDemoEnabled();
    }

    @Override
    public boolean isAnyVisible() {
        // Returns false when both toggles are off, before any spotlight lookup is made.
        return isSchemesEnabled() && (isDxgyVisible() || isMrgVisible());
    }

    private final boolean isSchemesEnabled() {
        return isDxgySchemesEnabled() || isMrgSchemesEnabled();
    }
}
