/*
 * View callbacks the presenter uses to show either onboarding version or to hide it.
 */
package dark;

public interface QuickViewOnBoardingListener extends OfferView {
    void hideOnboarding();

    void showV2Onboarding();

    void showV1Onboarding();
}
