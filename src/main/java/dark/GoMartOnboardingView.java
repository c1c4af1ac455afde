/*
 * Contract for showing the GoMart cart onboarding hints and checking whether each was already
 * shown.
 */
package dark;

public interface GoMartOnboardingView extends FeatureToggles2 {

    void showCartHint(int i);

    boolean isEditCartOnboardingShown();

    void showOnboardingStep(int step, int totalCount);

    boolean isViewCartOnboardingShown();

}
