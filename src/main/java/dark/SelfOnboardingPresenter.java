/*
 * Sends the view to one of its two callbacks, chosen by whether the
 * "feature_driver_self_onboarding_enabled" toggle is on.
 */
package dark;

public final class SelfOnboardingPresenter extends BasePresenter5<LoginFlowCallbacks> {
    private final LoginFlowCallbacks view;
    private final FeatureToggles featureFlags;

    public SelfOnboardingPresenter(LoginFlowCallbacks view, FeatureToggles featureFlags) {
        super(view);
        this.view = view;
        this.featureFlags = featureFlags;
    }

    /**
     * Exactly one callback is invoked per call, decided by the toggle's value at that moment.
     */
    public final void routeToOnboarding() {
        if (this.featureFlags.isEnabled("feature_driver_self_onboarding_enabled")) {
            this.view.onFailure();
        } else {
            this.view.onSuccess();
        }
    }
}
