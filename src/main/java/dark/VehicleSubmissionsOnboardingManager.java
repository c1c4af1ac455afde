/*
 * Adapts SpotlightManager and SubmissionOnboarding to VehicleSubmissionsOnboarding. hasItems is
 * true only when both the vehicle-submissions and regular-submission onboarding keys are marked
 * shown. setItems passes its list unchanged to SubmissionOnboarding.showOnboarding.
 */
package dark;

import java.util.List;

public final class VehicleSubmissionsOnboardingManager implements VehicleSubmissionsOnboarding {
    private final SubmissionOnboarding submissionOnboarding;

    private final SpotlightManager spotlightManager;

    public VehicleSubmissionsOnboardingManager(SubmissionOnboarding submissionOnboarding, SpotlightManager spotlightManager) {
        this.submissionOnboarding = submissionOnboarding;
        this.spotlightManager = spotlightManager;
    }


    @Override
    public boolean hasItems() {
        return spotlightManager.isShown("onBoarding_vehicle_submissions") &&
                spotlightManager.isShown("onBoarding_regular_submission");
    }

    @Override
    public void setItems(List<SubmissionOnboarding.Item> items) {
        submissionOnboarding.showOnboarding(items);
    }
}
