/*
 * Contract for chat and order-details onboarding tips: one query per tip, and one show method
 * taking the id of the view to highlight.
 */
package dark;

public interface OnboardingTips {
    boolean isKeyboardTipEnabled();

    boolean isCannedTipEnabled();

    boolean isCameraTipEnabled();

    boolean isOrderDetailsTipEnabled();

    void showKeyboardTip(int targetViewId);

    void showCannedTip(int targetViewId);

    void showCameraTip(int targetViewId);

    void showOrderDetailsTip(int targetViewId);
}
