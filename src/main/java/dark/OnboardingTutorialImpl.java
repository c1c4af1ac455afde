/*
 * Implements the onboarding tutorial by splitting work between two collaborators. Every query asks
 * SpotlightManager.isShown with a fixed string key for that step, and every show call is forwarded
 * unchanged to OnboardingCoordinator. The class keeps no state beyond those two references, so
 * answers come from the spotlight manager at call time. The order of steps is left to callers and
 * the coordinator.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingTutorialImpl implements OnboardingTutorial {
  private final OnboardingCoordinator onboardingCoordinator;

  private final SpotlightManager spotlightManager;

  /**
   * Every method uses one of these two collaborators, and neither is null-checked here.
   */
  public OnboardingTutorialImpl(OnboardingCoordinator onboardingCoordinator,
      SpotlightManager spotlightManager) {
    this.onboardingCoordinator = onboardingCoordinator;
    this.spotlightManager = spotlightManager;
  }

  @Override
  public boolean isWelcomeEnabled() {
    // Returns whatever isShown reports for the welcome key, so the result is true when the
    // spotlight manager considers that step shown.
    return spotlightManager.isShown("onBoarding_welcome");
  }

  @Override
  public void showWelcome(int step) {
    onboardingCoordinator.showWelcome(step);
  }

  @Override
  public boolean isActionButtonsEnabled() {
    return spotlightManager.isShown("onBoarding_action_buttons");
  }

  /**
   * The interface calls the second argument actionCount; here it is named gravity, but the int is
   * forwarded as is.
   */
  @Override
  public void showActionButtons(int step, int gravity, Function0<Unit> onMeasured) {
    onboardingCoordinator.showActionButtons(step, gravity, onMeasured);
  }

  @Override
  public boolean isHeatMapsEnabled() {
    return spotlightManager.isShown("onBoarding_heatmaps");
  }

  @Override
  public void showHeatMaps(int step, Function0<Unit> onMeasured) {
    onboardingCoordinator.showHeatMaps(step, onMeasured);
  }

  @Override
  public boolean isIncentivesEnabled() {
    return spotlightManager.isShown("onBoarding_incentives");
  }

  /**
   * The Object argument is not inspected; the coordinator decides what it means.
   */
  @Override
  public void showIncentives(int step, Object gravity) {
    onboardingCoordinator.showIncentives(step, gravity);
  }

  @Override
  public boolean isRevenueEnabled() {
    return spotlightManager.isShown("onBoarding_revenue");
  }

  @Override
  public void showRevenue(int step, Object gravity) {
    onboardingCoordinator.showRevenue(step, gravity);
  }

  @Override
  public boolean isDrawerMenuEnabled() {
    return spotlightManager.isShown("onBoarding_drawer_menu");
  }

  @Override
  public void showDrawerMenu(int step, Object gravity) {
    onboardingCoordinator.showDrawerMenu(step, gravity);
  }

  @Override
  public boolean isBenefitsDrawerMenuEnabled() {
    return spotlightManager.isShown("onBoarding_benefits_drawer_menu");
  }

  @Override
  public void showBenefitsDrawerMenu(int step, Object gravity) {
    onboardingCoordinator.showBenefitsDrawerMenu(step, gravity);
  }

  @Override
  public boolean isProfileQrEnabled() {
    // Uses the same key as isProfileQrShown, so both methods return the same answer unless the
    // stored state changes between calls.
    return spotlightManager.isShown("onBoarding_profile_qr");
  }

  @Override
  public void showProfileQr(int step) {
    onboardingCoordinator.showProfileQr(step);
  }

  @Override
  public boolean isProfileQrShown() {
    return spotlightManager.isShown("onBoarding_profile_qr");
  }

  /**
   * This class has no matching query for this step; the call goes straight to the coordinator.
   */
  @Override
  public void showSpotTap(int step, Object gravity) {
    onboardingCoordinator.showSpotTap(step, gravity);
  }

  @Override
  public boolean isDriverProfileEnabled() {
    return spotlightManager.isShown("onBoarding_driver_profile");
  }

  @Override
  public void showDriverProfile(int step) {
    onboardingCoordinator.showDriverProfile(step);
  }

  @Override
  public boolean isRainReportEnabled() {
    return spotlightManager.isShown("onBoarding_rain_report");
  }

  @Override
  public void showRainReport(int step) {
    onboardingCoordinator.showRainReport(step);
  }

  @Override
  public boolean isTaxiAssociationEnabled() {
    return spotlightManager.isShown("onBoarding_taxi_association");
  }

  @Override
  public void showTaxiAssociation(int step) {
    onboardingCoordinator.showTaxiAssociation(step);
  }

  @Override
  public boolean isTaxiDisassociationEnabled() {
    return spotlightManager.isShown("onBoarding_taxi_disassociation");
  }

  @Override
  public void showTaxiDisassociation(int step) {
    onboardingCoordinator.showTaxiDisassociation(step);
  }

  @Override
  public boolean isLearningSpaceEnabled() {
    // Spelled with a lowercase onboarding_ prefix, as is the chat history key, unlike the keys
    // above; the string reaches isShown unchanged.
    return spotlightManager.isShown("onboarding_learning_space");
  }

  @Override
  public void showLearningSpace(int step, String provider) {
    onboardingCoordinator.showLearningSpace(step, provider);
  }

  @Override
  public boolean isChatHistoryEnabled() {
    return spotlightManager.isShown("onboarding_chat_history");
  }

  @Override
  public void showChatHistory(int step, String source) {
    onboardingCoordinator.showChatHistory(step, source);
  }
}
